/*
 * Exposes a service card's 28 tagged views and its root as final fields, found once through
 * mapBindings. The card is divided into image, name and tags, a regular and a member price group,
 * delivery and convenience, duration, rating, attributes and three buttons. Each group's container
 * and its texts have their own fields. No expressions are bound, so the dirty flag only says that
 * a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of service_item_4: a service of the list: icon, name, prices, delivery, duration, rating, tags and the cart button. */
public class ServiceItemBinding4 extends ViewDataBinding {
    /**
     * Tagged views take slots 1 to 28 and the root takes slot 0, so mapBindings is asked for 29
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.svg_view, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.tag_layout, 4);
        sViewsWithIds.put(R.id.tag_text, 5);
        sViewsWithIds.put(R.id.spares_tag_text, 6);
        // The regular price group (slots 7 to 11) and the member price group (slots 12 to 15) are
        // separate containers, each with its own price texts.
        sViewsWithIds.put(R.id.regular_price_group, 7);
        sViewsWithIds.put(R.id.original_price_text, 8);
        sViewsWithIds.put(R.id.discount_price_text, 9);
        sViewsWithIds.put(R.id.coupon_text, 10);
        sViewsWithIds.put(R.id.savings_text, 11);
        sViewsWithIds.put(R.id.member_price_group, 12);
        sViewsWithIds.put(R.id.member_price_text, 13);
        sViewsWithIds.put(R.id.grand_total_text, 14);
        sViewsWithIds.put(R.id.non_member_price_text, 15);
        sViewsWithIds.put(R.id.delivery_text, 16);
        sViewsWithIds.put(R.id.convenience_button, 17);
        sViewsWithIds.put(R.id.duration_layout, 18);
        sViewsWithIds.put(R.id.duration_icon, 19);
        sViewsWithIds.put(R.id.duration_text, 20);
        sViewsWithIds.put(R.id.rating_layout, 21);
        sViewsWithIds.put(R.id.rating_text, 22);
        sViewsWithIds.put(R.id.attribute_layout, 23);
        sViewsWithIds.put(R.id.warranty_text, 24);
        sViewsWithIds.put(R.id.capacity_text, 25);
        sViewsWithIds.put(R.id.details_button, 26);
        sViewsWithIds.put(R.id.info_button, 27);
        // This id is bound to the cartButton field, not to a field named after it.
        sViewsWithIds.put(R.id.cart_action_button, 28);
    }
    /**
     * Starts with every bit set (-1); the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatImageView svgView;
    public final TextView nameText;
    public final LinearLayout tagLayout;
    public final TextView tagText;
    public final TextView sparesTagText;
    public final LinearLayout regularPriceGroup;
    public final TextView originalPriceText;
    public final TextView discountPriceText;
    public final TextView couponText;
    public final TextView savingsText;
    public final LinearLayout memberPriceGroup;
    public final TextView memberPriceText;
    public final TextView grandTotalText;
    public final TextView nonMemberPriceText;
    public final TextView deliveryText;
    /**
     * A TextView, despite being a button; it receives no click wiring here.
     */
    public final TextView convenienceButton;
    public final LinearLayout durationLayout;
    public final AppCompatImageView durationIcon;
    public final TextView durationText;
    public final LinearLayout ratingLayout;
    public final TextView ratingText;
    public final LinearLayout attributeLayout;
    public final TextView warrantyText;
    public final TextView capacityText;
    public final TextView detailsButton;
    public final TextView infoButton;
    /**
     * Holds the view with id cart_action_button from slot 28.
     */
    public final TextView cartButton;

    public ServiceItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    /**
     * Indexes follow the table in sViewsWithIds. Changing one without the other hands a field the
     * wrong view, and the mistake is caught only when the view types differ.
     */
    public ServiceItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.svgView = (AppCompatImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.tagLayout = (LinearLayout) bindings[4];
        this.tagText = (TextView) bindings[5];
        this.sparesTagText = (TextView) bindings[6];
        this.regularPriceGroup = (LinearLayout) bindings[7];
        this.originalPriceText = (TextView) bindings[8];
        this.discountPriceText = (TextView) bindings[9];
        this.couponText = (TextView) bindings[10];
        this.savingsText = (TextView) bindings[11];
        this.memberPriceGroup = (LinearLayout) bindings[12];
        this.memberPriceText = (TextView) bindings[13];
        this.grandTotalText = (TextView) bindings[14];
        this.nonMemberPriceText = (TextView) bindings[15];
        this.deliveryText = (TextView) bindings[16];
        this.convenienceButton = (TextView) bindings[17];
        this.durationLayout = (LinearLayout) bindings[18];
        this.durationIcon = (AppCompatImageView) bindings[19];
        this.durationText = (TextView) bindings[20];
        this.ratingLayout = (LinearLayout) bindings[21];
        this.ratingText = (TextView) bindings[22];
        this.attributeLayout = (LinearLayout) bindings[23];
        this.warrantyText = (TextView) bindings[24];
        this.capacityText = (TextView) bindings[25];
        this.detailsButton = (TextView) bindings[26];
        this.infoButton = (TextView) bindings[27];
        this.cartButton = (TextView) bindings[28];
        // setRootTag is given the View parameter, while root.setTag above refers to the field
        // taken from slot 0.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor, so a new card reports pending until its first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no observable fields are bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the card's content is set by whoever holds the binding.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
