/*
 * Screen that shows one shop visit and hands taps and menu actions to an injected presenter.
 * loadData builds the component that fills the presenter field, and the presenter calls back
 * showVisitInfo and showAddress to fill the views. The state number passed to showVisitInfo (0, 1
 * or 2) picks the status text, the sign button's label and colour, and whether location is asked
 * for. Location permission goes through VisitLocationPermission, which calls back
 * onLocationPermitted or onLocationDenied, and a permitted result starts the presenter's location
 * lookup.
 */
package com.teltefen.crm.business.crm.visit.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

/**
 * Opened by this ARouter path; callers must put the visit in the external_entity extra, which the
 * presenter reads in start.
 */
@Route(path = "/business/crm/visit/detail")
public class VisitDetailActivity extends BaseActivity implements VisitDetailContract.VisitDetailPresenter{
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_time)
    TextView mTextTime;         //创建时间
    @BindView(R.id.text_status)
    TextView mTextStatus;    //拜访状态
    @BindView(R.id.btn_sign)
    LinearLayout mBtnSign;
    @BindView(R.id.text_store_name)
    TextView mTextStoreName;
    @BindView(R.id.text_date)
    TextView mTextDate;
    @BindView(R.id.text_adress)
    TextView mTextAdress;
    @BindView(R.id.text_visitname)
    TextView mTextVisitname;
    @BindView(R.id.btn_postsign)
    TextView mBtnpostsign;
    @BindView(R.id.lay_location)
    LinearLayout mLayLocation;
    @BindView(R.id.btn_addfollow)
    TextView mBtnAddFollow;
    /**
     * Becomes true when state 2 is shown and hides the confirm item in onCreateOptionsMenu;
     * nothing here sets it back to false.
     */
    private boolean completed=false;
    /**
     * Fills the header and visit fields, then styles by state: 0 shows the check-in label on a
     * green button, 1 the check-out label on an orange one, and 2 hides the sign button and
     * location row and shows add-follow; any other number leaves the status views as they were.
     */
    @Override
    public void showVisitInfo(ShopVisit shopVisit,int state) {
        mTextName.setText(shopVisit.getVisitInfo().getCreateName());
        // Times are held as strings and parsed with Long.valueOf, which throws
        // NumberFormatException if one is null, empty or not a whole number.
        mTextTime.setText(String.format("创建于%s", UiHelper.formatDateTime(Long.valueOf(shopVisit.getVisitInfo().getCreateTime()))));
        mTextStoreName.setText(shopVisit.getVisitInfo().getShopName());
        mTextDate.setText(UiHelper.formatDateTime(Long.valueOf(shopVisit.getVisitInfo().getVisitTime())));
        mTextVisitname.setText(shopVisit.getVisitInfo().getVisitName());
        switch (state){
            case 0:
                mTextStatus.setText("未拜访");
                mBtnpostsign.setText("立即签到");
                mTextStatus.setTextColor(ResourcesCompat.getColor(getResources(),R.color.main_red,getTheme()));
                mBtnpostsign.setBackgroundResource(R.drawable.btn_green_rect);
                // Asking for permission here means every refresh in states 0 and 1 starts a fresh
                // location lookup once permission is held.
                VisitLocationPermission.requestLocationPermission(VisitDetailActivity.this);
                mBtnAddFollow.setVisibility(View.GONE);
                break;
            case 1:
                mTextStatus.setText("已签到");
                mBtnpostsign.setText("立即签退");
                mTextStatus.setTextColor(ResourcesCompat.getColor(getResources(),R.color.main_red,getTheme()));
                mBtnpostsign.setBackgroundResource(R.drawable.btn_orange_rect);
                VisitLocationPermission.requestLocationPermission(VisitDetailActivity.this);
                mBtnAddFollow.setVisibility(View.GONE);
                break;
            case 2:
                completed=true;
                mTextStatus.setText("已完成");
                mTextStatus.setTextColor(ResourcesCompat.getColor(getResources(),R.color.main_green,getTheme()));
                mBtnpostsign.setVisibility(View.GONE);
                mLayLocation.setVisibility(View.GONE);
                mBtnAddFollow.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Gives the base class the injected presenter, which is null until loadData has run injection.
     */
    @Override
    public Presenter getPresenter() {
        return getDetailPresenter();
    }

    @Override
    public void showAddress(String address) {
        mTextAdress.setText(address);
    }

    /**
     * Builds the component from the app component and a module bound to this activity as the view,
     * then injects this activity, which sets presenter; any call that reads presenter must come
     * after this.
     */
    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setVisitDetail(this))
                .build().inject(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_detail;
    }

    /**
     * Left non-private so the members injector can assign it directly.
     */
    @Inject
    VisitDetailPresenterImpl presenter;
    public VisitDetailContract.DetailPresenter getDetailPresenter(){
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // 111 is the request code the presenter's edit and openStore use when they start screens;
        // a RESULT_OK return reloads the visit from the server.
        if (requestCode==111&&resultCode==Activity.RESULT_OK){
            presenter.reloadAfterAdd();
        }else if (requestCode==111&&resultCode== Activity.RESULT_OK){
            presenter.reloadAfterStore();
        }
    }

    /**
     * The location button re-runs the permission check instead of calling the presenter, so a
     * lookup only starts once permission is held; the other buttons go straight to the presenter.
     */
    @OnClick({R.id.btn_location,R.id.btn_store,R.id.btn_sign,R.id.btn_addfollow,R.id.btn_postsign})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_location:
                VisitLocationPermission.requestLocationPermission(this);
                break;
            case R.id.btn_store:
                presenter.openStore();
                break;
            case R.id.btn_sign:
                presenter.openCheck();
                break;
            case R.id.btn_addfollow:
                presenter.openAddFollow();
                break;
            case R.id.btn_postsign:
                presenter.postSign();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visit_detail,menu);
        // The flag is read only when the menu is built.
        menu.findItem(R.id.action_comfirm).setVisible(!completed);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()){
            case R.id.action_delete:
                presenter.delete();
                break;
            case R.id.action_edit:
                presenter.edit();
                break;
            case R.id.action_comfirm:
                presenter.confirmComplete();
                break;
            default:
                // Items not handled here fall through to the base class, and its result is
                // returned.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Called by VisitLocationPermission when permission is already held or has just been granted.
     */
    void onLocationPermitted() {
        presenter.startLocation();
    }

    void onLocationDenied() {
        // With no permission no location arrives, so a sign tap goes to the presenter's
        // continue-without-position dialog.
        mTextAdress.setText("获取定位权限失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // VisitLocationPermission acts only on its own request code and ignores the rest.
        VisitLocationPermission.onLocationPermissionResult(this,requestCode, grantResults);
    }
}
