/*
 * Binds an ActivationGoalModel to a card item: the card background and stroke color, the checkbox
 * state, the title string and its color all follow the model's selected flag and title. Setters
 * record which input changed in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those flags and updates only the views they cover. A card click goes through mCallback56
 * to whatever listener is set at that moment.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemActivationAdditionalGoalBindingImpl extends ItemActivationAdditionalGoalBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps R.id.parent to slot 3 of the bindings array that mapBindings fills; slots 0 to 2 hold the
   * card root, checkbox and title.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parent, 3);
  }
  // views
  private final MaterialCardView mboundView0;
  private final View.OnClickListener mCallback56;

  // state
  private long mDirtyFlags = -1L;
  public ItemActivationAdditionalGoalBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemActivationAdditionalGoalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CheckBox) bindings[1]
      , (ConstraintLayout) bindings[3]
      , (TextView) bindings[2]
      );
    this.checkboxWhatsGoalStableWeight.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTxt.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new OnClickListener(this, 1);
    // Sets the full-rebind bit so the first executeBindings pass applies both the model values and
    // the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind; 0x1 marks a new data model and 0x2 a new listener.
        mDirtyFlags = 4L;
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
    if (30 == variableId) {
      setDataModel((ActivationGoalModel) variable);
    }
    else if (84 == variableId) {
      setListener((GeneralBindingListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDataModel(ActivationGoalModel DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public void setListener(GeneralBindingListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No branch in executeBindings tests 0x2: the click callback reads mListener when the click
      // happens, so a new listener takes effect without rebinding any view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that runs after this snapshot
    // sets its bit again and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataModelSelected = false;
    int dataModelTitle = 0;
    ActivationGoalModel dataModel = mDataModel;
    int colorBorder = 0;
    int colorTitle = 0;
    int colorBg = 0;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves selected false and title 0, so the item is drawn with the
                // unselected colors.
                if (dataModel != null) {
                    // read dataModel.selected
                    dataModelSelected = dataModel.getSelected();
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataModelSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }
                    // Selected picks border_brand_primary, text_primary and
                    // background_brand_secondary; unselected picks border_primary, text_tertiary
                    // and background_primary.
                    colorBorder = ViewDataBinding.getColorFromResource(mboundView0, dataModelSelected ? R.color.border_brand_primary : R.color.border_primary);
                    colorTitle = ViewDataBinding.getColorFromResource(titleTxt, dataModelSelected ? R.color.text_primary : R.color.text_tertiary);
                    colorBg = ViewDataBinding.getColorFromResource(mboundView0, dataModelSelected ? R.color.background_brand_secondary : R.color.background_primary);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.checkboxWhatsGoalStableWeight, dataModelSelected);
        this.mboundView0.setCardBackgroundColor(colorBg);
        MaterialCardViewBindingAdapterKt.setStrokeStyle(this.mboundView0, colorBorder);
        TextViewBindingAdapterKt.setStringResource(this.titleTxt, dataModelTitle);
        this.titleTxt.setTextColor(colorTitle);
    }
    // Only a full rebind attaches the click listener, since mCallback56 never changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback56);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // dataModel
    ActivationGoalModel dataModel = mDataModel;
    // listener
    GeneralBindingListener listener = mListener;



    // A null listener or view makes the click do nothing; otherwise the view's id and the model as
    // it is at click time, possibly null, are passed on.
    if (listener != null && callbackArg_0 != null) {
      listener.onHolderClicked(callbackArg_0.getId(), dataModel);
    }
  }
}
