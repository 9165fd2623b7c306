/*
 * Shows shop types as a two-level expandable list and returns the tapped child type to the caller.
 * loadData builds the Dagger component that injects the presenter, attaches the adapter and click
 * listener, then asks the presenter to load types. The presenter calls back showStoreTypes, which
 * hands the list to the adapter and refreshes it. A child tap goes back to the presenter, which
 * puts the chosen type in the result intent and closes the screen.
 */
package com.teltefen.crm.business.crm.store.type;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/store/type")
public class StoreTypePickActivity extends BaseActivity implements StoreTypeContract.View2 {

    @BindView(R.id.expand_storetype)
    ExpandableListView mExpandStoretype;

    @Inject
    StoreTypePickPresenter presenter;

    private StoreTypeAdapter adapter;

    @Override
    public void loadData() {
        // Injection has to come first, since presenter is used at the end of this method and by
        // child clicks.
        CrmComponent.builder()
                .setComponentModule(new ComponentModule().setStoreType(this))
                .setAppComponent2(((App) getApplication()).getAppComponent()).build()
                .inject(this);
        mExpandStoretype.setAdapter(adapter = new StoreTypeAdapter());
        // A transparent ColorDrawable hides the default group indicator. Expansion is shown
        // instead by the state of the title's end drawable in getGroupView.
        mExpandStoretype.setGroupIndicator(new ColorDrawable(0));
        mExpandStoretype.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return onChildClicked(parent, v, groupPosition, childPosition, id);
            }
        });
        presenter.loadTypes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_type_pick;
    }

    @Override
    public com.teltefen.crm.base.Presenter getPresenter() {
        return getTypePresenter();
    }

    public StoreTypeContract.Presenter getTypePresenter() {
        return presenter;
    }

    @Override
    public void showStoreTypes(List<ShopType> types) {
        // The adapter keeps the same list object the presenter holds, so click positions line up
        // with the presenter's data.
        adapter.setTypes(types);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returning true marks the click as handled. Group and child positions pass to the presenter
     * unchanged.
     */
    boolean onChildClicked(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        presenter.onTypeSelected(groupPosition, childPosition);
        return true;
    }

    /**
     * Adapter over the list of top-level types, each with its children. With no list set, it
     * reports zero groups.
     */
    private class StoreTypeAdapter extends BaseExpandableListAdapter {

        private List<ShopType> types;

        private LayoutInflater inflater;

        /**
         * State sets for the group title's end drawable: selected when the group is expanded,
         * empty when it is collapsed.
         */
        private final int[] selectedState = {android.R.attr.state_selected};

        private final int[] emptyState = {android.R.attr.state_empty};

        StoreTypeAdapter setTypes(List<ShopType> types) {
            this.types = types;
            return this;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return types.get(groupPosition).getChildren().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are the positions themselves, as with groups.
            return childPosition;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, leaving convertView unused. The inflater is
            // taken lazily from the parent's context.
            if (inflater == null)
                inflater = LayoutInflater.from(parent.getContext());
            TextView view = (TextView) inflater.inflate(R.layout.item_store_type_child, null);
            view.setText(((ShopType) getChild(groupPosition, childPosition)).getTypeName());
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Returns zero when no list is set yet or the group's child list is null, so such
            // groups expand to nothing.
            return types != null
                    && types.get(groupPosition).getChildren() != null
                    ? types.get(groupPosition).getChildren().size() : 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return types.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return types == null ? 0 : types.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (inflater == null)
                inflater = LayoutInflater.from(parent.getContext());
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_store_type_parent, null);
            TextView title = (TextView) view.findViewById(R.id.text_title);
            // Index 2 of getCompoundDrawablesRelative is the end drawable, which the title in the
            // parent layout must define.
            title.getCompoundDrawablesRelative()[2].setState(isExpanded ? selectedState : emptyState);
            title.setText(((ShopType) getGroup(groupPosition)).getTypeName());
            return view;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable for the OnChildClickListener to fire.
            return true;
        }
    }
}
