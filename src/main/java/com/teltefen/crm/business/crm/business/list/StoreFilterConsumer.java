/*
 * Handles taps in the filter popup's type list. It toggles the tapped entry's flag, flags entry 0
 * whenever a tap leaves nothing else flagged, and updates the shared options list so it holds one
 * "类型" option listing the flagged labels and their positions. The types list, the options list and
 * both adapters come from BusinessListActivity.setupFilterViews and are shared with its reset and
 * confirm handlers, so confirmFilter later reads what is changed here.
 */
package com.teltefen.crm.business.crm.business.list;

import io.reactivex.functions.Consumer;

import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

final class StoreFilterConsumer implements io.reactivex.functions.Consumer {

    private final ReceivedListFragment.FilterAdapter adapter;
    private final List types;
    private final List options;
    private final StoreListActivity.FilterAdapter optionAdapter;

    private StoreFilterConsumer(ReceivedListFragment.FilterAdapter adapter, List types, List options, StoreListActivity.FilterAdapter optionAdapter) {
        this.adapter = adapter;
        this.types = types;
        this.options = options;
        this.optionAdapter = optionAdapter;
    }

    public static Consumer create(ReceivedListFragment.FilterAdapter adapter, List types, List options, StoreListActivity.FilterAdapter optionAdapter) {
        return new StoreFilterConsumer(adapter, types, options, optionAdapter);
    }

    // 切换选中的类型，并同步已选筛选条件
    @Override
    public void accept(Object value) throws Exception {
        StoreListActivity.FilterOption filterOption = new StoreListActivity.FilterOption();
        Integer position = (Integer) value;
        // The new option starts as just the tapped label with its position as id; for example,
        // tapping position 2 gives id "2".
        TaggedValue item = (TaggedValue) adapter.getItems().get(position);
        filterOption.value = item.getLabel();
        filterOption.id = String.valueOf(position);

        // This is an identity check: flag handling runs only while the adapter holds the very list
        // passed in as types.
        if (adapter.getItems() == types) {
            if (position != 0) {
                item.setFlag(!item.isFlag());
                // Turning off the last flagged entry falls back to entry 0 and marks the option
                // "全部", which removes it below.
                if (!item.isFlag()) {
                    boolean flag = false;
                    for (TaggedValue item1 : (List<TaggedValue>) adapter.getItems()) {
                        if (item1.isFlag()) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        ((TaggedValue) adapter.getItems().get(0)).setFlag(true);
                        filterOption.value = "全部";
                    }
                } else
                    ((TaggedValue) adapter.getItems().get(0)).setFlag(false);
            } else {
                // Tapping entry 0 clears every other selection and flags only entry 0.
                for (TaggedValue item1 : (List<TaggedValue>) adapter.getItems())
                    item1.setFlag(false);
                ((TaggedValue) adapter.getItems().get(0)).setFlag(true);
            }

            if (adapter.getItems() == types)
                filterOption.key = "类型";
            else
                filterOption.key = "店铺成熟度";
        }
        // The lookup relies on FilterOption.equals to find the option already in the list.
        int indexOf = options.indexOf(filterOption);

        if (indexOf > -1) {
            if (filterOption.value.equals("全部"))
                options.remove(indexOf);
            else {
                // Rebuilds value and id from all flagged entries; for example, flags at positions
                // 1 and 3 with labels A and D give value "A,D" and id "1,3".
                StringBuilder value1 = new StringBuilder();
                StringBuilder id = null;
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (((TaggedValue) adapter.getItems().get(i)).isFlag()) {
                        value1.append(((TaggedValue) adapter.getItems().get(i)).getLabel() + ",");
                        if (adapter.getItems() == types) {
                            if (id == null)
                                id = new StringBuilder();
                            id.append(i + ",");
                        }
                    }
                }
                if (id != null)
                    ((StoreListActivity.FilterOption) options.get(indexOf)).id = UiHelper.removeTrailingComma(id.toString());

                ((StoreListActivity.FilterOption) options.get(indexOf)).value = UiHelper.removeTrailingComma(value1.toString());
            }
        } else {
            // A first selection is added only when its value is not "全部".
            if (!filterOption.value.equals("全部"))
                options.add(filterOption);
        }
        // Both adapters are refreshed, because the tapped list and the chosen-options grid both
        // changed.
        optionAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }
}
