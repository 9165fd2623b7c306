package com.teltefen.crm.business.mine.notify;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.data.model.MessageCountModel;
import com.teltefen.crm.data.model.NoticeItem;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Keeps two paged lists: all messages when isRead is null, unread messages otherwise. It opens a
 * notice according to its content type.
 */
public class NotifyListPresenter extends BasePresenter implements NotifyListContract.Presenter {

    /**
     * These are the types requested from the server. They are the same set that openByType
     * handles.
     */
    private static final int[] messageTypes = new int[]{1, 2, 3, 4, 6};
    private NotifyListContract.View2 view;
    private DataRepository repository;
    private List<NoticeItem> allMessages;
    private List<NoticeItem> unreadMessages;
    private String typesFilter;

    @Inject
    NotifyListPresenter(DataRepository repository, NotifyListContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        StringBuilder builder = new StringBuilder();
        for (int type : messageTypes) {
            builder.append(type + ",");
        }
        typesFilter = builder.toString();
    }

    /**
     * @param isRead 是否只读取未读消息
     * @param page   读取第几页
     */
    @Override
    public void loadMessages(final Boolean isRead, int page) {
        // The page size is fixed at 10. prepareLists readies the target list before onNext appends
        // the page to it.
        repository.messages(page, 10, isRead, typesFilter)
                .doOnNext(pageResult -> prepareLists(isRead, page, pageResult))
                .subscribe(new ResponseObserver<PageResult<NoticeItem>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<NoticeItem> result) {
                        super.onNext(result);
                        // A null isRead selects the all-messages list. Any non-null value, true or
                        // false, selects the unread list.
                        if (isRead == null) {
                            allMessages.addAll(result.getItems());
                            view.showMessages(isRead, allMessages);
                        } else {
                            unreadMessages.addAll(result.getItems());
                            view.showMessages(isRead, unreadMessages);
                        }
                    }
                });
    }

    /**
     * Creates the target list on first use, because onNext adds to it without a null check. On
     * page 1 it empties the list so a reload replaces it rather than appending. Later pages keep
     * what is already there.
     */
    void prepareLists(Boolean isRead, int page, PageResult result) throws Exception {
        if (isRead == null && allMessages == null) {
            allMessages = new ArrayList<>();
        }
        if (isRead != null && unreadMessages == null) {
            unreadMessages = new ArrayList<>();
        }
        if (page == 1 && isRead == null) {
            allMessages.clear();
        }
        if (page == 1 && isRead != null) {
            unreadMessages.clear();
        }
    }

    @Override
    public void openItem(final Integer position, final Boolean isRead) {
        // position must index the list chosen by isRead, the same rule loadMessages uses.
        final NoticeItem notice;
        if (isRead != null) {
            notice = unreadMessages.get(position);
        } else {
            notice = allMessages.get(position);
        }

        if (notice.isRead() == Boolean.TRUE) {
            openByType(notice.getContent(), notice.getContentType());
        } else {
            // An unread notice is first marked read on the server. Only when that completes is the
            // row updated, RESULT_OK set on the host activity and the target opened. On error
            // nothing opens.
            repository.messages(notice.getId())
                    .subscribe(new RequestObserver(view) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            view.notifyItemChanged(isRead, position);
                            view.getHostActivity().setResult(Activity.RESULT_OK);
                            openByType(notice.getContent(), notice.getContentType());
                        }
                    });
        }
    }

    private void openByType(String content, Integer contentType) {
        // content carries the id used to fetch the target screen. Switching on the Integer unboxes
        // it, so a null contentType throws. Types other than 1, 2, 3, 4 and 6 open nothing.
        switch (contentType) {
            case 4:
                // For work logs, type 4 opens as "1" and type 6 opens as "2".
                openWorkLog("1", content);
                break;
            case 6:
                openWorkLog("2", content);
                break;
            case 1:
                openShopReview(content);
                break;
            case 2:
            case 3:
                openShopDetail(content);
                break;
        }
    }

    /**
     * Fetches the log by id, then navigates from the host activity with the bundle and
     * workLogType.
     */
    private void openWorkLog(final String workLogType, String logId) {
        repository.worklogs(logId)
                .subscribe(new ResponseObserver<WorkLogBundle>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkLogBundle bundle) {
                        super.onNext(bundle);
                        ARouter.getInstance()
                                .build("/business/log/detail")
                                .withParcelable("external_entity", bundle)
                                .withString("external_type", workLogType)
                                .navigation(view.getHostActivity());
                    }
                });
    }

    private void openShopDetail(String shopId) {
        repository.shops(shopId)
                .subscribe(new ResponseObserver<ShopRecord>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopRecord shopRecord) {
                        super.onNext(shopRecord);
                        ARouter.getInstance()
                                .build("/business/crm/store/detail/storedetail")
                                .withParcelable("external_entity", shopRecord)
                                .withSerializable("external_other", DetailMode.NORMAL)
                                .navigation(view.getHostActivity());
                    }
                });
    }

    private void openShopReview(String shopId) {
        repository.shops(shopId)
                .subscribe(new ResponseObserver<ShopRecord>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopRecord shopRecord) {
                        super.onNext(shopRecord);
                        ARouter.getInstance()
                                .build("/business/crm/store/review")
                                .withParcelable("external_entity", shopRecord)
                                .navigation(view.getHostActivity());
                    }
                });
    }

    @Override
    public void loadUnreadCounts() {
        repository.num(false, null)
                .subscribe(new ResponseObserver<List<MessageCountModel>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<MessageCountModel> list) {
                        super.onNext(list);
                        // An empty count list means there are no unread messages.
                        view.showHasUnread(!list.isEmpty());
                    }
                });
    }
}
