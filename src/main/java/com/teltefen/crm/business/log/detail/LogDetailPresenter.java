/*
 * Drives the work log detail screen. start reads the log bundle and a type string from the host
 * intent, renders them, and for type "2" marks an unread log as read. Sending a reply and
 * refreshing after a save both reload the log by id, and successful changes set RESULT_OK on the
 * host. start must run first, since every other method reads the entity it loads.
 */
package com.teltefen.crm.business.log.detail;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.model.WorkLogReply;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

public class LogDetailPresenter extends BasePresenter implements LogDetailContract.Presenter {
  private String type;

  private WorkLogBundle entity;

  private LogDetailContract.View2 view;

  private DataRepository repository;

  @Inject
  LogDetailPresenter(DataRepository repository, LogDetailContract.View2 view) {
    this.repository = repository;
    this.view = view;
  }

  @Override
  public void start() {
    super.start();

    // The type extra must be present, because a null type throws on the equals calls below.
    entity = view.getHostActivity().getIntent().getParcelableExtra("external_entity");

    type = view.getHostActivity().getIntent().getStringExtra("external_type");

    // The flags are the type "1" and type "2" tests. For example, "1" gives (true, false), and any
    // other type gives (false, false).
    view.showDetailWithFlags(entity, type.equals("1"), type.equals("2"));

    // type "2" entries are marked read the first time they are opened
    if (type.equals("2") && !entity.getWorkLog().isRead()) {
      markRead();
    }
  }

  public void openBigCircle(int position) {
    // Sends the whole stored image path value together with the tapped position.
    ARouter.getInstance().build("/business/workcircle/big")
        .withString("external_other", entity.getWorkLog().getImgPath())
        .withInt("external_id", position)
        .navigation(view.getHostActivity());
  }

  public void sendReply(String replay) {

    WorkLogReply reply = new WorkLogReply();

    reply.setReplyContent(replay);
    reply.setWorkLogId(entity.getWorkLog().getId());

    // On completion the log is fetched again instead of the reply being appended locally, and
    // RESULT_OK marks the host's result as changed.
    repository.worklogReplay(reply).subscribe(new RequestObserver(view) {
      @Override
      public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);

        addDisposable(d);
      }

      @Override
      public void onComplete() {
        loadWorklogs();

        view.getHostActivity().setResult(Activity.RESULT_OK);
      }
    });
  }

  public void openUrl(String path) {
    UiHelper.openUrl(path, view);
  }

  public void editLog() {
    // Request code 222 identifies this edit when its result returns to the host activity.
    ARouter.getInstance().build("/business/log/add")
        .withString("external_id", entity.getWorkLog().getId())
        .navigation(view.getHostActivity(), 222);
  }

  public void refreshAfterSave() {
    view.getHostActivity().setResult(Activity.RESULT_OK);

    loadWorklogs();
  }

  private void loadWorklogs() {
    // Only onSubscribe and onNext are overridden, so error handling is left to ResponseObserver.
    repository.worklogs(entity.getWorkLog().getId()).subscribe(new ResponseObserver<WorkLogBundle>(view) {
      @Override
      public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);

        addDisposable(d);
      }

      @Override
      public void onNext(WorkLogBundle workLogBundle) {
        super.onNext(workLogBundle);

        LogDetailPresenter.this.view.showDetail(workLogBundle);
      }
    });
  }

  private void markRead() {
    repository.read(entity.getWorkLog().getId()).subscribe(new RequestObserver(view) {
      @Override
      public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);

        addDisposable(d);
      }

      @Override
      public void onComplete() {
        super.onComplete();

        view.getHostActivity().setResult(Activity.RESULT_OK);
      }
    });
  }
}
