/*
 * Fills the four view fields of one RsaServiceCartAdapter.ViewHolder from its row view, checking
 * each view's class. ButterKnife.bind in the ViewHolder constructor finds this class through the
 * holder's nested binary name plus _ViewBinding. cell_service_selected must therefore contain all
 * four ids, or binding throws before the typefaces are set.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class RsaServiceCartAdapter$ViewHolder_ViewBinding implements Unbinder {

    public RsaServiceCartAdapter$ViewHolder_ViewBinding(RsaServiceCartAdapter.ViewHolder target,
                                                        View source) {
        target.tvServiceName = Utils.findRequiredViewAsType(source,
                R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvServiceDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
        target.tvServicePrice = Utils.findRequiredViewAsType(source,
                R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source,
                R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
