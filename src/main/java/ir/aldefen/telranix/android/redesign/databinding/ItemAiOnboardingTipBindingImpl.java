/*
 * Fills an AI onboarding tip page from a TipModel: three example images, two camera icons, a title
 * and two instruction texts. setModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, reads every model getter in one go and
 * writes all eight views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class ItemAiOnboardingTipBindingImpl extends ItemAiOnboardingTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding tag, so they are found by id and placed at slots 9 to
        // 12; slots 1 to 8 hold the tagged views and slot 0 the root.
        sViewsWithIds.put(R.id.topCard, 9);
        sViewsWithIds.put(R.id.checkIcon, 10);
        sViewsWithIds.put(R.id.leftCard, 11);
        sViewsWithIds.put(R.id.rightCard, 12);
    }

    /**
     * The layout's root, kept privately because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout boundRoot;

    // bit 0: model, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemAiOnboardingTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order differs from the parameter order: for example the top image is slot 1 and the
     * title slot 4, so a layout change must keep both lists in step.
     */
    private ItemAiOnboardingTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (MaterialCardView) bindings[11]
                , (ImageView) bindings[2]
                , (MaterialCardView) bindings[12]
                , (ImageView) bindings[3]
                , (MaterialCardView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.ivCameraIcon1.setTag(null);
        this.ivCameraIcon2.setTag(null);
        this.leftImage.setTag(null);
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.rightImage.setTag(null);
        this.topImage.setTag(null);
        this.tvFirstInstruction.setTag(null);
        this.tvOnboardingTitle.setTag(null);
        this.tvSecondInstruction.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit so the first pass writes all eight
        // views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps a concurrent setModel from being lost; it
        // triggers another pass instead.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTipTitle = null;
        String modelSecondTip = null;
        int modelSecondIcon = 0;
        int modelImageResWrong2 = 0;
        int modelFirstIcon = 0;
        int modelImageResCorrect = 0;
        int modelImageResWrong1 = 0;
        String modelFirstTip = null;
        TipModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every resource id stays 0 and every text null, and these are
                // still written to the views.
                if (model != null) {
                    // read model.getTipTitle()
                    modelTipTitle = model.getTipTitle();
                    // read model.getSecondTip()
                    modelSecondTip = model.getSecondTip();
                    // read model.getSecondIcon()
                    modelSecondIcon = model.getSecondIcon();
                    // read model.getImageResWrong2()
                    modelImageResWrong2 = model.getImageResWrong2();
                    // read model.getFirstIcon()
                    modelFirstIcon = model.getFirstIcon();
                    // read model.getImageResCorrect()
                    modelImageResCorrect = model.getImageResCorrect();
                    // read model.getImageResWrong1()
                    modelImageResWrong1 = model.getImageResWrong1();
                    // read model.getFirstTip()
                    modelFirstTip = model.getFirstTip();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Camera icons go through the app's own image adapter, while the three example images
            // below are set directly on the ImageView.
            ImageViewBindingAdpterKt.setImageViewResource(this.ivCameraIcon1, modelSecondIcon);
            ImageViewBindingAdpterKt.setImageViewResource(this.ivCameraIcon2, modelFirstIcon);
            // The side images take the two wrong-image resources and the top image the
            // correct-image resource.
            this.leftImage.setImageResource(modelImageResWrong1);
            this.rightImage.setImageResource(modelImageResWrong2);
            this.topImage.setImageResource(modelImageResCorrect);
            TextViewBindingAdapter.setText(this.tvFirstInstruction, modelFirstTip);
            TextViewBindingAdapter.setText(this.tvOnboardingTitle, modelTipTitle);
            TextViewBindingAdapter.setText(this.tvSecondInstruction, modelSecondTip);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // model
        if (94 == variableId) {
            setModel((TipModel) variable);
        } else {
            // Any id other than the model's is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TipModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
}
