/*
 * Binds one shopping-list row, made of a checkbox, a title and a description inside a
 * ConstraintLayout, from a ShoppingListModel and wires it to a GeneralBindingListener. Setters
 * store a variable, set its dirty bit under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, derives the display values from the model in one pass, and
 * applies them only when the model bit (0x4) or the full-invalidation bit (0x8) is set. The three
 * views share one click path that reports the clicked view's id and the current model to the
 * listener. invalidateAll runs from the constructor, so the first pass fills the views and
 * attaches the click listeners.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.helper.DietHelper;

/**
 * Implements OnClickListener.Listener so that each of the three click callbacks built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class RowShoppingListBindingImpl extends RowShoppingListBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all four views through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Click callback for the checkbox, source id 2.
     */
    @NonNull
    private final View.OnClickListener mCallback15;
    /**
     * Click callback for the description, source id 3.
     */
    @NonNull
    private final View.OnClickListener mCallback16;
    /**
     * Click callback for the whole row, source id 1, set on the ConstraintLayout.
     */
    @NonNull
    private final View.OnClickListener mCallback14;

    /**
     * Dirty bits are 0x2 for a listener change, 0x4 for a model change and 0x8 for full
     * invalidation. Higher bits are set only on the local copy inside executeBindings. The
     * all-ones start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed by their slot in the layout, and the private
        // constructor casts them to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowShoppingListBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the checkbox, 2 the title and 3 the description.
        // Title and description are passed as 3 then 2 to match the superclass parameter order.
        super(bindingComponent,
                root, 0,
                (MaterialCheckBox) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate the views.
        this.checkboxShoppingList.setTag(null);
        this.clShoppingListItem.setTag(null);
        this.tvShoppingListDescription.setTag(null);
        this.tvShoppingListTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // Source ids 2, 3 and 1 are the keys that _internalCallbackOnClick switches on.
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, which executeBindings treats both as covering every model-derived
            // view and as the only trigger for attaching click listeners.
            mDirtyFlags = 8;
        }
        // Schedules executeBindings rather than running it now.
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
        // Dispatches by variable id: 41 goes to setDietHelper, 84 to setListener and 30 to
        // setDataModel. Any other id returns false. A value of the wrong type fails the cast with
        // a ClassCastException.
        if (41 == variableId) {
            setDietHelper((DietHelper.Companion) variable);
        }
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else if (30 == variableId) {
            setDataModel((ShoppingListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDietHelper(@Nullable DietHelper.Companion DietHelper) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mDietHelper = DietHelper;
    }

    public void setListener(@Nullable GeneralBindingListener Listener) {
        // Bit 0x2 marks the listener change. The click callbacks read mListener when a click
        // happens, so a new listener takes effect without rebinding any view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change notification
        // needs handling.
        return false;
    }

    public void setDataModel(@Nullable ShoppingListModel DataModel) {
        // Bit 0x4 drives the whole model pass in executeBindings. A null model yields an
        // unchecked, visible checkbox, zero title padding, a null title and a description built
        // from two empty strings.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setter that runs during this
            // pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShoppingListModel dataModel = mDataModel;
        // Nonzero when the model changed (0x4) or everything was invalidated (0x8).
        long dataModelDirty = dirtyFlags & 0xcL;
        float foodAmountValue = 0f;
        boolean foodAmountHasFraction = true;
        int foodAmountInt = 0;
        String descriptionText = null;
        Float dataModelFoodAmount;
        String dataModelFoodUnitDescription;
        String dataModelFoodName;
        boolean dataModelFoodAmountNull;
        boolean dataModelFoodUnitDescriptionNull;
        boolean dataModelFoodNameNull;
        float titlePaddingEnd;
        int checkboxVisibility;
        Drawable descriptionDrawableEnd;
        Drawable descriptionDrawableStart;
        boolean dataModelIsSelected;

        if (dataModelDirty != 0) {
            String dataModelFoodDescription;
            boolean dataModelIsUserHistory;
            // A null model falls back to false flags and null values, so the derivations below
            // still produce defined results.
            if (dataModel != null) {
                dataModelIsSelected = dataModel.isSelected();
                dataModelFoodAmount = dataModel.getFoodAmount();
                dataModelFoodDescription = dataModel.getFoodDescription();
                dataModelFoodUnitDescription = dataModel.getFoodUnitDescription();
                dataModelFoodName = dataModel.getFoodName();
                dataModelIsUserHistory = dataModel.isUserHistory();
            }
            else {
                dataModelIsSelected = false;
                dataModelIsUserHistory = false;
                dataModelFoodAmount = null;
                dataModelFoodDescription = null;
                dataModelFoodUnitDescription = null;
                dataModelFoodName = null;
            }
            if (dataModelDirty != 0) {
                dirtyFlags |= dataModelIsUserHistory ? 0x88200L : 0x44100L;
            }
            dataModelFoodAmountNull = dataModelFoodAmount == null;
            boolean dataModelFoodDescriptionNotNull = dataModelFoodDescription != null;
            dataModelFoodUnitDescriptionNull = dataModelFoodUnitDescription == null;
            dataModelFoodNameNull = dataModelFoodName == null;
            // History rows reserve end padding on the title (margin_32) and hide the checkbox.
            // Other rows get dimen_0 padding and a visible checkbox.
            titlePaddingEnd = tvShoppingListTitle.getResources()
                    .getDimension(dataModelIsUserHistory ? R.dimen.margin_32 : R.dimen.dimen_0);
            checkboxVisibility = dataModelIsUserHistory ? View.GONE : View.VISIBLE;
            // History rows show swipe_left_accent at the description's end, and other rows show
            // ic_shopping_list_edit.
            descriptionDrawableEnd = AppCompatResources.getDrawable(tvShoppingListDescription.getContext(),
                    dataModelIsUserHistory ? R.drawable.swipe_left_accent : R.drawable.ic_shopping_list_edit);
            // Bit 0x10000 records that an amount is present and 0x20000 that it is null. Bit
            // 0x10000 later gates the amount text.
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataModelFoodAmountNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataModelFoodDescriptionNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataModelFoodUnitDescriptionNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Bit 0x2000 records a null food name, which later makes the title fall back to the
            // quick-add food text.
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataModelFoodNameNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The description gets a start icon only when the model has a food description.
            descriptionDrawableStart = dataModelFoodDescriptionNotNull
                    ? AppCompatResources.getDrawable(tvShoppingListDescription.getContext(),
                    R.drawable.ic_shopping_list_description) : null;
        }
        else {
            // Placeholders only. Every view update below is gated by the same 0xc mask, so none of
            // them is applied when this branch runs.
            titlePaddingEnd = 0f;
            checkboxVisibility = 0;
            dataModelFoodAmountNull = false;
            dataModelIsSelected = false;
            dataModelFoodUnitDescriptionNull = false;
            dataModelFoodNameNull = false;
            descriptionDrawableEnd = null;
            descriptionDrawableStart = null;
            dataModelFoodAmount = null;
            dataModelFoodUnitDescription = null;
            dataModelFoodName = null;
        }
        String dataModelQuickAddFood;
        // Entered when the name is null (0x2000), an amount is present (0x10000), or both.
        if ((dirtyFlags & 0x12000L) != 0) {
            // The quick-add text is read only when the name is null. Otherwise it stays null and
            // the title uses the food name.
            dataModelQuickAddFood = (dirtyFlags & 0x2000L) != 0 && dataModel != null ? dataModel.getQuickAddFood() : null;
            long foodAmountPresentFlag = dirtyFlags & 0x10000L;
            if (foodAmountPresentFlag != 0) {
                // Reads the amount from the model again; safeUnbox turns a null Float into 0f.
                foodAmountValue = ViewDataBinding.safeUnbox(dataModel != null ? dataModel.getFoodAmount() : dataModelFoodAmount);
                // The int cast drops the fraction. For 2.5f, foodAmountInt is 2 and 2.5 > 2 keeps
                // foodAmountHasFraction true. For 3.0f, foodAmountInt is 3 and 3.0 > 3 is false,
                // so the integer form is chosen.
                foodAmountInt = (int) foodAmountValue;
                // whole amounts are shown without a decimal part
                if (!(foodAmountValue > foodAmountInt)) {
                    foodAmountHasFraction = false;
                }
                if (foodAmountPresentFlag != 0) {
                    if (foodAmountHasFraction) {
                        // Bit 0x20 selects the float text and bit 0x10 the integer text.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            else {
                foodAmountHasFraction = false;
            }
        }
        else {
            foodAmountHasFraction = false;
            dataModelQuickAddFood = null;
        }
        long bindFlags = dirtyFlags & 0xcL;
        // A null unit description becomes an empty string.
        String unitText = bindFlags != 0 ? (dataModelFoodUnitDescriptionNull ? "" : dataModelFoodUnitDescription) : null;
        // Uses the food name, or the quick-add text when the name is null.
        String titleText = bindFlags != 0 ? (dataModelFoodNameNull ? dataModelQuickAddFood : dataModelFoodName) : null;
        // An amount of 2.5f gives "2.5" here. For 3.0f only bit 0x10 is set, so this is null and
        // the next line's "3" is used instead of "3.0".
        String amountText = (dirtyFlags & 0x20L) != 0 ? String.valueOf(foodAmountValue) : null;
        String integralAmountText = (dirtyFlags & 0x10L) != 0 ? String.valueOf(foodAmountInt) : null;
        // Without a present amount (bit 0x10000 clear), the amount text is forced to null.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (!foodAmountHasFraction) {
                amountText = integralAmountText;
            }
        }
        else {
            amountText = null;
        }
        if (bindFlags != 0) {
            // A missing amount becomes an empty string rather than null. Both parts go through the
            // to_string_value format resource, so an amount of 3.0 with a null unit passes "3" and
            // "".
            String descriptionAmount = dataModelFoodAmountNull ? "" : amountText;
            descriptionText = tvShoppingListDescription.getResources().getString(R.string.to_string_value, descriptionAmount, unitText);
        }
        // batch finished
        if (bindFlags != 0) {
            // The model-derived updates all run under the same mask, so a listener-only change
            // (0x2) touches no view.
            CompoundButtonBindingAdapter.setChecked(this.checkboxShoppingList, dataModelIsSelected);
            this.checkboxShoppingList.setVisibility(checkboxVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvShoppingListDescription, descriptionDrawableStart);
            TextViewBindingAdapter.setDrawableEnd(this.tvShoppingListDescription, descriptionDrawableEnd);
            TextViewBindingAdapter.setText(this.tvShoppingListDescription, descriptionText);
            ViewBindingAdapter.setPaddingEnd(this.tvShoppingListTitle, titlePaddingEnd);
            TextViewBindingAdapter.setText(this.tvShoppingListTitle, titleText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on full invalidation. They stay correct across model and
            // listener changes because they read the fields at click time.
            this.checkboxShoppingList.setOnClickListener(mCallback15);
            this.clShoppingListItem.setOnClickListener(mCallback14);
            this.tvShoppingListDescription.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each source passes the clicked view's id and the current model, so the listener tells
        // checkbox, description and row clicks apart by view id. Nothing happens when no listener
        // is set or the view is null.
        switch(sourceId) {
            // Checkbox click, from mCallback15.
            case 2: {
                // localize variables for thread safety
                ShoppingListModel dataModel = mDataModel;
                // Each field is read once into a local, so the null check and the call see the
                // same listener.
                GeneralBindingListener listener = mListener;
                if (listener != null) {
                    if (view == null) {
                        break;
                    }
                    listener.onHolderClicked(view.getId(), dataModel);
                }
                break;
            }
            // Description click, from mCallback16.
            case 3: {
                ShoppingListModel dataModel = mDataModel;
                GeneralBindingListener listener = mListener;
                if (listener != null) {
                    if (view == null) {
                        break;
                    }
                    listener.onHolderClicked(view.getId(), dataModel);
                }
                break;
            }
            // Whole-row click, from mCallback14.
            case 1: {
                ShoppingListModel dataModel = mDataModel;
                GeneralBindingListener listener = mListener;
                if (listener != null && view != null) {
                    listener.onHolderClicked(view.getId(), dataModel);
                }
                break;
            }
        }
    }
}
