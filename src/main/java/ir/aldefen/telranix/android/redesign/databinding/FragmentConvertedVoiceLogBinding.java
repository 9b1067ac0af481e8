/*
 * Declares the views of the fragment_converted_voice_log layout as fields set once by the
 * constructor, and offers static inflate methods that return a concrete binding. The
 * three-argument inflate passes the default binding component to the four-argument one, which
 * hands the layout resource to ViewDataBinding.inflateInternal; a subclass constructor then
 * supplies every view reference.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentConvertedVoiceLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRegisterVoiceText;

  @NonNull
  public final EditText etVoiceLog;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourVoice;

  /**
   * Each view reference is assigned once here and never changes; _localFieldCount goes to the base
   * class, and the implementation in this package passes 0.
   */
  public FragmentConvertedVoiceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnRegisterVoiceText, EditText etVoiceLog, MaterialCardView toolbar,
      TextView tvTitle, TextView tvYourVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRegisterVoiceText = btnRegisterVoiceText;
    this.etVoiceLog = etVoiceLog;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvYourVoice = tvYourVoice;
  }

  @NonNull
  public static FragmentConvertedVoiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvertedVoiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentConvertedVoiceLogBinding>inflateInternal(inflater, R.layout.fragment_converted_voice_log, root, attachToRoot, component);
  }
}
