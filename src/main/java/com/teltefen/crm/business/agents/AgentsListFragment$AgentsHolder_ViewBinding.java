/*
 * Binds the six views of one agent row to the fields of an AgentsListFragment.AgentsHolder, and
 * clears them again on unbind. Each view is looked up by id in the row's root view and cast to the
 * field's type. ButterKnife's findRequiredViewAsType throws if an id is missing from the layout or
 * the view has another type. The binding keeps its target only until unbind is called.
 */
package com.teltefen.crm.business.agents;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentsListFragment$AgentsHolder_ViewBinding<T extends AgentsListFragment.AgentsHolder> implements Unbinder {
  protected T target;

  public AgentsListFragment$AgentsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextEndagents = Utils.findRequiredViewAsType(source, R.id.text_endagents, "field 'mTextEndagents'", TextView.class);
    target.mTextPrincipal = Utils.findRequiredViewAsType(source, R.id.text_principal, "field 'mTextPrincipal'", TextView.class);
    target.mTextArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'mTextArea'", TextView.class);
    target.mTextCompanyName = Utils.findRequiredViewAsType(source, R.id.text_companyname, "field 'mTextCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the null check and the field clearing work on one reference, and
    // this.target is nulled only at the end.
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mTextName = null;
    target.mTextEndagents = null;
    target.mTextPrincipal = null;
    target.mTextArea = null;
    target.mTextCompanyName = null;

    this.target = null;
  }
}
