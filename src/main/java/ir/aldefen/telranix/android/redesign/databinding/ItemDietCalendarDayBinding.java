/*
 * Abstract binding for one day cell of a diet calendar. It keeps the cheat-day and today cards,
 * the cell layout and the day title, plus the day text and six nullable Boolean flags that a
 * subclass sets.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDietCalendarDayBinding extends ViewDataBinding {
  public final CardView cardCheat;

  public final CardView cardToday;

  public final ConstraintLayout parent;

  public final TextView title;

  protected String mDay;

  /**
   * Each flag may be null, and the subclass unboxes null as false.
   */
  protected Boolean mInScope;

  protected Boolean mIsCheat;

  protected Boolean mIsEndDay;

  protected Boolean mIsStartDay;

  protected Boolean mIsToday;

  protected Boolean mSelected;

  public ItemDietCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCheat, CardView cardToday, ConstraintLayout parent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCheat = cardCheat;
    this.cardToday = cardToday;
    this.parent = parent;
    this.title = title;
  }
}
