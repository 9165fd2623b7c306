/*
 * Shows ImageItem entries as images at the size given by the image_width and image_height
 * dimension resources, center-cropped by Picasso. Each bound item view reports its position on the
 * position stream inherited from BaseClickAdapter. The list is set from outside, and a null list
 * counts as empty.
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

import java.util.List;

public class SizedImageAdapter extends com.teltefen.crm.adapter.BaseClickAdapter {

    private List<ImageItem> images;

    public UploadHolder createHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sizeimage, parent, false);
        return new UploadHolder(v);
    }

    public void bindHolder(UploadHolder holder, int position) {
        bindPositionClick(holder.itemView, position);
        ImageItem item = images.get(position);
        if (!TextUtils.isEmpty(item.getUrl())) {
            Picasso.with(holder.itemView.getContext())
                    .load(item.getUrl())
                    .resizeDimen(R.dimen.image_width,
                            R.dimen.image_height)
                    .centerCrop()
                    .into(holder.image);
        } else {
            // A recycled holder may still have a load running for its earlier item; cancelling it
            // and clearing the drawable keeps that old image from appearing on an entry with no
            // URL.
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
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
        // The cast holds because onCreateViewHolder only returns UploadHolder; viewType is passed
        // as createHolder's position argument, which createHolder does not use.
        bindHolder((UploadHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class UploadHolder extends RecyclerView.ViewHolder {

        ImageView image;

        UploadHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_upload);
        }

    }
}
