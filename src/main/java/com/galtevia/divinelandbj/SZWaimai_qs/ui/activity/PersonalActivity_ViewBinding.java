/*
 * Finds the personal screen's toolbar, three text views and three image views in a view tree and
 * stores them in PersonalActivity's fields, and clears those fields again on unbind. The
 * one-argument constructor searches the activity window's decor view, so the activity's content
 * must already be set when it runs. Each lookup is required and type-checked, so a missing id or a
 * widget of the wrong class fails when binding happens rather than at first use.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Uses the whole window's decor view as the search root, so any view anywhere in the activity's
   * hierarchy can be matched by id.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.iv_card_1 = Utils.findRequiredViewAsType(source, R.id.iv_card_1, "field 'iv_card_1'", ImageView.class);
    target.iv_card_2 = Utils.findRequiredViewAsType(source, R.id.iv_card_2, "field 'iv_card_2'", ImageView.class);
    target.iv_card_3 = Utils.findRequiredViewAsType(source, R.id.iv_card_3, "field 'iv_card_3'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // Copying target into a local and nulling the field before clearing the views makes a second
    // unbind call fail here with IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_id_card = null;
    target.iv_card_1 = null;
    target.iv_card_2 = null;
    target.iv_card_3 = null;
  }
}
