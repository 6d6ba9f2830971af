package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.ViewBindingUtils;

public class RsaServiceAdapter$ViewHolder_ViewBinding implements Unbinder {

    public RsaServiceAdapter$ViewHolder_ViewBinding(RsaServiceAdapter.ViewHolder target, View source) {
        target.tvServiceType = ViewBindingUtils.findViewAsType(source,R.id.tv_service_type,"field 'tvServiceType'", TextView.class);
        target.tvServiceDesc = ViewBindingUtils.findViewAsType(source,R.id.tv_service_desc,"field 'tvServiceDesc'", TextView.class);
        target.tvServicePrice = ViewBindingUtils.findViewAsType(source,R.id.tv_service_price,"field 'tvServicePrice'", TextView.class);
        target.tvAdd = ViewBindingUtils.findViewAsType(source,R.id.tv_add,"field 'tvAdd'", TextView.class);
        target.tvRemove = ViewBindingUtils.findViewAsType(source,R.id.tv_remove,"field 'tvRemove'", TextView.class);
        target.flAddRemove = ViewBindingUtils.findViewAsType(source,R.id.fl_add_remove,"field 'flAddRemove'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
