/*
 * Declares the typed binding for the about-us screen. It holds one final reference for each bound
 * part of the layout and a nullable Boolean flag that decides whether the medical disclaimer
 * shows. It also offers inflate entry points. The subclass passes the views to the constructor,
 * implements the setter and turns the flag into view state. Callers inflate through the static
 * methods and then set the flag.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Binding for the fragment_about_us_telranix layout. Each final field is the view with the matching
 * id, set once in the constructor and never reassigned.
 */
public abstract class FragmentAboutUsTelranixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutUsBg;

  @NonNull
  public final ImageView aboutUsInstagram;

  @NonNull
  public final LinearLayout aboutUsLinksRow;

  @NonNull
  public final TextView aboutUsTitle;

  @NonNull
  public final ImageView aboutUsTwitter;

  @NonNull
  public final TextView aboutUsVersionApp;

  @NonNull
  public final ImageView aboutUsWebsite;

  /**
   * Holds the binding object of the included call-support layout rather than a plain view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutButtonCallSupportAboutUsBinding buttonCallSupport;

  @NonNull
  public final ImageView buttonEmailSupport;

  @NonNull
  public final ImageView imgButtonBackAfterRegister;

  @NonNull
  public final TextView medicalDisclaimer;

  @NonNull
  public final TextView tvRulesConditions;

  /**
   * Last value passed to setShowMedicalDisclaimer. It stays null until the setter runs, and the
   * subclass reads it each time it rebinds.
   */
  @Bindable
  protected Boolean mShowMedicalDisclaimer;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass watches. Each remaining argument is stored in the field of the same name.
   */
  public FragmentAboutUsTelranixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutUsBg, ImageView aboutUsInstagram, LinearLayout aboutUsLinksRow,
      TextView aboutUsTitle, ImageView aboutUsTwitter, TextView aboutUsVersionApp,
      ImageView aboutUsWebsite, LayoutButtonCallSupportAboutUsBinding buttonCallSupport,
      ImageView buttonEmailSupport, ImageView imgButtonBackAfterRegister, TextView medicalDisclaimer,
      TextView tvRulesConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsBg = aboutUsBg;
    this.aboutUsInstagram = aboutUsInstagram;
    this.aboutUsLinksRow = aboutUsLinksRow;
    this.aboutUsTitle = aboutUsTitle;
    this.aboutUsTwitter = aboutUsTwitter;
    this.aboutUsVersionApp = aboutUsVersionApp;
    this.aboutUsWebsite = aboutUsWebsite;
    this.buttonCallSupport = buttonCallSupport;
    this.buttonEmailSupport = buttonEmailSupport;
    this.imgButtonBackAfterRegister = imgButtonBackAfterRegister;
    this.medicalDisclaimer = medicalDisclaimer;
    this.tvRulesConditions = tvRulesConditions;
  }

  public abstract void setShowMedicalDisclaimer(@Nullable Boolean showMedicalDisclaimer);

  /**
   * Uses the process-wide default binding component, so whatever component was set through
   * DataBindingUtil applies to this inflation.
   */
  @NonNull
  public static FragmentAboutUsTelranixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsTelranixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_about_us_telranix and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAboutUsTelranixBinding>inflateInternal(inflater, R.layout.fragment_about_us_telranix, root, attachToRoot, component);
  }
}
