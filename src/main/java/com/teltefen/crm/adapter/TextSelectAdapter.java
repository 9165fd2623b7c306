/*
 * Shows TaggedValue labels as selectable text rows, marking a row through the TextView's selected
 * state taken from the item's flag. The look settings (separator, size, colors and gravity) are
 * read in createHolder, so they only reach rows created after the setters run. Selection is either
 * left to the flags already on the items or forced by setSelectedIndex, which rewrites each item's
 * flag as it is bound. Clicks report the row position.
 */
package com.teltefen.crm.adapter;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltefen.crm.R;
import com.teltefen.crm.data.model.TaggedValue;

import java.util.List;

/**
 * 文本选择适配器
 */
public class TextSelectAdapter extends com.teltefen.crm.adapter.BaseClickAdapter {

    private List<TaggedValue> items;
    /**
     * -1 means no forced selection, so bindHolder keeps each item's own flag.
     */
    private int selectedIndex = -1;
    private boolean showSeparator = true;
    /**
     * Null leaves the size from the layout file untouched.
     */
    private Integer width;
    private Integer height;

    private ColorStateList textColorStateList;
    /**
     * 文本对齐方式
     */
    private int gravity;

    private int textColor;

    public TextSelectAdapter() {

    }

    public TextSelectAdapter(List<TaggedValue> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TextHolder) holder, position);
    }

    public TextHolder createHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_text, parent, false);
        v.findViewById(R.id.lay_separator).setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        if (width != null) {
            v.getLayoutParams().width = width;
        }
        if (height != null) {
            v.getLayoutParams().height = height;
        }
        if (textColorStateList != null) {
            ((TextView) v.findViewById(R.id.text_content)).setTextColor(textColorStateList);
        }

        // Applied after the state list, so a non-zero textColor replaces it when both are set;
        // zero counts as unset.
        if (textColor != 0) {
            ((TextView) v.findViewById(R.id.text_content)).setTextColor(textColor);
        }

        // Zero counts as unset and keeps the layout's gravity.
        if (gravity != 0) {
            ((TextView) v.findViewById(R.id.text_content)).setGravity(gravity);
        }
        return new TextHolder(v);
    }

    public void bindHolder(TextHolder holder, int position) {
        bindPositionClick(holder.itemView, position);
        TaggedValue item = items.get(position);
        holder.textView.setText(item.getLabel());

        // With selectedIndex 2, binding position 0 sets its flag to false and position 2 sets it
        // to true, writing into the model list itself.
        if (selectedIndex != -1) {
            item.setFlag(selectedIndex == position);
        }
        holder.textView.setSelected(item.isFlag());
    }

    public List<TaggedValue> getItems() {
        return items;
    }

    public void setItems(List<TaggedValue> items) {
        this.items = items;
        // Reset so that an index chosen for the old list is not applied to the new one.
        this.selectedIndex = -1;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setTextColorStateList(ColorStateList textColorStateList) {
        this.textColorStateList = textColorStateList;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setSeparatorVisible(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    class TextHolder extends RecyclerView.ViewHolder {

        TextView textView;

        TextHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_content);
        }

    }
}
