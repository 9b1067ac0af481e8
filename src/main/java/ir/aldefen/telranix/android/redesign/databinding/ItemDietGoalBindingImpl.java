/*
 * Binds one diet-goal card item. A Boolean selection flag sets the colors of the card background,
 * the title and detail text, and the select button tint, while a model change runs the icon and
 * string-resource adapters. Setters record which inputs changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the model, 0x2 the selection and 0x4 a full refresh, so mask 0x6 selects
 * the selection work and mask 0x5 the model work.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemDietGoalBindingImpl extends ItemDietGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id parent is located by id, into slot 5 of the bindings array; it
        // carries no binding expressions, so its tag is not cleared below.
        sViewsWithIds.put(R.id.parent, 5);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // values
    private long mDirtyFlags = -1L;

    public ItemDietGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, from the inflated root. The private
        // constructor then casts each slot to a view type, so the slot order must match those
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDietGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Once the references are held, the tags that mapBindings used to find these views are
        // cleared.
        this.btnSelect.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDetail.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts with all work pending, so the first executeBindings applies the selection colors
        // and the model adapters even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces the initial -1L. Bit 0x4 lies inside both masks 0x6 and 0x5,
            // so one refresh reruns every block in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including a setter's bit that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell the variable does not belong
        // to this layout. A value of the wrong type makes the cast throw ClassCastException.
        if (94 == variableId) {
            setModel((ir.aldefen.telranix.android.redesign.features.diet.model.DietGoalModel) variable);
        } else if (112 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.model.DietGoalModel Model) {
        synchronized (this) {
            // Marks only bit 0x1. With mask 0x5, this reruns the icon and string adapters but not
            // the color block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean Selected) {
        // The field is written before the flag is set, so executeBindings reads the new value once
        // it sees the flag.
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one synchronized block. A setter called during
            // binding therefore sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every view in this pass sees the same value.
        java.lang.Boolean selected = mSelected;

        // the model is not kept, so its resources are bound as 0
        java.lang.Integer modelResource = 0;
        int androidColorPrimaryWhiteBtnSelectJavaLangObjectNullBoolean = 0;
        int androidColorPrimaryWhiteTxtDetailBooleanTxt = 0;
        int androidColorGradientGoalWhatsGoalLeftModelDiet = 0;
        int androidColorPrimaryWhiteTxtTitleBooleanTxt1 = 0;
        boolean booleanTxt = false;


        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(selected)
            booleanTxt = ViewDataBinding.safeUnbox(selected);


            if ((dirtyFlags & 0x6L) != 0) {
                if (booleanTxt) {
                    dirtyFlags |= 0x550L;
                } else {
                    dirtyFlags |= 0x2A8L;
                }
            }
        }

        // Each color is resolved against its own view. With selected true, the title, detail and
        // button tint are primary_white on a gradient_goal_whats_goal_right card. With false, the
        // text is secondary_label and the button tint is gradient_goal_whats_goal_right on a
        // primary_white card, so the card and the button swap colors.
        if ((dirtyFlags & 0x6L) != 0) {

                // read selected ? @color/primary_white : @color/secondary_label
                androidColorPrimaryWhiteTxtDetailBooleanTxt = ViewDataBinding.getColorFromResource(txtDetail, booleanTxt ? R.color.primary_white : R.color.secondary_label);

                // read selected ? @color/primary_white : @color/secondary_label
                androidColorPrimaryWhiteTxtTitleBooleanTxt1 = ViewDataBinding.getColorFromResource(txtTitle, booleanTxt ? R.color.primary_white : R.color.secondary_label);

                // read selected ? @color/primary_white : @color/gradient_goal_whats_goal_right
                androidColorPrimaryWhiteBtnSelectJavaLangObjectNullBoolean = ViewDataBinding.getColorFromResource(btnSelect, booleanTxt ? R.color.primary_white : R.color.gradient_goal_whats_goal_right);

                // read selected ? @color/gradient_goal_whats_goal_right : @color/primary_white
                androidColorGradientGoalWhatsGoalLeftModelDiet = ViewDataBinding.getColorFromResource(mboundView0, booleanTxt ? R.color.gradient_goal_whats_goal_right : R.color.primary_white);

        }

        if ((dirtyFlags & 0x6L) != 0) {

                // The button tint goes through the ImageView binding adapter, while the card and
                // text colors are set directly on the views.
                ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageTint(btnSelect, androidColorPrimaryWhiteBtnSelectJavaLangObjectNullBoolean);
            this.mboundView0.setCardBackgroundColor(androidColorGradientGoalWhatsGoalLeftModelDiet);
            this.txtDetail.setTextColor(androidColorPrimaryWhiteTxtDetailBooleanTxt);
            this.txtTitle.setTextColor(androidColorPrimaryWhiteTxtTitleBooleanTxt1);
        }

        // Runs on a model change or a full refresh. All three adapters receive the same
        // modelResource value.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdpterKt.setImageInt(icon, modelResource);
            TextViewBindingAdapterKt.setStringResource(txtDetail, modelResource);
            TextViewBindingAdapterKt.setStringResource(txtTitle, modelResource);
        }
    }
}
