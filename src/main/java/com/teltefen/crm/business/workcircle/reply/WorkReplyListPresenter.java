/*
 * Loads replies from DataRepository once, caches them and pushes them to the View; later loads
 * reuse that cache. openDetail stores the tapped reply's parentId in currentId, fetches that item
 * and opens the detail route with request code 123. handleDetailResult then uses currentId to
 * decide which replies to drop. Every subscription is handed to addDisposable.
 */
package com.teltefen.crm.business.workcircle.reply;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class WorkReplyListPresenter extends BasePresenter implements WorkReplyListContract.Presenter {

    private DataRepository repository;
    private WorkReplyListContract.View view;
    /**
     * Null until the first load succeeds; openDetail and handleDetailResult index into it and
     * iterate it, so a load must have completed before they run.
     */
    private List<FeedItem> replies;
    /**
     * The parentId of the reply opened last, read by handleDetailResult.
     */
    private String currentId;

    @Inject
    WorkReplyListPresenter(DataRepository repository, WorkReplyListContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    public void loadReplies() {
        // Only the first call reaches the repository; after that the cached list is shown again,
        // so a refresh does not fetch new data.
        if (replies == null) {
            repository.replay()
                    .subscribe(new ResponseObserver<List<FeedItem>>(view) {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(List<FeedItem> data) {
                            super.onNext(data);
                            // The cached list is the same object the adapter receives, so removals
                            // made in handleDetailResult reach it too.
                            replies = data;
                            WorkReplyListPresenter.this.view.showReplies(replies);
                        }
                    });
        }
        else {
            view.showReplies(replies);
        }
    }

    public void openDetail(int position) {
        // The position comes from the adapter, which shows this same list.
        currentId = replies.get(position).getParentId();
        repository.monment(currentId)
                .subscribe(new ResponseObserver<FeedItem>(this.view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FeedItem data) {
                        super.onNext(data);
                        ARouter.getInstance().build("/business/workcircle/detail")
                                .withParcelable("external_entity", data)
                                .navigation(view.getHostActivity(), 123);
                    }
                });
    }

    public void handleDetailResult(Intent data) {
        // 详情页返回 external_other 标记时，移除与当前打开项 parentId 相同的回复
        if (data != null && data.getBooleanExtra("external_other", false)) {
            Iterator<FeedItem> iterator = replies.iterator();
            while (iterator.hasNext()) {
                FeedItem next = iterator.next();
                // Every reply that shares currentId is removed, not only the tapped row; for
                // replies A, B and C where A and C share currentId, only B remains.
                if (next.getParentId().equals(currentId)) {
                    iterator.remove();
                }
            }
        }
        // The list is redrawn and RESULT_OK is set whether or not anything was removed.
        view.showReplies(replies);
        view.getHostActivity().setResult(Activity.RESULT_OK);
    }
}
