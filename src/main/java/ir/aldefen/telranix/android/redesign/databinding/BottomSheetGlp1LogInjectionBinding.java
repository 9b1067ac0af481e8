/*
 * Holds typed references to every view of the Glp1 injection-logging sheet and inflates its
 * layout. Besides the title and close button, there is a summary card with medication icon, name
 * and dose texts. There are also RecyclerViews for days, sites and doses, a dose error text, a
 * save button, a ProgressBar, and a ShimmerFrameLayout skeleton alongside the logContent
 * container. Both inflate methods end in inflateInternal with this layout, the three-argument one
 * supplying the default component. The subclass constructor sets the final fields once. With no
 * binding variables, callers drive content and visibility through these fields directly.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetGlp1LogInjectionBinding extends ViewDataBinding {
    public final AppCompatImageButton close;
    public final TextView currentDose;
    public final TextView dayLabel;
    public final RecyclerView days;
    public final TextView doseError;
    public final RecyclerView doses;
    public final TextView lastDose;
    public final ProgressBar loading;
    public final LinearLayout logContent;
    /**
     * The subclass takes this from slot 1, next to the included layout in slot 2. It is one of two
     * views whose tag the subclass clears.
     */
    public final ShimmerFrameLayout logSkeleton;
    public final ImageView medicationIcon;
    public final TextView medicationName;
    public final AppCompatButton save;
    public final LinearLayout siteSection;
    public final RecyclerView sites;
    public final LinearLayout summaryCard;
    public final TextView title;

    /**
     * Seventeen views in alphabetical parameter order. The subclass reorders its slots to match,
     * so adding a view means changing this list and the subclass's casts in step.
     */
    public BottomSheetGlp1LogInjectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton close, TextView currentDose, TextView dayLabel, RecyclerView days, TextView doseError,
            RecyclerView doses, TextView lastDose, ProgressBar loading, LinearLayout logContent,
            ShimmerFrameLayout logSkeleton, ImageView medicationIcon, TextView medicationName, AppCompatButton save,
            LinearLayout siteSection, RecyclerView sites, LinearLayout summaryCard, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.currentDose = currentDose;
        this.dayLabel = dayLabel;
        this.days = days;
        this.doseError = doseError;
        this.doses = doses;
        this.lastDose = lastDose;
        this.loading = loading;
        this.logContent = logContent;
        this.logSkeleton = logSkeleton;
        this.medicationIcon = medicationIcon;
        this.medicationName = medicationName;
        this.save = save;
        this.siteSection = siteSection;
        this.sites = sites;
        this.summaryCard = summaryCard;
        this.title = title;
    }

    /**
     * Forwards to the four-argument form with DataBindingUtil's default component.
     */
    public static BottomSheetGlp1LogInjectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. The view lookup itself happens in the
     * subclass constructor.
     */
    @Deprecated
    public static BottomSheetGlp1LogInjectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BottomSheetGlp1LogInjectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_log_injection, root, attachToRoot, component);
    }
}
