/*
 * Shows a list of ImageItem entries in square cells, loading each URL with Picasso and showing an
 * add-image icon for entries whose URL is empty. The cell size is worked out when a holder is
 * created and reused when binding. Clicking a cell emits its position on the position stream,
 * while clicking its delete icon emits the icon view and the position on the pair stream.
 */
package com.teltefen.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.teltefen.crm.R;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

/**
 * <pre>
 *     desc   : 选图适配器
 * </pre>
 */
public class PickImageAdapter extends com.teltefen.crm.adapter.BaseClickAdapter {

    private List<ImageItem> images;
    private int itemSize;
    private int maxCount;

    public PickImageAdapter(int maxCount) {
        this.maxCount = maxCount;
    }

    public PickHolder createHolder(ViewGroup parent, int position) {
        int padding = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.main_padding);
        // A third of the screen width after padding on both sides; with a 1080 px screen and 30 px
        // padding this is (1080 - 60) / 3 = 340.
        itemSize = (UiHelper.getScreenSize(parent.getContext())[0] - (padding * 2)) / 3;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickimg, parent, false);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // New params are made only when the inflated view has none; either way both sides are then
        // forced to itemSize.
        if (params == null) {
            params = new ViewGroup.LayoutParams(itemSize, itemSize);
        }
        params.width = itemSize;
        params.height = itemSize;
        v.setLayoutParams(params);
        return new PickHolder(v);
    }

    public void bindHolder(PickHolder holder, int position) {
        bindPositionClick(holder.itemView, position);
        bindPairClick(holder.deleteButton, position);
        // The itemSize used below was set by createHolder, which runs for a holder before that
        // holder is ever bound.
        ImageItem item = images.get(position);
        if (!TextUtils.isEmpty(item.getUrl())) {
            Picasso.with(holder.itemView.getContext())
                    .load(item.getUrl())
                    .resize(itemSize, itemSize)
                    .centerCrop()
                    .into(holder.image);
        } else {
            Picasso.with(holder.itemView.getContext())
                    .load(R.mipmap.ic_add_img)
                    .into(holder.image);
        }
        // Hidden for the add-image entry, so only real images show a delete target.
        holder.deleteButton.setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.GONE : View.VISIBLE);
    }

    public List<ImageItem> getImages() {
        return images;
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
        bindHolder((PickHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class PickHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView deleteButton;

        PickHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_upload);
            deleteButton = (ImageView) itemView.findViewById(R.id.btn_del);
        }

    }
}
