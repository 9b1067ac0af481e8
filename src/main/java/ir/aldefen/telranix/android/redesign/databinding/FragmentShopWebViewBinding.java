/*
 * Holds typed references to the toolbar and web view of the shop web-view layout, and inflates
 * that layout through data binding. The static inflate methods call
 * ViewDataBinding.inflateInternal, which builds a concrete subclass such as
 * FragmentShopWebViewBindingImpl. That subclass finds the views and passes them into the
 * constructor here.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public abstract class FragmentShopWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButtonToolbarComponent shopToolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its table of observed fields.
   * FragmentShopWebViewBindingImpl passes 0 because its layout observes nothing.
   */
  public FragmentShopWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButtonToolbarComponent shopToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopToolbar = shopToolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentShopWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShopWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shop_web_view. root and attachToRoot are passed through
    // unchanged, so with true the view is added to root.
    return ViewDataBinding.<FragmentShopWebViewBinding>inflateInternal(inflater, R.layout.fragment_shop_web_view, root, attachToRoot, component);
  }
}
