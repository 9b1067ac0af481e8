/*
 * Declares the view fields and bindable variables of the diet description screen, which a subclass
 * fills in and implements. The constructor takes each view the subclass has already resolved and
 * stores it in a final field. It passes the binding component, the root and the local field count
 * on to ViewDataBinding. The two @Bindable fields hold a click listener and a
 * DietGenerationShareViewModel, and the abstract setters that the subclass implements write them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;

public abstract class FragmentDietDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * This field holds the binding object of the included back-button layout, not a View.
     */
    @NonNull
    public final ViewBackButtonBinding backContainer;
    @NonNull
    public final AppCompatImageView imgBanner;
    @NonNull
    public final ImageView imgCalendar;
    @NonNull
    public final MaterialCardView mcvToolbar;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final CollapsingToolbarLayout parent;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPersonalDietDays;
    @NonNull
    public final AppCompatTextView tvToolbarTitle;
    /**
     * The field is protected, so only subclasses and classes in this package can write it
     * directly; other callers go through setViewOnClick.
     */
    @Bindable
    protected View.OnClickListener mViewOnClick;
    @Bindable
    protected DietGenerationShareViewModel mViewModel;

    public FragmentDietDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ViewBackButtonBinding backContainer, AppCompatImageView imgBanner, ImageView imgCalendar, MaterialCardView mcvToolbar, NestedScrollView nestedScrollView, CollapsingToolbarLayout parent, AppCompatButton submit, Toolbar toolbar, TextView tvPersonalDietDays, AppCompatTextView tvToolbarTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backContainer = backContainer;
        this.imgBanner = imgBanner;
        this.imgCalendar = imgCalendar;
        this.mcvToolbar = mcvToolbar;
        this.nestedScrollView = nestedScrollView;
        this.parent = parent;
        this.submit = submit;
        this.toolbar = toolbar;
        this.tvPersonalDietDays = tvPersonalDietDays;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setViewOnClick(@Nullable View.OnClickListener viewOnClick);

    public abstract void setViewModel(@Nullable DietGenerationShareViewModel viewModel);
}
