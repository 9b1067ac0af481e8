/*
 * Binds a bottom sheet for adding a recipe food to a meal. It holds an amount field, a unit label,
 * food name and calorie text, four meal tiles built from an included layout, close, edit and unit
 * buttons, and a submit button. Six LiveData values of the view model are observed in slots 0 to
 * 5. A change sets its bit in mDirtyFlags and requests a rebind; executeBindings then snapshots
 * the bits, reads only the values whose masks match and writes only the affected views. Typed
 * amount text flows back into selectedAmount through amountInputTextAttrChanged. Seven views click
 * through numbered wrappers into _internalCallbackOnClick, while submit gets the listener itself.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so every numbered click wrapper created in the constructor
 * lands in _internalCallbackOnClick.
 */
public class BottomSheetAddRecipeFoodToMealBindingImpl extends BottomSheetAddRecipeFoodToMealBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 22-slot bindings array hold included layouts: each meal
     * FrameLayout at index 8 to 11 wraps one item_general_stroke_gray layout, and that layout's
     * binding is stored at index 13 to 16 in the same order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to slots 17 to 21, so mapBindings can still
     * hand those views to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must match the count passed to mapBindings in the public constructor; each
        // index from 0 to 21 is a slot in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The order fixes which tile is which: executeBindings titles binding 13 with breakfast,
        // 14 with lunch, 15 with dinner and 16 with snack.
        sIncludes.setIncludes(8, 
            new String[] {"item_general_stroke_gray"},
            new int[] {13},
            new int[] {R.layout.item_general_stroke_gray});
        sIncludes.setIncludes(9, 
            new String[] {"item_general_stroke_gray"},
            new int[] {14},
            new int[] {R.layout.item_general_stroke_gray});
        sIncludes.setIncludes(10, 
            new String[] {"item_general_stroke_gray"},
            new int[] {15},
            new int[] {R.layout.item_general_stroke_gray});
        sIncludes.setIncludes(11, 
            new String[] {"item_general_stroke_gray"},
            new int[] {16},
            new int[] {R.layout.item_general_stroke_gray});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.divider_view, 18);
        sViewsWithIds.put(R.id.clFoodName, 19);
        sViewsWithIds.put(R.id.outlinedTextField, 20);
        sViewsWithIds.put(R.id.llMeal, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Shows the unitName value, refreshed under mask 0x182.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The four included meal tiles (8 breakfast, 9 lunch, 10 dinner, 11 snack) each keep their own
     * pending state, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
     * must each cover all four.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding mboundView8;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding mboundView9;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding mboundView10;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding mboundView11;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each wrapper carries a source id, from mCallback44 as 1 up to mCallback50 as 7, which picks
     * the case in _internalCallbackOnClick. The listener is read at click time, so these wrappers
     * never need rebinding when the listener changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the amount field during a
        // full invalidation.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.selectedAmount
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // The field is read on each edit, so a view model set after binding still receives
            // text. With no view model or a null selectedAmount, the edit is dropped.
            ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedAmount = viewModel.getSelectedAmount();
                if (viewModelSelectedAmount != null) {
                    // setValue needs the main thread, which is where text watchers run. It
                    // re-enters through onChangeViewModelSelectedAmount, and the rebind writes the
                    // same text back. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is equal, so the loop stops there.
                    viewModelSelectedAmount.setValue(textString);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public BottomSheetAddRecipeFoodToMealBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22-slot array is filled from the root's tagged views, the include table and
        // sViewsWithIds. Its order must match the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddRecipeFoodToMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots: updateLiveDataRegistration uses ids 0 to
        // 5, and onFieldChange dispatches on them. The slot indices cast here decide which view
        // becomes each public field.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // The tags used to find these views during mapBindings are cleared once each view is held
        // in a field.
        this.cvCalorie.setTag(null);
        this.cvFoodName.setTag(null);
        this.flBreakfast.setTag(null);
        this.flDinner.setTag(null);
        this.flLunch.setTag(null);
        this.flSnack.setTag(null);
        this.imgClose.setTag(null);
        this.imgEdit.setTag(null);
        this.llUnit.setTag(null);
        this.mboundView10 = (ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding) bindings[15];
        // Registers the included tile as a child binding. Its own bindings still run only when
        // executeBindings calls executeBindingsOn.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding) bindings[16];
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding) bindings[13];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ir.aldefen.telranix.android.redesign.databinding.ItemGeneralStrokeGrayBinding) bindings[14];
        setContainedBinding(this.mboundView9);
        this.parent.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 4);
        // Numbers 1 to 7 are the sourceId values switched on in _internalCallbackOnClick; a number
        // reused or left out would misroute or drop a click.
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 5);
        mCallback44 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 6);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        // Must run last. It sets the 0x100 bit, replacing the all-ones start value of mDirtyFlags,
        // so the first executeBindings reads every LiveData and installs the listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so earlier bits are dropped. That does no harm,
                // because 0x100 belongs to every mask checked in executeBindings and all views are
                // recomputed anyway.
                mDirtyFlags = 0x100L;
        }
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included tile has work; the tiles are
            // checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids it does not know, so the caller can tell the variable is not handled
     * here. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x140, so a new listener rebinds just the submit
            // button; the other clickable views read mListener at click time.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's listener property; the view update waits for the
        // rebind requested next.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask. A new view model therefore makes executeBindings
            // fetch all six LiveData objects again and move each observer slot to them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included tile gets the same owner, so all of them observe under one lifecycle.
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; ids outside 0 to 5 return
        // false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnitName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDayMeal((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.food.foodlog.model.Meal>) object, fieldId);
            case 3 :
                return onChangeViewModelFoodName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitButtonIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFoodCalorieAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedAmount, int fieldId) {
        // A LiveData change arrives with field id 0. The handler only sets its bit and returns
        // true; the rebind then refreshes the amount text under mask 0x181.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also falls inside the submit mask 0x194, so a meal change updates tile selection and
     * recomputes whether submit is active.
     */
    private boolean onChangeViewModelSelectedDayMeal(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.food.foodlog.model.Meal> ViewModelSelectedDayMeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFoodName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFoodName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitButtonIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only drives the calorie text under mask 0x1a0.
     */
    private boolean onChangeViewModelFoodCalorieAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFoodCalorieAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes that arrive while views are being written
            // set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses one listener and one view model.
        android.view.View.OnClickListener listener = mListener;
        AddRecipeFoodToMealViewModel viewModel = mViewModel;
        java.lang.String viewModelMealSnackValueViewModelGetMealName = null;
        java.lang.String viewModelMealLunchValueViewModelGetMealName = null;
        java.lang.String viewModelMealBreakfastValueViewModelGetMealName = null;
        java.lang.String viewModelMealDinnerValueViewModelGetMealName = null;

        // Meal titles come from the enum constants, not from the view model, so they are read only
        // on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
                viewModelMealSnackValueViewModelGetMealName = Meal.SNACK.getMealName();
                viewModelMealLunchValueViewModelGetMealName = Meal.LUNCH.getMealName();
                viewModelMealBreakfastValueViewModelGetMealName = Meal.BREAKFAST.getMealName();
                viewModelMealDinnerValueViewModelGetMealName = Meal.DINNER.getMealName();
        }

        boolean viewModelSelectedDayMealValueViewModelMealDinnerEnumViewModelMealDinnerEnum = false;
        boolean viewModelSelectedDayMealValueViewModelMealLunchEnumViewModelMealLunchEnum = false;
        boolean viewModelSubmitButtonIsActiveValueJavaLangObjectNull = false;
        java.lang.String viewModelFoodNameValue = null;
        java.lang.Boolean viewModelSubmitButtonIsActiveValue = null;
        boolean viewModelSelectedDayMealValueViewModelMealSnackEnumViewModelMealSnackEnum = false;
        java.lang.String viewModelUnitNameValue = null;
        boolean viewModelSelectedDayMealValueViewModelMealBreakfastEnumViewModelMealBreakfastEnum = false;
        java.lang.String viewModelSelectedAmountValue = null;
        Meal viewModelSelectedDayMealValue = null;
        MutableLiveData<Meal> viewModelSelectedDayMeal = null;
        java.lang.String cvCalorieText = null;

        // Mask 0x1bf covers bits 0 to 5, 7 and 8, so a change to the listener bit 0x40 alone skips
        // every view model read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block below reads its LiveData from the view model, or gets null when none is
            // set. It moves the observer in its slot to that object before reading the value.
            if ((dirtyFlags & 0x181L) != 0) {
                    MutableLiveData<java.lang.String> viewModelSelectedAmount = null;
                    if (viewModel != null) {
                        // read viewModel.selectedAmount
                        viewModelSelectedAmount = viewModel.getSelectedAmount();
                    }
                    // Passing null unregisters slot 0, so a cleared view model stops feeding this
                    // binding.
                    updateLiveDataRegistration(0, viewModelSelectedAmount);


                    if (viewModelSelectedAmount != null) {
                        // read viewModel.selectedAmount.getValue()
                        viewModelSelectedAmountValue = viewModelSelectedAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    MutableLiveData<java.lang.String> viewModelUnitName = null;
                    if (viewModel != null) {
                        // read viewModel.unitName
                        viewModelUnitName = viewModel.getUnitName();
                    }
                    updateLiveDataRegistration(1, viewModelUnitName);


                    if (viewModelUnitName != null) {
                        // read viewModel.unitName.getValue()
                        viewModelUnitNameValue = viewModelUnitName.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDayMeal
                        viewModelSelectedDayMeal = viewModel.getSelectedDayMeal();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedDayMeal);


                    if (viewModelSelectedDayMeal != null) {
                        // read viewModel.selectedDayMeal.getValue()
                        viewModelSelectedDayMealValue = viewModelSelectedDayMeal.getValue();
                    }


                    // Compares by reference with each enum constant. A null meal leaves all four
                    // tiles unselected; LUNCH, for example, selects only the tile in binding 9.
                    viewModelSelectedDayMealValueViewModelMealSnackEnumViewModelMealSnackEnum = (viewModelSelectedDayMealValue) == (Meal.SNACK);
                    viewModelSelectedDayMealValueViewModelMealBreakfastEnumViewModelMealBreakfastEnum = (viewModelSelectedDayMealValue) == (Meal.BREAKFAST);
                    viewModelSelectedDayMealValueViewModelMealLunchEnumViewModelMealLunchEnum = (viewModelSelectedDayMealValue) == (Meal.LUNCH);
                    viewModelSelectedDayMealValueViewModelMealDinnerEnumViewModelMealDinnerEnum = (viewModelSelectedDayMealValue) == (Meal.DINNER);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    MutableLiveData<java.lang.String> viewModelFoodName = null;
                    if (viewModel != null) {
                        // read viewModel.foodName
                        viewModelFoodName = viewModel.getFoodName();
                    }
                    updateLiveDataRegistration(3, viewModelFoodName);


                    if (viewModelFoodName != null) {
                        // read viewModel.foodName.getValue()
                        viewModelFoodNameValue = viewModelFoodName.getValue();
                    }
            }
            // Mask 0x194 includes the meal bit 0x4, so the submit state is recomputed when either
            // the active flag or the selected meal changes.
            if ((dirtyFlags & 0x194L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelSubmitButtonIsActive = null;
                    if (viewModel != null) {
                        // read viewModel.submitButtonIsActive
                        viewModelSubmitButtonIsActive = viewModel.getSubmitButtonIsActive();
                    }
                    updateLiveDataRegistration(4, viewModelSubmitButtonIsActive);


                    if (viewModelSubmitButtonIsActive != null) {
                        // read viewModel.submitButtonIsActive.getValue()
                        viewModelSubmitButtonIsActiveValue = viewModelSubmitButtonIsActive.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing value counts as
                    // inactive.
                    viewModelSubmitButtonIsActiveValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelSubmitButtonIsActiveValue);
                if((dirtyFlags & 0x194L) != 0) {
                    if(viewModelSubmitButtonIsActiveValueJavaLangObjectNull) {
                            // Bit 0x400 is set only on the local copy and tells the block after
                            // this group to fetch the selected meal.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    MutableLiveData<java.lang.Integer> viewModelFoodCalorieAmount = null;
                    java.lang.Integer viewModelFoodCalorieAmountValue = null;
                    if (viewModel != null) {
                        // read viewModel.foodCalorieAmount
                        viewModelFoodCalorieAmount = viewModel.getFoodCalorieAmount();
                    }
                    updateLiveDataRegistration(5, viewModelFoodCalorieAmount);


                    if (viewModelFoodCalorieAmount != null) {
                        // read viewModel.foodCalorieAmount.getValue()
                        viewModelFoodCalorieAmountValue = viewModelFoodCalorieAmount.getValue();
                    }


                    Resources resources = cvCalorie.getResources();
                    // The calorie Integer is passed as the format argument of the calorie_value
                    // string, so the text follows that resource's format.
                    cvCalorieText = resources.getString(R.string.calorie_value, viewModelFoodCalorieAmountValue);
            }
        }
        boolean viewModelSelectedDayMealValueJavaLangObjectNull = false;
        // Runs only when submitButtonIsActive is true. The meal is fetched here to decide the
        // second half of the submit condition, registering slot 2 again.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDayMeal
                    viewModelSelectedDayMeal = viewModel.getSelectedDayMeal();
                }
                updateLiveDataRegistration(2, viewModelSelectedDayMeal);


                if (viewModelSelectedDayMeal != null) {
                    // read viewModel.selectedDayMeal.getValue()
                    viewModelSelectedDayMealValue = viewModelSelectedDayMeal.getValue();
                }


                // read viewModel.selectedDayMeal.getValue() != null
                viewModelSelectedDayMealValueJavaLangObjectNull = (viewModelSelectedDayMealValue) != (null);
        }
        // Captured after the 0x400 or 0x200 bit is added; those bits lie outside 0x194. Example:
        // active true with meal DINNER gives true, while active true with no meal, or active null,
        // gives false.
        long submitActiveFlags = dirtyFlags & 0x194L;
        // submit is active only when the view model allows it and a meal is selected
        boolean submitButtonActive = (submitActiveFlags != 0 && viewModelSubmitButtonIsActiveValueJavaLangObjectNull) ? viewModelSelectedDayMealValueJavaLangObjectNull : false;

        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.cvCalorie, cvCalorieText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.cvFoodName, viewModelFoodNameValue);
        }
        // Set once per full invalidation: the seven click wrappers, the tile titles and the amount
        // text watcher, none of which depend on view model data.
        if ((dirtyFlags & 0x100L) != 0) {
            this.flBreakfast.setOnClickListener(mCallback47);
            this.flDinner.setOnClickListener(mCallback49);
            this.flLunch.setOnClickListener(mCallback48);
            this.flSnack.setOnClickListener(mCallback50);
            this.imgClose.setOnClickListener(mCallback44);
            this.imgEdit.setOnClickListener(mCallback45);
            this.llUnit.setOnClickListener(mCallback46);
            this.mboundView10.setTitle(viewModelMealDinnerValueViewModelGetMealName);
            this.mboundView11.setTitle(viewModelMealSnackValueViewModelGetMealName);
            // amountInputTextAttrChanged is passed as the inverse-binding listener, so each text
            // change runs its onChange; the three null hooks add no other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputTextAttrChanged);
            this.mboundView8.setTitle(viewModelMealBreakfastValueViewModelGetMealName);
            this.mboundView9.setTitle(viewModelMealLunchValueViewModelGetMealName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView10.setSelected(viewModelSelectedDayMealValueViewModelMealDinnerEnumViewModelMealDinnerEnum);
            this.mboundView11.setSelected(viewModelSelectedDayMealValueViewModelMealSnackEnumViewModelMealSnackEnum);
            this.mboundView8.setSelected(viewModelSelectedDayMealValueViewModelMealBreakfastEnumViewModelMealBreakfastEnum);
            this.mboundView9.setSelected(viewModelSelectedDayMealValueViewModelMealLunchEnumViewModelMealLunchEnum);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSelectedAmountValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUnitNameValue);
        }
        // Submit takes the outer listener directly rather than a numbered wrapper, so it has to be
        // rebound whenever listener bit 0x40 is set.
        if ((dirtyFlags & 0x140L) != 0) {
            this.submit.setOnClickListener(listener);
        }
        if (submitActiveFlags != 0) {
            // changeActiveStatus receives the combined result of the view model flag and the meal
            // check.
            ButtonBindingAdapterKt.changeActiveStatus(this.submit, submitButtonActive);
        }
        // The included tiles apply the titles and selection set above only when their own
        // executeBindings runs here.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Every case forwards the click and its view to the current mListener and does nothing
        // when it is null. The id only tells which wrapper fired; ids outside 1 to 7 are ignored.
        switch(sourceId) {
            // Id 1 is the close image, 2 the edit image, 3 the unit row, and 4 to 7 the breakfast,
            // lunch, dinner and snack tiles, as wired in executeBindings.
            case 1: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 7: {
                android.view.View.OnClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAmount
        flag 1 (0x2L): viewModel.unitName
        flag 2 (0x4L): viewModel.selectedDayMeal
        flag 3 (0x8L): viewModel.foodName
        flag 4 (0x10L): viewModel.submitButtonIsActive
        flag 5 (0x20L): viewModel.foodCalorieAmount
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): static bindings (set by invalidateAll)
        flag 9 (0x200L): viewModel.submitButtonIsActive.getValue() is false
        flag 10 (0x400L): viewModel.submitButtonIsActive.getValue() is true
    flag mapping end*/
}
