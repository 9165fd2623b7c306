package com.teltefen.crm.business.log.reply;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.model.WorkLogReply;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Loads the replies to the user's logs; a tapped reply opens its log (request 123).
 */
public class LogReplyListPresenter extends BasePresenter implements LogReplyContract.Presenter {
    private final LogReplyContract.LogReplyView view;
    private final DataRepository repository;
    private List<WorkLogReply> replies;

    LogReplyListPresenter(LogReplyContract.LogReplyView view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadReplies() {
        repository.worklogReplays().subscribe(new ResponseObserver<List<WorkLogReply>>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(List<WorkLogReply> data) {
                replies = data;
                LogReplyListPresenter.this.view.showReplies(data);
            }
        });
    }

    public void openLog(int position) {
        repository.worklogs(replies.get(position).getWorkLogId()).subscribe(new ResponseObserver<WorkLogBundle>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(WorkLogBundle bundle) {
                // Replies come to logs the user issued, which LogDetailPresenter opens as type "1".
                ARouter.getInstance().build("/business/log/detail")
                        .withParcelable("external_entity", bundle)
                        .withString("external_type", "1")
                        .navigation(view.getHostActivity(), 123);
            }
        });
    }
}
