/*
 * Fills the six view fields of a RsaServiceAdapter row holder from the row's root view. Through
 * findRequiredViewAsType it throws if any id is missing or has another type, and unbind leaves the
 * fields set.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class RsaServiceAdapter$ViewHolder_ViewBinding implements Unbinder {

    public RsaServiceAdapter$ViewHolder_ViewBinding(RsaServiceAdapter.ViewHolder target, View source) {
        target.tvServiceType = Utils.findRequiredViewAsType(source,R.id.tv_service_type,"field 'tvServiceType'", TextView.class);
        target.tvServiceDesc = Utils.findRequiredViewAsType(source,R.id.tv_service_desc,"field 'tvServiceDesc'", TextView.class);
        target.tvServicePrice = Utils.findRequiredViewAsType(source,R.id.tv_service_price,"field 'tvServicePrice'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source,R.id.tv_add,"field 'tvAdd'", TextView.class);
        target.tvRemove = Utils.findRequiredViewAsType(source,R.id.tv_remove,"field 'tvRemove'", TextView.class);
        target.flAddRemove = Utils.findRequiredViewAsType(source,R.id.fl_add_remove,"field 'flAddRemove'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
