/*
 * Assigns the list, toolbar title and toolbar fields of FAQActivity by looking up their ids in the
 * given view and checking each type. A missing or mistyped id raises an error naming the field.
 * unbind does nothing.
 */
package com.zenviro.pitstopcustomerapp.presentation.faq;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class FAQActivity_ViewBinding implements Unbinder {
  public FAQActivity_ViewBinding(FAQActivity activity, View view) {
    activity.mFaqList = Utils.findRequiredViewAsType(view, R.id.faq_list, "field 'mFaqList'", ExpandableListView.class);
    activity.mToolbarHeader = Utils.findRequiredViewAsType(view, R.id.txv_toolbar_header, "field 'mToolbarHeader'", TextView.class);
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
