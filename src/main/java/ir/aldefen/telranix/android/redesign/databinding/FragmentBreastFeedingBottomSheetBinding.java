/*
 * Declares the binding for the breast-feeding bottom sheet. It holds typed references to its text
 * views, submit button, close image, switch and switch container, divider, guidelines, picker
 * container and day, month and year wheel pickers. It also holds seven bindable inputs: a long
 * date, a DateHelper.Companion, a BreastFeedingEnum fromPage value, a Boolean flag, a click
 * listener, and Integer minimum and maximum years. A concrete subclass implements the setters and
 * supplies the views through the constructor. The static inflate methods create an instance from
 * R.layout.fragment_breast_feeding_bottom_sheet.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.util.BreastFeedingEnum;
import ir.aldefen.telranix.android.redesign.helper.DateHelper;

public abstract class FragmentBreastFeedingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakFastTv;

  @NonNull
  public final AppCompatButton btnSubmitBrestFeeding;

  @NonNull
  public final ConstraintLayout clPickerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ImageView imgClose;

  /**
   * A view field; it is unrelated to the ViewGroup parameter named root in the inflate methods.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final WheelPicker pickerDateDay;

  @NonNull
  public final WheelPicker pickerDateMonth;

  @NonNull
  public final WheelPicker pickerDateYear;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final ConstraintLayout switchView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * A primitive long, so it defaults to 0 and cannot be null, unlike the boxed inputs below.
   */
  @Bindable
  protected long mDate;

  @Bindable
  protected DateHelper.Companion mDateHelper;

  @Bindable
  protected BreastFeedingEnum mFromPage;

  /**
   * A boxed Boolean, so it may be null as well as true or false; any code that unboxes it has to
   * handle null.
   */
  @Bindable
  protected Boolean mIsBreastfeeding;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Both year bounds are boxed, and their setters accept null, so either bound may be absent.
   */
  @Bindable
  protected Integer mMaxYear;

  @Bindable
  protected Integer mMinYear;

  /**
   * Assigns all sixteen views in parameter order; _localFieldCount goes to the ViewDataBinding
   * base.
   */
  public FragmentBreastFeedingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView breakFastTv, AppCompatButton btnSubmitBrestFeeding,
      ConstraintLayout clPickerView, View dividerView, Guideline guidelineOne,
      Guideline guidelineTwo, ImageView imgClose, ConstraintLayout parent,
      WheelPicker pickerDateDay, WheelPicker pickerDateMonth, WheelPicker pickerDateYear,
      SwitchCompat switchCompat, ConstraintLayout switchView, TextView tvDescription,
      TextView tvSelectDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakFastTv = breakFastTv;
    this.btnSubmitBrestFeeding = btnSubmitBrestFeeding;
    this.clPickerView = clPickerView;
    this.dividerView = dividerView;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.imgClose = imgClose;
    this.parent = parent;
    this.pickerDateDay = pickerDateDay;
    this.pickerDateMonth = pickerDateMonth;
    this.pickerDateYear = pickerDateYear;
    this.switchCompat = switchCompat;
    this.switchView = switchView;
    this.tvDescription = tvDescription;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes a primitive, so the binding always holds some date value.
   */
  public abstract void setDate(long date);

  public abstract void setDateHelper(@Nullable DateHelper.Companion dateHelper);

  /**
   * Null is accepted here, so implementations must allow for no fromPage value.
   */
  public abstract void setFromPage(@Nullable BreastFeedingEnum fromPage);

  public abstract void setIsBreastfeeding(@Nullable Boolean isBreastfeeding);

  /**
   * The listener may be null; the setter only stores it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setMaxYear(@Nullable Integer maxYear);

  public abstract void setMinYear(@Nullable Integer minYear);

  @NonNull
  public static FragmentBreastFeedingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreastFeedingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_breast_feeding_bottom_sheet. With attachToRoot true, root must be
    // non-null.
    return ViewDataBinding.<FragmentBreastFeedingBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_breast_feeding_bottom_sheet, root, attachToRoot, component);
  }
}
