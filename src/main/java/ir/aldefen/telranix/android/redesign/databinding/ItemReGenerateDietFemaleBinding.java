/*
 * Declares the binding for a card with a title, a content text and a switch. Five bindable inputs
 * cover the two text resources, the content color, the switch state as a nullable Boolean, and a
 * click listener. Unlike the sibling bindings it declares no abstract setters, so the typed
 * setters exist only on the concrete subclass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReGenerateDietFemaleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Integer mContentInteger;

  @Bindable
  protected Boolean mActive;

  @Bindable
  protected Integer mContentTextColor;

  @Bindable
  protected Integer mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemReGenerateDietFemaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchCompat, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCompat = switchCompat;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

}
