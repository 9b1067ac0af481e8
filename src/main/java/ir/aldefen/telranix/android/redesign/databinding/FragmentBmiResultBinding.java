/*
 * Declares the BMI result binding. It holds typed references to two cards, the submit button, two
 * linear layouts, a seek bar and two text views, plus three bindable inputs: the from and to
 * weight strings and a click listener. A subclass passes the located views through the
 * constructor, implements the setters, and refreshes only the views whose inputs a setter has
 * marked changed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentBmiResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bmi;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final MaterialCardView clDescription;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as text; the implementation formats it into resource strings and never parses it.
   */
  @Bindable
  protected String mFromWeight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mToWeight;

  /**
   * The shown implementation passes 0 for _localFieldCount, because it watches no observable
   * fields.
   */
  public FragmentBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bmi, AppCompatButton buttonSubmit, MaterialCardView clDescription,
      LinearLayout llSteps, LinearLayout llTitles, SeekBar seekbar, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmi = bmi;
    this.buttonSubmit = buttonSubmit;
    this.clDescription = clDescription;
    this.llSteps = llSteps;
    this.llTitles = llTitles;
    this.seekbar = seekbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted; the value is stored as given and passed into the formatted strings.
   */
  public abstract void setFromWeight(@Nullable String fromWeight);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setToWeight(@Nullable String toWeight);
}
