/*
 * Declares the base of the data binding for the glp1 setup screen. It exposes the views of the
 * fragment_glp1_setup layout as final public fields and leaves setViewModel to a concrete
 * subclass. The static inflate methods inflate that layout and return the binding, and the
 * constructor only stores the views it is given.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.airbnb.lottie.LottieAnimationView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupViewModel;

/**
 * Abstract, so the concrete binding decides how mViewModel reaches the views. Callers obtain an
 * instance through inflate.
 */
public abstract class FragmentGlp1SetupBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the argument of the same
   * name, so the fields never change after construction.
   */
  @NonNull
  public final AppCompatImageView glp1Back;

  @NonNull
  public final TextView glp1Body;

  @NonNull
  public final ProgressBar glp1Busy;

  @NonNull
  public final LinearLayout glp1ButtonBar;

  @NonNull
  public final AppCompatImageView glp1Close;

  @NonNull
  public final FrameLayout glp1CloseBar;

  @NonNull
  public final LottieAnimationView glp1CompleteAnimation;

  @NonNull
  public final FrameLayout glp1CompleteCard;

  @NonNull
  public final LinearLayout glp1Content;

  @NonNull
  public final WheelPicker glp1DayPicker;

  @NonNull
  public final TextView glp1Header;

  @NonNull
  public final TextView glp1Link;

  @NonNull
  public final WheelPicker glp1MonthPicker;

  @NonNull
  public final AppCompatButton glp1Next;

  @NonNull
  public final RecyclerView glp1Options;

  @NonNull
  public final ProgressBar glp1Progress;

  @NonNull
  public final SwitchCompat glp1Reminder;

  @NonNull
  public final LinearLayout glp1ReminderCard;

  @NonNull
  public final LinearLayout glp1ReminderHeader;

  @NonNull
  public final LinearLayout glp1ReminderTime;

  @NonNull
  public final TextView glp1ReminderTimeText;

  @NonNull
  public final NestedScrollView glp1Scroll;

  @NonNull
  public final LinearLayout glp1StartDate;

  @NonNull
  public final FrameLayout glp1StartPickers;

  @NonNull
  public final TextView glp1StartSummary;

  @NonNull
  public final TextView glp1Status;

  @NonNull
  public final TextView glp1Title;

  @NonNull
  public final AppCompatCheckBox glp1Unknown;

  @NonNull
  public final WheelPicker glp1YearPicker;

  /**
   * The bound view model. It stays null until setViewModel stores one and is protected so
   * subclasses can write it.
   */
  protected Glp1SetupViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed values. Every
   * other argument maps one to one onto a field.
   */
  public FragmentGlp1SetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView glp1Back, TextView glp1Body, ProgressBar glp1Busy,
      LinearLayout glp1ButtonBar, AppCompatImageView glp1Close, FrameLayout glp1CloseBar,
      LottieAnimationView glp1CompleteAnimation, FrameLayout glp1CompleteCard,
      LinearLayout glp1Content, WheelPicker glp1DayPicker, TextView glp1Header, TextView glp1Link,
      WheelPicker glp1MonthPicker, AppCompatButton glp1Next, RecyclerView glp1Options,
      ProgressBar glp1Progress, SwitchCompat glp1Reminder, LinearLayout glp1ReminderCard,
      LinearLayout glp1ReminderHeader, LinearLayout glp1ReminderTime, TextView glp1ReminderTimeText,
      NestedScrollView glp1Scroll, LinearLayout glp1StartDate, FrameLayout glp1StartPickers,
      TextView glp1StartSummary, TextView glp1Status, TextView glp1Title,
      AppCompatCheckBox glp1Unknown, WheelPicker glp1YearPicker) {
    // The base class is built first because it ties the binding to _root before the view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.glp1Back = glp1Back;
    this.glp1Body = glp1Body;
    this.glp1Busy = glp1Busy;
    this.glp1ButtonBar = glp1ButtonBar;
    this.glp1Close = glp1Close;
    this.glp1CloseBar = glp1CloseBar;
    this.glp1CompleteAnimation = glp1CompleteAnimation;
    this.glp1CompleteCard = glp1CompleteCard;
    this.glp1Content = glp1Content;
    this.glp1DayPicker = glp1DayPicker;
    this.glp1Header = glp1Header;
    this.glp1Link = glp1Link;
    this.glp1MonthPicker = glp1MonthPicker;
    this.glp1Next = glp1Next;
    this.glp1Options = glp1Options;
    this.glp1Progress = glp1Progress;
    this.glp1Reminder = glp1Reminder;
    this.glp1ReminderCard = glp1ReminderCard;
    this.glp1ReminderHeader = glp1ReminderHeader;
    this.glp1ReminderTime = glp1ReminderTime;
    this.glp1ReminderTimeText = glp1ReminderTimeText;
    this.glp1Scroll = glp1Scroll;
    this.glp1StartDate = glp1StartDate;
    this.glp1StartPickers = glp1StartPickers;
    this.glp1StartSummary = glp1StartSummary;
    this.glp1Status = glp1Status;
    this.glp1Title = glp1Title;
    this.glp1Unknown = glp1Unknown;
    this.glp1YearPicker = glp1YearPicker;
  }

  public abstract void setViewModel(@Nullable Glp1SetupViewModel viewModel);

  @NonNull
  public static FragmentGlp1SetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates
   * fragment_glp1_setup and returns the binding for the new view. With attachToRoot true the view
   * is added to root; otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentGlp1SetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlp1SetupBinding>inflateInternal(inflater, R.layout.fragment_glp1_setup, root, attachToRoot, component);
  }
}
