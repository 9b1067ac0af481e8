/*
 * Holds typed references to the meal sample bottom sheet's views, among them four nested
 * RowDietFoodBinding instances, plus one bindable click listener for a subclass to apply. The
 * constructor only stores what it is given; resolving the views and building the row bindings
 * happens before it is called.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetDietMealSampleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnPrimary;

    @NonNull
    public final TextView calorie;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imgBottomSheetIcon;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgRowContent;

    @NonNull
    public final LinearLayout linearTitleDescription;

    @NonNull
    public final LinearLayout llDietMealSample;

    @NonNull
    public final TextView mealTitleTxt;

    /**
     * row1 to row4 are separate binding objects rather than views, so their inner views are
     * reached through each row's own fields; all four are marked non-null.
     */
    @NonNull
    public final RowDietFoodBinding row1;

    @NonNull
    public final RowDietFoodBinding row2;

    @NonNull
    public final RowDietFoodBinding row3;

    @NonNull
    public final RowDietFoodBinding row4;

    @NonNull
    public final TextView tvBottomSheetTitle;

    @NonNull
    public final TextView tvDescription;

    /**
     * Holds the bindable listener; no setter is declared in this class, so a subclass must supply
     * one, and the field stays null until that setter runs.
     */
    protected View.OnClickListener mOnClickListener;

    public BottomSheetDietMealSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnPrimary, TextView calorie, View dividerView, ImageView imgBottomSheetIcon
        , ImageView imgClose, ImageView imgRowContent, LinearLayout linearTitleDescription
        , LinearLayout llDietMealSample, TextView mealTitleTxt, RowDietFoodBinding row1
        , RowDietFoodBinding row2, RowDietFoodBinding row3, RowDietFoodBinding row4, TextView tvBottomSheetTitle
        , TextView tvDescription) {
        // Every argument is stored as given, with no null check despite the annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.calorie = calorie;
        this.dividerView = dividerView;
        this.imgBottomSheetIcon = imgBottomSheetIcon;
        this.imgClose = imgClose;
        this.imgRowContent = imgRowContent;
        this.linearTitleDescription = linearTitleDescription;
        this.llDietMealSample = llDietMealSample;
        this.mealTitleTxt = mealTitleTxt;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
        this.tvDescription = tvDescription;
    }
}
