/*
 * Runs the screen that creates or edits a work log. start reads the "external_id" and
 * "external_type" extras. With no id, it seeds the receiver and image lists with one blank slot
 * each; otherwise loadWorkLog fetches the stored log and fills the type, date key, images and
 * receivers from it. Both lists keep a blank entry at the end as their add slot, and the add,
 * remove and open methods rely on that layout. Picker dates reach onDateChanged through
 * AddLogDateListener and set dateKey. submitLog joins the lists into comma-separated ids and
 * paths, sends a create or an update call, and on completion returns RESULT_OK and closes the host
 * activity.
 */
package com.teltefen.crm.business.log.add;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.LogSubmitParams;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.model.WorkLogReceiver;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings({"ConstantConditions", "unused"})
public class AddLogPresenter extends BasePresenter implements AddLogContract.AddLogPresenter {

    @Inject
    AddLogPresenter(DataRepository dataRepository, AddLogContract.AddLogView view) {
        this.dataRepository = dataRepository;
        this.view = view;
    }

    private final DataRepository dataRepository;

    private final AddLogContract.AddLogView view;
    private DatePickerDialog datePickerDialog;

    // Comes from the "external_id" extra. Its emptiness decides create versus edit in start and
    // submitLog.
    private String externalId; //日志 ID
    // start overwrites this default with the "external_type" extra, and loadWorkLog overwrites it
    // with the stored log's type; every switch on it handles only "1", "2" and "3".
    private String logType = "1"; //日志类型 1:日志 2:周志 3:月志
    // Holds "yyyyMMdd" for a daily log, "yyyyMMdd-yyyyMMdd" (Monday to Sunday) for a weekly one
    // and "yyyyMM" for a monthly one; onDateChanged or the loaded log sets it, and submitLog sends
    // it unchanged.
    private String dateKey; //日志日期

    // Moves the date to the Monday of its Monday-first week and keeps the time of day, so a Sunday
    // goes back six days rather than forward one.
    private long weekStart(Date date) {
        Calendar xxCalendar = new GregorianCalendar();
        xxCalendar.setFirstDayOfWeek(Calendar.MONDAY);// 设定周一为周首日
        xxCalendar.setTime(date);//时间
        xxCalendar.set(Calendar.DAY_OF_WEEK, xxCalendar.getFirstDayOfWeek());// 星期一为周首日，周一为一周的一开始
        return xxCalendar.getTime().getTime();
    }

    // Monday's constant plus 6 is 8, one past SATURDAY; the lenient calendar counts it as six days
    // after Monday, so the result is the Sunday that closes the same week as weekStart, with the
    // time of day unchanged.
    private long weekEnd(Date date) {
        Calendar xxCalendar = new GregorianCalendar();
        xxCalendar.setFirstDayOfWeek(Calendar.MONDAY);// 设定周一为周首日
        xxCalendar.setTime(date);
        xxCalendar.set(Calendar.DAY_OF_WEEK, xxCalendar.getFirstDayOfWeek() + 6);
        // 增加6天，才到本周末
        return xxCalendar.getTime().getTime();
    }

    /*日志图片*/
    private List<ImageItem> images;

    // Swaps the trailing blank slot for the uploaded image and appends a new blank while there are
    // fewer than nine entries: three photos plus a blank (4 entries) become four photos plus a
    // blank (5), while eight photos plus a blank become nine photos with no blank.
    private void addImage(ImageItem imageItem) {
        if (images.size() <= 9) {
            images.remove(images.size() - 1);
            images.add(imageItem);
        }

        if (images.size() < 9) {
            images.add(new ImageItem());
        }
    }

    /*日志接收人*/
    private List<UserInfo> people;

    // Built on the first showDatePicker call, so the title follows the log type at that moment;
    // release drops the dialog and the next show builds it again.
    private void initDatePicker() {
        datePickerDialog = new DatePickerDialog();
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);

        switch (logType) {
            case "1":
                datePickerDialog.setTitle("选择日期");

                break;
            case "2":
                datePickerDialog.setTitle("选择时间");

                break;
            case "3":
                datePickerDialog.setTitle("选择月份");

                break;
        }

