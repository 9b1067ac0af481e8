/*
 * Holds typed references to the calorie meter sample bottom sheet's views, plus one bindable click
 * listener that a subclass applies to its views. Among the references is a nested gauge binding,
 * which is optional, so callers must check it for null before use.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetDietCalorieMeterSampleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnPrimary;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frame;

    /**
     * Null when the gauge view is absent from the inflated hierarchy; in that case the subclass
     * passes null instead of binding it.
     */
    @Nullable
    public final DashboardGuageLayoutBinding gauge;

    @NonNull
    public final ImageView imgBottomSheetIcon;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvBottomSheetTitle;

    @NonNull
    public final TextView tvDescription;

    /**
     * Shared by every view the subclass wires to it, so the listener must use the clicked view to
     * tell them apart.
     */
    protected View.OnClickListener mOnClickListener;

    public BottomSheetDietCalorieMeterSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnPrimary, View dividerView, FrameLayout frame, DashboardGuageLayoutBinding gauge
        , ImageView imgBottomSheetIcon, ImageView imgClose, TextView tvBottomSheetTitle, TextView tvDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.dividerView = dividerView;
        this.frame = frame;
        this.gauge = gauge;
        this.imgBottomSheetIcon = imgBottomSheetIcon;
        this.imgClose = imgClose;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
        this.tvDescription = tvDescription;
    }
}
