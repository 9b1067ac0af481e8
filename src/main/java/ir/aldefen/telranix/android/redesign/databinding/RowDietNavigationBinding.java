/*
 * Declares the views and variable slots of a diet navigation row's binding. A subclass passes in
 * views that have already been mapped, and this constructor stores them as public final fields
 * that callers read directly. Two fields are nested bindings for included layouts rather than
 * plain views. The protected fields hold the row's binding variables, which stay null until a
 * value is assigned.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.diet.model.DietMethod;

public abstract class RowDietNavigationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowLeft;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final ImageView calendar;
    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through these fields.
     */
    @NonNull
    public final RowDietCheatDayBinding cheatDayContainer;
    @NonNull
    public final ConstraintLayout containerNavigator;
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final RowDietDayToStartBinding dayToStartContainer;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView tvRowArrowText;
    // variables
    @Nullable
    protected Integer mDayToStartCount;
    @Nullable
    protected Boolean mShowDayToStartView;
    @Nullable
    protected Integer mCheatDayCount;
    @Nullable
    protected Boolean mShowCheatDayView;
    @Nullable
    protected DietMethod mDietMethod;
    @Nullable
    protected Boolean mHasProSubscription;
    @Nullable
    protected Integer mDayCount;
    @Nullable
    protected Integer mCurrentDay;
    @Nullable
    protected String mDay;
    /**
     * Every variable is a boxed type, so each one can be null, which is also its value before any
     * assignment.
     */
    @Nullable
    protected Long mDateTime;


    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments must come in the
     * same order as the fields they fill, since each is assigned by position.
     */
    public RowDietNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView arrowLeft
            , ImageView arrowRight
            , ImageView calendar
            , RowDietCheatDayBinding cheatDayContainer
            , ConstraintLayout containerNavigator
            , TextView dateTxt
            , RowDietDayToStartBinding dayToStartContainer
            , LinearLayout linear
            , TextView tvRowArrowText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.calendar = calendar;
        this.cheatDayContainer = cheatDayContainer;
        this.containerNavigator = containerNavigator;
        this.dateTxt = dateTxt;
        this.dayToStartContainer = dayToStartContainer;
        this.linear = linear;
        this.tvRowArrowText = tvRowArrowText;
    }

}
