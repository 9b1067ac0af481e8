/*
 * Binds the goal activation layout to two variables, a user name string and a click listener,
 * through the androidx data binding dirty-flag cycle. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags and
 * updates only the views whose bits are set. The submit button gets one OnClickListener callback,
 * which hands each click to whatever listener is current when the click happens.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;

public class FragmentGoalActivationBindingImpl extends FragmentGoalActivationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. Each number is the slot the view takes
        // in the array returned by mapBindings, after slots 0 to 3, which hold the root, the
        // calorie text, the title and the submit button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewClose, 4);
        sViewsWithIds.put(R.id.imgIphone, 5);
        sViewsWithIds.put(R.id.imgCalorie, 6);
        sViewsWithIds.put(R.id.imgWeightGoal, 7);
        sViewsWithIds.put(R.id.imgTips, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // bit 0: userName, bit 1: listener, bit 2: constant bindings
    private long mDirtyFlags = -1L;

    public FragmentGoalActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 9 slots, enough for the highest index, 8, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGoalActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then marks the root with
        // this binding.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The first executeBindings is scheduled here, so the button listener and calorie text are
        // set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, but the title mask 0x5 also includes bit 2, so a full
                // invalidate still rebuilds the title from the current mUserName.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is rejected with false and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change that arrives mid-pass survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one step, and the local copy decides which views this
        // pass touches.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterSetText1 = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterSetText = null;

        // Example: after setUserName alone the flags are 0x1, so only the title is formatted and
        // set. After invalidateAll they are 0x4, and every block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidxDatabindingAdaptersTextViewBindingAdapterSetText = tvTitleView.getResources().getString(R.string.user_hint, userName);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSubmit.setOnClickListener(mCallback3);
            // The submit button is always marked active, and only on a constant pass.
            ButtonBindingAdapterKt.changeActiveStatus(buttonSubmit, true);

                // The calorie text comes from a fixed 1500 on each constant pass, and no variable
                // feeds it.
                androidxDatabindingAdaptersTextViewBindingAdapterSetText1 = mboundView1.getResources().getString(R.string.calorie_amount_int, 1500);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingAdaptersTextViewBindingAdapterSetText1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleView, androidxDatabindingAdaptersTextViewBindingAdapterSetText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener callback
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // The listener is read at click time, so setListener takes effect without rebinding the
        // button. With no listener set, the click is dropped.
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
}
