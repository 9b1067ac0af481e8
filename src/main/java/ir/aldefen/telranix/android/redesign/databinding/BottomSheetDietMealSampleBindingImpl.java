/*
 * Binds the diet meal sample bottom sheet to its views and to four copies of one food-row layout.
 * The constructor maps the inflated views into an index array, passes them to the parent type,
 * links the four row bindings to this one, then marks everything dirty. Setting the click listener
 * or a row change sets a bit in mDirtyFlags. executeBindings takes and clears those bits under a
 * lock, applies only the parts they select, then runs each row binding. The same click listener is
 * shared by the primary button and the close icon.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetDietMealSampleBindingImpl extends BottomSheetDietMealSampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table holds 16 entries, one per binding index from 0 to 15 used
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The layout at index 2 holds four row_diet_food includes, whose bindings land at indices
        // 5 to 8 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"row_diet_food", "row_diet_food", "row_diet_food", "row_diet_food"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.row_diet_food, R.layout.row_diet_food, R.layout.row_diet_food, R.layout.row_diet_food});
        // These ids only give the constructor a reference to each view at indices 9 to 15;
        // executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 9);
        sViewsWithIds.put(R.id.imgBottomSheetIcon, 10);
        sViewsWithIds.put(R.id.divider_view, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.linearTitleDescription, 13);
        sViewsWithIds.put(R.id.mealTitleTxt, 14);
        sViewsWithIds.put(R.id.imgRowContent, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so that work is pending before invalidateAll narrows it. The flag
     * mapping at the end of the class lists what each bit means.
     */
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Bottom sheet diet meal sample binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public BottomSheetDietMealSampleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 16-slot array and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetDietMealSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves one observed local field per row binding, and onFieldChange uses
        // ids 0 to 3 for them. The index order here must match the parent type's constructor
        // parameters.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[14]
            , (RowDietFoodBinding) bindings[5]
            , (RowDietFoodBinding) bindings[6]
            , (RowDietFoodBinding) bindings[7]
            , (RowDietFoodBinding) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Clearing the tags on views that take bound values keeps stale tag objects from the
        // inflated layout off them.
        this.btnPrimary.setTag(null);
        this.calorie.setTag(null);
        this.imgClose.setTag(null);
        this.llDietMealSample.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each row binding to this one as its container; the rows are also invalidated and
        // executed from this binding's own methods.
        setContainedBinding(this.row1);
        setContainedBinding(this.row2);
        setContainedBinding(this.row3);
        setContainedBinding(this.row4);
        setRootTag(root);
        // Runs last, so every field and callback is in place before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit only (0x20). The flag
                // tests in executeBindings still treat that bit as selecting every update this
                // class makes.
                mDirtyFlags = 0x20L;
        }
        // The rows keep their own dirty state, so each must be invalidated as well.
        row1.invalidateAll();
        row2.invalidateAll();
        row3.invalidateAll();
        row4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means this binding itself has work to do; the rows are checked only
            // after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (row1.hasPendingBindings()) {
            return true;
        }
        if (row2.hasPendingBindings()) {
            return true;
        }
        if (row3.hasPendingBindings()) {
            return true;
        }
        if (row4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 100 is the only one this binding accepts; for any other id it returns false
        // and changes nothing.
        if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 marks only the listener, so the next pass sets the click listeners and
            // leaves the calorie text alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run in reverse row order: 0 is row4 and 3 is row1. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRow4((RowDietFoodBinding) object, fieldId);
            case 1 :
                return onChangeRow3((RowDietFoodBinding) object, fieldId);
            case 2 :
                return onChangeRow2((RowDietFoodBinding) object, fieldId);
            case 3 :
                return onChangeRow1((RowDietFoodBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRow4(RowDietFoodBinding Row4, int fieldId) {
        // Only field id 0 from a row marks it dirty and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow3(RowDietFoodBinding Row3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow2(RowDietFoodBinding Row2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow1(RowDietFoodBinding Row1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask for zero inside the lock means a change made while the views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x30 covers the listener bit and the invalidate bit. For example, after only
        // setOnClickListener the flags are 0x10, and 0x10 & 0x30 is nonzero, so both views get the
        // listener, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnPrimary.setOnClickListener(onClickListener);
            this.imgClose.setOnClickListener(onClickListener);
        }
        // The calorie text is set only on a full invalidation, since nothing else feeds it.
        if ((dirtyFlags & 0x20L) != 0) {
            android.content.res.Resources resourcesCalorie = this.calorie.getResources();
            // Formats the dashboard_fragment_food_amount string with the fixed argument 529 and
            // puts the result on the calorie view.
            String stringValueCalorie = resourcesCalorie.getString(R.string.dashboard_fragment_food_amount, 529);
            TextViewBindingAdapter.setText(this.calorie, stringValueCalorie);
        }
        // Row bindings run after this binding's own views, each applying its own pending bits.
        executeBindingsOn(row1);
        executeBindingsOn(row2);
        executeBindingsOn(row3);
        executeBindingsOn(row4);
    }
    /* flag mapping
        flag 0 (0x1L): row4
        flag 1 (0x2L): row3
        flag 2 (0x4L): row2
        flag 3 (0x8L): row1
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
