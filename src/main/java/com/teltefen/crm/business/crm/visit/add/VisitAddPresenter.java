/*
 * Runs a screen for creating or editing a shop visit. start reads an optional existing visit and
 * an optional shop from the host activity's intent. A shared date picker and time picker then fill
 * in either the visit time or the reminder time, and submitVisit checks both times before sending
 * a create or an update request through the repository. pickerMode is set by showVisitDatePicker
 * or showReminderPicker and decides which limits the pickers get and which field a selection
 * writes. Both flows build their result in the single visitTime calendar. release dismisses the
 * pickers and drops them.
 */
package com.teltefen.crm.business.crm.visit.add;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.VisitRemind;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.BaseDialog;

import java.util.Calendar;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VisitAddPresenter extends BasePresenter implements AddVisitContract.Presenter {

    private Integer counter = 0;
    private Integer index = 0;
    private Integer position = 0;

    /**
     * An existing visit read from the "external_entity" extra; when it is non-null, submitVisit
     * updates that visit by its id instead of creating a new one.
     */
    private ShopVisit visitRecord;
    /**
     * The payload that is sent. When editing, it comes from the visit's info; otherwise
     * submitVisit creates it on first use.
     */
    private VisitRemind visitRequest;

    /**
     * Created the first time a picker is shown and shared by the visit and reminder flows; release
     * sets it to null so that the next show recreates it.
     */
    private DatePickerDialog datePicker;

    /**
     * Created together with the date picker and shown by onDateSelected, so the time step always
     * follows the date step.
     */
    private TimePickerDialog timePicker;
    private AddVisitContract.View2 view;
    private DataRepository repository;
    private BaseDialog loadingDialog;
    /**
     * Comes from the "external_other" extra or from setSelectedStore; when editing without that
     * extra, it is rebuilt from the visit's shop id and name.
     */
    private Shop selectedStore;

    /**
     * Set to false once a shop has arrived through the intent, which makes openStorePicker do
     * nothing.
     */
    private Boolean requireStore = true;
    /**
     * 0 means the visit time is being picked and 1 means the reminder; it is set when a picker
     * opens and read by the selection and cancel callbacks.
     */
    private int pickerMode = 0;
    /**
     * Scratch calendar that receives the date and then the time; it is created in start, so start
     * must run before any picker callback.
     */
    private Calendar visitTime;
    /**
     * Null until a visit time is picked or loaded; showReminderPicker refuses to open while it is
     * null, and submitVisit compares it directly.
     */
    private Long visitTimeMillis;
    /**
     * Null means no reminder; submitVisit derives the remind flag from whether it is null.
     */
    private Long remindTimeMillis;

    @Inject
    VisitAddPresenter(AddVisitContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Limits the time picker for a visit on the given date, where month is zero-based like
     * Calendar.MONTH. On today's date the earliest allowed time is five minutes from now; on any
     * other date the whole day is open. For example, at 09:58 today the minimum becomes 10:03,
     * because Calendar.add carries into the hour.
     */
    private void restrictTimeForDay(int year, int month, int day) {
        Calendar today = Calendar.getInstance();

        if (day == today.get(Calendar.DAY_OF_MONTH) && year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH)) {
            timePicker.setMaxTime(23, 59, 59);
            today.add(Calendar.MINUTE, 5);
            timePicker.setMinTime(today.get(Calendar.HOUR_OF_DAY),
                    today.get(Calendar.MINUTE), 0);
        } else {
            timePicker.setMinTime(0, 0, 0);
            timePicker.setMaxTime(23, 59, 59);
        }
    }

    /**
     * The reminder may not be earlier than now. On the visit's date it must also end one minute
     * before the visit. For example, a visit at 14:30 allows up to 14:29.
     */
    private void restrictReminderTime(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        if (day == now.get(Calendar.DAY_OF_MONTH) && year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH)) {
            timePicker.setMinTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0);
        } else {
            timePicker.setMinTime(0, 0, 0);
        }
        Calendar visit = Calendar.getInstance();
        visit.setTimeInMillis(visitTimeMillis);
        if (visit.get(Calendar.DAY_OF_MONTH) == day && visit.get(Calendar.YEAR) == year && visit.get(Calendar.MONTH) == month) {
            visit.add(Calendar.MINUTE, -1);
            timePicker.setMaxTime(visit.get(Calendar.HOUR_OF_DAY), visit.get(Calendar.MINUTE), 0);
        } else {
            timePicker.setMaxTime(23, 59, 59);
        }
    }

    /**
     * Visit dates run from today to the same date a hundred years on. The reminder flow narrows
     * the maximum, so showVisitDatePicker reapplies this range each time it opens.
     */
    private void setDateRange() {
        Calendar max = Calendar.getInstance();
        max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 100);
        datePicker.setMaxDate(max);

        Calendar min = Calendar.getInstance();
        datePicker.setMinDate(min);
    }

    /**
     * Caps the date picker at the visit's day so a reminder cannot fall on a later day;
     * restrictReminderTime sets the time limit within that day.
     */
    private void limitMaxDateToVisit() {
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(visitTimeMillis);
        datePicker.setMaxDate(max);
    }

    /**
     * Builds the 24-hour time picker preset to five minutes from now, sending selections to
     * onTimeSelected and cancellation to onTimeReminderCancelled.
     */
    private void createTimePicker() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, 5);
        timePicker = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> {
                    onTimeSelected(view, hourOfDay, minute, second);
                },
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        timePicker.setOnCancelListener(dialog -> {
            onTimeReminderCancelled(dialog);
        });
    }

    /**
     * Creates the time picker first if it is missing, because onDateSelected shows it straight
     * after a date is chosen. The date picker opens on today and sends cancellation to
     * onReminderCancelled.
     */
    private void createDatePicker() {
        if (timePicker == null) {
            createTimePicker();
        }
        Calendar today = Calendar.getInstance();
        datePicker = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    onDateSelected(view, year, monthOfYear, dayOfMonth);
                },
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
        );
        datePicker.setOnCancelListener(dialog -> {
            onReminderCancelled(dialog);
        });
    }

    /**
     * Reads the intent extras. A passed-in shop sets requireStore to false and shows its name. An
     * existing visit fills visitRequest, visitTimeMillis, the reminder and the form.
     */
    @Override
    public void start() {
        super.start();
        visitTime = Calendar.getInstance();

        visitRecord = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        // 如果传入了Shop实体,则无需新进页面时进行选择Shop操作
        selectedStore = view.getHostActivity().getIntent().getParcelableExtra("external_other");
        if (selectedStore != null) {
            requireStore = false;
            view.setShopname(selectedStore.getShopBase().getName());
        }
        if (visitRecord != null) {
            visitRequest = visitRecord.getVisitInfo();
            visitTimeMillis = visitRequest.getVisitTime();
            if (selectedStore == null) {
                selectedStore = new Shop();
                selectedStore.getShopBase().setName(visitRequest.getShopName());
                selectedStore.setId(visitRequest.getShopId());
            }
            // getRemind returns a Boolean, so it is null-checked before unboxing; a null or false
            // flag leaves no reminder.
            if (visitRequest.getRemind() != null && visitRequest.getRemind()) {
                remindTimeMillis = visitRequest.getRemindTime();
            } else {
                remindTimeMillis = null;
            }
            view.showVisit(visitRequest);
        }
    }

    /**
     * In reminder mode, cancelling the date picker removes any earlier reminder and resets its
     * label. In visit mode, cancelling changes nothing.
     */
    void onReminderCancelled(DialogInterface dialog) {
        if (pickerMode == 1) {
            view.setNotifyTime("\u4e0d\u63d0\u9192");
            remindTimeMillis = null;
        }
    }

    /**
     * Writes the chosen date into visitTime, then applies the limits for the current mode before
     * showing the time picker.
     */
    void onDateSelected(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        visitTime.set(Calendar.YEAR, year);
        visitTime.set(Calendar.MONTH, monthOfYear);
        visitTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        datePicker.dismiss();

        if (pickerMode == 0) {
            restrictTimeForDay(year, monthOfYear, dayOfMonth);
        } else {
            restrictReminderTime(year, monthOfYear, dayOfMonth);
        }
        // this.view is the presenter's screen; the parameter named view, which is the dialog,
        // shadows it.
        timePicker.show(this.view.getHostActivity().getFragmentManager(), "TimePickerDialog");

    }

    /**
     * Completes visitTime with the chosen time. In visit mode the result becomes visitTimeMillis.
     * In reminder mode a time at or after the visit shows a toast and reopens the reminder picker;
     * otherwise it becomes remindTimeMillis. For example, for a visit at 14:30, picking 14:30 on
     * that day reopens the picker, while 14:29 is kept.
     */
    void onTimeSelected(TimePickerDialog view, int hourOfDay, int minute, int second) {
        visitTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        visitTime.set(Calendar.MINUTE, minute);
        visitTime.set(Calendar.SECOND, second);
        if (pickerMode == 0) {
            visitTimeMillis = visitTime.getTimeInMillis();
            this.view.setVisitTime(UiHelper.formatDateTime(visitTimeMillis));
        } else {
            if (visitTime.getTimeInMillis() >= visitTimeMillis) {
                this.view.showToast("\u63d0\u9192\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u62dc\u8bbf\u65f6\u95f4");
                showReminderPicker();
            } else {
                remindTimeMillis = visitTime.getTimeInMillis();
                this.view.setNotifyTime(UiHelper.formatDateTime(remindTimeMillis));
            }
        }
    }

    /**
     * Replaces the chosen shop and shows its name; the shop must not be null, because getShopBase
     * is called on it.
     */
    public void setSelectedStore(Shop selectedStore) {
        this.selectedStore = selectedStore;
        this.view.setShopname(this.selectedStore.getShopBase().getName());
    }

    /**
     * Sends nothing, and shows a toast instead, if the visit time is not in the future or the
     * reminder is not before the visit. On success it fills visitRequest, then updates or creates
     * the visit; each subscription is registered with addDisposable, and on completion the host
     * activity finishes with RESULT_OK.
     */
    public void submitVisit(String content) {
        if (visitRequest == null) {
            visitRequest = new VisitRemind();
        }

        Calendar now = Calendar.getInstance();
        // The check uses the moment of submitting, so a time that was valid when picked can expire
        // while the form stays open.
        if (visitTimeMillis <= now.getTimeInMillis()) {
            this.view.showToast("\u5f53\u524d\u62dc\u8bbf\u65f6\u95f4\u5df2\u7ecf\u8fc7\u671f");
        } else {
            if (remindTimeMillis != null && remindTimeMillis >= visitTimeMillis) {
                this.view.showToast("\u63d0\u9192\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u62dc\u8bbf\u65f6\u95f4");
            } else {
                visitRequest.setVisitName(content);
                visitRequest.setShopId(selectedStore.getId());
                visitRequest.setShopName(selectedStore.getShopBase().getName());
                visitRequest.setVisitTime(visitTimeMillis);
                // When remindTimeMillis is null, only the flag is switched off; an edited request
                // keeps its old remind time value.
                visitRequest.setRemind(remindTimeMillis != null);
                if (remindTimeMillis != null) {
                    visitRequest.setRemindTime(remindTimeMillis);
                }
                if (visitRecord != null) {
                    repository.shopvisits(visitRecord.getId(), visitRequest).subscribe(new ResponseObserver<ShopVisit>(view) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            VisitAddPresenter.this.view.getHostActivity().setResult(Activity.RESULT_OK);
                            VisitAddPresenter.this.view.getHostActivity().finish();
                        }
                    });
                } else {
                    repository.shopvisits(visitRequest).subscribe(new RequestObserver(view) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            VisitAddPresenter.this.view.getHostActivity().setResult(Activity.RESULT_OK);
                            VisitAddPresenter.this.view.getHostActivity().finish();
                        }
                    });
                }
            }
        }
    }

    /**
     * Dialogs are dismissed only when attached (isAdded) and are then dropped, so the next show
     * rebuilds both pickers through createDatePicker.
     */
    @Override
    public void release() {
        super.release();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (timePicker != null && timePicker.isAdded()) {
            timePicker.dismiss();
        }
        timePicker = null;
        if (datePicker != null && datePicker.isAdded()) {
            datePicker.dismiss();
        }
        datePicker = null;
    }

    /**
     * Same as onReminderCancelled but for the time step, so backing out of either step of the
     * reminder flow clears the reminder.
     */
    void onTimeReminderCancelled(DialogInterface dialog) {
        if (pickerMode == 1) {
            view.setNotifyTime("\u4e0d\u63d0\u9192");
            remindTimeMillis = null;
        }
    }

    /**
     * Opens the store-picker route through ARouter for a result with request code 111, but only
     * while requireStore is true.
     */
    public void openStorePicker() {
        if (requireStore) {
            ARouter.getInstance().build("/business/crm/store/pick")
                    .navigation(view.getHostActivity(),
                            111);
        }
    }

    /**
     * Switches to visit mode before showing the date picker: it resets the date range and sets the
     * titles and the cancel text.
     */
    public void showVisitDatePicker() {
        if (datePicker == null) {
            createDatePicker();
        }
        setDateRange();
        pickerMode = 0;
        datePicker.setTitle("\u62dc\u8bbf\u65e5\u671f");
        timePicker.setTitle("\u62dc\u8bbf\u65f6\u95f4");
        datePicker.setCancelText("\u53d6\u6d88");
        datePicker.show(view.getHostActivity().getFragmentManager(), "DatePickerDialog");
    }

    /**
     * Needs a visit time because the reminder limits are derived from it. Otherwise it switches to
     * reminder mode, caps the date at the visit's day and shows the date picker. onTimeSelected
     * also calls it again after a rejected time.
     */
    public void showReminderPicker() {
        // 拜访时间
        if (visitTimeMillis == null) {
            view.showToast("\u8bf7\u5148\u9009\u62e9\u62dc\u8bbf\u65f6\u95f4");
        } else {
            if (datePicker == null) {
                createDatePicker();
            }
            limitMaxDateToVisit();

            pickerMode = 1;
            datePicker.setTitle("\u63d0\u9192\u65f6\u95f4");
            timePicker.setTitle("\u63d0\u9192\u65f6\u95f4");
            datePicker.setCancelText("\u4e0d\u63d0\u9192");

            datePicker.show(view.getHostActivity().getFragmentManager(), "DatePickerDialog");
        }
    }

}
