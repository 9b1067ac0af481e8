/*
 * Typed references to a web page screen's WebView, its progress bar and a toolbar component,
 * created by inflating the fragment_web_view layout. The view fields are final and fixed by the
 * constructor, and the class exposes no variable setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  public final WebView webView;

  public final ProgressBar webViewProgress;

  public final ToggleButtonToolbarComponent webViewToolbar;

  /**
   * Stores the three views as passed; _localFieldCount is forwarded to ViewDataBinding.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ProgressBar webViewProgress, ToggleButtonToolbarComponent webViewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewProgress = webViewProgress;
    this.webViewToolbar = webViewToolbar;
  }

  /**
   * Delegates with the default component. attachToRoot follows the usual LayoutInflater rule.
   */
  public static FragmentWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one when inflating the layout.
   */
  @Deprecated
  public static FragmentWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }
}
