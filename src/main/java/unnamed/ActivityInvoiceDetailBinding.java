/*
 * Holds the 28 views of an invoice screen, plus its LinearLayout root, taken from one mapBindings
 * pass. They cover the order and partner header, the customer and vehicle details, a line-item
 * list, and the totals with discount, convenience and three tax rows. Every amount and label is a
 * plain TextView that this binding never writes. executeBindings only clears the dirty flags, so
 * the screen code sets each text itself once the binding exists. Slot numbers tie the static map
 * to the constructor's casts, so the two must change together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_invoice_detail: an order's invoice. */
public class ActivityInvoiceDetailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Stays null: no included layouts are mapped, so every slot comes from this layout's own
        // ids.
        sIncludes = null;
        // Fills slots 1 to 28; slot 0 is the root, hence 29 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.order_number_text, 2);
        sViewsWithIds.put(R.id.invoice_title_text, 3);
        sViewsWithIds.put(R.id.partner_name_text, 4);
        sViewsWithIds.put(R.id.partner_address_text, 5);
        sViewsWithIds.put(R.id.partner_gst_text, 6);
        sViewsWithIds.put(R.id.more_info_button, 7);
        sViewsWithIds.put(R.id.download_button, 8);
        sViewsWithIds.put(R.id.quote_items_recycler, 9);
        sViewsWithIds.put(R.id.customer_name_text, 10);
        sViewsWithIds.put(R.id.customer_phone_text, 11);
        sViewsWithIds.put(R.id.customer_email_text, 12);
        sViewsWithIds.put(R.id.vehicle_details_text, 13);
        sViewsWithIds.put(R.id.order_id_text, 14);
        sViewsWithIds.put(R.id.date_text, 15);
        sViewsWithIds.put(R.id.service_start_date_text, 16);
        sViewsWithIds.put(R.id.subtotal_value, 17);
        sViewsWithIds.put(R.id.discount_layout, 18);
        sViewsWithIds.put(R.id.discount_value, 19);
        sViewsWithIds.put(R.id.convenience_layout, 20);
        sViewsWithIds.put(R.id.convenience_value, 21);
        sViewsWithIds.put(R.id.cgst_label, 22);
        sViewsWithIds.put(R.id.cgst_value, 23);
        sViewsWithIds.put(R.id.sgst_label, 24);
        sViewsWithIds.put(R.id.sgst_value, 25);
        sViewsWithIds.put(R.id.igst_label, 26);
        sViewsWithIds.put(R.id.igst_value, 27);
        sViewsWithIds.put(R.id.total_value, 28);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView orderNumberText;
    public final TextView invoiceTitleText;
    public final TextView partnerNameText;
    public final TextView partnerAddressText;
    public final TextView partnerGstText;
    /**
     * moreInfoButton is a TextView, unlike downloadButton, which is a Button; both accept click
     * listeners, as any View does.
     */
    public final TextView moreInfoButton;
    public final Button downloadButton;
    public final RecyclerView quoteItemsRecycler;
    public final TextView customerNameText;
    public final TextView customerPhoneText;
    public final TextView customerEmailText;
    public final TextView vehicleDetailsText;
    public final TextView orderIdText;
    public final TextView dateText;
    public final TextView serviceStartDateText;
    public final TextView subtotalValue;
    /**
     * discountLayout and convenienceLayout are LinearLayouts kept as fields separate from their
     * value texts, so code can act on the container and on the value independently.
     */
    public final LinearLayout discountLayout;
    public final TextView discountValue;
    public final LinearLayout convenienceLayout;
    public final TextView convenienceValue;
    /**
     * cgst, sgst and igst each have separate label and value fields, six TextViews in all, so each
     * label's text and its amount are set independently.
     */
    public final TextView cgstLabel;
    public final TextView cgstValue;
    public final TextView sgstLabel;
    public final TextView sgstValue;
    public final TextView igstLabel;
    public final TextView igstValue;
    public final TextView totalValue;
    public final LinearLayout rootView;

    public ActivityInvoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots: 28 ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityInvoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.orderNumberText = (TextView) bindings[2];
        this.invoiceTitleText = (TextView) bindings[3];
        this.partnerNameText = (TextView) bindings[4];
        this.partnerAddressText = (TextView) bindings[5];
        this.partnerGstText = (TextView) bindings[6];
        this.moreInfoButton = (TextView) bindings[7];
        this.downloadButton = (Button) bindings[8];
        this.quoteItemsRecycler = (RecyclerView) bindings[9];
        this.customerNameText = (TextView) bindings[10];
        this.customerPhoneText = (TextView) bindings[11];
        this.customerEmailText = (TextView) bindings[12];
        this.vehicleDetailsText = (TextView) bindings[13];
        this.orderIdText = (TextView) bindings[14];
        this.dateText = (TextView) bindings[15];
        this.serviceStartDateText = (TextView) bindings[16];
        this.subtotalValue = (TextView) bindings[17];
        this.discountLayout = (LinearLayout) bindings[18];
        this.discountValue = (TextView) bindings[19];
        this.convenienceLayout = (LinearLayout) bindings[20];
        this.convenienceValue = (TextView) bindings[21];
        this.cgstLabel = (TextView) bindings[22];
        this.cgstValue = (TextView) bindings[23];
        this.sgstLabel = (TextView) bindings[24];
        this.sgstValue = (TextView) bindings[25];
        this.igstLabel = (TextView) bindings[26];
        this.igstValue = (TextView) bindings[27];
        this.totalValue = (TextView) bindings[28];
        // Slot 0, the root LinearLayout. Its tag is cleared once mapping is done, and the binding
        // is then stored on root.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, which lasts from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId; nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so there is never a change to handle and
        // false is returned.
        return false;
    }
}
