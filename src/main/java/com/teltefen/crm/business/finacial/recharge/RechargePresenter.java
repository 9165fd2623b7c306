package com.teltefen.crm.business.finacial.recharge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.PaymentRequest;
import com.teltefen.crm.data.model.Balance;
import com.teltefen.crm.data.model.Payment;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.pay.PayRequest;
import com.teltefen.crm.pay.PaymentException;
import com.teltefen.crm.pay.PaymentFactory;
import com.teltefen.crm.util.CrmUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Orders a recharge from the server, pays it through the platform's payment strategy, then
 * reloads the balance. Only a completed payment counts: a payment that fails or is not paid ends
 * with a toast and the balance untouched.
 */
public class RechargePresenter extends BasePresenter implements RechargeContract.Presenter {
    private final DataRepository repository;
    private final UserPreferences preferences;
    private final RechargeContract.RechargeContractView view;
    private final Gson gson;

    @Inject
    RechargePresenter(DataRepository repository, UserPreferences preferences, RechargeContract.RechargeContractView view, Gson gson) {
        this.repository = repository;
        this.preferences = preferences;
        this.view = view;
        this.gson = gson;
    }

    @Override
    public void start() {
        super.start();
        view.showBalance(preferences.getBalance());
        repository.payPlatform().subscribe(new ResponseObserver<List<String>>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(List<String> platforms) {
                view.showPlatforms(platforms);
            }
        });
    }

    @Override
    public void recharge(String money, String platform) {
        int cents;
        try {
            cents = Math.round(Float.parseFloat(money) * 100);
        } catch (NumberFormatException e) {
            cents = 0;
        }
        if (cents <= 0) {
            view.showToast("请输入充值金额");
            return;
        }
        if (platform == null) {
            view.showToast("请选择支付方式");
            return;
        }
        PaymentRequest request = new PaymentRequest();
        request.setPrice(cents);
        request.setPayType(platform);
        repository.payment(request)
                .flatMapCompletable(payment -> pay(platform, payment))
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(repository.balance())
                .subscribe(new ResponseObserver<Balance>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Balance balance) {
                        CrmUtils.saveAndPostIndex(view.getHostActivity(), balance.getBalance());
                        view.showToast("充值成功");
                        view.onRecharged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof PaymentException) {
                            view.dismissLoading();
                            view.showToast(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * The server's payment answer carries its values under the keys the strategies read, so each
     * of its fields becomes a PayRequest parameter.
     */
    private Completable pay(String platform, Payment payment) {
        PaymentFactory.PayType type = "B".equals(platform) ? PaymentFactory.PayType.ALIPAY
                : "D".equals(platform) ? PaymentFactory.PayType.WXPAY : null;
        if (type == null) {
            return Completable.error(new PaymentException("暂不支持该支付方式"));
        }
        PayRequest payRequest = new PayRequest(view.getHostActivity());
        for (Map.Entry<String, JsonElement> e : gson.toJsonTree(payment).getAsJsonObject().entrySet()) {
            payRequest.withParam(e.getKey(), e.getValue().getAsString());
        }
        return PaymentFactory.create(type, payRequest);
    }
}
