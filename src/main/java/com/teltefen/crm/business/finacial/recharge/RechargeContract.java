package com.teltefen.crm.business.finacial.recharge;

import com.teltefen.crm.base.DataView;

import java.util.List;

/**
 * Recharging the agent's balance through one of the server's pay platforms.
 */
public interface RechargeContract {

    interface RechargeContractView extends DataView {
        /**
         * Amount in cents.
         */
        void showBalance(int cents);

        /**
         * Platform codes as /payPlatform lists them ("B" Alipay, "D" WeChat, ...).
         */
        void showPlatforms(List<String> platforms);

        /**
         * The payment went through and the new balance is stored.
         */
        void onRecharged();
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
        /**
         * money is the amount in yuan as typed; platform a code from showPlatforms, or null.
         */
        void recharge(String money, String platform);
    }
}
