/*
 * Binds one cheat-day list item, made of a card, an icon and a title text, from five inputs:
 * current day, selected day, availability, the selected flag and the title. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, turns the unboxed booleans into extra branch bits, and writes only
 * the views whose inputs changed. Availability is checked first, then the selected flag, then
 * whether selectedDay equals currentDay, which gives four visual states. The title has its own
 * mask, so changing only the title leaves the styling untouched.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class ItemCheatDayBindingImpl extends ItemCheatDayBinding  {

    /**
     * There are no included layouts and no views listed by id, so mapBindings collects only the
     * four views that have binding expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These fields are slots 0 to 3 of the mapBindings array: the root frame, the card, the icon
     * and the title text.
     */
    private final FrameLayout mboundView0;
    private final MaterialCardView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;

    public ItemCheatDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is scanned for exactly 4 bound views, and the array index decides which field
        // each view is assigned to below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheatDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer has already run by this point, so invalidateAll
        // replaces its all-ones value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It lies inside both 0x37 (styling) and 0x28
                // (title), so a single pass rebinds every view. Plain assignment is enough here
                // because this one bit already covers every mask.
                mDirtyFlags = 0x20L;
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
        // Maps variable ids to the typed setters. An unknown id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setCurrentDay((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setSelectedDay((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setAvailableToSelect((java.lang.Boolean) variable);
        }
        else if (138 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, then set its bit under the lock, so
     * the next executeBindings reads the new value. The bits are currentDay 0x1, selectedDay 0x2,
     * availableToSelect 0x4, title 0x8 and selected 0x10.
     */
    @Override
    public void setCurrentDay(java.lang.Integer CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSelectedDay(java.lang.Integer SelectedDay) {
        this.mSelectedDay = SelectedDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setAvailableToSelect(java.lang.Boolean AvailableToSelect) {
        this.mAvailableToSelect = AvailableToSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // The pending bits are read and cleared in one locked step. A setter that runs during this
        // pass therefore sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once, and the whole pass works on these local copies.
        java.lang.Integer currentDay = mCurrentDay;
        java.lang.Integer selectedDay = mSelectedDay;
        java.lang.Boolean availableToSelect = mAvailableToSelect;
        java.lang.String title = mTitle;
        java.lang.Boolean selected = mSelected;

        // 0x37 covers every input bit except the title (0x8): current day, selected day,
        // availability, selected and full refresh. Any one of them restyles the card, the icon and
        // the text.
        long availabilityDirty = dirtyFlags & 0x37L;
        int cardBackgroundColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect;
        if (availabilityDirty != 0) {
                // safeUnbox turns a null Boolean into false, so an unset availability is treated
                // as unavailable.
                androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect = ViewDataBinding.safeUnbox(availableToSelect);
            if (availabilityDirty != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect) {
                        // If the item is available, the four selection branch bits 0x800, 0x20000,
                        // 0x80000 and 0x200000 are set. If not, their counterparts 0x400, 0x10000,
                        // 0x40000 and 0x100000 are set instead, so only one side is evaluated
                        // below.
                        dirtyFlags |= 0x2a0800L;
                }
                else {
                        dirtyFlags |= 0x150400L;
                }
            }
        }
        else {
                androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect = false;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected;
        // This block runs only when availability was true, and a null selected flag also unboxes
        // to false.
        if ((dirtyFlags & 0x2a0800L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            // Each available-side branch bit is split into a selected bit and a not-selected bit.
            // All four were set together, so every one of these checks runs and each picks the
            // same side.
            if ((dirtyFlags & 0x80000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x200L;
                }
                else {
                            dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x2000L;
                }
                else {
                            dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x8000L;
                }
                else {
                            dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x2000000L;
                }
                else {
                            dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
                // When the item is unavailable, the selected flag is not read, because the fixed
                // unavailable styling below replaces everything that would depend on it.
                androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        }
        Drawable icon = null;
        int selectionStrokeColor;
        int textColor;
        int selectionCardColor;
        Drawable selectionIcon;
        // 0x200a200 gathers the selected-side bits, so this block runs only when the day is both
        // available and selected. Objects.equals compares the boxed days by value and treats two
        // nulls as equal. For example, selectedDay 3 and currentDay 3 compare equal, while
        // selectedDay 4 and currentDay 3 do not.
        if ((dirtyFlags & 0x200a200L) != 0) {
                // value comparison of the boxed day values
                boolean androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay = java.util.Objects.equals(selectedDay, currentDay);
                if ((dirtyFlags & 0x200L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay ? 0x20000000L : 0x10000000L;
                }
                // Equal days give a primary stroke, primary_label text, a light_green_background
                // card and the ic_cheat_day_deactive icon. Unequal days give a neutral_background
                // stroke, secondary_label text, a disable_gray card and the ic_cheat_day_active
                // icon.
                selectionStrokeColor = (dirtyFlags & 0x200L) != 0
                        ? ViewDataBinding.getColorFromResource(mboundView1,
                        androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay ? R.color.primary : R.color.neutral_background) : 0;
                textColor = (dirtyFlags & 0x2000000L) != 0
                        ? androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay ? ViewDataBinding.getColorFromResource(mboundView3, R.color.primary_label)
                        : ViewDataBinding.getColorFromResource(mboundView3, R.color.secondary_label) : 0;
                selectionCardColor = (dirtyFlags & 0x8000L) != 0
                        ? ViewDataBinding.getColorFromResource(mboundView1,
                        androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay ? R.color.light_green_background : R.color.disable_gray) : 0;
                if ((dirtyFlags & 0x2000L) != 0) {
                    Context context;
                    int iconResource;
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedDayCurrentDay) {
                            context = mboundView2.getContext();
                            iconResource = R.drawable.ic_cheat_day_deactive;
                    }
                    else {
                            context = mboundView2.getContext();
                            iconResource = R.drawable.ic_cheat_day_active;
                    }
                    selectionIcon = AppCompatResources.getDrawable(context, iconResource);
                }
                else {
                    selectionIcon = null;
                }
        }
        else {
                // This is the case where the item is not both available and selected. The
                // selection values are cleared here, and the branches below fill in the
                // not-selected case.
                textColor = 0;
                selectionCardColor = 0;
                selectionStrokeColor = 0;
                selectionIcon = null;
        }
        // If the item is available but not selected, this sets a neutral_background stroke. If it
        // is available and selected, the value from the block above is kept. If it is unavailable,
        // the value becomes 0 here and is later replaced by a fixed color.
        if ((dirtyFlags & 0x80000L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        selectionStrokeColor = ViewDataBinding.getColorFromResource(mboundView1, R.color.neutral_background);
                }
        }
        else {
                selectionStrokeColor = 0;
        }
        // An item that is available but not selected gets ic_cheat_day_deactive, the same drawable
        // the equal-day case uses.
        if ((dirtyFlags & 0x800L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        selectionIcon = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_cheat_day_deactive);
                }
        }
        else {
                selectionIcon = null;
        }
        // An item that is available but not selected gets a neutral_background card.
        if ((dirtyFlags & 0x20000L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        selectionCardColor = ViewDataBinding.getColorFromResource(mboundView1, R.color.neutral_background);
                }
        }
        else {
                selectionCardColor = 0;
        }
        // An item that is available but not selected gets secondary_label text.
        if ((dirtyFlags & 0x200000L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        textColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.secondary_label);
                }
        }
        else {
                textColor = 0;
        }
        // This equals availabilityDirty, because every bit added to dirtyFlags above sits higher
        // than 0x37.
        long viewsDirty = dirtyFlags & 0x37L;
        int strokeColor;
        if (viewsDirty != 0) {
                // Unavailability overrides every selection result with fixed values: the
                // ic_cheat_day_not_available icon, a disable_gray card, a neutral_background
                // stroke and tertiary_label text.
                icon = !androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect
                        ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_cheat_day_not_available)
                        : selectionIcon;
                cardBackgroundColor = androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect ? selectionCardColor : ViewDataBinding.getColorFromResource(mboundView1, R.color.disable_gray);
                strokeColor = androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect ? selectionStrokeColor : ViewDataBinding.getColorFromResource(mboundView1, R.color.neutral_background);
                if(!androidxDatabindingViewDataBindingSafeUnboxAvailableToSelect) {
                        textColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.tertiary_label);
                }
        }
        else {
                // These zeros are never written to views, because the apply block below is skipped
                // under the same condition.
                strokeColor = 0;
                textColor = 0;
        }
        // Only a styling input or a full refresh pushes the colors and the icon. The stroke goes
        // through the project's card adapter and the icon through its image adapter.
        if (viewsDirty != 0) {
                this.mboundView1.setCardBackgroundColor(cardBackgroundColor);
                MaterialCardViewBindingAdapterKt.setStrokeStyle(this.mboundView1, strokeColor);
                ImageViewBindingAdpterKt.setImageViewDrawable(this.mboundView2, icon);
                this.mboundView3.setTextColor(textColor);
        }
        // 0x28 is the title bit plus the full-refresh bit, so the title is written independently
        // of the styling.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // dirty flags; all bits set so the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
