/*
 * Shows a full-screen onboarding pager of four images with a matching row of radio dots. loadData
 * injects GuidePresenter through CrmComponent with this activity as the view, creates one dot per
 * image with a generated id, and keeps the checked dot in step with the selected page. Only the
 * last page's image reacts to a click, which goes through GuideClickListener to the adapter and
 * then to presenter.finishGuide.
 */
package com.teltefen.crm.business.mine.guide;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.ScalePageTransformer;

import javax.inject.Inject;

@Route(path = "/business/mine/guide")
public class GuideActivity extends BaseActivity implements GuideContract.View2 {
    /**
     * The order of this array is the page order, and its length sets the page count, the dot count
     * and the offscreen limit.
     */
    private static final int[] guideImages = {R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three, R.mipmap.guide_four};
    @BindView(R.id.viewpager_guide)
    ViewPager mViewpagerGuide;
    @BindView(R.id.radio_guide)
    RadioGroup mRadioGuide;
    @Inject
    GuidePresenter presenter;
    /**
     * pageIds[i] is the view id of the dot for page i; it is filled before the pager listener or
     * the initial check reads it.
     */
    private int[] pageIds;

    @Override
    public void loadData() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //隐藏状态栏
        UiHelper.setFullscreenFlags(getWindow().getDecorView());
        //注入
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setGuide(this))
                .build()
                .inject(this);

        pageIds = new int[guideImages.length];

        for (int i = 0; i < guideImages.length; i++) {
            // Inflated with a null parent, so the explicit wrap-content params passed to addView
            // below are what take effect.
            RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_img_circle, null);
            button.setButtonDrawable(R.drawable.selector_while_blue_circle);
            // Each dot gets a fresh unique id, so RadioGroup.check can select it by the id stored
            // in pageIds.
            pageIds[i] = View.generateViewId();
            button.setId(pageIds[i]);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mRadioGuide.addView(button, params);
        }

        // A limit equal to the page count keeps all four pages alive instead of rebuilding them as
        // the user swipes.
        mViewpagerGuide.setOffscreenPageLimit(guideImages.length);
        mViewpagerGuide.setAdapter(new GuidePagerAdapter());
        mViewpagerGuide.setPageTransformer(true, new ScalePageTransformer());
        mViewpagerGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page position maps straight to the dot index, so selecting page 2 checks the dot
                // with id pageIds[2].
                mRadioGuide.check(pageIds[position]);
            }
        });
        // Checks the first dot explicitly because the listener is not called for the page shown at
        // start.
        mRadioGuide.check(pageIds[0]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isAnimated() {
        return false;
    }

    @Override
    public Presenter getPresenter() {
        return getGuidePresenter();
    }

    public GuideContract.Presenter getGuidePresenter() {
        return presenter;
    }

    /**
     * Builds each page as a bare ImageView and uses that view as its own key object.
     */
    class GuidePagerAdapter extends PagerAdapter {
        private GuidePagerAdapter() {}

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the ImageView that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(guideImages[position]);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // only the last page leaves the guide on click
            if(position == guideImages.length - 1) {
                imageView.setOnClickListener(GuideClickListener.create(this));
            }
            container.addView(imageView, params);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the added view itself as
            // the key.
            return view == object;
        }

        /**
         * Reached only from the last page's click listener; the clicked view is not used.
         */
        void onFinishClick(View view) {
            presenter.finishGuide();
        }
    }
}
