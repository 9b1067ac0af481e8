/*
 * Base type for the rules dialog layout, exposing the close image, the rules text and the title,
 * along with the click listener field that implementations fill through setListener. Both inflate
 * variants lead to inflateInternal with this layout; the short form uses the default binding
 * component.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardViewClose;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitleView;

  /**
   * Set by the implementation's setListener and read when the close image is clicked, so replacing
   * it takes effect on the next click.
   */
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  public FragmentRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView cardViewClose, @NonNull TextView tvRules, @NonNull TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewClose = cardViewClose;
    this.tvRules = tvRules;
    this.tvTitleView = tvTitleView;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRulesBinding>inflateInternal(inflater, R.layout.fragment_rules, root, attachToRoot, component);
  }
}
