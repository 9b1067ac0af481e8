/*
 * Concrete binding for the recording layout; it declares no variables and observes no fields, so
 * its only work is a constant binding that rounds the toolbar card's bottom corners by the
 * dimen_24 dimension. The constructor maps twelve binding slots, passes eleven views to the base
 * class, clears the binding tags and calls invalidateAll, which schedules executeBindings with bit
 * 0x1 set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceWaveformView;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map views to slots 2 to 11; slot 0 is the root and slot 1 is the toolbar card, which
        // mapBindings finds by its binding tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.waveformContainer, 4);
        sViewsWithIds.put(R.id.voiceWaveform, 5);
        sViewsWithIds.put(R.id.uploadProgress, 6);
        sViewsWithIds.put(R.id.controlSection, 7);
        sViewsWithIds.put(R.id.btnStop, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.tvTimer, 10);
        sViewsWithIds.put(R.id.tvGuide, 11);
    }
    private final ConstraintLayout mboundView0;

    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (FloatingActionButton) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[6]
            , (VoiceWaveformView) bindings[5]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, marking the constant toolbar
                // binding.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered by this binding, so every change notification
        // returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll made during the pass
        // sets the bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidDimenDimen24 = 0;

        // The dimension is read from the toolbar's resources only when the constant bit is set;
        // otherwise it stays 0 and is not applied.
        if ((dirtyFlags & 0x1L) != 0) {

                // read R.dimen.dimen_24
                androidDimenDimen24 = toolbar.getResources().getDimension(R.dimen.dimen_24);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Both bottom corners get the same dimen_24 radius, and the four remaining adapter
            // arguments are passed as null.
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.toolbar, androidDimenDimen24, androidDimenDimen24, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constant bindings (set by invalidateAll)
    flag mapping end*/
}
