/*
 * Full-screen image viewer built from a ViewPager of zoomable PhotoViews, with a RadioGroup of
 * dots as the page indicator. start packs a comma-separated URL string, the tapped position and
 * the tapped view's window rectangle plus margins into an intent. loadData builds the Dagger
 * component that injects the presenter, whose start later calls showImages. showImages builds one
 * dot and one PhotoView per image, loads each with Picasso, and waits for the current page's
 * drawable before hiding the progress overlay and running the entry animation. Back, a photo tap
 * or a click on the overlay each run the presenter's exit animation.
 */
package com.teltefen.crm.business.workcircle.big;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.picasso.Picasso;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoView;

/**
 * RadioGroup + ViewPager实现圆点指示器
 */

@Route(path = "/business/workcircle/big")
public class ImageGalleryActivity extends BaseActivity implements GalleryContract.GalleryView {

    /**
     * Set by the component built in loadData; null before that.
     */
    @Inject
    GalleryPresenter presenter;

    @BindView(R.id.pager_gallery)
    ViewPager mPagerGallery;
    @BindView(R.id.icon_group)
    RadioGroup mIconGroup;
    @BindView(R.id.lay_root)
    FrameLayout mLayRoot;

    /**
     * Generated ids of the indicator dots, indexed by page position.
     */
    private int[] iconIds;
    /**
     * One PhotoView per image, in page order; the pager adapter hands these out directly.
     */
    private List<PhotoView> photoViews;
    /**
     * Screen width and height, used as Picasso's resize bounds.
     */
    private int[] screenSize;

    @Override
    protected boolean isAnimated() {
        return !presenter.hasThumbnailBounds();
    }

    @Override
    public void loadData() {
        // The module gets this activity and the bound root layout, so mLayRoot must already be
        // bound when this runs.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setWorkcircleBig(this, mLayRoot))
                .build()
                .inject(this);
        screenSize = UiHelper.getScreenSize(this);
        // Keeps the dots in step with swipes by checking the dot whose id was generated for the
        // new position.
        mPagerGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mIconGroup.check(iconIds[position]);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_gallery;
    }

    /**
     * Serves the prebuilt PhotoViews; each page object is the view itself, so isViewFromObject
     * compares references.
     */
    private class GalleryPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoViews == null ? 0 : photoViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // destroyItem removes this same view, so a later instantiateItem for that position can
            // attach it again.
            container.addView(photoViews.get(position), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return photoViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Launches the gallery without an activity animation. location holds the tapped view's window
     * x and y, its width and height, and the sums of its left plus right and top plus bottom
     * margins. The presenter uses these to place the thumbnail grid.
     */
    public static void start(Activity activity, String others, int position, View aniView) {
        Intent intent = new Intent(activity, ImageGalleryActivity.class);
        int[] bounds = new int[2];
        aniView.getLocationInWindow(bounds);
        int[] location = new int[]{bounds[0], bounds[1], aniView.getWidth(), aniView.getHeight(), 0, 0};
        // Both margin entries stay 0 when the layout params carry no margins.
        if (aniView.getLayoutParams() != null && aniView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) aniView.getLayoutParams();
            location[4] = margin.leftMargin + margin.rightMargin;
            location[5] = margin.topMargin + margin.bottomMargin;
        }
        intent.putExtra("external_other", others);
        intent.putExtra("external_id", position);
        intent.putExtra("external_location", location);
        UiHelper.startActivityNoAnimation(intent, activity, -1);
    }

    @Override
    public Presenter getPresenter() {
        return getGalleryPresenter();
    }

    public GalleryContract.Presenter getGalleryPresenter() {
        return presenter;
    }

    /**
     * index must lie within items; checking a dot for an out-of-range index throws.
     */
    @Override
    public void showImages(List<ImageItem> items, int index) {
        if (photoViews == null) photoViews = new ArrayList<>(items.size());
        iconIds = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            View child = LayoutInflater.from(this).inflate(R.layout.item_img_circle, null);
            // Each dot gets a fresh generated id, so RadioGroup.check can select it by page
            // position.
            iconIds[i] = View.generateViewId();
            child.setId(iconIds[i]);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mIconGroup.addView(child, lp);
            // Each image gets its own PhotoView that forwards taps to onPhotoTap. An item with an
            // empty URL still gets a blank page and a dot.
            PhotoView view = new PhotoView(this);
            view.setLayoutParams(lp);
            view.setOnViewTapListener(PhotoTapListener.of(this));
            if (!TextUtils.isEmpty(items.get(i).getUrl())) {
                // The image is fitted inside the screen size, keeping its aspect ratio, and is
                // never enlarged.
                Picasso.with(view.getContext())
                        .load(items.get(i).getUrl())
                        .resize(screenSize[0], screenSize[1])
                        .centerInside()
                        .onlyScaleDown()
                        .into(view);
            }
            photoViews.add(view);
        }
        // An offscreen limit equal to the item count keeps every page attached instead of
        // destroying and recreating it.
        mPagerGallery.setOffscreenPageLimit(items.size());
        mPagerGallery.setAdapter(new GalleryPagerAdapter());
        mIconGroup.check(iconIds[index]);
        mPagerGallery.setCurrentItem(index);
        // Fires on each layout pass until the current page has a drawable. It then removes itself,
        // hides the overlay and starts the entry animation once.
        mPagerGallery.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (photoViews.get(mPagerGallery.getCurrentItem()).getDrawable() != null) {
                    presenter.hideProgress();
                    mPagerGallery.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (presenter != null) {
                        presenter.animateFromThumbnail(photoViews.get(mPagerGallery.getCurrentItem()), mLayRoot);
                    }
                }
            }
        });
        // The overlay shows at once, and a click on it exits the gallery, the same as back or a
        // photo tap.
        presenter.showProgress().setOnClickListener(ViewClickListener.of(this));
    }

    void exitGallery(View view) {
        // Shrinks the photo of the page now shown back toward that page's thumbnail cell.
        presenter.animateIntoPosition(mPagerGallery.getCurrentItem(), photoViews.get(mPagerGallery.getCurrentItem()), mLayRoot);
    }

    /**
     * The tap coordinates are unused; any tap on a photo exits.
     */
    void onPhotoTap(View view, float x, float y) {
        presenter.animateIntoPosition(mPagerGallery.getCurrentItem(), photoViews.get(mPagerGallery.getCurrentItem()), mLayRoot);
    }

    @Override
    public void onBackPressed() {
        // super is not called: the presenter finishes the activity after the exit animation, or at
        // once when there are no thumbnail bounds.
        presenter.animateIntoPosition(mPagerGallery.getCurrentItem(), photoViews.get(mPagerGallery.getCurrentItem()), mLayRoot);
    }
}
