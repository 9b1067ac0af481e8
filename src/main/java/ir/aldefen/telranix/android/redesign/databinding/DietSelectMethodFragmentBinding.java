/*
 * Holds the views and variable setters for the diet method selection screen's binding. An
 * implementing class passes every mapped view into the constructor and provides the three setters.
 * The view fields are final and set once. The protected variables hold the values for the
 * implementing class to read when it binds.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectMethodViewModel;

/**
 * Abstract, so it only keeps references. View lookup, storing variables and rebinding are done by
 * the implementing class.
 */
public abstract class DietSelectMethodFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding backContainer;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final ConstraintLayout clPersonalDiet;

  @NonNull
  public final ConstraintLayout cvBack;

  @NonNull
  public final View divider;

  @NonNull
  public final ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding errorView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPersonalDietDays;

  @NonNull
  public final TextView tvPersonalDietTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Boxed, so null means no value has been given. How null is shown is left to the implementing
   * class.
   */
  protected Boolean mShowToolbar;

  protected android.view.View.OnClickListener mOnClickListener;

  protected DietSelectMethodViewModel mViewModel;

  public DietSelectMethodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackButtonBinding backContainer, ConstraintLayout buttonsView,
      ConstraintLayout clPersonalDiet, ConstraintLayout cvBack, View divider,
      ErrorViewBinding errorView, ShapeableImageView image, ImageView imgCalendar,
      ImageView imgInfo, RecyclerView recyclerView, RelativeLayout rlTabs, TabLayout tabLayout,
      TextView tvHint, TextView tvPersonalDietDays, TextView tvPersonalDietTitle, TextView tvTitle,
      View vIndicator, ViewPager2 viewPager) {
    // _localFieldCount goes to the superclass, which keeps one observer slot for each local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonsView = buttonsView;
    this.clPersonalDiet = clPersonalDiet;
    this.cvBack = cvBack;
    this.divider = divider;
    this.errorView = errorView;
    this.image = image;
    this.imgCalendar = imgCalendar;
    this.imgInfo = imgInfo;
    this.recyclerView = recyclerView;
    this.rlTabs = rlTabs;
    this.tabLayout = tabLayout;
    this.tvHint = tvHint;
    this.tvPersonalDietDays = tvPersonalDietDays;
    this.tvPersonalDietTitle = tvPersonalDietTitle;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Each setter matches one protected field above, and the implementing class decides how the
   * value reaches the views.
   */
  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  public abstract void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectMethodViewModel ViewModel);
}
