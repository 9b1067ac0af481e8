/*
 * Binds one diet-meal card in a dashboard list. Five variables (diet method, total calories,
 * show-logs flag, meal model and subscription flag) are stored by setters that each mark a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and writes
 * text, drawables, margins, rotation and visibility into the views. The constructor unpacks the
 * inflated layout from a 25-slot array, attaches an included log-header binding and calls
 * invalidateAll, so the first pass refreshes everything. mDirtyFlags is shared between the setters
 * and the binding pass and, after its initial value, is only read and written under the object's
 * lock.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.diet.model.DietMealModelView;
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus;
import ir.aldefen.telranix.android.domain.diet.model.DietMethod;
import ir.aldefen.telranix.android.domain.diet.model.MealType;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ViewBindingAdapterKt;

/**
 * Concrete binding for the meal card. The parent ItemDashboardDietMealBinding holds most view
 * fields and the five variable fields; this class adds the views only it touches, the dirty-bit
 * bookkeeping and the binding pass.
 */
public class ItemDashboardDietMealBindingImpl extends ItemDashboardDietMealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 25 binding slots, the same count passed to mapBindings. Slot 15 hosts one
        // included item_dashboard_log_header layout, whose binding is stored in slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(15, 
            new String[] {"item_dashboard_log_header"},
            new int[] {21},
            new int[] {R.layout.item_dashboard_log_header});
        // relMeal, recyclerViewLogs and calendar are found by id rather than by binding tag and
        // take slots 22 to 24; executeBindings never writes to these three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relMeal, 22);
        sViewsWithIds.put(R.id.recyclerViewLogs, 23);
        sViewsWithIds.put(R.id.calendar, 24);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.view.View headerDivider;
    /**
     * Binding of the included header. The constructor registers it with setContainedBinding, and
     * invalidateAll, hasPendingBindings and executeBindings each forward to it.
     */
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDashboardLogHeaderBinding logHeaderBinding;
    @NonNull
    private final android.widget.TextView addMealTextView;
    @NonNull
    private final android.widget.ImageView checkboxImage;
    /**
     * 0x1 is dietMethod, 0x2 totalCalorie, 0x4 showLogs, 0x8 dietMealModelView, 0x10
     * hasSubscription and 0x20 a full refresh. It starts with every bit set; the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 25-entry array of views and include bindings
     * by slot, using sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ItemDashboardDietMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemDashboardDietMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle. The remaining arguments hand the parent its views
        // by slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Each setTag(null) clears the tag mapBindings used to locate that view, leaving the tag
        // free once the view is bound.
        this.cvCalorie.setTag(null);
        this.divider3.setTag(null);
        this.dividerDash.setTag(null);
        this.imgCheatDay.setTag(null);
        this.imgExpand.setTag(null);
        this.imgLock.setTag(null);
        this.imgRowContent.setTag(null);
        this.llAddFood.setTag(null);
        this.llLogs.setTag(null);
        // Slot 0 is the layout root.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.headerDivider = (android.view.View) bindings[12];
        this.headerDivider.setTag(null);
        // Slot 21 holds the include's binding object rather than a view. setContainedBinding ties
        // it to this binding so it is rebound along with it.
        this.logHeaderBinding = (ir.aldefen.telranix.android.redesign.databinding.ItemDashboardLogHeaderBinding) bindings[21];
        setContainedBinding(this.logHeaderBinding);
        this.addMealTextView = (android.widget.TextView) bindings[20];
        this.addMealTextView.setTag(null);
        this.checkboxImage = (android.widget.ImageView) bindings[3];
        this.checkboxImage.setTag(null);
        this.mealTitleTxt.setTag(null);
        this.recyclerView.setTag(null);
        this.tvChangePackage.setTag(null);
        this.tvConsumed.setTag(null);
        this.tvMinAndMax.setTag(null);
        this.tvRowArrowText.setTag(null);
        this.vRadio.setTag(null);
        this.viewSide.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Called last, once every view field is assigned, so the first pass has views to write to
        // and refreshes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Every mask tested in
                // executeBindings includes 0x20, so the next pass recomputes and writes every
                // view.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own pass, run at the end of executeBindings,
        // is also full.
        logHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included header has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (logHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 43 dietMethod, 140 totalCalorie, 126 showLogs, 42
        // dietMealModelView, 61 hasSubscription. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id changes nothing and returns false.
        if (43 == variableId) {
            setDietMethod((ir.aldefen.telranix.android.domain.diet.model.DietMethod) variable);
        }
        else if (140 == variableId) {
            setTotalCalorie((java.lang.Integer) variable);
        }
        else if (126 == variableId) {
            setShowLogs((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setDietMealModelView((ir.aldefen.telranix.android.domain.diet.model.DietMealModelView) variable);
        }
        else if (61 == variableId) {
            setHasSubscription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDietMethod(@Nullable ir.aldefen.telranix.android.domain.diet.model.DietMethod DietMethod) {
        // All five setters follow this pattern: store the value, OR its bit into mDirtyFlags under
        // the lock, notify the property id used in setVariable, then request a rebind. The bit is
        // set before requestRebind so the scheduled pass sees it, and bits from several setter
        // calls accumulate until that pass clears them.
        this.mDietMethod = DietMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTotalCalorie(@Nullable java.lang.Integer TotalCalorie) {
        this.mTotalCalorie = TotalCalorie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setShowLogs(@Nullable java.lang.Boolean ShowLogs) {
        this.mShowLogs = ShowLogs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setDietMealModelView(@Nullable ir.aldefen.telranix.android.domain.diet.model.DietMealModelView DietMealModelView) {
        this.mDietMealModelView = DietMealModelView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHasSubscription(@Nullable java.lang.Boolean HasSubscription) {
        this.mHasSubscription = HasSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A setter called during the pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bits 0x1-0x10 mark the five variables as changed, 0x20 forces a full rebind.
        DietMethod dietMethod = mDietMethod;
        Integer totalCalorie = mTotalCalorie;
        Boolean showLogs = mShowLogs;
        DietMealModelView dietMealModelView = mDietMealModelView;
        Boolean hasSubscription = mHasSubscription;
        // 0x25 means dietMethod, showLogs or a full refresh. calorieMeter is 1 only for
        // DietMethod.CALORIE_METER; null or any other method gives 0.
        long methodFlags = dirtyFlags & 0x25L;
        // 8 is View.GONE. It is used as the hidden value for cvCalorie.
        int goneVisibility = 8;
        boolean dividerHasMargin = true;
        int calorieMeter;
        int logHeaderVisibility;
        if (methodFlags != 0L) {
            if (dietMethod == DietMethod.CALORIE_METER) {
                calorieMeter = 1;
            } else {
                calorieMeter = 0;
            }
            if (methodFlags != 0L) {
                if (calorieMeter != 0) {
                    // Bits above 0x20 are set by the pass itself. Each records which side of a
                    // later condition was taken, so a later block reads or recomputes an operand
                    // only when that side needs it.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (calorieMeter != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The included header's root is GONE (8) for CALORIE_METER and VISIBLE (0) otherwise.
            // For example, dietMethod DIET gives 0.
            if ((dirtyFlags & 0x21L) != 0L && calorieMeter != 0) {
                logHeaderVisibility = 8;
            } else {
                logHeaderVisibility = 0;
            }
        } else {
            calorieMeter = 0;
            logHeaderVisibility = 0;
        }
        String mealText = null;
        MealType mealType = null;
        String calorieAmountText;
        if ((dirtyFlags & 0x22L) != 0L) {
            // totalCalorie is the single argument to R.string.calorie_amount_int; for example 1850
            // is passed as is, and the text goes to tvRowArrowText at the end of the pass.
            calorieAmountText = tvRowArrowText.getResources().getString(R.string.calorie_amount_int, totalCalorie);
        } else {
            calorieAmountText = null;
        }
        long logsFlags = dirtyFlags & 0x24L;
        boolean logsShown;
        int logsVisibility;
        if (logsFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset showLogs makes llLogs GONE
            // (8) and true makes it VISIBLE (0).
            logsShown = ViewDataBinding.safeUnbox(showLogs);
            if (logsFlags != 0L) {
                if (logsShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if (logsShown) {
                logsVisibility = 0;
            } else {
                logsVisibility = 8;
            }
        } else {
            logsVisibility = 0;
            logsShown = false;
        }
        // ORed in at the expand check further down when the row is expanded; like the other large
        // constants here, it only marks which branch was taken.
        long expandedFlagBits = 35184372121600L;
        float dividerMarginTop = 0.0F;
        int cheatDayVisibility;
        float calorieCardMarginTop;
        String addMealText;
        int todayVisibility;
        String minMaxText;
        Drawable checkboxDrawable;
        int consumedVisibility;
        boolean dayIsToday;
        float arrowRotation;
        boolean expand;
        // 0x2c covers the model, showLogs and a full refresh. The model's own fields are fetched
        // only when the model changed (0x28), while expand and dayIsToday are read whenever this
        // block runs.
        if ((dirtyFlags & 0x2cL) != 0L) {
            long modelFlags = dirtyFlags & 0x28L;
            if (modelFlags != 0L) {
                boolean cheatDay;
                int maxCalorie;
                int minCalorie;
                DietMealStatus status;
                if (dietMealModelView != null) {
                    mealType = dietMealModelView.getMeal();
                    status = dietMealModelView.getStatus();
                    mealText = dietMealModelView.getMealText();
                    cheatDay = dietMealModelView.isCheatDay();
                    maxCalorie = dietMealModelView.getMaxCalorie();
                    minCalorie = dietMealModelView.getMinCalorie();
                } else {
                    // A null model binds as a blank row: no cheat day, minimum and maximum 0, no
                    // status and no meal type.
                    cheatDay = false;
                    maxCalorie = 0;
                    minCalorie = 0;
                    status = null;
                    mealType = null;
                }
                if (modelFlags != 0L) {
                    dirtyFlags |= cheatDay ? 2251799813685248L : 1125899906842624L;
                }
                int consumed;
                // Only DietMealStatus.CONSUMED counts. A null or any other status gives the
                // shape_checkbox_off drawable and hides tvConsumed.
                if (status == DietMealStatus.CONSUMED) {
                    consumed = 1;
                } else {
                    consumed = 0;
                }
                // The meal text fills R.string.add_meal_value; with a null model the argument is
                // null.
                addMealText = addMealTextView.getResources().getString(R.string.add_meal_value, mealText);
                cheatDayVisibility = cheatDay ? 0 : 8;
                // For example, minCalorie 300 and maxCalorie 500 are boxed and passed in that
                // order to R.string.min_and_max_calorie.
                minMaxText = tvMinAndMax.getResources()
                        .getString(R.string.min_and_max_calorie, Integer.valueOf(minCalorie),
                        Integer.valueOf(maxCalorie));
                dirtyFlags = (dirtyFlags & 0x28L) != 0L ? dirtyFlags | (consumed != 0 ? 8598323200L : 4299161600L)
                        : dirtyFlags;
                if (consumed != 0) {
                    checkboxDrawable = AppCompatResources.getDrawable(checkboxImage.getContext(),
                            R.drawable.shape_green_checkbox_on);
                } else {
                    checkboxDrawable = AppCompatResources.getDrawable(checkboxImage.getContext(), R.drawable.shape_checkbox_off);
                }
                if (consumed != 0) {
                    consumedVisibility = 0;
                } else {
                    consumedVisibility = 8;
                }
            } else {
                consumedVisibility = 0;
                cheatDayVisibility = 0;
                mealText = null;
                checkboxDrawable = null;
                addMealText = null;
                minMaxText = null;
            }
            if (dietMealModelView != null) {
                expand = dietMealModelView.getExpand();
                dayIsToday = dietMealModelView.getDayIsToday();
            } else {
                expand = false;
                dayIsToday = false;
            }
            // Records which side of expand was taken, for the later blocks whose values depend on
            // it.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (expand) {
                    dirtyFlags |= 0x200000008000L;
                } else {
                    dirtyFlags |= 0x100000004000L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                if (expand) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= dayIsToday ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                dirtyFlags |= dayIsToday ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                // An expanded row turns the arrow to 90 degrees and gives cvCalorie a margin_16
                // top margin; a collapsed row uses 270 and dimen_0. todayVisibility drives both
                // divider3 and llAddFood.
                arrowRotation = expand ? 90.0F : 270.0F;
                calorieCardMarginTop = cvCalorie.getResources().getDimension(expand ? R.dimen.margin_16 : R.dimen.dimen_0);
                todayVisibility = dayIsToday ? 0 : 8;
            } else {
                arrowRotation = 0.0F;
                todayVisibility = 0;
                calorieCardMarginTop = 0.0F;
            }
        } else {
            todayVisibility = 0;
            consumedVisibility = 0;
            cheatDayVisibility = 0;
            expand = false;
            dayIsToday = false;
            addMealText = null;
            minMaxText = null;
            checkboxDrawable = null;
            mealType = null;
            calorieCardMarginTop = 0.0F;
            arrowRotation = 0.0F;
            mealText = null;
        }
        // 0x39 means dietMethod, model, subscription or a full refresh. A null hasSubscription
        // unboxes to false and so counts as no subscription.
        long subscriptionFlags = dirtyFlags & 0x39L;
        boolean noSubscription;
        if (subscriptionFlags != 0L) {
            boolean subscribed = ViewDataBinding.safeUnbox(hasSubscription);
            noSubscription = !subscribed;
            if (subscriptionFlags != 0L) {
                dirtyFlags |= !subscribed ? 8798374723584L : 4399187361792L;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                dirtyFlags |= !subscribed ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            noSubscription = false;
        }
        int dietPlan;
        // This test and the high-bit tests after it run only when an earlier block marked the
        // branch that needs them. Here calorieMeter may be recomputed, and dietPlan is 1 only for
        // DietMethod.DIET.
        if ((dirtyFlags & 0x20040000000000L) != 0L) {
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (dietMethod == DietMethod.CALORIE_METER) {
                    calorieMeter = 1;
                } else {
                    calorieMeter = 0;
                }
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (calorieMeter != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (calorieMeter != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L && dietMethod == DietMethod.DIET) {
                dietPlan = 1;
            } else {
                dietPlan = 0;
            }
        } else {
            dietPlan = 0;
        }
        boolean showChangePackage;
        // showChangePackage comes from the model only when a marked branch needs it, with a null
        // model giving false. expand is read again for the same reason.
        if ((dirtyFlags & 0x44000000L) != 0L) {
            long changePackageFlags = dirtyFlags & 0x40000000L;
            if (changePackageFlags != 0L) {
                if (dietMealModelView != null) {
                    showChangePackage = dietMealModelView.getShowChangePackage();
                } else {
                    showChangePackage = false;
                }
                if (changePackageFlags != 0L) {
                    dirtyFlags |= showChangePackage ? 137438953472L : 68719476736L;
                }
            } else {
                showChangePackage = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (dietMealModelView != null) {
                    expand = dietMealModelView.getExpand();
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= !expand ? 17592186060800L : expandedFlagBits;
                }
                if ((dirtyFlags & 0x2cL) != 0L) {
                    if (expand) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        } else {
            showChangePackage = false;
        }
        long lockFlags = dirtyFlags & 0x39L;
        boolean lockedOrExpanded;
        int lockedOrCalorieMeter;
        // lockedOrExpanded is true with no subscription, otherwise equal to expand.
        // lockedOrCalorieMeter is 1 with no subscription, otherwise calorieMeter. Both feed the
        // row content and arrow visibility below.
        if (lockFlags != 0L) {
            if (noSubscription) {
                lockedOrExpanded = true;
            } else {
                lockedOrExpanded = expand;
            }
            if (noSubscription) {
                lockedOrCalorieMeter = 1;
            } else {
                lockedOrCalorieMeter = calorieMeter;
            }
            if (lockFlags != 0L) {
                dirtyFlags |= lockedOrExpanded ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x39L) != 0L) {
                dirtyFlags |= lockedOrCalorieMeter != 0 ? 34359738368L : 17179869184L;
            }
        } else {
            lockedOrExpanded = false;
            lockedOrCalorieMeter = 0;
        }
        long lockIconFlags = dirtyFlags & 0x31L;
        int lockVisibility;
        if (lockIconFlags != 0L) {
            // imgLock is VISIBLE only with no subscription and dietPlan 1. With a subscription
            // lockedDiet is 0, so imgLock is GONE.
            int lockedDiet;
            if (noSubscription) {
                lockedDiet = dietPlan;
            } else {
                lockedDiet = 0;
            }
            if (lockIconFlags != 0L) {
                dirtyFlags |= lockedDiet != 0 ? 2097152L : 1048576L;
            }
            lockVisibility = lockedDiet != 0 ? 0 : 8;
        } else {
            lockVisibility = 0;
        }
        // Recomputes calorieMeter when a marked branch needs it, since the first computation ran
        // only when dietMethod or showLogs was dirty.
        if ((dirtyFlags & 0x2000000400L) != 0L) {
            if ((dirtyFlags & 0x400L) != 0L) {
                if (dietMethod == DietMethod.CALORIE_METER) {
                    calorieMeter = 1;
                } else {
                    calorieMeter = 0;
                }
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (calorieMeter != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (calorieMeter != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                dietPlan = dietMethod == DietMethod.DIET ? 1 : 0;
            }
        }
        // Reads showLogs again when a marked branch needs it, so later blocks that combine expand
        // with showLogs have a current value even after a model-only change.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            logsShown = ViewDataBinding.safeUnbox(showLogs);
            if ((dirtyFlags & 0x24L) != 0L) {
                if (logsShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        boolean notToday;
        // notToday comes from the model's dayIsToday when a marked branch asks for it; it can be
        // forced to true in the next block.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (dietMealModelView != null) {
                dayIsToday = dietMealModelView.getDayIsToday();
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= dayIsToday ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                dirtyFlags |= dayIsToday ? 36028797018963968L : 18014398509481984L;
            }
            notToday = !dayIsToday;
        } else {
            notToday = false;
        }
        long rowFlags = dirtyFlags & 0x39L;
        int contentVisibility;
        int arrowVisibility;
        if (rowFlags != 0L) {
            int contentHidden;
            // Row content (dividerDash, recyclerView, viewSide) is GONE with no subscription, when
            // expanded, or under CALORIE_METER. For example, subscribed, DIET, collapsed and today
            // gives contentHidden 0, so the content is VISIBLE; notToday stays false, so imgExpand
            // and vRadio are VISIBLE too.
            if (lockedOrExpanded) {
                contentHidden = 1;
            } else {
                contentHidden = calorieMeter;
            }
            if (lockedOrCalorieMeter != 0) {
                notToday = true;
            }
            if (rowFlags != 0L) {
                dirtyFlags |= contentHidden != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 0x39L) != 0L) {
                dirtyFlags |= notToday ? 128L : 64L;
            }
            if (contentHidden != 0) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
            if (notToday) {
                arrowVisibility = 8;
            } else {
                arrowVisibility = 0;
            }
        } else {
            arrowVisibility = 0;
            contentVisibility = 0;
        }
        long packageFlags = dirtyFlags & 0x40000000L;
        int changePackageVisibility;
        if (packageFlags != 0L) {
            // The change-package label needs both showChangePackage and dietPlan 1, otherwise it
            // is GONE. With no subscription it becomes GONE at the later step whatever this gives.
            if (!showChangePackage) {
                dietPlan = 0;
            }
            if (packageFlags != 0L) {
                dirtyFlags |= dietPlan != 0 ? 536870912L : 268435456L;
            }
            if (dietPlan == 0) {
                changePackageVisibility = 8;
            } else {
                changePackageVisibility = 0;
            }
        } else {
            changePackageVisibility = 0;
        }
        long headerDividerFlags = dirtyFlags & 0x2cL;
        int headerDividerVisibility;
        if (headerDividerFlags != 0L) {
            boolean expandedOrLogs;
            // headerDivider is VISIBLE when the row is expanded or logs are shown; otherwise it is
            // INVISIBLE (4) and still takes up space.
            if (expand) {
                expandedOrLogs = true;
            } else {
                expandedOrLogs = logsShown;
            }
            if (headerDividerFlags != 0L) {
                dirtyFlags |= expandedOrLogs ? 2199023255552L : 1099511627776L;
            }
            headerDividerVisibility = expandedOrLogs ? 0 : 4;
        } else {
            headerDividerVisibility = 0;
        }
        int changePackageViewVisibility;
        if ((dirtyFlags & 0x39L) != 0L) {
            changePackageViewVisibility = noSubscription ? 8 : changePackageVisibility;
        } else {
            changePackageViewVisibility = 0;
        }
        boolean logsHidden;
        // showLogs matters for the calorie card only under CALORIE_METER, so it is read here only
        // on that branch.
        if ((dirtyFlags & 0x20000L) != 0L) {
            logsShown = ViewDataBinding.safeUnbox(showLogs);
            if ((dirtyFlags & 0x24L) != 0L) {
                if (logsShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            logsHidden = !logsShown;
        } else {
            logsHidden = false;
        }
        long todayFlags = dirtyFlags & 0x2cL;
        if (todayFlags != 0L) {
            // From here on, expand means expanded or today; the divider margin below reads it with
            // that meaning, not as the model's expand value.
            if (dayIsToday) {
                expand = true;
            }
            if (todayFlags != 0L) {
                dirtyFlags |= expand ? 8192L : 4096L;
            }
        } else {
            expand = false;
        }
        long calorieCardFlags = dirtyFlags & 0x25L;
        int calorieCardVisibility;
        if (calorieCardFlags != 0L) {
            // For example, CALORIE_METER with showLogs false gives logsHidden true and cvCalorie
            // GONE. With showLogs true, or with any other method, the card is VISIBLE.
            if (calorieMeter == 0) {
                logsHidden = false;
            }
            if (calorieCardFlags != 0L) {
                dirtyFlags |= logsHidden ? 144115188075855872L : 72057594037927936L;
            }
            calorieCardVisibility = !logsHidden ? 0 : goneVisibility;
        } else {
            calorieCardVisibility = 0;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            logsShown = ViewDataBinding.safeUnbox(showLogs);
            if ((dirtyFlags & 0x24L) != 0L) {
                if (logsShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        long dividerFlags = dirtyFlags & 0x2cL;
        if (dividerFlags != 0L) {
            // divider3 gets margin_16 when the row is expanded, is today, or shows logs, and
            // dimen_0 otherwise. dividerHasMargin starts true to cover the first two cases.
            if (!expand) {
                dividerHasMargin = logsShown;
            }
            if (dividerFlags != 0L) {
                dirtyFlags |= dividerHasMargin ? 140737488355328L : 70368744177664L;
            }
            if (dividerHasMargin) {
                dividerMarginTop = divider3.getResources().getDimension(R.dimen.margin_16);
            } else {
                dividerMarginTop = divider3.getResources().getDimension(R.dimen.dimen_0);
            }
        }
        // Each write below uses the same mask as the computation of its value. Views whose inputs
        // did not change are left untouched, and a full refresh (0x20) writes all of them.
        if ((dirtyFlags & 0x25L) != 0L) {
            this.cvCalorie.setVisibility(calorieCardVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindingAdapterKt.setLayoutMarginTop(this.cvCalorie, calorieCardMarginTop);
            this.divider3.setVisibility(todayVisibility);
            this.imgCheatDay.setVisibility(cheatDayVisibility);
            ImageViewBindingAdpterKt.rotateImage(this.imgExpand, arrowRotation);
            ImageViewBindingAdpterKt.bindsMealTypeIcon(this.imgRowContent, mealType);
            this.llAddFood.setVisibility(todayVisibility);
            TextViewBindingAdapter.setText(this.addMealTextView, addMealText);
            ImageViewBindingAdpterKt.setImageViewDrawable(this.checkboxImage, checkboxDrawable);
            TextViewBindingAdapter.setText(this.mealTitleTxt, mealText);
            this.tvConsumed.setVisibility(consumedVisibility);
            TextViewBindingAdapter.setText(this.tvMinAndMax, minMaxText);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            ViewBindingAdapterKt.setLayoutMarginTop(this.divider3, dividerMarginTop);
            this.headerDivider.setVisibility(headerDividerVisibility);
        }
        // The content views share contentVisibility, and imgExpand and vRadio share
        // arrowVisibility, so each group always shows or hides together.
        if ((dirtyFlags & 0x39L) != 0L) {
            this.dividerDash.setVisibility(contentVisibility);
            this.imgExpand.setVisibility(arrowVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.tvChangePackage.setVisibility(changePackageViewVisibility);
            this.vRadio.setVisibility(arrowVisibility);
            this.viewSide.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.imgLock.setVisibility(lockVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.llLogs.setVisibility(logsVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Only the visibility of the include's root is set here; the include's contents are
            // bound by its own binding.
            this.logHeaderBinding.getRoot().setVisibility(logHeaderVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRowArrowText, calorieAmountText);
        }
        // Runs the included header's pending bindings after this binding's writes, within the same
        // pass.
        ViewDataBinding.executeBindingsOn(logHeaderBinding);
    }
}
