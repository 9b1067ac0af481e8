/*
 * Holds the row's two text views and the values that fill them, which subclasses apply through the
 * four abstract setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDietWeightChartBinding extends ViewDataBinding {

  public final TextView tvContent;
  public final TextView tvTitle;
  /**
   * Content may come as an Integer, a String or both; the implementation hands both to one call
   * that fills tvContent.
   */
  protected Integer mContentInteger;
  protected String mContentString;
  /**
   * Boxed types make null a legal value; the implementation turns a null mShowDivider into false.
   */
  protected Boolean mShowDivider;
  protected Integer mTitle;

  public ItemDietWeightChartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvContent
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setContentInteger(Integer contentInteger);

  public abstract void setContentString(String contentString);

  public abstract void setShowDivider(Boolean showDivider);

  public abstract void setTitle(Integer title);
}
