/*
 * Shows a store's contacts in a paged list inside a pull-to-refresh scroll view, and leaves all
 * loading and navigation to the hosting activity's screen presenter. loadData sets up the list,
 * the refresh and scroll listeners and the row-click handler, then calls setRefreshing, which asks
 * the presenter for page 1. Results come back through setContacts or updateContactAt, which hand
 * the list to the adapter and redraw rows. The add button is shown only for business stores and
 * opens the add-contact screen.
 */
package com.teltefen.crm.business.crm.store.contacts.list;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class ContactsListFragment extends BaseFragment<StoredetailActivity> {
    @BindView(R.id.btn_addcontacts)
    TextView mBtnAddcontacts;
    @BindView(R.id.recycler_contacts)
    RecyclerView mRecyclerContacts;
    @BindView(R.id.refresh_contacts)
    SwipeRefreshLayout mRefreshContacts;
    @BindView(R.id.scrollView_contacts)
    NestedScrollView mScrollViewContacts;
    private ContactsListFragment.ContactAdapter adapter;



    /**
     * The position argument goes unchanged to loadContacts as the page to load, and the spinner is
     * stopped before the request.
     */
    @Override
    public void onItemRangeChanged(int position, int itemCount) {
        super.onItemRangeChanged(position, itemCount);

        mRefreshContacts.setRefreshing(false);
        activity.getScreenPresenter().loadContacts(position);

    }

    @Override
    public void loadData() {
        // Checked only when loadData runs, so a change in store type shows only after the next
        // loadData call.
        mBtnAddcontacts.setVisibility(activity.getScreenPresenter().isBusinessStore() ? View.VISIBLE : View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // With nested scrolling off, the enclosing NestedScrollView handles the scroll instead of
        // the list.
        mRecyclerContacts.setNestedScrollingEnabled(false);

        mRecyclerContacts.setLayoutManager(layoutManager);
        // The adapter field is assigned here, before the click observer and listeners below can
        // use it.
        mRecyclerContacts.setAdapter(adapter = new ContactsListFragment.ContactAdapter());

        UiHelper.bindRefreshListener(mRefreshContacts, this);
        UiHelper.bindNestedScrollRefresh(mRefreshContacts, mScrollViewContacts, layoutManager, this);

        // A tapped row's position goes to the presenter to open that contact's detail; the cast
        // assumes the click observer emits Integer values.
        adapter.observePositionClick(position -> removeContact((Integer) position));

        // Starts the first load: setRefreshing requests page 1 whatever argument it receives.
        setRefreshing(false);
    }

    void removeContact(Integer position) throws Exception {
        activity.getScreenPresenter().openContactDetail(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_detail_contacts;
    }

    /**
     * Bound to the add button by the view-binding class, whose listener ignores repeated quick
     * taps.
     */
    @OnClick(R.id.btn_addcontacts)
    public void onClick() {
        activity.getScreenPresenter().openAddContact();

    }

    /**
     * Does nothing until loadData has created the adapter; otherwise it redraws every row, since
     * the whole list may have changed.
     */
    public void setContacts(List<ShopContact> contacts) {
        if (adapter != null) {
            adapter.setContacts(contacts);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires loadData to have run, because adapter is used here without a null check; only the
     * row at index is redrawn, so the new list must match the old one everywhere else.
     */
    public void updateContactAt(List<ShopContact> contacts, int index) {
        adapter.setContacts(contacts);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);

        // Whatever refreshing is, the spinner is turned off here and the next line asks for page
        // 1.
        mRefreshContacts.setRefreshing(false);
        // reload from the first page
        activity.getScreenPresenter().loadContacts(1);
    }

    private class ContactAdapter extends BaseClickAdapter {
        private List<ShopContact> contacts;

        void setContacts(List<ShopContact> contacts) {
            this.contacts = contacts;
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first setContacts call, counts as empty instead of
            // throwing.
            return contacts == null ? 0 : contacts.size();
        }

        public ContactHolder createContactHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                    item_store_contact, parent, false);
            return new ContactHolder(view);
        }

        public void bindContact(ContactHolder holder, int position) {
            // Passes this row's position to the base adapter's click wiring on every bind,
            // including when a view is recycled.
            bindPositionClick(holder.itemView, position);

            ShopContact contact = contacts.get(position);
            holder.mBtnPhone.setText(contact.getContacterPhone());
            holder.mTextName.setText(contact.getContacterName());
            // set even when there is none, so a recycled row drops the previous contact's duty
            holder.mTextPosition.setText(contact.getContacterRole());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only ContactHolder instances.
            bindContact((ContactHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createContactHolder(parent, viewType);
        }
    }

    /**
     * Holds one row's views, filled in by ButterKnife.bind through the matching view-binding
     * class.
     */
    class ContactHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_position)
        TextView mTextPosition;
        @BindView(R.id.btn_phone)
        TextView mBtnPhone;

        ContactHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
