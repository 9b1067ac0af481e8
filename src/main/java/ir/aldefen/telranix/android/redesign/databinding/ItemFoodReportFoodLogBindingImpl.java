/*
 * Binds one food log to its row and forwards row clicks to the listener. Each setter records a bit
 * in mDirtyFlags and schedules a rebind. executeBindings later consumes those bits: it reads the
 * food log, chooses visibilities and a description string through a chain of branch bits, and
 * writes the views. Clicks on clParent pass through mCallback7 into _internalCallbackOnClick,
 * which reads mListener and mDataModel at click time. The bits shared by the setters and
 * executeBindings are 0x1 for the listener, 0x2 for the data model and 0x4 for a full refresh.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ItemFoodReportFoodLogBindingImpl extends ItemFoodReportFoodLogBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookup table, mapBindings locates each view by the tag it carries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click callback created once in the constructor with source id 1. It routes clicks back to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFoodReportFoodLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped, indices 0 through 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFoodReportFoodLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag after mapping removes the lookup marker so later code cannot mistake
        // it for application data.
        this.clParent.setTag(null);
        this.imgActions.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRowDescription.setTag(null);
        this.tvRowTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind so the click listener and all texts are set even if no variable
        // is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "bind everything" bit. It satisfies the 0x6 tests, so every text and
                // visibility is written, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by a setter whose rebind has not run yet, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 selects the listener and 30 the data model. Any other id is rejected with false so
        // the caller can tell the variable does not belong to this layout. A value of the wrong
        // type fails the cast with ClassCastException.
        if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        }
        else if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a listener change alters no view. It
            // only takes effect on the next click, which reads mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setDataModel(@Nullable ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so a new data model re-runs every text and
            // visibility computation below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change notifications never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter running during the bind
            // therefore marks a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData dataModel = mDataModel;
        float dataModelFoodLogAmount = 0f;
        java.lang.String dataModelPackageId = null;
        java.lang.String dataModelFoodName = null;
        ir.aldefen.telranix.android.domain.food.FoodLogType dataModelFoodLogType = null;
        ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact dataModelFoodFact = null;
        boolean dataModelFoodLogAmountEqualsZero = false;
        boolean dataModelPackageIdEqualsNull = false;
        boolean dataModelFoodLogTypeEqualsAiFoodLog = false;
        float dataModelFoodFactCalorie = 0f;
        int dataModelPackageIdEqualsNullViewVISIBLEViewGONE = 0;
        int dataModelFoodLogTypeEqualsAiFoodLogViewINVISIBLEViewVISIBLE = 0;
        int javaLangMathRoundDataModelFoodFactCalorie = 0;
        boolean dataModelGram = false;
        boolean dataModelGramNot = false;
        float dataModelGramValue = 0f;
        boolean dataModelGramValueEqualsZero = false;
        java.lang.String dataModelUnitName = null;
        java.lang.String dataModelAmountRealValue = null;
        java.lang.String dataModelGramRealValue = null;
        java.lang.String tvRowDescriptionStringUnitWithAmount = null;
        java.lang.String tvRowDescriptionStringUnitWithAmountAndGram = null;
        java.lang.String dataModelGramValueEqualsZeroUnitWithAmountUnitWithAmountAndGram = null;
        java.lang.String dataModelGramNotGramTextUnitWithAmount = null;
        java.lang.String dataModelFoodLogAmountEqualsZeroEmptyDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null data model leaves the defaults: amount 0, packageId null, no food fact.
                // That empties the description, shows the actions icon and writes 0 calories.
                if (dataModel != null) {
                    // read dataModel.foodLogAmount
                    dataModelFoodLogAmount = dataModel.getFoodLogAmount();
                    // read dataModel.packageId
                    dataModelPackageId = dataModel.getPackageId();
                    // read dataModel.foodName
                    dataModelFoodName = dataModel.getFoodName();
                    // read dataModel.foodLogType
                    dataModelFoodLogType = dataModel.getFoodLogType();
                    // read dataModel.foodFact
                    dataModelFoodFact = dataModel.getFoodFact();
                }


                // read dataModel.foodLogAmount == 0f
                dataModelFoodLogAmountEqualsZero = (dataModelFoodLogAmount) == (0f);
                // read dataModel.packageId == null
                dataModelPackageIdEqualsNull = (dataModelPackageId) == (null);
                // read dataModel.foodLogType == FoodLogType.AI_FOOD_LOG
                dataModelFoodLogTypeEqualsAiFoodLog = (dataModelFoodLogType) == (ir.aldefen.telranix.android.domain.food.FoodLogType.AI_FOOD_LOG);
            // Each comparison is turned into a pair of branch bits that steer the later blocks.
            // 0x100 or 0x80 stands for amount zero or nonzero, 0x40 or 0x20 for packageId null or
            // set, and 0x400 or 0x200 for AI log or not.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelFoodLogAmountEqualsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelPackageIdEqualsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelFoodLogTypeEqualsAiFoodLog) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // A missing food fact leaves calorie at 0f. Math.round turns the float into an
                // int, for example 249.6f becomes 250.
                if (dataModelFoodFact != null) {
                    // read dataModel.foodFact.calorie
                    dataModelFoodFactCalorie = dataModelFoodFact.getCalorie();
                }
                // read dataModel.packageId == null ? View.VISIBLE : View.GONE
                dataModelPackageIdEqualsNullViewVISIBLEViewGONE = ((dataModelPackageIdEqualsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dataModel.foodLogType == FoodLogType.AI_FOOD_LOG ? View.INVISIBLE : View.VISIBLE
                dataModelFoodLogTypeEqualsAiFoodLogViewINVISIBLEViewVISIBLE = ((dataModelFoodLogTypeEqualsAiFoodLog) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read java.lang.Math.round(dataModel.foodFact.calorie)
                javaLangMathRoundDataModelFoodFactCalorie = java.lang.Math.round(dataModelFoodFactCalorie);
        }
        // Only a nonzero amount (bit 0x80) reaches the gram logic. A zero amount skips every
        // description string and ends with an empty description.
        if ((dirtyFlags & 0x80L) != 0) {

                if (dataModel != null) {
                    // read dataModel.gram
                    dataModelGram = dataModel.isGram();
                }
                // read !dataModel.gram
                dataModelGramNot = !dataModelGram;
            // 0x10 marks !isGram, which leads to the gram-value check. 0x8 marks isGram, which
            // formats the plain unitWithAmount string.
            if((dirtyFlags & 0x80L) != 0) {
                if(dataModelGramNot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if((dirtyFlags & 0x8L) != 0) {

                        if (dataModel != null) {
                            // read dataModel.unitName
                            dataModelUnitName = dataModel.getUnitName();
                            // read dataModel.amountRealValue
                            dataModelAmountRealValue = dataModel.getAmountRealValue();
                        }

                        // read @string/unitWithAmount
                        tvRowDescriptionStringUnitWithAmount = tvRowDescription.getResources().getString(R.string.unitWithAmount, dataModelAmountRealValue, dataModelUnitName);
                }
                if((dirtyFlags & 0x10L) != 0) {

                        if (dataModel != null) {
                            // read dataModel.getGram()
                            dataModelGramValue = dataModel.getGram();
                        }
                        // read dataModel.getGram() == 0f
                        dataModelGramValueEqualsZero = (dataModelGramValue) == (0f);
                    // Within the !isGram path, 0x1000 means getGram() is 0f and the plain amount
                    // string is enough. 0x800 means a gram value exists, so the gram text is also
                    // read.
                    if((dirtyFlags & 0x10L) != 0) {
                        if(dataModelGramValueEqualsZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (dataModel != null) {
                    // read dataModel.gramRealValue
                    dataModelGramRealValue = dataModel.getGramRealValue();
                }
        }
        // Entered for either gram-value outcome, so unitName and amountRealValue are read once
        // here. Only the branch bit that is set decides which format string is built.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (dataModel != null) {
                    // read dataModel.unitName
                    dataModelUnitName = dataModel.getUnitName();
                    // read dataModel.amountRealValue
                    dataModelAmountRealValue = dataModel.getAmountRealValue();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // read @string/unitWithAmountAndGram
                    tvRowDescriptionStringUnitWithAmountAndGram = tvRowDescription.getResources().getString(R.string.unitWithAmountAndGram, dataModelAmountRealValue, dataModelUnitName, dataModelGramRealValue);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read @string/unitWithAmount
                    tvRowDescriptionStringUnitWithAmount = tvRowDescription.getResources().getString(R.string.unitWithAmount, dataModelAmountRealValue, dataModelUnitName);
                }
        }
        // Example: amount 2, isGram false and getGram 150 set 0x80, 0x10 and 0x800. The
        // description becomes unitWithAmountAndGram filled with amountRealValue, unitName and
        // gramRealValue.
        if ((dirtyFlags & 0x10L) != 0) {

                // read dataModel.getGram() == 0f ? @string/unitWithAmount : @string/unitWithAmountAndGram
                dataModelGramValueEqualsZeroUnitWithAmountUnitWithAmountAndGram = ((dataModelGramValueEqualsZero) ? (tvRowDescriptionStringUnitWithAmount) : (tvRowDescriptionStringUnitWithAmountAndGram));
        }
        // When isGram is true, the plain unitWithAmount string built under bit 0x8 is chosen
        // instead.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !dataModel.gram ? (gram aware text) : @string/unitWithAmount
                dataModelGramNotGramTextUnitWithAmount = ((dataModelGramNot) ? (dataModelGramValueEqualsZeroUnitWithAmountUnitWithAmountAndGram) : (tvRowDescriptionStringUnitWithAmount));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read dataModel.foodLogAmount == 0f ? "" : (description)
                dataModelFoodLogAmountEqualsZeroEmptyDescription = ((dataModelFoodLogAmountEqualsZero) ? ("") : (dataModelGramNotGramTextUnitWithAmount));
        }
        // Only a full refresh (bit 0x4) attaches the click listener. Later data-model changes keep
        // the same listener on clParent.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clParent.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgActions.setVisibility(dataModelPackageIdEqualsNullViewVISIBLEViewGONE);
            // The rounded calorie count goes to mboundView3 through the project's setLogAmount
            // adapter, which formats the text.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setLogAmount(this.mboundView3, javaLangMathRoundDataModelFoodFactCalorie);
            this.tvRowDescription.setVisibility(dataModelFoodLogTypeEqualsAiFoodLogViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowDescription, dataModelFoodLogAmountEqualsZeroEmptyDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTitle, dataModelFoodName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dataModel
        ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && callbackArg_0 != null
        boolean listenerJavaLangObjectNullCallbackArg0JavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Clicks are ignored while no listener is set. The data model is passed on even if it is
        // null.
        if (listenerJavaLangObjectNull) {




            listenerJavaLangObjectNullCallbackArg0JavaLangObjectNull = (listenerJavaLangObjectNull) && ((callbackArg_0) != (null));
            if (listenerJavaLangObjectNullCallbackArg0JavaLangObjectNull) {




                // The view id tells the listener which view was clicked. Here the only source is
                // clParent.
                listener.onHolderClicked(callbackArg_0.getId() ,dataModel);
            }
        }
    }

}
