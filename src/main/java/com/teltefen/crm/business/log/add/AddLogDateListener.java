/*
 * Passes each date the picker reports straight to AddLogPresenter.onDateChanged, which turns it
 * into a display text and a date key according to the current log type.
 */
package com.teltefen.crm.business.log.add;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class AddLogDateListener implements DatePickerDialog.OnDateSetListener {

    private final AddLogPresenter presenter;

    private AddLogDateListener(AddLogPresenter presenter) {
        this.presenter = presenter;
    }

    public static DatePickerDialog.OnDateSetListener create(AddLogPresenter presenter) {
        return new AddLogDateListener(presenter);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        presenter.onDateChanged(view, year, monthOfYear, dayOfMonth);
    }
}
