/*
 * Connects AgentsInfoFragment's eleven @BindView fields to the inflated fragment layout. The
 * constructor finds each required view by id and type and assigns it, and unbind nulls them all so
 * the fragment no longer refers to a destroyed view hierarchy.
 */
package com.teltefen.crm.business.agents.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsInfoFragment_ViewBinding<T extends AgentsInfoFragment> implements Unbinder {
  protected T target;

  public AgentsInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message, so every id here must exist in the fragment layout.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mTextIdcard = Utils.findRequiredViewAsType(source, R.id.text_idcard, "field 'mTextIdcard'", TextView.class);
    target.mTextArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'mTextArea'", TextView.class);
    target.mTextStartdate = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'mTextStartdate'", TextView.class);
    target.mTextEnddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'mTextEnddate'", TextView.class);
    target.mTextCompanyname = Utils.findRequiredViewAsType(source, R.id.text_companyname, "field 'mTextCompanyname'", TextView.class);
    target.mTextCompanyadress = Utils.findRequiredViewAsType(source, R.id.text_companyadress, "field 'mTextCompanyadress'", TextView.class);
    target.mRecyclerLicense = Utils.findRequiredViewAsType(source, R.id.recycler_license, "field 'mRecyclerLicense'", RecyclerView.class);
    target.mRecyclerCompany = Utils.findRequiredViewAsType(source, R.id.recycler_company, "field 'mRecyclerCompany'", RecyclerView.class);
    target.mRecyclerAnnex = Utils.findRequiredViewAsType(source, R.id.recycler_annex, "field 'mRecyclerAnnex'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws: the first call nulls target at its end, and this check rejects any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextName = null;
    target.mTextPhone = null;
    target.mTextIdcard = null;
    target.mTextArea = null;
    target.mTextStartdate = null;
    target.mTextEnddate = null;
    target.mTextCompanyname = null;
    target.mTextCompanyadress = null;
    target.mRecyclerLicense = null;
    target.mRecyclerCompany = null;
    target.mRecyclerAnnex = null;
    // Dropping target last also means the binding itself stops holding the fragment.
    target = null;
  }
}
