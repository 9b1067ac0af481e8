/*
 * Declares the title and content text views of a weight-target item plus five nullable variables
 * that a subclass binds into them. The views come from the subclass constructor.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeightTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected Integer mContentInteger;

  protected String mContentString;

  protected Integer mContentTextColor;

  protected Boolean mShowSelectView;

  protected Integer mTitle;

  public ItemWeightTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
