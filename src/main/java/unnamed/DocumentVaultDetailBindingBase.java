/*
 * Abstract binding that keeps typed references to a screen's views: a toolbar with its title and
 * logo container, name, number and email with a verification icon and link, and rows with labels
 * for vehicles, addresses, orders, offers and the document vault. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then stores each view it
 * receives in a public final field. Subclasses and callers then reach the views without looking
 * them up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentVaultDetailBindingBase extends ViewDataBinding {
    public final AppCompatImageView imvEmailVerified;
    public final AppCompatImageView ivCar;
    public final ConstraintLayout layToolbar;
    /**
     * llAddress through llVehicle are the row containers; the text of each row lives in separate
     * TextView fields below, so hiding a row means hiding its container.
     */
    public final LinearLayoutCompat llAddress;
    public final LinearLayoutCompat llDocumentVault;
    public final LinearLayoutCompat llOffer;
    public final LinearLayoutCompat llOrder;
    public final LinearLayoutCompat llVehicle;
    public final FrameLayout logoContainer;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvAddressManagement;
    public final TextView tvDocumentVault;
    public final TextView tvDocumentVaultDesc;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvOrder;
    public final TextView tvOrderManagement;
    public final TextView tvToolbar;
    public final TextView tvVehicle;
    public final TextView tvVehicleManagement;
    public final TextView txvEmail;
    public final TextView txvVerifyEmail;

    /**
     * View parameters come in the same order as the fields. Many share the type TextView, so
     * swapping two of them still compiles but silently puts the wrong view behind a field name.
     */
    protected DocumentVaultDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvEmailVerified, AppCompatImageView ivCar, ConstraintLayout layToolbar, LinearLayoutCompat llAddress, LinearLayoutCompat llDocumentVault, LinearLayoutCompat llOffer, LinearLayoutCompat llOrder, LinearLayoutCompat llVehicle, FrameLayout logoContainer, Toolbar toolbar, TextView tvAddress, TextView tvAddressManagement, TextView tvDocumentVault, TextView tvDocumentVaultDesc, TextView tvName, TextView tvNumber, TextView tvOrder, TextView tvOrderManagement, TextView tvToolbar, TextView tvVehicle, TextView tvVehicleManagement, TextView txvEmail, TextView txvVerifyEmail) {
        // The base class has to be set up before any field is assigned; _localFieldCount is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imvEmailVerified = imvEmailVerified;
        this.ivCar = ivCar;
        this.layToolbar = layToolbar;
        this.llAddress = llAddress;
        this.llDocumentVault = llDocumentVault;
        this.llOffer = llOffer;
        this.llOrder = llOrder;
        this.llVehicle = llVehicle;
        this.logoContainer = logoContainer;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAddressManagement = tvAddressManagement;
        this.tvDocumentVault = tvDocumentVault;
        this.tvDocumentVaultDesc = tvDocumentVaultDesc;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOrder = tvOrder;
        this.tvOrderManagement = tvOrderManagement;
        this.tvToolbar = tvToolbar;
        this.tvVehicle = tvVehicle;
        this.tvVehicleManagement = tvVehicleManagement;
        this.txvEmail = txvEmail;
        this.txvVerifyEmail = txvVerifyEmail;
    }
}
