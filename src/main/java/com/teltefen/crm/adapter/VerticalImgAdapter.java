/*
 * Shows ImageItem entries as images that span the screen width minus the main margin on each side,
 * with each image's height taken from its aspect ratio. The holder is itself the Picasso Target,
 * so when a bitmap arrives, onBitmapLoaded resizes the ImageView to match and then displays it.
 * Entries with an empty URL cancel any pending load and clear the image.
 */
package com.teltefen.crm.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.orhanobut.logger.Logger;
import com.teltefen.crm.R;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class VerticalImgAdapter extends BaseClickAdapter {

    private List<ImageItem> images;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    public ImageHolder createImageHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
        int width = UiHelper.getScreenSize(parent.getContext())[0];
        float margin = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.main_margin);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With a 1080 px screen and a 24 px margin, the item width is 1080 - 48 = 1032 px.
        params.width = (int) ((float) width - margin * 2);
        v.setLayoutParams(params);
        return new ImageHolder(v);
    }

    public void bindImageHolder(ImageHolder holder, int position) {
        ImageItem item = images.get(position);
        if (!TextUtils.isEmpty(item.getUrl())) {
            Picasso.with(holder.itemView.getContext())
                    .load(item.getUrl())
                    .into(holder);
        } else {
            // The holder is the Target, so cancelling by holder stops a load started for the item
            // this recycled holder showed earlier.
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder);
            holder.mImgWorkcircle.setImageDrawable(null);
        }
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImageHolder((ImageHolder) holder, position);
    }

    class ImageHolder extends RecyclerView.ViewHolder implements Target {

        @BindView(R.id.img_workcircle)
        ImageView mImgWorkcircle;

        ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Missing or zero-sized bitmaps are ignored, which also keeps the ratio from dividing
            // by zero.
            if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                int width = bitmap.getWidth();
                float ratio = (float) bitmap.getHeight() / (float) width;
                ViewGroup.LayoutParams params = mImgWorkcircle.getLayoutParams();
                // This is the ImageView's own layout width; match_parent and wrap_content are not
                // positive, so in those cases the height is left as it is.
                if (params.width > 0) {
                    int controlWidth = params.width;
                    // An 800x600 bitmap gives a ratio of 0.75, so a view 1032 px wide gets a
                    // height of 774.
                    int targetHeight = (int) ((float) controlWidth * ratio);
                    Logger.d("控件宽:%d,目标高度%d", controlWidth, targetHeight);
                    params.height = targetHeight;
                    mImgWorkcircle.setLayoutParams(params);
                }
                mImgWorkcircle.setImageBitmap(bitmap);
            }
        }

        /**
         * A failed load leaves whatever the view already shows.
         */
        @Override
        public void onBitmapFailed(Drawable drawable) {

        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }
    }

}
