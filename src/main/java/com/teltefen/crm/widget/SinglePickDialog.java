/*
 * A bottom sheet with one wheel of strings. The dialog is built on the first showDialog.
 * hideDialog keeps it with its selection, while dismissDialog discards it, so the next show
 * rebuilds it at index 0. Wheel changes update selectedIndex through
 * SinglePickItemSelectedListener. The buttons reach onViewClicked: cancel hides, reset notifies
 * and returns the wheel to the first item, and confirm emits selectedIndex without closing the
 * sheet.
 */
package com.teltefen.crm.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.teltefen.crm.R;

import java.util.List;

/**
 * Description：单列滚轮选择框
 */
public class SinglePickDialog {
    private Activity activity;
    private List<String> items;

    private HideableBottomSheetDialog dialog;

    private io.reactivex.subjects.PublishSubject<Boolean> resetSubject;
    private io.reactivex.subjects.PublishSubject<Integer> confirmSubject;

    /**
     * -1 means no selection. It stays -1 when items is null or empty, and confirm then emits -1.
     */
    private int selectedIndex = -1;

    @BindView(R.id.picker)
    WheelPicker mPicker;

    public SinglePickDialog(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    private void ensureDialog() {
        if (dialog == null)
            createDialog();
    }

    private void createDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_singlepick, null);
        // Fills mPicker and wires the buttons, so it has to come before any use of mPicker.
        ButterKnife.bind(this, dialogView);

        // 初始化滚轮选择器
        mPicker.setData(items);
        if (items != null && !items.isEmpty()) {
            selectedIndex = 0;
            mPicker.setSelectedItemPosition(selectedIndex);
        }
        mPicker.setOnItemSelectedListener(SinglePickItemSelectedListener.create(this));

        dialog = new HideableBottomSheetDialog(activity);
        dialog.setHideable(false);
        dialog.setAdjustHeight(false);
        dialog.setContentView(dialogView);
    }

    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
    }

    /**
     * Subjects are created on first use; each call adds another subscriber rather than replacing
     * the earlier one.
     */
    public void setOnResetListener(io.reactivex.functions.Consumer<Boolean> listener) {
        if (resetSubject == null)
            resetSubject = io.reactivex.subjects.PublishSubject.create();
        resetSubject.subscribe(listener);
    }

    void onPickerSelected(WheelPicker picker, Object text, int index) {
        selectedIndex = index;
    }

    public SinglePickDialog setOnConfirmListener(io.reactivex.functions.Consumer<Integer> listener) {
        if (confirmSubject == null)
            confirmSubject = io.reactivex.subjects.PublishSubject.create();
        confirmSubject.subscribe(listener);
        return this;
    }

    public void showDialog() {
        ensureDialog();
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null)
            dialog.hide();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                hideDialog();
                break;
            case R.id.btn_reset:
                if (resetSubject != null)
                    resetSubject.onNext(true);
                if (items != null && !items.isEmpty()) {
                    // Sets selectedIndex as well as moving the wheel, so a confirm right after
                    // reset emits 0.
                    mPicker.setSelectedItemPosition(selectedIndex = 0);
                }
                break;
            case R.id.btn_confirm:
                if (confirmSubject != null)
                    confirmSubject.onNext(selectedIndex);
                break;
            default:
                break;
        }
    }
}
