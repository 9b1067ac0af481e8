/*
 * Binds a title string and a nullable selected flag onto a card with a title text, holding the
 * root frame, card and text view it finds at construction. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then reapplies only the colors or the text whose bits are set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class ItemGeneralStrokeGrayBindingImpl extends ItemGeneralStrokeGrayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because this layout has no included layouts and no views found by
        // id alone, so mapBindings works from the view tags only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final MaterialCardView strokeCard;
    @NonNull
    private final TextView titleText;

    public ItemGeneralStrokeGrayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array that the private constructor reads as root frame
        // (0), card (1) and title text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGeneralStrokeGrayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.strokeCard = (MaterialCardView) bindings[1];
        this.strokeCard.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pushes both the colors and the title, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above title (0x1) and selected (0x2); both masks
                // in executeBindings, 0x6 and 0x5, include it, so a full invalidation reapplies
                // everything.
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
        // The two ids match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (138 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks only the title as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks only the selected flag, which drives all three colors.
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
        // Flags are read and zeroed in one locked step, so a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean selected = mSelected;
        boolean selectedBoolean = false;
        int cardBackgroundColor = 0;
        int strokeColor = 0;
        int titleTextColor = 0;

        // Fires for a selected change or a full invalidation; safeUnbox turns a null selected into
        // false, so null shows the unselected colors.
        if ((dirtyFlags & 0x6L) != 0) {

                // read selected.booleanValue()
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }

                // selected ? primary : primary_white
                cardBackgroundColor = getColorFromResource(strokeCard, selectedBoolean ? R.color.primary : R.color.primary_white);
                // selected ? primary : divider
                strokeColor = getColorFromResource(strokeCard, selectedBoolean ? R.color.primary : R.color.divider);
                // selected ? primary_white : secondary_label
                titleTextColor = getColorFromResource(titleText, selectedBoolean ? R.color.primary_white : R.color.secondary_label);
        }

        // A title-only change skips this block: flags 0x1 & 0x6 is 0, so the card and text colors
        // are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.strokeCard.setCardBackgroundColor(cardBackgroundColor);
            // The stroke color goes through the project's card adapter instead of a direct setter
            // on the card.
            MaterialCardViewBindingAdapterKt.setStrokeStyle(this.strokeCard, strokeColor);
            this.titleText.setTextColor(titleTextColor);
        }
        // Example: setTitle alone leaves flags at 0x1, and 0x1 & 0x5 is 1, so only the text is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
