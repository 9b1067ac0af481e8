/*
 * Binds a diet-day row whose two nullable Boolean inputs, subscriptionTypeIsPro and
 * hasSubscription, arrive through their setters or through setVariable by numeric id. Each setter
 * stores the value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears all bits at once, so several changes fold into one pass.
 * That pass sets the label text from subscriptionTypeIsPro alone, and it hides lockView only when
 * both inputs are true. It writes a view only when one of that view's inputs is dirty.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class RowDietDayBindingImpl extends RowDietDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are keyed to their slot in the bindings
        // array: slot 3 becomes recyclerView and slot 4 is passed up as the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.goToShop, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1 subscriptionTypeIsPro, 0x2 hasSubscription, 0x4 all; higher bits record the chosen branches
    private long mDirtyFlags = -1;

    public RowDietDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root, 1 the CardView, 2 the label TextView, and 3 and 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDietDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tag that data binding uses to find bound views, after the view has been
        // captured.
        this.mboundView2.setTag(null);
        this.lockView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so both views are written even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because every mask tested in executeBindings
                // includes it.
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
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails on the cast.
        if (135 == variableId) {
            setSubscriptionTypeIsPro((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setHasSubscription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptionTypeIsPro(@Nullable java.lang.Boolean SubscriptionTypeIsPro) {
        this.mSubscriptionTypeIsPro = SubscriptionTypeIsPro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setHasSubscription(@Nullable java.lang.Boolean HasSubscription) {
        this.mHasSubscription = HasSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock; a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean SubscriptionTypeIsPro = mSubscriptionTypeIsPro;
        java.lang.Boolean HasSubscription = mHasSubscription;
        boolean subscriptionTypeIsProGetValue = false;
        java.lang.String subscriptionTypeIsProMboundView2AndroidStringTextSubscriptionMboundView2AndroidStringTextSubscriptionPro = null;
        boolean hasSubscriptionGetValue = false;
        int lockViewGetVisibility = 0;
        boolean hasSubscriptionAndIsPro = false;

        // 0x5 is the pro bit or the all bit, the only inputs of the label; safeUnbox turns a null
        // Boolean into false, which selects text_subscription_pro.
        if ((dirtyFlags & 0x5L) != 0) {

                // read subscriptionTypeIsPro.getValue()
                subscriptionTypeIsProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(SubscriptionTypeIsPro);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(subscriptionTypeIsProGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read subscriptionTypeIsPro.getValue() ? @string/text_subscription : @string/text_subscription_pro
                subscriptionTypeIsProMboundView2AndroidStringTextSubscriptionMboundView2AndroidStringTextSubscriptionPro = ((subscriptionTypeIsProGetValue) ? (mboundView2.getResources().getString(R.string.text_subscription)) : (mboundView2.getResources().getString(R.string.text_subscription_pro)));
        }
        // Lock visibility depends on both inputs, so any of the three low bits enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

                // read hasSubscription.getValue()
                hasSubscriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(HasSubscription);

                if ((dirtyFlags & 0x7L) != 0) {
                    if(hasSubscriptionGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // 0x100 means hasSubscription is true, so the AND needs the pro value even when the block
        // at the top was skipped. Example: setHasSubscription(true) alone leaves bits 0x2; 0x2 &
        // 0x5 is 0, so isPro has not been read yet and is read here. When hasSubscription is
        // false, its value does not matter.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read subscriptionTypeIsPro.getValue()
                    subscriptionTypeIsProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(SubscriptionTypeIsPro);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(subscriptionTypeIsProGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // With hasSubscription true and subscriptionTypeIsPro null, the AND gives false and
        // lockView stays VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read hasSubscription.getValue() ? subscriptionTypeIsPro.getValue() : false
                    hasSubscriptionAndIsPro = ((hasSubscriptionGetValue) ? (subscriptionTypeIsProGetValue) : (false));

                if ((dirtyFlags & 0x7L) != 0) {
                    if(hasSubscriptionAndIsPro) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // the lock is hidden only for a pro subscription
                lockViewGetVisibility = ((hasSubscriptionAndIsPro) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Lock and label are written under separate masks, so a change to hasSubscription alone
        // never rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            this.lockView.setVisibility(lockViewGetVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionTypeIsProMboundView2AndroidStringTextSubscriptionMboundView2AndroidStringTextSubscriptionPro);
        }
    }
}
