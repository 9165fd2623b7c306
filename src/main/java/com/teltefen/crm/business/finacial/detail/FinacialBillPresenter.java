/*
 * Decides what the bill detail screen shows. On start it reads the "external_entity" Parcelable
 * from the host activity's intent and sends an Order to showRechargeBill or an AgentInfo to
 * showState. A missing extra or any other type leaves the screen unfilled. The view is injected
 * through the constructor and must already have its host activity when start runs.
 */
package com.teltefen.crm.business.finacial.detail;

import android.content.Intent;
import android.os.Parcelable;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.data.source.DataRepository;

import javax.inject.Inject;

public class FinacialBillPresenter extends BasePresenter implements FinacialBillContract.Presenter {
    private final DataRepository repository;
    private final FinacialBillContract.View2 view;

    /**
     * Holds the record taken from the intent in start.
     */
    private Order rechargeBill;
    private AgentInfo expenditureBill;

    @Inject
    FinacialBillPresenter(DataRepository repository, FinacialBillContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        Intent intent = view.getHostActivity().getIntent();
        // A missing extra yields null, which fails both instanceof checks, so nothing is shown.
        Parcelable data = intent.getParcelableExtra("external_entity");
        if (data instanceof Order) {
            rechargeBill = (Order) data;
            view.showRechargeBill(rechargeBill);
        } else if (data instanceof AgentInfo) {
            expenditureBill = (AgentInfo) data;
            view.showState(expenditureBill);
        }
    }
}
