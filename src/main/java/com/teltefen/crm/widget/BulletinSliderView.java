/*
 * A slider page that shows one bulletin. getView inflates the page, binds the fields through
 * ButterKnife, and fills in the title, content and formatted time. Clicks on the whole page go
 * through BulletinSliderClickListener to onSliderClicked.
 */
package com.teltefen.crm.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.teltefen.crm.R;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.util.UiHelper;

/**
 * Description：轮播公告项
 */
public class BulletinSliderView extends BaseSliderView {
    private Bulletin bulletin;

    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.text_content)
    TextView mTextContent;
    @BindView(R.id.text_time)
    TextView mTextTime;

    public BulletinSliderView(Context context, Bulletin bulletin) {
        super(context);
        this.bulletin = bulletin;
    }

    public Bulletin getBulletin() {
        return bulletin;
    }

    @Override
    public View getView() {
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.item_home_bulletin, null);
        v.setOnClickListener(BulletinSliderClickListener.create(this));
        // Must run before the setText calls, because the bound fields stay null until then.
        ButterKnife.bind(this, v);

        mTextTitle.setText(bulletin.getTitle());
        mTextContent.setText(bulletin.getContent());
        mTextTime.setText(UiHelper.formatDateTime(bulletin.getTime()));

        return v;
    }

    void onSliderClicked(View ignored) {
        // Passes this view so the listener can read the bulletin through getBulletin; a slider
        // click listener must have been set on the base view.
        mOnSliderClickListener.onSliderClick(this);
    }
}
