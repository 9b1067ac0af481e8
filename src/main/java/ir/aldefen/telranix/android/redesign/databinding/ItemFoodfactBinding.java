/*
 * Abstract binding for one food-fact row. It holds name and count text views and a divider view,
 * plus two bindable strings: a title and an amount-with-unit text. A subclass implements the
 * setters so each string refreshes its text view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFoodfactBinding extends ViewDataBinding {
  @NonNull
  public final TextView ingredientCount;

  @NonNull
  public final TextView ingredientName;

  /**
   * Divider view kept for direct access; no bindable value affects it.
   */
  @NonNull
  public final View vDivider;

  /**
   * Text shown in ingredientName.
   */
  @Bindable
  protected String mTitle;

  /**
   * Text shown in ingredientCount.
   */
  @Bindable
  protected String mAmountAndUnit;

  public ItemFoodfactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ingredientCount, TextView ingredientName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientCount = ingredientCount;
    this.ingredientName = ingredientName;
    this.vDivider = vDivider;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setAmountAndUnit(@Nullable String amountAndUnit);
}
