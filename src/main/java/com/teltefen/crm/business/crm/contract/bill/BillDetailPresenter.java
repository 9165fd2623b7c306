/*
 * Drives the bill screen. start reads the contract from the host intent and shows it. pay either
 * asks the user to top up or sends the pay request for the contract id. Balances come from
 * UserPreferences, both for the check in pay and for refreshBalance after a top-up. recharge opens
 * the top-up route with request code 111, which the activity matches in onActivityResult.
 */
package com.teltefen.crm.business.crm.contract.bill;

import android.app.Activity;
import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.util.DialogUtils;

import javax.inject.Inject;

/**
 * Holds the contract being billed. pay() reads it, so start must run before any pay click.
 */
public class BillDetailPresenter extends BasePresenter implements BillContract.Presenter {

    private final DataRepository dataRepository;
    private final UserPreferences accountSource;
    private final BillContract.View2 view;
    private ShopContract contract;

    @Inject
    BillDetailPresenter(DataRepository dataRepository, UserPreferences accountSource, BillContract.View2 view) {
        this.dataRepository = dataRepository;
        this.accountSource = accountSource;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        contract = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        view.showContract(contract);
    }

    /**
     * Both arguments are ignored; the dialog click simply starts recharge.
     */
    void onRechargeDialogClick(DialogInterface dialog, int which) {
        recharge();
    }

    public void refreshBalance() {
        view.showBalance(accountSource.getBalance());
    }

    public void recharge() {
        ARouter.getInstance().build("/business/finacial/recharge")
               .navigation(view.getHostActivity(), 111);
    }

    public void pay() {
        // Both sides use the same hundredths unit that the activity divides by 100. With payPrice
        // 5000 and balance 3000 the dialog is shown and no request is sent; equal amounts go ahead
        // and pay.
        if (contract.getPayPrice() > getBalance()) {
            // The RechargeClickListener passed with the button text routes the click back to
            // onRechargeDialogClick.
            DialogUtils.showDialog(view.getHostActivity(), "余额不足", "账户余额不足，请立即充值",
                                   "去充值", RechargeClickListener.create(this));
        }
        else {
            dataRepository.payShopcontracts(contract.getContractId())
                          .subscribe(new RequestObserver(view) {
                              @Override
                              public void onSubscribe(Disposable disposable) {
                                  super.onSubscribe(disposable);
                                  // Handing the subscription to addDisposable keeps it tracked
                                  // with the presenter's other subscriptions.
                                  BillDetailPresenter.this.addDisposable(disposable);
                              }

                              @Override
                              public void onComplete() {
                                  super.onComplete();
                                  // RESULT_OK tells the screen that opened this one that the bill
                                  // went through; the activity is not finished here.
                                  BillDetailPresenter.this.view.getHostActivity().setResult(Activity.RESULT_OK);
                                  DialogUtils.showDialog(BillDetailPresenter.this.view.getHostActivity(), "提单成功");
                              }
                          });
        }
    }

    public int getBalance() {
        return accountSource.getBalance();
    }
}
