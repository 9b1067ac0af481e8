/*
 * Declares the binding for a two-text card. It exposes the title and content TextViews and four
 * bindable inputs: title, content color and a content number as nullable Integers, and the content
 * text as a String. The setters are left for a subclass to implement.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReGenerateDietBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * These are Integer rather than int so they can hold null; the subclass decides how null is
   * rendered.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected Integer mContentTextColor;

  @Bindable
  protected Integer mContentInteger;

  @Bindable
  protected String mContentString;

  public ItemReGenerateDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable Integer title);

  public abstract void setContentTextColor(@Nullable Integer contentTextColor);

  public abstract void setContentInteger(@Nullable Integer contentInteger);

  public abstract void setContentString(@Nullable String contentString);

}
