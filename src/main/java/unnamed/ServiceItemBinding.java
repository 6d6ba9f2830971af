/*
 * Stores one item card's views under two sets of names, with each pair of fields pointing at the
 * same view object, so code using either naming reads the same card. A subclass passes the views
 * in; this class only assigns them and has no lookup or binding logic. Both fields of a pair are
 * final and set from one parameter, so they can never refer to different views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Binding base of a selectable item card (an engine oil, a part): its image, name, description, price, tag, the
 * product's attributes and the radio button. The two item adapters name the same views differently; both names
 * are here.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {
    /**
     * Same object as layItem.
     */
    public final FrameLayout rootFrame;
    public final FrameLayout imagesLayout;
    public final RoundRectView cardItem;
    public final AppCompatRadioButton rbSelect;
    public final AppCompatImageView imgItem;
    /**
     * Has no second name; only the first set reaches the loader.
     */
    public final AppCompatImageView loaderImage;
    public final AppCompatImageView imgEngineSmoothnessStar;
    public final AppCompatImageView imgViscosityStar;
    public final TextView tvName;
    public final TextView tvProductDescription;
    public final TextView tvPrice;
    public final TextView tvTag;
    public final TextView tvDescription;
    /**
     * The three label fields here (kmLabel, engineLabel, viscosityLabel) have no twin in the
     * second set.
     */
    public final TextView kmLabel;
    public final TextView tvKmRange;
    public final TextView engineLabel;
    public final TextView tvEngineSmoothness;
    public final TextView viscosityLabel;
    public final TextView tvViscosity;
    // the names ServiceItemAdapter2 uses
    public final FrameLayout layItem;
    public final RoundRectView itemCard;
    public final AppCompatRadioButton radioSelect;
    public final AppCompatImageView itemImage;
    public final AppCompatImageView engineStarIcon;
    public final AppCompatImageView viscosityStarIcon;
    public final TextView itemName;
    public final TextView productDescription;
    public final TextView itemPrice;
    public final TextView tagText;
    public final TextView itemDescription;
    public final TextView kmValue;
    public final TextView engineValue;
    public final TextView viscosityValue;

    /**
     * Parameters come in a different order and under different names from the fields: type fills
     * the product-description pair, recommended the tag pair, and the three *Title parameters the
     * labels. Swapping two same-typed arguments in a subclass call would put views in the wrong
     * fields without any error.
     */
    protected ServiceItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageView engineSmoothnessImage, AppCompatImageView itemIcon,
                                 AppCompatImageView loader, AppCompatImageView viscosityImage, FrameLayout rootFrame,
                                 FrameLayout imagesLayout, AppCompatRadioButton select, TextView engineSmoothness,
                                 TextView description, TextView name, TextView price, TextView type, TextView kmRange,
                                 TextView kmRangeTitle, TextView recommended, TextView smoothnessTitle,
                                 TextView viscosity, TextView viscosityTitle, RoundRectView card) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.imagesLayout = imagesLayout;
        this.cardItem = card;
        this.rbSelect = select;
        this.imgItem = itemIcon;
        this.loaderImage = loader;
        this.imgEngineSmoothnessStar = engineSmoothnessImage;
        this.imgViscosityStar = viscosityImage;
        this.tvName = name;
        // type, not description, feeds tvProductDescription; description goes to tvDescription.
        this.tvProductDescription = type;
        this.tvPrice = price;
        this.tvTag = recommended;
        this.tvDescription = description;
        this.kmLabel = kmRangeTitle;
        this.tvKmRange = kmRange;
        this.engineLabel = smoothnessTitle;
        this.tvEngineSmoothness = engineSmoothness;
        this.viscosityLabel = viscosityTitle;
        this.tvViscosity = viscosity;
        // The second set starts here and reuses the same parameters as the first.
        this.layItem = rootFrame;
        this.itemCard = card;
        this.radioSelect = select;
        this.itemImage = itemIcon;
        this.engineStarIcon = engineSmoothnessImage;
        this.viscosityStarIcon = viscosityImage;
        this.itemName = name;
        this.productDescription = type;
        this.itemPrice = price;
        this.tagText = recommended;
        this.itemDescription = description;
        this.kmValue = kmRange;
        this.engineValue = engineSmoothness;
        this.viscosityValue = viscosity;
    }
}
