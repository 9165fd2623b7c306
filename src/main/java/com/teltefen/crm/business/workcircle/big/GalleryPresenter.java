/*
 * Drives the full-screen image gallery. start reads the images, starting index and thumbnail
 * geometry from the host activity's intent and hands them to the view. animateFromThumbnail grows
 * the current photo from the thumbnail's rectangle into place; animateIntoPosition shrinks it back
 * toward where the thumbnail of the page now shown would sit, then finishes the activity. Both
 * animations and hasThumbnailBounds depend on the thumbnailBounds array read in start, so start
 * must run first. A progress overlay is added to and removed from the root layout, and the decor
 * view's system UI flags are switched around the animations.
 */
package com.teltefen.crm.business.workcircle.big;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltefen.crm.R;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoView;

public class GalleryPresenter extends BasePresenter implements GalleryContract.Presenter {

    private GalleryContract.GalleryView view;
    private FrameLayout rootLayout;

    /**
     * Index of the image that opened the gallery; the exit animation treats it as the grid
     * position of the thumbnail whose bounds are stored.
     */
    private int itemIndex;
    /**
     * Thumbnail rectangle from the intent: window x and y, then width and height, and optionally
     * the margin totals at indexes 4 and 5. It is null when the extra is absent.
     */
    private int[] thumbnailBounds;
    /**
     * Lazily inflated progress overlay; hideProgress resets it to null.
     */
    private View progressView;

    @Inject
    GalleryPresenter(GalleryContract.GalleryView view, FrameLayout rootLayout) {
        this.view = view;
        this.rootLayout = rootLayout;
    }

    /**
     * Hides only the first direct child of the root whose id is icon_group, so the indicator dots
     * are gone during the exit animation.
     */
    private void hideIconGroup() {
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View anim = rootLayout.getChildAt(i);
            if (anim.getId() == R.id.icon_group) {
                anim.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // Images come either as a parcelable list or as a comma-separated URL string; the list
        // wins when both are present.
        String others = view.getHostActivity().getIntent().getStringExtra("external_other");
        List<ImageItem> entity = view.getHostActivity().getIntent().getParcelableArrayListExtra("external_entity");
        // A missing index defaults to 0.
        itemIndex = view.getHostActivity().getIntent().getIntExtra("external_id", 0);
        thumbnailBounds = view.getHostActivity().getIntent().getIntArrayExtra("external_location");
        // For example "a.jpg,b.jpg" yields two items with those URLs; a null or empty string
        // leaves entity null.
        if (null == entity && !TextUtils.isEmpty(others)) {
            entity = new ArrayList<>();
            for (String value : others.split(",")) {
                ImageItem item = new ImageItem();
                item.setUrl(value);
                entity.add(item);
            }
        }
        // showImages is skipped for a null or empty list, so the pager gets no adapter.
        if (entity != null && !entity.isEmpty()) {
            view.showImages(entity, itemIndex);
        }
        view.getHostActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener.of(this));
    }

