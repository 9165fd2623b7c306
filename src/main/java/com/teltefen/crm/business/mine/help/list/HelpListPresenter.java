/*
 * Fetches help entries page by page, 20 per page, with an optional keyword, and keeps them in one
 * growing list that it shares with the view. For each load, the result consumer runs first and
 * creates or clears the list. The observer's onNext then appends the page's items and hands the
 * whole list to the view. Each subscription is passed to the base presenter through addDisposable.
 * onItemClick reads the same list, so a load must have created it.
 */
package com.teltefen.crm.business.mine.help.list;

import android.text.TextUtils;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.Help;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class HelpListPresenter extends BasePresenter implements HelpListContract.Presenter {

    private HelpListContract.View2 view;

    private DataRepository repository;

    private List<Help> entities;

    @Inject
    HelpListPresenter(DataRepository repository, HelpListContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }


    /**
     * Empty string and null both become null, so the repository gets null for an empty search box.
     */
    private String emptyToNull(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }

    public void onItemClick(int position) {
        view.showDetail(entities.get(position));
    }


    // Creates the list on first use and clears it when page 1 is loaded again.
    void resetList(int page, PageResult pageResult) throws Exception {
        // pageResult is not used here; only the page number matters. A load of page 1 after page 2
        // empties the list before its items are added, while page 2 keeps what is there.
        if (entities == null) {
            entities = new ArrayList<>();
        } else if (page == 1) {
            entities.clear();
        }
    }

    public void loadPage(int page, String keyword) {
        // doOnNext runs before the observer's onNext for the same result, so the list is reset
        // before the new items are appended.
        repository.helps(emptyToNull(keyword), page, 20).doOnNext(HelpListPresenter_ResultConsumer.create(this, page))
                .subscribe(new ResponseObserver<PageResult<Help>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is handed to the base presenter's disposable
                        // collection.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<Help> pageResult) {
                        super.onNext(pageResult);
                        // A page with null items still shows the current list.
                        if (pageResult.getItems() != null) {
                            entities.addAll(pageResult.getItems());
                        }
                        view.showList(entities);
                    }
                });
    }
}
