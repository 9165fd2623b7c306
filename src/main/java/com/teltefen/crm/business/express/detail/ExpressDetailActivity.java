/*
 * Detail screen for one shop, reached through the "/business/express/detail" route. loadData
 * builds the dependency component with this activity as the view, and that fills the presenter
 * field. The presenter then reads the shop from the launching intent and calls showExpress, which
 * copies base and status fields into five bound text views. getPresenter hands the injected
 * presenter to the base activity.
 */
package com.teltefen.crm.business.express.detail;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

@Route(path = "/business/express/detail")
public class ExpressDetailActivity extends BaseActivity implements ExpressDetailContract.View2 {
    @Inject
    ExpressDetailPresenter presenter;
    @BindView(R.id.text_shopname)
    TextView mTextShopname;
    @BindView(R.id.text_shoptype)
    TextView mTextShoptype;
    @BindView(R.id.text_adress_value)
    TextView mTextAdressValue;
    @BindView(R.id.text_time_value)
    TextView mTextTimeValue;
    @BindView(R.id.text_leader_value)
    TextView mTextLeaderValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_detail;
    }

    public ExpressDetailContract.Presenter getScreenPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        // Injection must run before getPresenter is used, because presenter is only set by
        // inject(this); passing this into the module is how the presenter receives this activity
        // as its view.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setExpressDetail(this)).build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showExpress(Shop shop) {
        Shop.ShopBase shopBase = shop.getShopBase();
        mTextShopname.setText(shopBase.getName());
        mTextShoptype.setText(shopBase.getShopTypeName());
        // Province and city names are joined with no separator, so province "A" and city "B" show
        // as "AB".
        mTextAdressValue.setText(shopBase.getProvinceName()+shopBase.getCityName());
        mTextTimeValue.setText(UiHelper.formatDate(shop.getShopStatus().getCreateTime(),"yyyy-MM-dd"));
        mTextLeaderValue.setText(shop.getShopStatus().getSellerName());

    }

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }
}
