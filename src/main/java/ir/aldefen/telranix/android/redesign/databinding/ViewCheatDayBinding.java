/*
 * Abstract holder for a cheat-day layout. It exposes two day containers, a hint icon and a title
 * text. It declares setters for the cheat-day list, the current day and a shared click listener,
 * and the implementation class turns these into view state.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay;

import java.util.ArrayList;

public abstract class ViewCheatDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCheatDayFirst;

  @NonNull
  public final FrameLayout flCheatDaySecond;

  @NonNull
  public final ImageView imgCheatDayHint;

  @NonNull
  public final TextView tvCheatDay;

  /**
   * The implementation reads only entries 0 and 1. A non-null list with fewer than two entries
   * makes its get(1) throw.
   */
  protected ArrayList<CheatDay> mCheatDays;

  protected Integer mCurrentDay;

  protected View.OnClickListener mOnClickListener;

  public ViewCheatDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCheatDayFirst, FrameLayout flCheatDaySecond, ImageView imgCheatDayHint,
      TextView tvCheatDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCheatDayFirst = flCheatDayFirst;
    this.flCheatDaySecond = flCheatDaySecond;
    this.imgCheatDayHint = imgCheatDayHint;
    this.tvCheatDay = tvCheatDay;
  }

  public abstract void setCheatDays(@Nullable ArrayList<CheatDay> cheatDays);

  public abstract void setCurrentDay(@Nullable Integer currentDay);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
