/*
 * Declares the pregnancy and breastfeeding date screen's views as final public fields, plus a
 * bindable view model. The subclass passes the views it found in the inflated layout to the
 * constructor and writes mViewModel through its own setter. After that, its executeBindings reads
 * listeners and LiveData values from that view model.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectPregnancyAndBreastfeedingDateViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public abstract class DietSelectBreasteefingAndPregnancyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ConstraintLayout containerNavigator;

  @NonNull
  public final ToggleButtonToolbarComponent pregnancyToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButtonExpandable submit;

  @NonNull
  public final TextView tvRowArrowText;

  @NonNull
  public final LinearLayout weekDayContainer;

  /**
   * Bindable, so notifyPropertyChanged with the matching id reaches observers of this binding. It
   * may be null, and the subclass then leaves all listeners and texts null.
   */
  @Bindable
  protected DietSelectPregnancyAndBreastfeedingDateViewModel mViewModel;

  public DietSelectBreasteefingAndPregnancyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowLeft, ImageView arrowRight,
      ConstraintLayout containerNavigator, ToggleButtonToolbarComponent pregnancyToolbar,
      RecyclerView recyclerView, FloatingActionButtonExpandable submit, TextView tvRowArrowText,
      LinearLayout weekDayContainer) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.containerNavigator = containerNavigator;
    this.pregnancyToolbar = pregnancyToolbar;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tvRowArrowText = tvRowArrowText;
    this.weekDayContainer = weekDayContainer;
  }
}
