/*
 * Finds ResetPassWordActivity's toolbar, three input fields and submit button by id and stores
 * them in the activity, then clears them on unbind. The lookups are required and type-checked, so
 * a layout missing any of these ids fails as soon as the binding is created.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

public class ResetPassWordActivity_ViewBinding implements Unbinder {
  private ResetPassWordActivity target;

  public ResetPassWordActivity_ViewBinding(ResetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassWordActivity_ViewBinding(ResetPassWordActivity target, View source) {
    this.target = target;

    // The field is called toolbar but the view id is tool_bar; the message string names the field
    // so a failure points at the Java side.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.et_lable0 = Utils.findRequiredViewAsType(source, R.id.et_lable0, "field 'et_lable0'", EditText.class);
    target.et_lable1 = Utils.findRequiredViewAsType(source, R.id.et_lable1, "field 'et_lable1'", EditText.class);
    target.et_lable2 = Utils.findRequiredViewAsType(source, R.id.et_lable2, "field 'et_lable2'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPassWordActivity target = this.target;
    // unbind can succeed only once; after target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_lable0 = null;
    target.et_lable1 = null;
    target.et_lable2 = null;
    target.tv_submit = null;
  }
}
