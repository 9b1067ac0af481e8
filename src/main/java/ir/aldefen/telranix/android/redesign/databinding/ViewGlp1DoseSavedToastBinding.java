/*
 * Holds the three views of the dose-saved toast, a close icon, a link text and a message text, as
 * public final fields that a subclass fills in after finding them in the inflated layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGlp1DoseSavedToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToastClose;

  @NonNull
  public final TextView tvToastLink;

  @NonNull
  public final TextView tvToastMessage;

  public ViewGlp1DoseSavedToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToastClose, TextView tvToastLink, TextView tvToastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToastClose = ivToastClose;
    this.tvToastLink = tvToastLink;
    this.tvToastMessage = tvToastMessage;
  }
}
