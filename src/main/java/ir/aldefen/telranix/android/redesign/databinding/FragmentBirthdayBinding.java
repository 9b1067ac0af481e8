/*
 * Declares the binding for the birthday layout. It holds typed references to the included
 * back-button binding, the submit button, two guidelines, three day, month and year wheel pickers
 * and the title text. It also holds two bindable inputs, a DateHelper.Companion and a click
 * listener. A concrete subclass finds the views, passes them to the constructor and implements the
 * two setters. The static inflate methods build an instance from R.layout.fragment_birthday
 * through ViewDataBinding.inflateInternal, so callers get a working binding from here rather than
 * by constructing one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.helper.DateHelper;

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final AppCompatButton buttonSubmitBirthday;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final WheelPicker pickerBirthDateDay;

  @NonNull
  public final WheelPicker pickerBirthDateMonth;

  @NonNull
  public final WheelPicker pickerBirthDateYear;

  @NonNull
  public final TextView tvTitleView;

  /**
   * Bindable input read during rebinding. Change it through setDateHelper, which marks it dirty
   * and requests a rebind; assigning the field directly would leave the pickers stale.
   */
  @Bindable
  protected DateHelper.Companion mDateHelper;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the ViewDataBinding
   * base how many observable fields will be watched; the birthday implementation passes one, for
   * the back container.
   */
  public FragmentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, AppCompatButton buttonSubmitBirthday,
      Guideline guidelineOne, Guideline guidelineTwo, WheelPicker pickerBirthDateDay,
      WheelPicker pickerBirthDateMonth, WheelPicker pickerBirthDateYear, TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonSubmitBirthday = buttonSubmitBirthday;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.pickerBirthDateDay = pickerBirthDateDay;
    this.pickerBirthDateMonth = pickerBirthDateMonth;
    this.pickerBirthDateYear = pickerBirthDateYear;
    this.tvTitleView = tvTitleView;
  }

  /**
   * Null is accepted; the implementation then skips building the month and year lists and passes
   * null to both pickers.
   */
  public abstract void setDateHelper(@Nullable DateHelper.Companion dateHelper);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_birthday. With attachToRoot true, root must be non-null.
    return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, R.layout.fragment_birthday, root, attachToRoot, component);
  }
}
