/*
 * Holds typed references to the fasting bottom sheet layout: a ConstraintLayout root with an
 * expandable submit button, hour and minute WheelPicker controls, text views, dividers and a
 * Guideline. inflate builds the view tree detached, adds it to the parent if asked, then hands it
 * to bind, which resolves the eight children in a fixed order. Any missing child stops
 * construction, so a returned instance has every field non-null.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable;

public final class FragmentFastingBottomSheetBinding {
  /**
   * Private; callers reach it through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButtonExpandable buttonSubmitFasting;

  @NonNull
  public final TextView circleDivider;

  @NonNull
  public final WheelPicker pickerHour;

  @NonNull
  public final WheelPicker pickerMinute;

  @NonNull
  public final TextView pickerTextView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvStartTime;

  /**
   * A ConstraintLayout positioning helper, looked up and required like any other child.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private FragmentFastingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButtonExpandable buttonSubmitFasting, @NonNull TextView circleDivider,
      @NonNull WheelPicker pickerHour, @NonNull WheelPicker pickerMinute,
      @NonNull TextView pickerTextView, @NonNull View topDivider, @NonNull TextView tvStartTime,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.buttonSubmitFasting = buttonSubmitFasting;
    this.circleDivider = circleDivider;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerTextView = pickerTextView;
    this.topDivider = topDivider;
    this.tvStartTime = tvStartTime;
    this.verticalGuideline = verticalGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent still supplies layout params, but the view is attached only by
    // addView below when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fasting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastingBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one reached is
      // reported, starting with buttonSubmitFasting.
      id = R.id.buttonSubmitFasting;
      FloatingActionButtonExpandable buttonSubmitFasting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitFasting == null) {
        break missingId;
      }

      id = R.id.circle_divider;
      // The result is cast to TextView on assignment. A view of another class with this id throws
      // ClassCastException instead of counting as missing.
      TextView circleDivider = ViewBindings.findChildViewById(rootView, id);
      if (circleDivider == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      WheelPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      WheelPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.picker_text_view;
      TextView pickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerTextView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Declared as plain View, so a view of any class with this id satisfies the lookup.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new FragmentFastingBottomSheetBinding((ConstraintLayout) rootView,
          buttonSubmitFasting, circleDivider, pickerHour, pickerMinute, pickerTextView, topDivider,
          tvStartTime, verticalGuideline);
    }
    // Only reached by break. For example, if picker_minute is absent, id still holds
    // R.id.picker_minute and the message ends with its full resource name. The views already found
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
