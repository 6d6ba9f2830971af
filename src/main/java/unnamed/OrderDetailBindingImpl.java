/*
 * Data binding for an order-detail layout that has no variables of its own: it maps 44 view slots
 * from the inflated root, eight of which hold included child bindings, and forwards invalidation,
 * lifecycle and execution to those children. A single dirty bit is set under the instance lock by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports it along with any
 * child's pending state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;
import androidx.lifecycle.LifecycleOwner;

public class OrderDetailBindingImpl extends OrderDetailBinding2 {
	/**
	 * Sized to the same 44 slots that mapBindings fills.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
			44);

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// Included layouts and the binding slots of the views that carry ids
	static {
		// The view in slot 0 (the root FrameLayout) holds one include, which is stored in slot 9
		// and later cast to the empty-layout binding.
		sIncludes.setIncludes(0, new String[] { "lay_no_internet" }, new int[] { 9 }, new int[] { R.layout.lay_no_internet});
		// The view in slot 1 (the content LinearLayout) holds seven includes, which are stored in
		// slots 2 to 8 in the listed order. The three arrays must stay the same length and aligned
		// by position.
		sIncludes.setIncludes(1,
				new String[] { "lay_order_detail_summary_part",
						"lay_advisor",
						"lay_order_detail_refer",
						"lay_cancellation_reschedule_policy",
						"lay_order_detail_recent_activity_part",
						"lay_refund_details",
						"lay_payment_details" },
				new int[] { 2, 3, 4, 5, 6, 7, 8 },
				new int[] { R.layout.lay_order_detail_summary_part, R.layout.lay_advisor,
						R.layout.lay_order_detail_refer,
						R.layout.lay_cancellation_reschedule_policy,
						R.layout.lay_order_detail_recent_activity_part,
						R.layout.lay_refund_details,
						R.layout.lay_payment_details });
		// Views with ids take slots 10 to 43, and each slot number is the index the constructor
		// casts from.
		sViewsWithIds.put(R.id.reschedule_status, 10);
		sViewsWithIds.put(R.id.ll_pay_amt, 11);
		sViewsWithIds.put(R.id.tv_pay_now, 12);
		sViewsWithIds.put(R.id.tv_paid, 13);
		sViewsWithIds.put(R.id.ll_consultation_policy, 14);
		sViewsWithIds.put(R.id.seperator, 15);
		sViewsWithIds.put(R.id.summaryView, 16);
		sViewsWithIds.put(R.id.webViewLayout, 17);
		sViewsWithIds.put(R.id.sep2, 18);
		sViewsWithIds.put(R.id.myServiceView, 19);
		sViewsWithIds.put(R.id.sep4, 20);
		sViewsWithIds.put(R.id.orderPriceDetailLayout, 21);
		sViewsWithIds.put(R.id.consultationNotes, 22);
		sViewsWithIds.put(R.id.orderPriceDetail, 23);
		sViewsWithIds.put(R.id.cancellationPolicy, 24);
		sViewsWithIds.put(R.id.orderPriceAmountActualRs, 25);
		sViewsWithIds.put(R.id.orderPriceAmountVatRs, 26);
		sViewsWithIds.put(R.id.orderPriceAmountDiscountRs, 27);
		sViewsWithIds.put(R.id.orderPriceAmountPayableRs, 28);
		sViewsWithIds.put(R.id.orderPriceAmountAmountRefundedRs, 29);
		sViewsWithIds.put(R.id.orderPrice_vat, 30);
		sViewsWithIds.put(R.id.orderPrice_discount, 31);
		sViewsWithIds.put(R.id.orderPrice_actual, 32);
		sViewsWithIds.put(R.id.orderPrice_amountPayable, 33);
		sViewsWithIds.put(R.id.orderPrice_amountRefunded, 34);
		sViewsWithIds.put(R.id.paymentReceipt, 35);
		sViewsWithIds.put(R.id.paymentReceiptAmountRefundDate, 36);
		sViewsWithIds.put(R.id.paymentReceiptAmountRefundAmount, 37);
		sViewsWithIds.put(R.id.paymentReceiptVat, 38);
		sViewsWithIds.put(R.id.paymentReceiptScheduledDate, 39);
		sViewsWithIds.put(R.id.paymentReceiptDiscount, 40);
		sViewsWithIds.put(R.id.paymentReceiptService, 41);
		sViewsWithIds.put(R.id.paymentReceiptActual, 42);
		sViewsWithIds.put(R.id.paymentReceiptPayable, 43);
	}

	/**
	 * Starts with all bits set and is replaced with 0x100 at the end of construction. It is read
	 * and written only inside synchronized(this).
	 */
	public long mDirtyFlags = -1L;

	public OrderDetailBindingImpl(DataBindingComponent bindingComponent,
								  View root) {
		// mapBindings walks the root and returns an array of 44 objects, indexed by the slot
		// numbers declared in the static block.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 44,
						sIncludes, sViewsWithIds));
	}

	public OrderDetailBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings
	) {
		// Each cast must match the slot's content: included layouts (2 to 9) are child bindings
		// and the rest are views. Changing a slot number in the static block without changing the
		// matching index here would cause a ClassCastException.
		super(bindingComponent, root, 8, (ConstraintLayout) bindings[18], (LayoutAdvisorBinding) bindings[3], (EmptyLayoutBinding) bindings[9], (LayoutOrderDetailRecentActivityPartBinding) bindings[6], (LinearLayout) bindings[16], (LayoutOrderDetailSummaryPartBinding) bindings[2], (LayoutPaymentDetailsBinding) bindings[8], (LayoutCancellationReschedulePolicyBinding) bindings[5], (LinearLayout) bindings[26], (LinearLayout) bindings[25], (LayoutOrderDetailReferBinding) bindings[4], (LayoutRefundDetailsBinding) bindings[7], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[11], (LinearLayout) bindings[1], (AppCompatImageView) bindings[28], (FrameLayout) bindings[0], (RecyclerView) bindings[36], (RecyclerView) bindings[43], (RecyclerView) bindings[19], (RecyclerView) bindings[39], (SwipeRefreshLayout) bindings[14], (Toolbar) bindings[10], (TextView) bindings[13], (TextView) bindings[24], (TextView) bindings[12], (TextView) bindings[22], (TextView) bindings[34], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[41], (TextView) bindings[37], (TextView) bindings[31], (View) bindings[15], (View) bindings[32], (View) bindings[33], (View) bindings[35], (View) bindings[40], (View) bindings[42], (View) bindings[38], (View) bindings[20], (View) bindings[30], (View) bindings[23], (View) bindings[17]
		);
	// Registers each include as a child of this binding.
	setContainedBinding(this.advisor);
	setContainedBinding(this.emptyLayout);
	setContainedBinding(this.recentActivityPart);
	setContainedBinding(this.summaryPart);
	setContainedBinding(this.paymentDetails);
	setContainedBinding(this.cancellationPolicy);
	setContainedBinding(this.referPart);
	setContainedBinding(this.refundDetails);
	// Clears the tags that mapBindings used to find these two views.
	this.contentLayout.setTag(null);
	this.rootLayout.setTag(null);
	// Attaches this binding to the root view so that it can be looked up from the view.
	setRootTag(root);
	// Marks the binding dirty so that the first rebind pass runs the child bindings.
	invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets 0x100 (256) while holding the lock, so hasPendingBindings returns true
				// right away without asking the children.
				mDirtyFlags = 0x100L;
		}
		summaryPart.invalidateAll();
		advisor.invalidateAll();
		referPart.invalidateAll();
		cancellationPolicy.invalidateAll();
		recentActivityPart.invalidateAll();
		refundDetails.invalidateAll();
		paymentDetails.invalidateAll();
		emptyLayout.invalidateAll();
		// Schedules a rebind after every child has also been invalidated.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// After executeBindings, the flag is 0, so the answer depends on the children, which
			// are checked in the same order as in executeBindings; the first one that is pending
			// returns true.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (summaryPart.hasPendingBindings()) {
			return true;
		}
		if (advisor.hasPendingBindings()) {
			return true;
		}
		if (referPart.hasPendingBindings()) {
			return true;
		}
		if (cancellationPolicy.hasPendingBindings()) {
			return true;
		}
		if (recentActivityPart.hasPendingBindings()) {
			return true;
		}
		if (refundDetails.hasPendingBindings()) {
			return true;
		}
		if (paymentDetails.hasPendingBindings()) {
			return true;
		}
		if (emptyLayout.hasPendingBindings()) {
			return true;
		}
			return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// No variables are declared for this layout, so the id and value are ignored and nothing
		// is stored.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The same owner is passed to all eight includes so that their observers follow one
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		summaryPart.setLifecycleOwner(lifecycleOwner);
		advisor.setLifecycleOwner(lifecycleOwner);
		referPart.setLifecycleOwner(lifecycleOwner);
		cancellationPolicy.setLifecycleOwner(lifecycleOwner);
		recentActivityPart.setLifecycleOwner(lifecycleOwner);
		refundDetails.setLifecycleOwner(lifecycleOwner);
		paymentDetails.setLifecycleOwner(lifecycleOwner);
		emptyLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no variables or observed fields here, no field change makes this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// The flag is cleared before the children run, so an invalidateAll during their
			// execution sets it again instead of being lost.
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(summaryPart);
		ViewDataBinding.executeBindingsOn(advisor);
		ViewDataBinding.executeBindingsOn(referPart);
		ViewDataBinding.executeBindingsOn(cancellationPolicy);
		ViewDataBinding.executeBindingsOn(recentActivityPart);
		ViewDataBinding.executeBindingsOn(refundDetails);
		ViewDataBinding.executeBindingsOn(paymentDetails);
		ViewDataBinding.executeBindingsOn(emptyLayout);
	}
}
