/*
 * Three-column picker: choosing a province loads its sub-regions, choosing a city loads its
 * streets into the area column, and choosing an area hands all three picks to the presenter's
 * finishWithResult. Each column is a RegionAdapter holding its items and a selected index, where
 * -1 means nothing is selected. The click handlers cascade: a new province clears the city and
 * area selections and the area list, and a new city clears the area selection and list. The header
 * text shows the province, or the province and city, picked so far. Lists arrive through
 * showProvinces, showCities and showAreas.
 */
package com.teltefen.crm.business.crm.store.region;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.RegionEntity;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/store/region")
public class RegionPickerActivity extends BaseActivity implements RegionPickerContract.View2 {

    @Inject
    RegionPresenter presenter;

    @BindView(R.id.text_content)
    TextView mTextContent;
    @BindView(R.id.recycler_province)
    RecyclerView mRecyclerProvince;
    @BindView(R.id.recycler_city)
    RecyclerView mRecyclerCity;
    @BindView(R.id.recycler_area)
    RecyclerView mRecyclerArea;

    private RegionAdapter provinceAdapter;
    private RegionAdapter cityAdapter;
    private RegionAdapter areaAdapter;

    /**
     * Requires a province and a city to be selected, since it reads both by their selected index;
     * either index at -1 makes the get call throw. Unlike the other handlers it has no
     * same-position check, so tapping the chosen area again still finishes.
     */
    void onAreaSelected(Integer position) throws Exception {
        int preSelected = areaAdapter.getSelectedPosition();
        areaAdapter.setSelectedPosition(position);
        // Rebinding only the old and new rows moves the highlight without redrawing the list.
        // preSelected is -1 on the first pick.
        areaAdapter.notifyItemChanged(preSelected);
        areaAdapter.notifyItemChanged(position);
        RegionEntity region1 = provinceAdapter.getItems().get(provinceAdapter.getSelectedPosition());
        RegionEntity region2 = cityAdapter.getItems().get(cityAdapter.getSelectedPosition());
        RegionEntity region3 = areaAdapter.getItems().get(position);
        presenter.finishWithResult(region1, region2, region3);
    }

    @Override
    public void showProvinces(List<RegionEntity> regions) {
        // Replaces the list reference only; the province selection index is left as it was.
        provinceAdapter.setItems(regions);
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    public Presenter getPresenter() {
        return getContractPresenter();
    }

    void onCitySelected(Integer position) throws Exception {
        int preSelected = cityAdapter.getSelectedPosition();
        // Returns early on the same position, so tapping the current city again neither clears nor
        // reloads the areas. position is unboxed for this comparison.
        if (preSelected == position)
            return;
        // The header becomes "province city"; for example, province A and city B give "A B".
        mTextContent.setText(String.format("%s %s", provinceAdapter.getItems().get(provinceAdapter.getSelectedPosition()).name, cityAdapter.getItems().get(position).name));
        cityAdapter.setSelectedPosition(position);
        cityAdapter.notifyItemChanged(preSelected);
        cityAdapter.notifyItemChanged(position);
        // The area selection resets to -1, and the area list is emptied in place before new areas
        // are requested, so the previous city's areas can't be tapped in the meantime. Whoever
        // else holds that list also sees it empty.
        areaAdapter.setSelectedPosition(-1);
        if (areaAdapter.getItems() != null)
            areaAdapter.getItems().clear();
        areaAdapter.notifyDataSetChanged();
        // Loads the chosen city's streets by its id.
        presenter.loadStreets(cityAdapter.getItems().get(position).id);
    }

    @Override
    public void showCities(List<RegionEntity> regions) {
        cityAdapter.setItems(regions);
        cityAdapter.notifyDataSetChanged();
    }

    void onProvinceSelected(Integer position) throws Exception {
        int preSelected = provinceAdapter.getSelectedPosition();
        // Same early return as for cities: tapping the current province again does nothing.
        if (preSelected == position)
            return;
        mTextContent.setText(provinceAdapter.getItems().get(position).name);
        provinceAdapter.setSelectedPosition(position);
        provinceAdapter.notifyItemChanged(preSelected);
        provinceAdapter.notifyItemChanged(position);
        // The city selection drops to -1, but the city list stays until showCities replaces it.
        // Areas are reset and emptied as for a city change.
        cityAdapter.setSelectedPosition(-1);
        areaAdapter.setSelectedPosition(-1);
        if (areaAdapter.getItems() != null)
            areaAdapter.getItems().clear();
        areaAdapter.notifyDataSetChanged();
        // Requests sub-regions of the chosen province by its id.
        presenter.loadSubRegions(provinceAdapter.getItems().get(position).id);
    }

    @Override
    public void showAreas(List<RegionEntity> regions) {
        areaAdapter.setItems(regions);
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        // Injection comes first, because the click handlers call the presenter. Each column then
        // gets its own adapter and its own click consumer.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setStoreRegion(this))
                .build()
                .inject(this);
        mRecyclerProvince.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerProvince.setAdapter(provinceAdapter = new RegionAdapter());
        provinceAdapter.observePositionClick(ProvinceSelectConsumer.create(this));
        mRecyclerCity.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerCity.setAdapter(cityAdapter = new RegionAdapter());
        cityAdapter.observePositionClick(CitySelectConsumer.create(this));
        mRecyclerArea.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerArea.setAdapter(areaAdapter = new RegionAdapter());
        areaAdapter.observePositionClick(AreaSelectConsumer.create(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_picker;
    }

    public RegionPickerContract.Presenter getContractPresenter() {
        return presenter;
    }

    /**
     * Static holder that keeps only the checked text view of a region row.
     */
    static class ReginHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctv)
        AppCompatCheckedTextView mCtv;

        ReginHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class RegionAdapter extends BaseClickAdapter {
        private List<RegionEntity> items;
        /**
         * Boxed Integer that starts at -1, meaning no row is selected.
         */
        private Integer selectedPosition = -1;

        public ReginHolder createItemHolder(ViewGroup parent, int type) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new ReginHolder(itemView);
        }

        public Integer getSelectedPosition() {
            return selectedPosition;
        }

        public void bindItem(ReginHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            RegionEntity region = items.get(position);
            holder.mCtv.setText(region.name);
            // Comparing int with Integer unboxes selectedPosition, so values are compared. Only
            // the selected row is marked selected, which drives its highlight.
            holder.mCtv.setSelected(position == selectedPosition);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setSelectedPosition(Integer selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public void setItems(List<RegionEntity> items) {
            // Keeps the caller's list, not a copy; the select handlers later clear it in place.
            this.items = items;
        }

        public List<RegionEntity> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from createItemHolder, so this cast holds.
            bindItem((ReginHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return createItemHolder(parent, type);
        }
    }

}
