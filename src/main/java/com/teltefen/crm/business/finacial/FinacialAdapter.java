/*
 * Renders one of two record lists in the same row layout, chosen once by listType: Order recharges
 * for 0, AgentInfo expenditures for 1. The owning fragment hands in a list with a setter and then
 * calls notifyDataSetChanged. getItemCount reads the selected list, and onBindItemHolder formats
 * the time, the amount and a label for each row. Each row's click is registered with its position
 * through bindPositionClick.
 */
package com.teltefen.crm.business.finacial;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

class FinacialAdapter extends BaseClickAdapter {
    /**
     * Read only when listType is 0; may stay null, which getItemCount treats as empty.
     */
    private List<Order> rechargeList;
    /**
     * Read only when listType is 1; may stay null, which getItemCount treats as empty.
     */
    private List<AgentInfo> expenditureList;
    // 0 shows recharges, 1 shows expenditures
    private int listType;

    /**
     * listType is fixed for the adapter's lifetime because no setter changes it.
     */
    FinacialAdapter(int mListType) {
        listType = mListType;
    }

    public ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_finacial, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged afterwards.
     */
    FinacialAdapter setRechargeList(List<Order> mRechargeList) {
        rechargeList = mRechargeList;
        return this;
    }

    public void onBindItemHolder(ViewHolder holder, int position) {
        // Registers this position for the click stream, so the position is what the fragment's
        // consumer later receives.
        bindPositionClick(holder.itemView, position);
        long finacialTime = 0;
        String money = "";
        if (listType == 0) {
            Order item = rechargeList.get(position);
            finacialTime = item.getCreatedAt();
            // True for zero and positive prices, which get a "+" prefix; negative prices are
            // formatted as they are. Prices are in hundredths, so 1250 becomes "+" followed by
            // formatMoney(12.5).
            if (Math.abs(item.getPrice()) == item.getPrice()) {
                money = "+" + UiHelper.formatMoney(item.getPrice() / 100.0);
            } else {
                money = UiHelper.formatMoney(item.getPrice() / 100.0);
            }
            holder.mTextType.setText(CrmUtils.rechargeTypeLabel(item.getDealType()));
        } else if (listType == 1) {
            AgentInfo item = expenditureList.get(position);
            finacialTime = item.getCreatedAt();
            holder.mTextType.setText(item.getShopName());
            // Expenditures always get a "-" prefix whatever the sign of the price; for example,
            // 800 becomes "-" followed by formatMoney(8.0).
            money = "-" + UiHelper.formatMoney(item.getPrice() / 100.0);
        }
        holder.mTextMoney.setText(money);
        // The same timestamp feeds both fields: month and day in one, hours and minutes in the
        // other.
        holder.mTextDay.setText(UiHelper.formatDate(finacialTime, "MM月dd"));
        holder.mTextTime.setText(UiHelper.formatDate(finacialTime, "HH:mm"));
    }

    FinacialAdapter setExpenditureList(List<AgentInfo> mExpenditureList) {
        expenditureList = mExpenditureList;
        return this;
    }

    @Override
    public int getItemCount() {
        // Count is zero when the selected list is null or listType is neither 0 nor 1, so no rows
        // are bound in those cases.
        int count = 0;
        if (listType == 0) {
            if (rechargeList != null) {
                count = rechargeList.size();
            }
        } else if (listType == 1) {
            if (expenditureList != null) {
                count = expenditureList.size();
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        onBindItemHolder((ViewHolder)holder, position);
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_day)
        TextView mTextDay;
        @BindView(R.id.text_time)
        TextView mTextTime;
        @BindView(R.id.lay_time)
        LinearLayout mLayTime;
        @BindView(R.id.text_money)
        TextView mTextMoney;
        @BindView(R.id.text_type)
        TextView mTextType;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
