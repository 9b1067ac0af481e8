/*
 * Displays one food-fact row and routes its lock-icon click to a shared listener. The two setters
 * store a model or listener, set a dirty bit and ask for a rebind; executeBindings later copies
 * the model's values into the row's views. Dirty bits are 0x1 for the model, 0x2 for the listener
 * and 0x4 for a full invalidation. The click handler built in the constructor is attached only on
 * a full invalidation, and it reads the current model and listener at click time. The flag word is
 * read and written only under this object's monitor, so setters and a rebind pass can run on
 * different threads.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class ItemCalorieNetFactsBindingImpl extends ItemCalorieNetFactsBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the object reports pending bindings until the constructor's
     * invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public ItemCalorieNetFactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the bound views. No included layouts or id-only
        // views are declared, so every slot is a view the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCalorieNetFactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        // Each bound view's tag is cleared once its slot has been unpacked, so later code sees no
        // leftover tag on it.
        this.imgLock.setTag(null);
        this.imgRowContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // A full refresh on creation makes the first executeBindings fill every view and attach
        // the lock click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x4 alone passes both the model mask 0x5 and the
            // listener-attach mask 0x4, so no other bit is needed for a full refresh.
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
        // Id 30 selects the model and id 84 the listener. Any other id returns false, meaning this
        // layout has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel) variable);
        } else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataModel(@Nullable ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel DataModel) {
        this.mDataModel = DataModel;
        synchronized (this) {
            // OR keeps bits already queued by other setters, so one pending pass covers all of
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setListener(@Nullable ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings, because the click callback reads
            // mListener when the click happens. Setting a listener therefore queues a pass that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter running during the rest
            // of this pass sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel dataModel = mDataModel;
        // These defaults apply when the model is null: no subscription, zero ids and unit, and a
        // null amount. With no subscription the lock shows and the amount hides.
        boolean dataModelHasSubscription = false;
        int dataModelTitle = 0;
        java.lang.Number dataModelAmount = null;
        int dataModelImage = 0;
        int dataModelUnit = 0;
        int lockVisibility = 0;
        int amountVisibility = 0;

        // Mask 0x5 matches a model change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                if (dataModel != null) {
                    // read dataModel.hasSubscription
                    dataModelHasSubscription = dataModel.getHasSubscription();
                    dataModelTitle = dataModel.getTitle();
                    dataModelAmount = dataModel.getAmount();
                    dataModelImage = dataModel.getImage();
                    dataModelUnit = dataModel.getUnit();
                }


                // read (dataModel.hasSubscription) ? (View.GONE) : (View.VISIBLE)
                lockVisibility = ((dataModelHasSubscription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelHasSubscription) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (dataModel.hasSubscription) ? (View.VISIBLE) : (View.GONE)
                amountVisibility = ((dataModelHasSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The handler object never changes, so it is attached only on a full refresh; a new
            // listener or model is picked up when the next click happens.
            this.imgLock.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two visibilities are always opposite. With a subscription the lock is GONE and
            // the amount VISIBLE; without one the lock is VISIBLE and the amount GONE.
            this.imgLock.setVisibility(lockVisibility);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageInt(this.imgRowContent, dataModelImage);
            // getTitle returns an int, so this calls TextView.setText(int), which treats the value
            // as a string resource id.
            this.mboundView2.setText(dataModelTitle);
            this.mboundView3.setVisibility(amountVisibility);
            // The unit and the possibly null amount go together to the adapter, which fills the
            // same text view whose visibility was set just before.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setUnitAndAmount2(this.mboundView3, dataModelUnit, dataModelAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;


        if (listener != null && view != null) {
            // The clicked view's id lets one shared listener tell rows and views apart. A click
            // with no listener set does nothing, and the model passed can be null.
            listener.onHolderClicked(view.getId(), dataModel);
        }
    }
}
