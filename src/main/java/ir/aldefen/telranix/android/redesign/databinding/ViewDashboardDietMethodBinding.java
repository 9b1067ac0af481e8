/*
 * Declares the public view fields and the three variables of the diet-method dashboard card. Each
 * variable is kept in a protected field and set through an abstract setter, which the subclass
 * implements to mark it dirty and schedule a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel;
import ir.aldefen.telranix.android.redesign.helper.DietHelper;

public abstract class ViewDashboardDietMethodBinding extends ViewDataBinding {

    /**
     * This is the binding of the included cheat-day layout, not a plain View, so its own variables
     * can be set from this parent.
     */
    public final ViewCheatDayBinding cheatDayView;
    public final View divider;
    public final View divider2;
    public final TextView imgSetting;
    public final TextView tvDays;
    public final TextView tvDietGoal;
    public final TextView tvDietMethod;
    public final TextView tvDietType;
    public final TextView tvStartDay;


    public ViewDashboardDietMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCheatDayBinding cheatDayView, View divider, View divider2, TextView imgSetting, TextView tvDays, TextView tvDietGoal, TextView tvDietMethod, TextView tvDietType, TextView tvStartDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cheatDayView = cheatDayView;
        this.divider = divider;
        this.divider2 = divider2;
        this.imgSetting = imgSetting;
        this.tvDays = tvDays;
        this.tvDietGoal = tvDietGoal;
        this.tvDietMethod = tvDietMethod;
        this.tvDietType = tvDietType;
        this.tvStartDay = tvStartDay;
    }


    protected DashboardDietTypeModel mDashboardDietTypeModel;



    public abstract void setDashboardDietTypeModel(DashboardDietTypeModel DashboardDietTypeModel);


    /**
     * Holds the DietHelper companion object that the implementation uses to turn the model's
     * method and goal into display names.
     */
    protected DietHelper.Companion mMDietHelper;



    public abstract void setMDietHelper(DietHelper.Companion MDietHelper);


    protected View.OnClickListener mOnClickListener;



    public abstract void setOnClickListener(View.OnClickListener OnClickListener);

}
