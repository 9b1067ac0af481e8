/*
 * Binds seven row variables (meal status, title, expand flag, cheat-day flag, meal type, calorie
 * amount and subscription flag) to the views of a diet meal card. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, works out visibility values from the current variables, and writes only to
 * the views whose input bits are dirty. Bit 0x80 marks a full refresh, so after invalidateAll
 * every view is written once. The constructor gets the views from mapBindings, and that must
 * happen before any binding pass runs.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus;
import ir.aldefen.telranix.android.domain.diet.model.MealType;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class RowDietMealBindingImpl extends RowDietMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to a fixed slot in the 16-entry array that mapBindings fills.
        // Slots 11 to 15 are handed to the superclass, but nothing in executeBindings writes to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relMeal, 11);
        sViewsWithIds.put(R.id.linearTitleDescription, 12);
        sViewsWithIds.put(R.id.buttons, 13);
        sViewsWithIds.put(R.id.tvRowArrowText, 14);
        sViewsWithIds.put(R.id.calendar, 15);
    }

    /**
     * The root card (slot 0) and the separator (slot 10) are held here rather than in the
     * superclass. Of the two, only separatorView is updated by executeBindings.
     */
    private final CardView rootCard;
    private final View separatorView;
    // dirty flag bits: 0x1 status, 0x2 mealTitle, 0x4 expand, 0x8 isCheatDay,
    // 0x10 meal, 0x20 calorieAmount, 0x40 hasSubscription, 0x80 invalidate all
    private long mDirtyFlags = -1L;

    public RowDietMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and returns 16 views, indexed the way the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RowDietMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each array slot to the type of the superclass field it fills, so a change to the
        // slot mapping must be made here too. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[13]
                , (ImageView) bindings[15]
                , (TextView) bindings[1]
                , (AppCompatButton) bindings[8]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
        );
        // Clearing the tags means these views no longer carry the layout's binding markers once
        // they have been captured.
        this.changePackage.setTag(null);
        this.consume.setTag(null);
        this.consumed.setTag(null);
        this.containerCheatDay.setTag(null);
        this.imgExpand.setTag(null);
        this.imgRowContent.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.separatorView = (View) bindings[10];
        this.separatorView.setTag(null);
        this.mealTitleTxt.setTag(null);
        this.recyclerView.setTag(null);
        this.secondCalorie.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then sets the full-refresh
        // bit, so the first pass binds every view even though no setter has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. 0x80 alone is enough because every
            // view update in executeBindings also checks that bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set. That includes the initial -1 value, before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on numeric variable ids, which are the same ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (131 == variableId) {
            setStatus((DietMealStatus) variable);
        } else if (90 == variableId) {
            setMealTitle((String) variable);
        } else if (48 == variableId) {
            setExpand((Boolean) variable);
        } else if (76 == variableId) {
            setIsCheatDay((Boolean) variable);
        } else if (88 == variableId) {
            setMeal((MealType) variable);
        } else if (13 == variableId) {
            setCalorieAmount((Integer) variable);
        } else if (61 == variableId) {
            setHasSubscription((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify listeners for that id, then schedule a rebind. That way the pass sees both the new
     * value and its bit.
     */
    public void setStatus(@Nullable DietMealStatus Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public void setMealTitle(@Nullable String MealTitle) {
        this.mMealTitle = MealTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setExpand(@Nullable Boolean Expand) {
        this.mExpand = Expand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setIsCheatDay(@Nullable Boolean IsCheatDay) {
        this.mIsCheatDay = IsCheatDay;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setMeal(@Nullable MealType Meal) {
        this.mMeal = Meal;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setCalorieAmount(@Nullable Integer CalorieAmount) {
        this.mCalorieAmount = CalorieAmount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setHasSubscription(@Nullable Boolean HasSubscription) {
        this.mHasSubscription = HasSubscription;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because no observable fields are registered (the superclass
        // was given 0 local fields).
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DietMealStatus status = mStatus;
        String mealTitle = mMealTitle;
        Boolean expand = mExpand;
        Boolean isCheatDay = mIsCheatDay;
        MealType meal = mMeal;
        Integer calorieAmount = mCalorieAmount;
        Boolean hasSubscription = mHasSubscription;
        // Each mask pairs input bits with the full-refresh bit 0x80. For example, 0x81 means
        // status changed or everything is being rebound.
        long statusDirty = dirtyFlags & 0x81L;
        boolean hideButtons = true;
        boolean isConsumed;
        int consumedVisibility;
        if (statusDirty != 0L) {
            isConsumed = status == DietMealStatus.CONSUMED;
            if (statusDirty != 0L) {
                if (isConsumed) {
                    // Setters never set bits above 0x80. These bits record which branch this pass
                    // took. Later steps read some of them (0x400, 0x10000, 0x1000000, 0x10000000,
                    // 0x100000000) to decide whether to recompute a value.
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // The consumed marker and the target-calorie text show only for CONSUMED. A null
            // status counts as not consumed.
            consumedVisibility = isConsumed ? View.VISIBLE : View.GONE;
        } else {
            isConsumed = false;
            consumedVisibility = View.VISIBLE;
        }
        float expandRotation = 0.0F;
        boolean collapsed;
        if ((dirtyFlags & 0x8dL) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset expand behaves like false.
            boolean expanded = ViewDataBinding.safeUnbox(expand);
            if ((dirtyFlags & 0x84L) != 0L) {
                dirtyFlags |= expanded ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x84L) != 0L && !expanded) {
                // Rotation is 180 when expand is false and 0 when expand is true. The default 0 is
                // what gets applied on a full refresh with expand true.
                expandRotation = 180.0F;
            }
            collapsed = !expanded;
            if ((dirtyFlags & 0x8085L) != 0L) {
                if (!expanded) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x8dL) != 0L) {
                dirtyFlags |= !expanded ? 0x200000L : 0x100000L;
            }
        } else {
            collapsed = false;
        }
        boolean cheatDay;
        if ((dirtyFlags & 0xcdL) != 0L) {
            cheatDay = ViewDataBinding.safeUnbox(isCheatDay);
            if ((dirtyFlags & 0x8dL) != 0L) {
                dirtyFlags |= cheatDay ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xc9L) != 0L) {
                if (cheatDay) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            cheatDay = false;
        }
        // Formats R.string.target_calorie_goal with calorieAmount. The text is built only when the
        // amount or the full-refresh bit is dirty; otherwise it is null, but that null is never
        // applied because the setText below uses the same mask.
        String secondCalorieAndroidStringTargetCalorieGoalCalorieAmount = (dirtyFlags & 0xa0L) != 0L
                ? this.secondCalorie.getResources().getString(R.string.target_calorie_goal, calorieAmount) : null;
        long subscriptionDirty = dirtyFlags & 0xc1L;
        boolean noSubscription;
        if (subscriptionDirty != 0L) {
            boolean subscribed = ViewDataBinding.safeUnbox(hasSubscription);
            noSubscription = !subscribed;
            if (subscriptionDirty != 0L) {
                if (!subscribed) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            noSubscription = false;
        }
        boolean notConsumed;
        // True only when expand is true (bit 0x400 from the step above) and status is not
        // CONSUMED. When expand is false, this stays false here and may be reset further down.
        if ((dirtyFlags & 0x400L) != 0L && status != DietMealStatus.CONSUMED) {
            notConsumed = true;
        } else {
            notConsumed = false;
        }
        long collapsedOrCheatDayDirty = dirtyFlags & 0x8dL;
        boolean collapsedOrCheatDay;
        if (collapsedOrCheatDayDirty != 0L) {
            if (collapsed) {
                collapsedOrCheatDay = true;
            } else {
                collapsedOrCheatDay = cheatDay;
            }
            if (collapsedOrCheatDayDirty != 0L) {
                if (collapsedOrCheatDay) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            collapsedOrCheatDay = false;
        }
        // Reached when the cheat-day step took its false branch. It recomputes noSubscription from
        // hasSubscription and gets the same result as the earlier subscription step.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            boolean subscribed = ViewDataBinding.safeUnbox(hasSubscription);
            noSubscription = !subscribed;
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (!subscribed) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        boolean showList;
        int listVisibility;
        // The list shows when expand is false, or when expand is true and status is not CONSUMED.
        // For example, expand true with CONSUMED gives showList false, and the RecyclerView
        // becomes GONE.
        if ((dirtyFlags & 0x8085L) != 0L) {
            if (collapsed) {
                showList = true;
            } else {
                showList = notConsumed;
            }
            if ((dirtyFlags & 0x85L) != 0L) {
                dirtyFlags |= showList ? 0x800000000L : 0x400000000L;
            }
            listVisibility = (dirtyFlags & 0x85L) != 0L && !showList ? View.GONE : View.VISIBLE;
        } else {
            showList = false;
            listVisibility = View.VISIBLE;
        }
        long buttonsConditionDirty = dirtyFlags & 0xc9L;
        boolean cheatDayOrNoSubscription;
        if (buttonsConditionDirty != 0L) {
            if (cheatDay) {
                cheatDayOrNoSubscription = true;
            } else {
                cheatDayOrNoSubscription = noSubscription;
            }
            if (buttonsConditionDirty != 0L) {
                dirtyFlags |= cheatDayOrNoSubscription ? 0x200000000L : 0x100000000L;
            }
        } else {
            cheatDayOrNoSubscription = false;
        }
        long cheatDayContainerDirty = dirtyFlags & 0x8dL;
        int isCheatDayViewGONEViewVISIBLE;
        if (cheatDayContainerDirty != 0L) {
            // The cheat-day container is VISIBLE only when isCheatDay is true and showList is
            // true, because showList is forced to false for a non-cheat day.
            if (!cheatDay) {
                showList = false;
            }
            if (cheatDayContainerDirty != 0L) {
                dirtyFlags |= showList ? 0x8000000L : 0x4000000L;
            }
            if (!showList) {
                isCheatDayViewGONEViewVISIBLE = View.GONE;
            } else {
                isCheatDayViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            isCheatDayViewGONEViewVISIBLE = View.VISIBLE;
        }
        // Recomputes isConsumed when the branch for subscribed, or for
        // not-cheat-day-and-subscribed, was taken. Recomputes notConsumed when neither
        // expand-false nor cheat day held. The separator, expand-icon and button steps below then
        // see status-based values.
        if ((dirtyFlags & 0x101010000L) != 0L) {
            if ((dirtyFlags & 0x101000000L) != 0L) {
                isConsumed = status == DietMealStatus.CONSUMED;
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (isConsumed) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                notConsumed = status != DietMealStatus.CONSUMED;
            }
        }
        long separatorDirty = dirtyFlags & 0x8dL;
        int separatorVisibility;
        if (separatorDirty != 0L) {
            // The separator is visible when expand is false or it is a cheat day. Otherwise it is
            // visible only when status is not CONSUMED.
            if (collapsedOrCheatDay) {
                notConsumed = true;
            }
            if (separatorDirty != 0L) {
                dirtyFlags |= notConsumed ? 0x800000L : 0x400000L;
            }
            if (!notConsumed) {
                separatorVisibility = View.GONE;
            } else {
                separatorVisibility = View.VISIBLE;
            }
        } else {
            separatorVisibility = View.VISIBLE;
        }
        long expandIconDirty = dirtyFlags & 0xc1L;
        int expandViewGONEViewVISIBLE;
        if (expandIconDirty != 0L) {
            boolean showExpandIcon;
            // The expand arrow shows when there is no subscription or the status is CONSUMED. For
            // example, a subscribed row with a null status hides it.
            if (noSubscription) {
                showExpandIcon = true;
            } else {
                showExpandIcon = isConsumed;
            }
            if (expandIconDirty != 0L) {
                dirtyFlags |= showExpandIcon ? 0x2000L : 0x1000L;
            }
            if (!showExpandIcon) {
                expandViewGONEViewVISIBLE = View.GONE;
            } else {
                expandViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            expandViewGONEViewVISIBLE = View.VISIBLE;
        }
        long buttonsDirty = dirtyFlags & 0xc9L;
        int buttonsVisibility;
        if (buttonsDirty != 0L) {
            // hideButtons starts as true, so a cheat day or a missing subscription hides both
            // buttons. Otherwise the buttons show only when status is not CONSUMED.
            if (!cheatDayOrNoSubscription) {
                hideButtons = isConsumed;
            }
            if (buttonsDirty != 0L) {
                dirtyFlags |= hideButtons ? 0x80000L : 0x40000L;
            }
            buttonsVisibility = !hideButtons ? View.VISIBLE : View.GONE;
        } else {
            buttonsVisibility = View.VISIBLE;
        }

        // Each view is written only when one of its input bits or 0x80 is set. Example full
        // refresh with status CONSUMED, expand true, not a cheat day, subscribed: consumed marker
        // and calorie text VISIBLE, list GONE, cheat-day container GONE, separator GONE, expand
        // arrow VISIBLE, buttons GONE.
        if ((dirtyFlags & 0xc9L) != 0) {
            this.changePackage.setVisibility(buttonsVisibility);
            this.consume.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.consumed.setVisibility(consumedVisibility);
            this.secondCalorie.setVisibility(consumedVisibility);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            this.containerCheatDay.setVisibility(isCheatDayViewGONEViewVISIBLE);
            this.separatorView.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ImageViewBindingAdpterKt.rotateImage(this.imgExpand, expandRotation);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.imgExpand.setVisibility(expandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The meal-type icon and title are rebound whenever their own variable or the
            // full-refresh bit is dirty, including when the value is null.
            ImageViewBindingAdpterKt.bindsMealTypeIcon(this.imgRowContent, meal);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mealTitleTxt, mealTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.secondCalorie, secondCalorieAndroidStringTargetCalorieGoalCalorieAmount);
        }
    }
}
