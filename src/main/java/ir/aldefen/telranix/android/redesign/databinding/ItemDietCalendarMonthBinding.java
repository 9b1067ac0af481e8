/*
 * Abstract binding for a calendar month item. It holds the item layout, the nested day list and
 * the month title view, plus the month string to be bound.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDietCalendarMonthBinding extends ViewDataBinding {
  public final ConstraintLayout parent;

  public final RecyclerView recyclerView;

  public final TextView title;

  /**
   * Protected, so only the binding class and its subclasses can set it.
   */
  protected String mMonth;

  public ItemDietCalendarMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