    void onSystemUiFlagsChanged(int visibility) {
        // Padding is removed on all sides only when the fullscreen flag is set and the root still
        // has top padding.
        boolean full = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
        if (full && rootLayout.getPaddingTop() > 0) {
            rootLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Computes where the thumbnail for currentItem sits, assuming same-sized thumbnails three per
     * row spaced by the stored margins. It then scales and moves the photo's centre there over 500
     * ms. Without bounds it finishes the activity immediately.
     */
    public void animateIntoPosition(int currentItem, PhotoView view, FrameLayout layout) {
        if (thumbnailBounds == null || thumbnailBounds.length <= 0) {
            UiHelper.finishCompat(this.view.getHostActivity());
            return;
        }
        int margLeft = 0;
        int margTop = 0;
        // Margins are read only when all six entries are present; otherwise cells are spaced by
        // thumbnail width and height alone.
        if (thumbnailBounds.length == 6) {
            margLeft = thumbnailBounds[4];
            margTop = thumbnailBounds[5];
        }
        int bounds[] = new int[2];
        view.getLocationInWindow(bounds);
        int width = view.getWidth();
        int height = view.getHeight();
        int currX = bounds[0] + width / 2;
        int currY = bounds[1] + height / 2;
        int thumbX = thumbnailBounds[0] + thumbnailBounds[2] / 2;
        int thumbY = thumbnailBounds[1] + thumbnailBounds[3] / 2;
        // Example: thumbnail at (100,200), size 90x90, margins 10, opened from itemIndex 4 (row 1,
        // column 1). Its centre is (145,245) and the top-left cell centre is (45,145). For
        // currentItem 2 (row 0, column 2) the target is (245,145).
        int baseX = thumbX - ((itemIndex % 3) * (thumbnailBounds[2] + margLeft));
        int baseY = thumbY - ((itemIndex / 3) * (thumbnailBounds[3] + margTop));
        int translateX = baseX + (currentItem % 3) * (thumbnailBounds[2] + margLeft);
        int translateY = baseY + (currentItem / 3) * (thumbnailBounds[3] + margTop);
        // Only the width ratio is used, so both axes shrink by the same factor; a 90-wide
        // thumbnail over a 900-wide photo gives 0.1.
        float scale = (float) thumbnailBounds[2] / width;
        // The start action clears the background and overlays as the shrink begins; the end action
        // finishes the activity with no transition.
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .translationX(translateX - currX)
                .translationY(translateY - currY)
                .setDuration(500L)
                .withStartAction(ClearBackgroundRunnable.of(this, layout))
                .withEndAction(FinishRunnable.of(this))
                .start();
    }

    /**
     * Removes the progress overlay and indicator, makes the layout transparent and sets fullscreen
     * layout flags on the decor view.
     */
    void prepareExit(FrameLayout layout) {
        hideProgress();
        hideIconGroup();
        layout.setBackground(new ColorDrawable(Color.TRANSPARENT));
        UiHelper.setLayoutFullscreenFlags(view.getHostActivity().getWindow().getDecorView());
    }

    /**
     * Places the photo instantly at the thumbnail's centre and scale, then animates translation to
     * 0 and scale to 1 over 500 ms. Without bounds or a view it only applies stable layout flags.
     */
    public void animateFromThumbnail(PhotoView view, FrameLayout layout) {
        if (thumbnailBounds == null || thumbnailBounds.length <= 0 || view == null) {
            UiHelper.setStableLayoutFlags(this.view.getHostActivity().getWindow().getDecorView());
            return;
        }
        int bounds[] = new int[2];
        view.getLocationInWindow(bounds);
        int width = view.getWidth();
        int height = view.getHeight();
        int currX = bounds[0] + width / 2;
        int currY = bounds[1] + height / 2;
        int thumbX = thumbnailBounds[0] + thumbnailBounds[2] / 2;
        int thumbY = thumbnailBounds[1] + thumbnailBounds[3] / 2;
        float scale = (float) thumbnailBounds[2] / width;
        ViewCompat.setScaleX(view, scale);
        ViewCompat.setScaleY(view, scale);
        // The offset runs from the photo's laid-out centre to the thumbnail centre, so the photo
        // starts drawn over the thumbnail.
        ViewCompat.setTranslationX((View) view, (float) (thumbX - currX));
        ViewCompat.setTranslationY((View) view, (float) (thumbY - currY));
        view.animate()
                .translationX(0.0f)
                .translationY(0.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(500L)
                .withEndAction(RestoreDecorRunnable.of(this))
                .start();
    }

    /**
     * False until start has read a non-empty location array from the intent.
     */
    public boolean hasThumbnailBounds() {
        return thumbnailBounds != null && thumbnailBounds.length > 0;
    }

    /**
     * Reuses the inflated overlay until hideProgress clears it, and adds it to the root filling it
     * and centred.
     */
    @SuppressLint("InflateParams")
    public View showProgress() {
        if (progressView == null) {
            progressView = LayoutInflater.from(view.getHostActivity()).inflate(R.layout.progress, null);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        rootLayout.addView(progressView, params);
        return progressView;
    }

    /**
     * Does nothing when no overlay is held; clearing the field makes repeat calls no-ops.
     */
    public void hideProgress() {
        if (progressView != null) {
            rootLayout.removeView(progressView);
            progressView = null;
        }
    }

    /**
     * Finishes without a window transition, so the shrink animation is the only visible exit.
     */
    void finishActivity() {
        UiHelper.finishCompat(view.getHostActivity());
        view.getHostActivity().overridePendingTransition(0, 0);
    }

    /**
     * Run when the entry animation ends, to switch the decor view back to stable layout flags.
     */
    void restoreDecor() {
        UiHelper.setStableLayoutFlags(view.getHostActivity().getWindow().getDecorView());
    }
}
