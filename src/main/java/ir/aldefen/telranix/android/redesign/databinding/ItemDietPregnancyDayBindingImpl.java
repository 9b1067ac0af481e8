/*
 * Binds one day cell. The day string becomes the title text unless it equals "-1", which leaves
 * the title empty, and the selection flag toggles the today card's visibility and the title color.
 * Bit 0x1 marks the day, 0x2 the selection and 0x4 a full refresh, so mask 0x5 covers day work and
 * mask 0x6 selection work. Setters set their bit and request a rebind. executeBindings takes and
 * clears the bits, then updates only the matching views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ItemDietPregnancyDayBindingImpl extends ItemDietPregnancyDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id map, all three views are found through their layout tags: slot 0 is parent, 1
        // the today card and 2 the title.
        sViewsWithIds = null;
    }

    // values
    private long mDirtyFlags = -1L;

    public ItemDietPregnancyDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDietPregnancyDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.cardToday.setTag(null);
        this.parent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x5 and 0x6, so the first pass binds the text, the
            // visibility and the color.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 35 and 112 route to setDay and setSelected; any other id returns false.
            if (35 == variableId) {
                setDay((String) variable);
            }
            else if (112 == variableId) {
                setSelected((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDay(@Nullable String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String day = mDay;
        java.lang.Boolean selected = mSelected;

        int selectedViewVISIBLEViewINVISIBLE = 0;
        boolean day1 = false;
        boolean selected1 = false;
        int androidColorPrimaryWhiteTitleSelectedViewTitleSecondaryLabel = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                    // read day.equalsIgnoreCase("-1")
                    if (day != null) {
                        // The comparison ignores case. A null day skips it and leaves day1 false.
                        day1 = day.equalsIgnoreCase("-1");
                    }
        // read day.equalsIgnoreCase("-1") ? false : true
        day1 = day1 ? false : true;
        // After the inversion, day1 means the day is shown. "12" gives true and the title reads
        // 12, "-1" gives false and the title is empty, and null gives true, which passes null to
        // setText.
        if((dirtyFlags & 0x5L) != 0) {
                if(day1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                    // read ViewDataBinding.safeUnbox(selected)
                    selected1 = ViewDataBinding.safeUnbox(selected);
            // safeUnbox maps a null selection to false, so an unset flag hides the card and uses
            // secondary_label for the title.
            if((dirtyFlags & 0x6L) != 0) {
                if(selected1) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
            selectedViewVISIBLEViewINVISIBLE = ((selected1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read ViewDataBinding.getColorFromResource(title, selected ? R.color.primary_white : R.color.secondary_label)
                    androidColorPrimaryWhiteTitleSelectedViewTitleSecondaryLabel = ViewDataBinding.getColorFromResource(title, selected1 ? R.color.primary_white : R.color.secondary_label);
        }
        // INVISIBLE rather than GONE keeps the card's layout space while it is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardToday.setVisibility(selectedViewVISIBLEViewINVISIBLE);
            this.title.setTextColor(androidColorPrimaryWhiteTitleSelectedViewTitleSecondaryLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a day change or a full refresh; a selection change alone never rewrites the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, day1 ?day:"");
        }
    }
}
