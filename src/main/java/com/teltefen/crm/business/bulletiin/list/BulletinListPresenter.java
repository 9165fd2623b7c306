/*
 * Loads bulletins page by page, ten per page, with an optional keyword, and keeps them in one list
 * that it hands to the view. Each response first passes through prepareList, which clears the list
 * for page 1. The observer then appends the page's items and pushes the list to the view.
 * openBulletin maps a row position to a loaded bulletin.
 */
package com.teltefen.crm.business.bulletiin.list;

import android.text.TextUtils;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BulletinListPresenter extends BasePresenter implements BulletinListContract.Presenter {

    private BulletinListContract.View2 view;
    private DataRepository repository;

    /**
     * Null until the first response arrives; the view holds this same reference.
     */
    private List<Bulletin> bulletins;

    @Inject
    BulletinListPresenter(DataRepository repository, BulletinListContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * Turns both "" and null into null; any other text passes through unchanged.
     */
    private String emptyToNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    /**
     * position must be a valid index into the list loaded so far.
     */
    public void openBulletin(int position) {
        view.openDetail(bulletins.get(position));
    }

    /**
     * Runs in doOnNext, before onNext appends: with full pages, page 1 then page 2 give 10 and
     * then 20 items, and a new page 1 first empties the list.
     */
    void prepareList(int page, PageResult pageResult) throws Exception {
        if (bulletins == null) {
            bulletins = new ArrayList<>();
        }
        // the first page replaces what was loaded before
        if (page == 1) {
            bulletins.clear();
        }
    }

    public void loadPage(final int page, String keyword) {
        repository.notices(emptyToNull(keyword), page, 10)
                .doOnNext(pageResult -> prepareList(page, pageResult))
                .subscribe(new ResponseObserver<PageResult<Bulletin>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription goes to the base presenter's addDisposable.
                        addDisposable(d);
                    }

                    public void handlePageResult(PageResult<Bulletin> pageResult) {
                        // ResponseObserver's own onNext handling runs before the items are
                        // appended.
                        super.onNext(pageResult);
                        bulletins.addAll(pageResult.getItems());
                        view.showBulletins(bulletins);
                    }

                    @Override
                    public void onNext(PageResult<Bulletin> pageResult) {
                        handlePageResult(pageResult);
                    }
                });
    }
}
