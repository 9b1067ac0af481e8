/*
 * Binds a DashboardCalorieAndFactsModel and a click listener to the calorie card's views through a
 * dirty-flag cycle. Setters store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views that
 * depend on them. Bit 0x1 is the listener, 0x2 the model and 0x4 a full invalidation. Higher bits
 * record which side of each model condition was taken, and two of them decide whether the fat and
 * carbohydrate texts carry values.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.SeekBarBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.seekbar.DottedSeekBar;

public class ViewDashboardCalorieAndFactsBindingImpl extends ViewDashboardCalorieAndFactsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings fills slots 20 to 28 of the binding array from this map of view ids; none of
     * these views is written in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCalories, 20);
        sViewsWithIds.put(R.id.llPureCalorie, 21);
        sViewsWithIds.put(R.id.tvEqual, 22);
        sViewsWithIds.put(R.id.llBurnedCalorie, 23);
        sViewsWithIds.put(R.id.tvMines, 24);
        sViewsWithIds.put(R.id.llGainedCalorie, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.imgMacro, 27);
        sViewsWithIds.put(R.id.llMacro, 28);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, so the
     * first pass rebuilds everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView16;
    private final TextView mboundView9;

    public ViewDashboardCalorieAndFactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 29-slot array; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewDashboardCalorieAndFactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[26]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[23]
            , (ConstraintLayout) bindings[20]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[21]
            , (Group) bindings[8]
            , (ConstraintLayout) bindings[18]
            , (View) bindings[6]
            , (DottedSeekBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            );
        // Clears the tags these views carried in the layout once they have been mapped into
        // fields.
        this.goToShop.setTag(null);
        this.imgCalendar.setTag(null);
        this.imgDietCalorieInfo.setTag(null);
        this.imgExpand.setTag(null);
        this.lockModeConstrain.setTag(null);
        this.lockView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBarView.setTag(null);
        this.seekbar.setTag(null);
        this.tvAllowedCalorie.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvRowArrowText.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules a first full
        // bind before any variable is set, so a null model is first shown with the defaults in
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x5 listener check
                // and the 0x6 model checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Each known id routes to its typed setter; any other id returns false, so the caller
        // learns this layout has no such variable.
        if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setDashboardCalorieAndFactsModel((DashboardCalorieAndFactsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // On its own, bit 0x1 only makes the next pass reattach the click listeners;
            // model-driven views are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setDashboardCalorieAndFactsModel(DashboardCalorieAndFactsModel DashboardCalorieAndFactsModel) {
        this.mDashboardCalorieAndFactsModel = DashboardCalorieAndFactsModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute every model-driven view, but leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0, so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means that a setter called during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        DashboardCalorieAndFactsModel dashboardCalorieAndFactsModel = mDashboardCalorieAndFactsModel;
        // Nonzero when the model was set or everything was invalidated; only then are model values
        // read and views updated.
        long modelDirtyFlags = dirtyFlags & 0x6L;
        float limitProgress = 0.0f;
        float expandRotation;
        float currentProgress;
        String gainedCalorieText;
        int calcCalorieColor;
        String calcCalorie;
        String proteinText;
        int dietInfoVisibility;
        int remainedCalorie;
        int lockViewVisibility;
        int macroIconVisibility;
        String burnedCalorieText;
        boolean noCalorieRemained;
        int lockModeVisibility;
        boolean hasSubscription;
        int tvCalorieColor;
        String allowedCalorieText;

        if (modelDirtyFlags != 0) {
            boolean showLockMode;
            int burnedCalorie;
            int gainedCalorie;
            boolean textColorIsRed;
            boolean expand;
            int allowedCalorie;
            String totalGainedProtein;
            boolean dietIsNotStarted;

            // A null model falls back to zeros, false and null. The card then shows 0 remaining,
            // hides lockView and imgDietCalorieInfo, shows the macro icons with plain fat and
            // carbohydrate labels, and passes 0 and 0 to the seek bar.
            if (dashboardCalorieAndFactsModel != null) {
                limitProgress = dashboardCalorieAndFactsModel.limitProgress();
                hasSubscription = dashboardCalorieAndFactsModel.getHasSubscription();
                showLockMode = dashboardCalorieAndFactsModel.getShowLockMode();
                burnedCalorie = dashboardCalorieAndFactsModel.burnedCalorie();
                gainedCalorie = dashboardCalorieAndFactsModel.getGainedCalorie();
                remainedCalorie = dashboardCalorieAndFactsModel.remainedCalorie();
                textColorIsRed = dashboardCalorieAndFactsModel.textColorIsRed();
                expand = dashboardCalorieAndFactsModel.getExpand();
                allowedCalorie = dashboardCalorieAndFactsModel.allowedCalorie();
                totalGainedProtein = dashboardCalorieAndFactsModel.getTotalGainedProtein();
                dietIsNotStarted = dashboardCalorieAndFactsModel.getDietIsNotStarted();
                currentProgress = dashboardCalorieAndFactsModel.currentProgress();
                calcCalorie = dashboardCalorieAndFactsModel.calcCalorie();
            }
            else {
                currentProgress = 0.0f;
                hasSubscription = false;
                showLockMode = false;
                burnedCalorie = 0;
                gainedCalorie = 0;
                remainedCalorie = 0;
                textColorIsRed = false;
                expand = false;
                allowedCalorie = 0;
                totalGainedProtein = null;
                dietIsNotStarted = false;
                calcCalorie = null;
            }

            // the subscription flags decide below whether the macro values are read
            if (modelDirtyFlags != 0) {
                // With a subscription, 0x400050 sets bits 0x400000 and 0x10, and these later make
                // the carbohydrate and fat texts carry values. Without one, 0x200028 sets neither
                // bit.
                dirtyFlags |= hasSubscription ? 0x400050L : 0x200028L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // The branch bits set from here on are not read again in this method; only
                // 0x400000 and 0x10 from the subscription branch are.
                dirtyFlags |= showLockMode ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= textColorIsRed ? 0x1100L : 0x880L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= expand ? 0x104000L : 0x82000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= dietIsNotStarted ? 0x10000L : 0x8000L;
            }

            // The macro icons mboundView14 and mboundView16 are hidden for subscribers and shown
            // otherwise.
            macroIconVisibility = hasSubscription ? View.GONE : View.VISIBLE;
            lockViewVisibility = showLockMode ? View.VISIBLE : View.GONE;
            burnedCalorieText = mboundView10.getResources().getString(R.string.dashboard_fragment_food_amount, Integer.valueOf(burnedCalorie));
            gainedCalorieText = mboundView11.getResources().getString(R.string.dashboard_fragment_food_amount, Integer.valueOf(gainedCalorie));
            // Zero or negative counts as nothing left. For example, remainedCalorie -150 gives
            // true, so the remain text shows 0 instead of -150.
            noCalorieRemained = remainedCalorie <= 0;
            // One flag colors both calcCalorie views: tvCalorie and mboundView9 both use
            // dark_error when it is set and primary_label when it is not.
            tvCalorieColor = ViewDataBinding.getColorFromResource(tvCalorie, textColorIsRed ? R.color.dark_error : R.color.primary_label);
            calcCalorieColor = ViewDataBinding.getColorFromResource(mboundView9, textColorIsRed ? R.color.dark_error : R.color.primary_label);
            // An expanded card passes 90 to rotateImage and hides the lockModeConstrain group; a
            // collapsed card passes 270 and shows the group.
            expandRotation = expand ? 90.0f : 270.0f;
            lockModeVisibility = expand ? View.GONE : View.VISIBLE;
            allowedCalorieText = tvAllowedCalorie.getResources().getString(R.string.allowed_calorie, Integer.valueOf(allowedCalorie));
            // Protein is always formatted with its value, whether or not there is a subscription,
            // unlike fat and carbohydrate.
            proteinText = mboundView12.getResources().getString(R.string.protein_with_value, totalGainedProtein);
            dietInfoVisibility = dietIsNotStarted ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= noCalorieRemained ? 0x400L : 0x200L;
            }
        }
        else {
            // Reached when the model is unchanged; these values are never applied, since every
            // later use is guarded by the same 0x6 bits.
            currentProgress = 0.0f;
            limitProgress = 0.0f;
            expandRotation = 0.0f;
            lockViewVisibility = 0;
            dietInfoVisibility = 0;
            allowedCalorieText = null;
            proteinText = null;
            lockModeVisibility = 0;
            burnedCalorieText = null;
            gainedCalorieText = null;
            calcCalorie = null;
            tvCalorieColor = 0;
            calcCalorieColor = 0;
            macroIconVisibility = 0;
            hasSubscription = false;
            remainedCalorie = 0;
            noCalorieRemained = false;
        }

        String carbohydrateWithValue;
        // Formatted only when the subscription branch set 0x400000; the carbohydrate getter is
        // called here rather than in the model read above.
        if ((dirtyFlags & 0x400000L) != 0) {
            String totalGainedCarbohydrate = dashboardCalorieAndFactsModel != null ? dashboardCalorieAndFactsModel.getTotalGainedCarbohydrate() : null;
            carbohydrateWithValue = mboundView13.getResources().getString(R.string.carbohydrate_with_value, totalGainedCarbohydrate);
        }
        else {
            carbohydrateWithValue = null;
        }
        String fatWithValue;
        // Formatted only when the subscription branch set 0x10, so fat is read from the model just
        // for subscribers.
        if ((dirtyFlags & 0x10L) != 0) {
            String totalGainedFat = dashboardCalorieAndFactsModel != null ? dashboardCalorieAndFactsModel.getTotalGainedFat() : null;
            fatWithValue = mboundView15.getResources().getString(R.string.fat_with_value, totalGainedFat);
        }
        else {
            fatWithValue = null;
        }

        boolean modelChanged = (dirtyFlags & 0x6L) != 0;
        String remainCalorieText;
        if (modelChanged) {
            int shownRemainedCalorie = noCalorieRemained ? 0 : remainedCalorie;
            remainCalorieText = tvRowArrowText.getResources().getString(R.string.remain_calorie, Integer.valueOf(shownRemainedCalorie));
        }
        else {
            remainCalorieText = null;
        }
        String fatText;
        String carbohydrateText;
        if (modelChanged) {
            // without a subscription only the plain labels are shown
            fatText = !hasSubscription ? mboundView15.getResources().getString(R.string.fat) : fatWithValue;
            carbohydrateText = !hasSubscription ? mboundView13.getResources().getString(R.string.carbohydrate) : carbohydrateWithValue;
        }
        else {
            carbohydrateText = null;
            fatText = null;
        }

        // Runs for a listener change (0x1) or a full invalidation (0x4), and attaches the same
        // listener to five views: goToShop, imgCalendar, imgDietCalorieInfo, imgExpand and
        // seekBarView.
        if ((dirtyFlags & 0x5L) != 0) {
            this.goToShop.setOnClickListener(onClickListener);
            this.imgCalendar.setOnClickListener(onClickListener);
            this.imgDietCalorieInfo.setOnClickListener(onClickListener);
            this.imgExpand.setOnClickListener(onClickListener);
            this.seekBarView.setOnClickListener(onClickListener);
        }
        if (modelChanged) {
            this.imgDietCalorieInfo.setVisibility(dietInfoVisibility);
            ImageViewBindingAdpterKt.rotateImage(this.imgExpand, expandRotation);
            this.lockModeConstrain.setVisibility(lockModeVisibility);
            this.lockView.setVisibility(lockViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, burnedCalorieText);
            TextViewBindingAdapter.setText(this.mboundView11, gainedCalorieText);
            TextViewBindingAdapter.setText(this.mboundView12, proteinText);
            TextViewBindingAdapter.setText(this.mboundView13, carbohydrateText);
            this.mboundView14.setVisibility(macroIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, fatText);
            this.mboundView16.setVisibility(macroIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, calcCalorie);
            this.mboundView9.setTextColor(calcCalorieColor);
            // setData gets both progress values from the model, or 0 and 0 when the model is null.
            SeekBarBindingAdapterKt.setData(this.seekbar, currentProgress, limitProgress);
            TextViewBindingAdapter.setText(this.tvAllowedCalorie, allowedCalorieText);
            this.tvCalorie.setTextColor(tvCalorieColor);
            TextViewBindingAdapter.setText(this.tvCalorie, calcCalorie);
            TextViewBindingAdapterKt.setXScale(this.tvCalorie, 100, currentProgress);
            TextViewBindingAdapter.setText(this.tvRowArrowText, remainCalorieText);
        }
        // Runs only on a full invalidation, which the constructor triggers, so the seek bar is set
        // up on the first pass and after any later invalidateAll but not on model updates.
        if ((dirtyFlags & 0x4L) != 0) {
            SeekBarBindingAdapterKt.disableTouch(this.seekbar, true);
            SeekBarBindingAdapterKt.trimPadding(this.seekbar, true);
        }
    }
}
