/*
 * Renders one calendar day cell from seven variables: the day text, and flags for today, start,
 * end, cheat, in-scope and selected. Each setter raises its own dirty bit (0x1 for today through
 * 0x40 for day, with 0x80 for a full rebind) and requests a rebind. executeBindings takes the bits
 * under the lock and computes each view property only when one of its inputs is flagged. It also
 * sets high bits that record which branch a value took, so dependent values are read only when
 * needed. Null flags count as false.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;

public class ItemDietCalendarDayBindingImpl extends ItemDietCalendarDayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The selection highlight card, shown when selected is true and GONE otherwise.
   */
  private final androidx.cardview.widget.CardView mboundView1;

  /**
   * The start/end label. Its text is the start or end string, and it stays INVISIBLE, keeping its
   * space, when the day is neither.
   */
  private final android.widget.TextView mboundView5;

  /**
   * -1 keeps every bit set until the constructor's invalidateAll narrows the value to 0x80, which
   * every apply mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public ItemDietCalendarDayBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The root layout is slot 0 and five tagged views follow, so no id lookup table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDietCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.cardCheat.setTag(null);
    this.cardToday.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.parent.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Each known variable id goes to its typed setter. Unknown ids return false, and a value of
    // the wrong type fails the cast.
    if (82 == variableId) {
      setIsToday((java.lang.Boolean) variable);
    }
    else if (81 == variableId) {
      setIsStartDay((java.lang.Boolean) variable);
    }
    else if (75 == variableId) {
      setIsCheat((java.lang.Boolean) variable);
    }
    else if (70 == variableId) {
      setInScope((java.lang.Boolean) variable);
    }
    else if (112 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (77 == variableId) {
      setIsEndDay((java.lang.Boolean) variable);
    }
    else if (35 == variableId) {
      setDay((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsToday(Boolean isToday) {
    this.mIsToday = isToday;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  public void setIsStartDay(Boolean isStartDay) {
    this.mIsStartDay = isStartDay;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  public void setIsCheat(Boolean isCheat) {
    this.mIsCheat = isCheat;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  public void setInScope(Boolean inScope) {
    this.mInScope = inScope;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  public void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  public void setIsEndDay(Boolean isEndDay) {
    this.mIsEndDay = isEndDay;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  public void setDay(String day) {
    this.mDay = day;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are swapped out under the lock, so a setter racing with the bind schedules a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isToday = mIsToday;
    java.lang.Boolean isStartDay = mIsStartDay;
    java.lang.Boolean isCheat = mIsCheat;
    java.lang.Boolean inScope = mInScope;
    java.lang.Boolean selected = mSelected;
    java.lang.Boolean isEndDay = mIsEndDay;
    java.lang.String day = mDay;
    int cardTodayVisibility = 0;

    int cardCheatBackgroundColor;
    boolean isTodayValue;
    // 0x9d covers full, selected, inScope, isCheat and isToday, which are all the inputs whose
    // results depend on today. A null isToday unboxes to false.
    if ((dirtyFlags & 0x9dL) != 0) {
      isTodayValue = ViewDataBinding.safeUnbox(isToday);
      if ((dirtyFlags & 0x89L) != 0) {
        // The not-today bit 0x4000 later gates the in-scope title color.
        dirtyFlags |= isTodayValue ? 0x8000L : 0x4000L;
      }
      if ((dirtyFlags & 0x81L) != 0) {
        dirtyFlags |= isTodayValue ? 0x20000L : 0x10000L;
      }
      if ((dirtyFlags & 0x95L) != 0) {
        // The today bit 0x8000000 later gates reading selected for the today card.
        dirtyFlags |= isTodayValue ? 0x8000000L : 0x4000000L;
      }
      // The cheat card's color depends only on isToday: primary on today and the cheat color on
      // other days.
      if ((dirtyFlags & 0x81L) != 0) {
        cardCheatBackgroundColor = isTodayValue
            ? getColorFromResource(cardCheat, R.color.primary)
            : getColorFromResource(cardCheat, R.color.cheat_day_calendar_color);
      } else {
        cardCheatBackgroundColor = 0;
      }
    } else {
      isTodayValue = false;
      cardCheatBackgroundColor = 0;
    }

    boolean isStartDayValue;
    java.lang.String startEndText;
    if ((dirtyFlags & 0xa2L) != 0) {
      isStartDayValue = ViewDataBinding.safeUnbox(isStartDay);
      if ((dirtyFlags & 0x82L) != 0) {
        dirtyFlags |= isStartDayValue ? 0x2000L : 0x1000L;
      }
      if ((dirtyFlags & 0xa2L) != 0) {
        // 0x10000000 marks not-start, the only case where isEndDay is read, since a start day
        // shows its label regardless.
        dirtyFlags |= isStartDayValue ? 0x20000000L : 0x10000000L;
      }
      if ((dirtyFlags & 0x82L) != 0) {
        startEndText = mboundView5.getResources().getString(isStartDayValue ? R.string.start : R.string.end);
      } else {
        startEndText = null;
      }
    } else {
      isStartDayValue = false;
      startEndText = null;
    }

    int cardCheatVisibility;
    if ((dirtyFlags & 0x84L) != 0) {
      boolean isCheatValue = ViewDataBinding.safeUnbox(isCheat);
      dirtyFlags |= isCheatValue ? 0x80000L : 0x40000L;
      cardCheatVisibility = isCheatValue ? View.VISIBLE : View.GONE;
    } else {
      cardCheatVisibility = 0;
    }

    int mboundView1Visibility;
    if ((dirtyFlags & 0x90L) != 0) {
      boolean selectedValue = ViewDataBinding.safeUnbox(selected);
      dirtyFlags |= selectedValue ? 0x80000000L : 0x40000000L;
      mboundView1Visibility = selectedValue ? View.VISIBLE : View.GONE;
    } else {
      mboundView1Visibility = 0;
    }

    // a day of "-1" is a placeholder cell: no text and not clickable
    boolean dayEmpty;
    boolean dayShown;
    // 0xc8 covers full, day and inScope changes. A null day is not treated as a placeholder.
    if ((dirtyFlags & 0xc8L) != 0) {
      if (day != null) {
        dayEmpty = day.equalsIgnoreCase("-1");
      } else {
        dayEmpty = false;
      }
      // 0x400000 marks a real day, the only case where inScope decides whether the title is
      // disabled.
      dirtyFlags |= dayEmpty ? 0x800000L : 0x400000L;
      if ((dirtyFlags & 0xc0L) != 0) {
        dayShown = !dayEmpty;
        dirtyFlags |= dayShown ? 0x800000000L : 0x400000000L;
      } else {
        dayShown = false;
      }
    } else {
      dayEmpty = false;
      dayShown = false;
    }

    int titleTextColor;
    boolean titleDisabled;
    if ((dirtyFlags & 0x404000L) != 0) {
      // For a day that is not today, the title is black when in scope and the thirty text color
      // otherwise.
      boolean inScopeValue = ViewDataBinding.safeUnbox(inScope);
      if ((dirtyFlags & 0x4000L) != 0) {
        dirtyFlags |= inScopeValue ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0x4000L) != 0) {
        titleTextColor = getColorFromResource(title, inScopeValue ? R.color.black : R.color.thirty_text_color);
      } else {
        titleTextColor = 0;
      }
      if ((dirtyFlags & 0x400000L) != 0) {
        titleDisabled = !inScopeValue;
      } else {
        titleDisabled = false;
      }
    } else {
      titleTextColor = 0;
      titleDisabled = false;
    }

    boolean todayUnselected;
    if ((dirtyFlags & 0x8000000L) != 0) {
      boolean selectedValue = ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x90L) != 0) {
        dirtyFlags |= selectedValue ? 0x80000000L : 0x40000000L;
      }
      // todayUnselected starts as !selected here and is narrowed to isToday && !selected further
      // down.
      todayUnselected = !selectedValue;
    } else {
      todayUnselected = false;
    }

    boolean startOrEndDay;
    if ((dirtyFlags & 0x10000000L) != 0) {
      startOrEndDay = ViewDataBinding.safeUnbox(isEndDay);
    } else {
      startOrEndDay = false;
    }

    // A null day reaches the title as null, while the placeholder gets an empty string.
    if ((dirtyFlags & 0xc0L) != 0) {
      if (!dayShown) {
        day = "";
      }
    } else {
      day = null;
    }

    if ((dirtyFlags & 0x89L) != 0) {
      // Today's white title overrides the in-scope color computed above, so today reads white even
      // outside scope.
      if (isTodayValue) {
        titleTextColor = getColorFromResource(title, R.color.primary_white);
      }
    } else {
      titleTextColor = 0;
    }

    boolean titleClickable;
    // The title is clickable only for a real day that is in scope. For example, day "12" with
    // inScope false is not clickable, and the placeholder never is.
    if ((dirtyFlags & 0xc8L) != 0) {
      if (dayEmpty) {
        titleDisabled = true;
      }
      dirtyFlags |= titleDisabled ? 0x200000000L : 0x100000000L;
      titleClickable = !titleDisabled;
    } else {
      titleClickable = false;
    }

    if ((dirtyFlags & 0x95L) != 0) {
      if (!isTodayValue) {
        todayUnselected = false;
      }
      dirtyFlags |= todayUnselected ? 0x200L : 0x100L;
    } else {
      todayUnselected = false;
    }

    int mboundView5Visibility;
    if ((dirtyFlags & 0xa2L) != 0) {
      // The label shows when either start or end is true. With both flags null it is INVISIBLE.
      if (isStartDayValue) {
        startOrEndDay = true;
      }
      dirtyFlags |= startOrEndDay ? 0x200000L : 0x100000L;
      mboundView5Visibility = startOrEndDay ? View.VISIBLE : View.INVISIBLE;
    } else {
      mboundView5Visibility = 0;
    }

    boolean notCheat;
    if ((dirtyFlags & 0x200L) != 0) {
      boolean isCheatValue = ViewDataBinding.safeUnbox(isCheat);
      if ((dirtyFlags & 0x84L) != 0) {
        dirtyFlags |= isCheatValue ? 0x80000L : 0x40000L;
      }
      notCheat = !isCheatValue;
    } else {
      notCheat = false;
    }

    // The today card is VISIBLE only when isToday is true, selected is false and isCheat is false.
    // For example, selecting today or marking it a cheat day hides the card while keeping its
    // space.
    if ((dirtyFlags & 0x95L) != 0) {
      if (!todayUnselected) {
        notCheat = false;
      }
      dirtyFlags |= notCheat ? 0x2000000L : 0x1000000L;
      if (!notCheat) {
        cardTodayVisibility = View.INVISIBLE;
      }
    }

    // Each view is written only when a flag in its own input mask is set. A lone setSelected call
    // (0x10), for example, touches only the today card and the selection card.
    if ((dirtyFlags & 0x84L) != 0) {
      this.cardCheat.setVisibility(cardCheatVisibility);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      this.cardCheat.setCardBackgroundColor(cardCheatBackgroundColor);
    }
    if ((dirtyFlags & 0x95L) != 0) {
      this.cardToday.setVisibility(cardTodayVisibility);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      this.mboundView1.setVisibility(mboundView1Visibility);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      this.mboundView5.setVisibility(mboundView5Visibility);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, startEndText);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.title.setClickable(titleClickable);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(this.title, day);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      this.title.setTextColor(titleTextColor);
    }
  }
}
