/*
 * Holds final references to the views of a drawer-based screen, as an abstract subclass of the
 * data-binding ViewDataBinding class. A subclass resolves every view and calls the constructor.
 * The constructor forwards the binding arguments to the superclass and then stores the views in
 * fields, so after construction callers read the buttons, cards, images, lists, toolbar,
 * navigation view, scroll view and texts straight from these fields. Four sections are held as
 * nested binding objects rather than as views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Being abstract, it is only ever created through a subclass that calls the constructor below.
 */
public abstract class DrawerScreenBinding extends ViewDataBinding {
    /**
     * All fields are public and final, so each view is set once during construction and every
     * reader sees the same object for the binding's lifetime.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final CardView firstCard;
    public final CardView secondCard;
    /**
     * A DrawerLayout from the drawer library; drawer open and close calls are made on this object.
     */
    public final DrawerLayout drawerLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView sixthImage;
    public final AppCompatImageView seventhImage;
    public final AppCompatImageView eighthImage;
    /**
     * Typed as a binding rather than a view, so the views inside this section are reached through
     * that binding object and not directly from here.
     */
    public final FirstSectionBinding firstSection;
    public final LinearLayout firstLinearLayout;
    public final ConstraintLayout firstConstraintLayout;
    public final LinearLayout fourthLinearLayout;
    public final SecondSectionBinding secondSection;
    public final ThirdSectionBinding thirdSection;
    public final FourthSectionBinding fourthSection;
    public final NavigationView navigationView;
    /**
     * A NestedScrollView, which takes part in nested scrolling with children that support it, such
     * as RecyclerView.
     */
    public final NestedScrollView scrollView;
    /**
     * Each RecyclerView lays out no items until a layout manager and an adapter are attached to
     * it.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView fourthList;
    /**
     * The androidx.appcompat Toolbar type, so it can be passed to
     * AppCompatActivity.setSupportActionBar.
     */
    public final Toolbar toolbar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView tenthText;

    /**
     * Many parameters share a type, so swapping two arguments of the same type still compiles but
     * binds the wrong view to a field.
     */
    public DrawerScreenBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
                               CardView firstCard, CardView secondCard, DrawerLayout drawerLayout,
                               AppCompatImageView firstImage, AppCompatImageView secondImage,
                               AppCompatImageView thirdImage, AppCompatImageView fourthImage,
                               AppCompatImageView fifthImage, AppCompatImageView sixthImage,
                               AppCompatImageView seventhImage, AppCompatImageView eighthImage,
                               FirstSectionBinding firstSection, LinearLayout firstLinearLayout,
                               ConstraintLayout firstConstraintLayout, LinearLayout secondLinearLayout,
                               LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
                               SecondSectionBinding secondSection, LinearLayout fifthLinearLayout,
                               ThirdSectionBinding thirdSection, FourthSectionBinding fourthSection,
                               ConstraintLayout secondConstraintLayout, FrameLayout frameLayout,
                               NavigationView navigationView, NestedScrollView scrollView,
                               RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
                               RecyclerView fourthList, Toolbar toolbar,
                               TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
                               TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
                               TextView ninthText, TextView tenthText) {
        // Java requires the superclass call first, so the base binding is set up with
        // bindingComponent, root and localFieldCount before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed, with no null check, so a null argument leaves the
        // matching field null.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.drawerLayout = drawerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.firstSection = firstSection;
        this.firstLinearLayout = firstLinearLayout;
        this.firstConstraintLayout = firstConstraintLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.navigationView = navigationView;
        this.scrollView = scrollView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.fourthList = fourthList;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.tenthText = tenthText;
    }
}
