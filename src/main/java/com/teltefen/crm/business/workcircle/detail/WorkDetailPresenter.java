/*
 * Drives the moment detail screen. start reads the FeedItem from the host activity's intent into
 * feed, and showFeed pushes it to the view with an owner flag. sendComment posts a comment and, on
 * completion, reloads the moment by id and shows it again. remove asks for confirmation, then
 * deletes or ignores the moment and finishes the activity, and previewImage opens the big-image
 * route. Each subscription is registered with addDisposable, and every action method reads feed,
 * so start must run first.
 */
package com.teltefen.crm.business.workcircle.detail;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.PrivateContent;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;

import io.reactivex.disposables.Disposable;

/**
 * Shows the moment from the "external_entity" extra. A comment reloads it; a delete or an ignore
 * finishes with RESULT_OK and the boolean extra "external_other" set.
 */
public class WorkDetailPresenter extends BasePresenter implements WorkDetailContract.Presenter {
    private final DataRepository repository;
    private final WorkDetailContract.View view;
    private final UserPreferences preferences;
    /**
     * The moment on screen: set from the intent in start and replaced by each successful reload,
     * so later actions use the latest copy from the server.
     */
    private FeedItem feed;

    WorkDetailPresenter(DataRepository repository, WorkDetailContract.View view, UserPreferences preferences) {
        this.repository = repository;
        this.view = view;
        this.preferences = preferences;
    }

    @Override
    public void start() {
        super.start();
        // getParcelableExtra gives null when the extra is missing, and showFeed dereferences feed
        // at once, so the starting intent must carry the moment.
        feed = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        showFeed();
    }

    private void showFeed() {
        // Owner means createId is non-null and equal to the stored user id; a moment with no
        // createId is treated as someone else's, which hides Delete.
        view.showDetail(feed, feed.getCreateId() != null && feed.getCreateId().equals(preferences.getUserId()));
    }

    public void sendComment(String content) {
        PrivateContent request = new PrivateContent();
        request.setContent(content);
        // parentID ties the comment to this moment's id.
        request.setParentID(feed.getId());
        request.setContentType("2");
        repository.moments(request).subscribe(new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the disposable lets the presenter's base class track this request
                // along with the others.
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // RESULT_OK is set without finishing and without the external_other extra that
                // remove adds, so the caller can tell a comment apart from a delete or an ignore.
                view.getHostActivity().setResult(Activity.RESULT_OK);
                // The comment box is cleared only by this reload's showDetail; if the post fails,
                // onComplete does not run and the typed text stays.
                reload();
            }
        });
    }

    private void reload() {
        // Fetches the same moment by feed.getId() to pick up the new comment among its children.
        repository.monment(feed.getId()).subscribe(new ResponseObserver<FeedItem>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(FeedItem data) {
                // The fresh copy replaces feed before it is shown, so the owner check and later
                // actions use it.
                feed = data;
                showFeed();
            }
        });
    }

    /**
     * Deletes (ignore false) or ignores (ignore true) the moment after a confirmation.
     */
    public void remove(final boolean ignore) {
        // The request is created only inside the dialog's positive listener, so cancelling sends
        // nothing.
        DialogUtils.showDialogWithCancel(view.getHostActivity(), ignore ? "是否忽略这条工作圈" : "是否删除这条工作圈",
                (dialog, which) -> repository.moments(feed.getId(), ignore).subscribe(new RequestObserver(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // external_other true marks the moment as deleted or ignored; finish comes
                        // after setResult so the caller receives the result.
                        view.getHostActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("external_other", true));
                        view.getHostActivity().finish();
                    }
                }));
    }

    public void previewImage(int position) {
        // The route gets the whole comma-joined path string plus the tapped index, for example
        // "a.jpg,b.jpg" and 1 for the second image.
        ARouter.getInstance().build("/business/workcircle/big")
                .withString("external_other", feed.getContentImgPath())
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }
}
