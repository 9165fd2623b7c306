package com.teltefen.crm.business.agents.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.teltefen.crm.R;

/**
 * Fills each StoreStatusHolder field by view id. The ids must exist in item_crm_store_status as
 * TextViews.
 */
public class AgentsStoreFragment$StoreStatusHolder_ViewBinding<T extends AgentsStoreFragment.StoreStatusHolder> implements Unbinder {
  protected T target;

  public AgentsStoreFragment$StoreStatusHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextName = b_2.a(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = b_2.a(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextStatus = b_2.a(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
  }
}
