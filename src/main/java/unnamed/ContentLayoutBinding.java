/*
 * Gives typed, final references to the views of one data-binding layout, including a nested
 * binding for an included sub-layout, so screen code reaches them without view lookups. The
 * constructor takes every view of the layout by position. It passes the binding component, root
 * view and local field count to ViewDataBinding and keeps a subset of the views as public fields.
 * The class is abstract, so only a subclass can be instantiated.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    /**
     * The only image view kept as a field; because it is final it stays the same view for the
     * binding's whole lifetime.
     */
    public final AppCompatImageView iconImage;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final LinearLayout titleLayout;

    public final LinearLayout subtitleLayout;

    /**
     * Children of a ConstraintLayout are placed by constraints, so a view added here at runtime
     * needs constraints set or it sits at the top-left corner.
     */
    public final ConstraintLayout shopInfoLayout;

    public final ConstraintLayout estimateInfoLayout;

    public final LinearLayout memoLayout;

    public final ConstraintLayout vendorDetailLayout;

    /**
     * FrameLayout stacks its children, so views added here overlap instead of lining up in a row
     * or column.
     */
    public final FrameLayout contentFrame;

    public final LinearLayout noteLayout;

    /**
     * Nested binding for an included layout; that layout's views are reached through this object,
     * not as fields of this class.
     */
    public final IncludedContentBinding includedBinding;

    public final LinearLayout partsLayout;

    public final LinearLayout photosLayout;

    public final ConstraintLayout cardNoteLayout;

    public final LinearLayout reviewsLayout;

    public final LinearLayout servicesLayout;

    public final LinearLayout profileNoteLayout;

    public final LinearLayout shopNameLayout;

    /**
     * NestedScrollView accepts a single direct child, so all scrolling content must sit under one
     * container.
     */
    public final NestedScrollView scrollView;

    /**
     * Each RecyclerView field shows nothing until its owner gives it a layout manager and an
     * adapter.
     */
    public final RecyclerView partsRecycler;

    public final RecyclerView photosRecycler;

    public final RecyclerView reviewsRecycler;

    public final RecyclerView servicesRecycler;

    public final RecyclerView miscRecycler;

    public final RecyclerView vendorRecycler;

    public final TextView labelText;

    public final TextView loadingText;

    public final TextView makeText;

    public final TextView mileageText;

    public final TextView modelText;

    public final TextView noteText;

    public final TextView priceText;

    public final TextView profileNoteText;

    public final TextView retryText;

    public final TextView shopNameText;

    public final TextView shopText;

    public final TextView statusText;

    public final TextView subtotalText;

    /**
     * The only text field typed as CustomTextView rather than TextView, so that class's own
     * methods can be called without a cast.
     */
    public final CustomTextView ratingText;

    public final TextView timeText;

    public final TextView dateText;

    public final TextView vinText;

    public final TextView totalText;

    public final TextView contactInfoText;

    public final TextView vendorNoteText;

    public final TextView nameText;

    public final TextView miscInputText;

    /**
     * Held only as View, so anything beyond View methods needs a cast where it is used.
     */
    public final View miscInputToolTip;

    /**
     * Content appears only once it is loaded through WebView calls such as loadUrl or loadData.
     */
    public final WebView summaryWebView;

    /**
     * Many parameters share a type, so a view passed in the wrong position still compiles but
     * lands in the wrong field; callers must follow this order exactly. Each kept view is assigned
     * to the field of the same name.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backImage,
                                AppCompatImageView closeImage, AppCompatImageView editImage, AppCompatImageView shareImage,
                                AppCompatImageView callImage, AppCompatImageView mapImage, AppCompatImageView infoImage,
                                AppCompatImageView iconImage, AppCompatImageView arrowImage, AppCompatImageView moreImage,
                                LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout containerLayout,
                                LinearLayout titleLayout, ConstraintLayout headerLayout, LinearLayout subtitleLayout,
                                ConstraintLayout shopInfoLayout, ConstraintLayout estimateInfoLayout, LinearLayout memoLayout,
                                ConstraintLayout vendorDetailLayout, LinearLayout detailLayout, FrameLayout contentFrame,
                                LinearLayout noteLayout, IncludedContentBinding includedBinding, FrameLayout frameContainer,
                                LinearLayout partsLayout, LinearLayout photosLayout, LinearLayout footerLayout,
                                ConstraintLayout cardNoteLayout, LinearLayout reviewsLayout, LinearLayout servicesLayout,
                                LinearLayout profileNoteLayout, LinearLayout shopNameLayout, NestedScrollView scrollView,
                                RecyclerView partsRecycler, RecyclerView photosRecycler, RecyclerView reviewsRecycler,
                                RecyclerView servicesRecycler, RecyclerView miscRecycler, RecyclerView vendorRecycler,
                                TextView labelText, TextView captionText, TextView hintText, TextView loadingText,
                                TextView makeText, TextView mileageText, TextView modelText, TextView noteText,
                                TextView descriptionText, TextView detailText, TextView priceText, TextView profileNoteText,
                                TextView retryText, TextView shopNameText, TextView shopText, TextView statusText,
                                TextView subtotalText, CustomTextView ratingText, TextView timeText, TextView dateText,
                                TextView vinText, TextView footerText, TextView headerText, TextView totalText,
                                TextView contactInfoText, TextView vendorNoteText, TextView infoText, TextView emptyText,
                                TextView errorText, TextView nameText, TextView miscInputText, TextView countText,
                                TextView valueText, View miscInputToolTip, WebView summaryWebView) {
        // ViewDataBinding records the binding component, the root view and how many observable
        // local fields the binding tracks; Java requires this call before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleLayout = titleLayout;
        this.subtitleLayout = subtitleLayout;
        this.shopInfoLayout = shopInfoLayout;
        this.estimateInfoLayout = estimateInfoLayout;
        this.memoLayout = memoLayout;
        this.vendorDetailLayout = vendorDetailLayout;
        this.contentFrame = contentFrame;
        this.noteLayout = noteLayout;
        this.includedBinding = includedBinding;
        this.partsLayout = partsLayout;
        this.photosLayout = photosLayout;
        this.cardNoteLayout = cardNoteLayout;
        this.reviewsLayout = reviewsLayout;
        this.servicesLayout = servicesLayout;
        this.profileNoteLayout = profileNoteLayout;
        this.shopNameLayout = shopNameLayout;
        this.scrollView = scrollView;
        this.partsRecycler = partsRecycler;
        this.photosRecycler = photosRecycler;
        this.reviewsRecycler = reviewsRecycler;
        this.servicesRecycler = servicesRecycler;
        this.miscRecycler = miscRecycler;
        this.vendorRecycler = vendorRecycler;
        this.labelText = labelText;
        this.loadingText = loadingText;
        this.makeText = makeText;
        this.mileageText = mileageText;
        this.modelText = modelText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.profileNoteText = profileNoteText;
        this.retryText = retryText;
        this.shopNameText = shopNameText;
        this.shopText = shopText;
        this.statusText = statusText;
        this.subtotalText = subtotalText;
        this.ratingText = ratingText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.vinText = vinText;
        this.totalText = totalText;
        this.contactInfoText = contactInfoText;
        this.vendorNoteText = vendorNoteText;
        this.nameText = nameText;
        this.miscInputText = miscInputText;
        this.miscInputToolTip = miscInputToolTip;
        this.summaryWebView = summaryWebView;
    }
}