        datePickerDialog.setOnDateSetListener(AddLogDateListener.create(this));
    }

    /*根据编辑进入时的初始日志类型修改 dateKey*/
    void onDateChanged(DatePickerDialog dialog, int year, int month, int dayOfMonth) {
        // month is Calendar's zero-based month, so for a daily log month 2 and day 5 show "03-05"
        // and give a key ending in "0305"; the time of day from getInstance stays, but none of the
        // formats below shows it.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);

        switch (logType) {
            case "1":
                view.showDate(UiHelper.formatDate(calendar.getTimeInMillis(), "MM-dd"));
                dateKey = UiHelper.formatDate(calendar.getTimeInMillis(), "yyyyMMdd");

                break;
            case "2":
                // A pick on a Wednesday gives that week's Monday and Sunday, shown as
                // "MM-dd至MM-dd" and stored as two yyyyMMdd values joined by a hyphen.
                final Long start = weekStart(calendar.getTime());
                final String startFormat = UiHelper.formatDate(start, "MM-dd");

                final Long end = weekEnd(calendar.getTime());
                final String endFormat = UiHelper.formatDate(end, "MM-dd");

                dateKey = String.format("%s-%s", UiHelper.formatDate(start, "yyyyMMdd"),
                        UiHelper.formatDate(end, "yyyyMMdd"));

                view.showDate(String.format("%s至%s", startFormat, endFormat));

                break;
            // Only the year and month count here; the chosen day is dropped from both the display
            // and the key.
            case "3":
                view.showDate(UiHelper.formatDate(calendar.getTimeInMillis(), "yyyy-MM"));
                dateKey = UiHelper.formatDate(calendar.getTimeInMillis(), "yyyyMM");

                break;
        }
    }

    /*添加人员*/
    public void addPerson(UserInfo user) {
        // Replaces the trailing blank with the user and appends a fresh blank, so [A, blank]
        // becomes [A, B, blank]; start must have run so that the list exists and ends with a
        // blank.
        people.remove(people.size() - 1);
        people.add(user);
        people.add(new UserInfo());

        view.showReceivers(people);
    }

    public void showDatePicker() {
        if (datePickerDialog == null) {
            initDatePicker();
        }

        datePickerDialog.show(view.getHostActivity().getFragmentManager(), "DatePickerDialog");
    }

    // The extras are read first because whether the id is empty decides the branch below; the
    // lists are created only while still null, so an existing list is reused.
    @Override
    public void start() {
        super.start();

        externalId = view.getHostActivity().getIntent().getStringExtra("external_id");
        logType = view.getHostActivity().getIntent().getStringExtra("external_type");

        if (images == null) {
            images = new ArrayList<>();
        }

        if (people == null) {
            people = new ArrayList<>();
        }

        // The receiver section is shown only for a new log; an edited log keeps its receivers.
        view.setReceiverVisible(TextUtils.isEmpty(externalId));

        if (!TextUtils.isEmpty(externalId)) {
            loadWorkLog();
        } else {
            people.add(new UserInfo());
            images.add(new ImageItem());

            view.showReceivers(people);
            view.showImages(images);
            view.showTypeHints(logType);
        }
    }

    // Fetches the log by externalId. Nothing changes until onNext, which sets the type, date key,
    // date text, hints, detail and image list, and appends the receivers.
    private void loadWorkLog() {
        dataRepository.worklogs(externalId).subscribe(new ResponseObserver<WorkLogBundle>(view) {
            /*订阅时收集 Disposable*/
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                addDisposable(d);
            }

            @Override
            public void onNext(WorkLogBundle workLogBundle) {
                // The stored type and date replace the intent values, so a later pick is formatted
                // by the log's own type, and submitLog sends the stored key unless the user picks
                // a new date.
                super.onNext(workLogBundle);

                /*初始日志类型*/
                logType = workLogBundle.getWorkLog().getLogType();

                /*初始日期*/
                dateKey = workLogBundle.getWorkLog().getLogDate();

                /*根据初始日志类型加载对应日期*/
                switch (logType) {
                    case "1":

                        AddLogPresenter.this.view.showDate(CrmUtils.formatDay(dateKey));

                        break;
                    case "2":

                        AddLogPresenter.this.view.showDate(CrmUtils.formatDayRange(dateKey));

                        break;
                    case "3":

                        AddLogPresenter.this.view.showDate(CrmUtils.formatMonth(dateKey));

                        break;
                }

                AddLogPresenter.this.view.showTypeHints(logType);

                /*初始日志内容*/
                AddLogPresenter.this.view.showLogDetail(workLogBundle);

                if (!TextUtils.isEmpty(workLogBundle.getWorkLog().getImgPath())) {
                    // imgPath is a comma-separated list, and each piece becomes one filled image
                    // entry; for example, "a.jpg,b.jpg" gives two.
                    String[] paths = workLogBundle.getWorkLog().getImgPath().split(",");

                    for (String path : paths) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setPath(path);

                        images.add(imageItem);
                    }
                }

                // A blank add slot follows only while there are fewer than nine entries: four
                // stored paths give five entries, and nine give nine.
                if (images.isEmpty() || images.size() < 9) {
                    images.add(new ImageItem());
                }

                /*初始日志图片*/
                AddLogPresenter.this.view.showImages(images);

                /*初始日志人员*/
                if (workLogBundle.getReceiveList() != null && !workLogBundle.getReceiveList().isEmpty()) {
                    // Each receiver is copied into a UserInfo with its id, avatar and name, the
                    // shape that addPerson and choosePerson work with.
                    for (WorkLogReceiver receiver : workLogBundle.getReceiveList()) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserId(receiver.getReceiverId());
                        userInfo.setAvatarPath(receiver.getReceiverAvatar());
                        userInfo.setShowName(receiver.getReceiverName());

                        people.add(userInfo);
                    }
                }

                people.add(new UserInfo());
            }
        });
    }

    // Tapping the blank slot opens the user picker with the current list (request code 111).
    // Tapping a filled entry removes that person. The raw cast relies on people being the
    // ArrayList created in start.
    public void choosePerson(int position) {
        final boolean notEmpty = !TextUtils.isEmpty(people.get(position).getUserId());

        if (!notEmpty) {
            ARouter.getInstance().build("/business/mine/user")
                    .withParcelableArrayList("external_entity", (ArrayList) people)
                    .navigation(view.getHostActivity(), 111);
        } else {
            removePerson(position);
        }
    }

    // Removes only a filled entry, then adds a blank if the list no longer ends with one; [A, B,
    // blank] with position 0 becomes [B, blank].
    private void removePerson(int position) {
        if (!TextUtils.isEmpty(people.get(position).getUserId())) {
            people.remove(position);
        }

        if (!TextUtils.isEmpty(people.get(people.size() - 1).getUserId())) {
            people.add(new UserInfo());
        }

        view.showReceivers(people);
    }


    // Blank slots are ignored. After a removal, a blank is appended only if the last entry holds a
    // path, which happens when the list was full: nine photos minus one become eight photos plus a
    // blank.
    public void removeImage(int position) {
        if (!TextUtils.isEmpty(images.get(position).getPath())) {
            images.remove(position);

            if (!TextUtils.isEmpty(images.get(images.size() - 1).getPath())) {
                images.add(new ImageItem());
            }

            view.showImages(images);
        }
    }

    // Only entries with a path are passed, with position as the start index; because the blank
    // sits only at the end, a photo has the same index in both lists.
    public void openWorkCircle(int position) {
        ArrayList<ImageItem> list = new ArrayList<>();
        for (ImageItem item : images) {
            if (!TextUtils.isEmpty(item.getPath())) {
                list.add(item);
            }
        }

        ARouter.getInstance().build("/business/workcircle/big")
                .withParcelableArrayList("external_entity", list)
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }

    @Override
    public void release() {
        super.release();

        if (datePickerDialog != null && datePickerDialog.isAdded()) {
            datePickerDialog.dismiss();
        }

        datePickerDialog = null;
    }

    // Starts one upload per path and merges them, so results come as each upload emits and not
    // necessarily in the order of imagePaths; each result goes through addImage and the grid is
    // redrawn.
    public void uploadImages(List<String> imagePaths) {
        final List observables = new ArrayList<>();

        for (String path : imagePaths) {
            observables.add(UiHelper.uploadImage(path, dataRepository, view.getHostActivity()));
        }

        Observable.<ImageItem>merge(observables).subscribe(new ResponseObserver<ImageItem>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                addDisposable(d);
            }

            @Override
            public void onNext(ImageItem imageItem) {
                super.onNext(imageItem);

                addImage(imageItem);
                AddLogPresenter.this.view.showImages(images);
            }
        });
    }

    // people always holds a blank slot, so fewer than two entries means no receiver is chosen; the
    // toast is shown and nothing is sent.
    public void submitLog(LogSubmitParams params) {
        if (people == null || people.size() < 2) {
            view.showToast("请将*号内容填写完整");

            return;
        }

        params.setDateKey(dateKey);
        params.setLogType(logType);

        //解析接收人 ID
        StringBuilder builder = new StringBuilder();
        // Blank slots have no id and are skipped; ids 12 and 34 build "12,34," before
        // removeTrailingComma handles the final comma.
        for (UserInfo userInfo : people) {
            if (!TextUtils.isEmpty(userInfo.getUserId())) {
                builder.append(userInfo.getUserId()).append(",");
            }
        }

        String ids = builder.toString();
        params.setUserIds(UiHelper.removeTrailingComma(ids));

        //解析图片 Path
        builder.delete(0, builder.toString().length());

        if (images != null && images.size() > 1) {
            for (ImageItem imageItem : images) {
                if (!TextUtils.isEmpty(imageItem.getPath())) {
                    builder.append(imageItem.getPath()).append(",");
                }
            }
        }

        String paths = builder.toString();
        params.setImagePaths(UiHelper.removeTrailingComma(paths));

        //提交日志
        Completable observable;

        //提交日志
        Completable tempObservable = dataRepository.worklogs(params);

        //如果是编辑日志则修改 ID
        if (!TextUtils.isEmpty(externalId)) {
            // When an id is present, the update overload replaces the create call, and only the
            // chosen Completable is subscribed below.
            tempObservable = dataRepository.worklogs(externalId, params);
        }

        observable = tempObservable;

        //日志操作监听
        observable.subscribe(new RequestObserver(view) {
            @Override
            protected String getSuccessMessage() {
                return "日志操作成功";
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                addDisposable(d);
            }

            // RESULT_OK is set before finish, so the screen that opened this one receives it with
            // the result.
            @Override
            public void onComplete() {
                super.onComplete();

                view.getHostActivity().setResult(Activity.RESULT_OK);
                view.getHostActivity().finish();
            }
        });
    }

}
