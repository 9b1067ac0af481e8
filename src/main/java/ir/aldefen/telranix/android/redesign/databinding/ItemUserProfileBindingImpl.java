/*
 * Binds a profile row from six independent nullable variables. The arrow card's visibility follows
 * showArrowView, and the image is loaded from a url with a drawable passed alongside. The content
 * text is built from an integer and a string together, and the title from an integer. Each setter
 * owns one dirty bit, and each view is guarded by a mask of its inputs plus the full-rebind bit,
 * so changing one variable redraws only the views that read it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemUserProfileBindingImpl extends ItemUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: mapBindings fills all five slots from the layout, and slot
        // 0, the root card, is kept as mboundView0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the arrow card, slot 1 the image, slot 3 the content text and slot 2 the
        // title.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardViewArrow.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x20 belong to contentString, imageUrl, showArrowView,
                // imageResource, title and contentInteger, in that order; 0x40 rebinds everything.
                mDirtyFlags = 0x40L;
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
        // Unrecognized ids return false and leave every variable unchanged.
        boolean variableSet = true;
        if (19 == variableId) {
            setContentString((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setShowArrowView((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setImageResource((Drawable) variable);
        }
        else if (138 == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setContentInteger((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentString(@Nullable String ContentString) {
        this.mContentString = ContentString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setShowArrowView(@Nullable Boolean ShowArrowView) {
        this.mShowArrowView = ShowArrowView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setImageResource(@Nullable Drawable ImageResource) {
        this.mImageResource = ImageResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setContentInteger(@Nullable Integer ContentInteger) {
        this.mContentInteger = ContentInteger;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before the fields are read, so a setter that
        // runs during this pass marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentString = mContentString;
        String imageUrl = mImageUrl;
        Boolean showArrowView = mShowArrowView;
        Drawable imageResource = mImageResource;
        Integer title = mTitle;
        Integer contentInteger = mContentInteger;
        int arrowVisibility = 0;
        boolean showArrowViewBoolean = false;

        // 0x44 means showArrowView changed or a full rebind. safeUnbox turns a null Boolean into
        // false, so a null or unset showArrowView hides the arrow.
        if ((dirtyFlags & 0x44L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showArrowView)
                showArrowViewBoolean = ViewDataBinding.safeUnbox(showArrowView);
            if((dirtyFlags & 0x44L) != 0) {
                if(showArrowViewBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: setShowArrowView(null) sets 0x4. Since 0x4 & 0x44 is nonzero, the card becomes
        // View.GONE. Since 0x4 & 0x4a, 0x4 & 0x61 and 0x4 & 0x50 are all zero, the image, content
        // and title stay as they are.
        if ((dirtyFlags & 0x44L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showArrowView) ? View.VISIBLE : View.GONE
                arrowVisibility = ((showArrowViewBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.cardViewArrow.setVisibility(arrowVisibility);
        }
        // 0x4a combines imageUrl, imageResource and full rebind; both values go to one adapter
        // call, so changing either one reloads the image.
        if ((dirtyFlags & 0x4aL) != 0) {
            ImageViewBindingAdpterKt.LoadImageUrl(this.img, imageUrl, imageResource);
        }
        // 0x61 combines contentString, contentInteger and full rebind, so the content text is
        // rebuilt from both whenever either changes.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapterKt.setStringResourceWithContentFormat(this.tvContent, contentInteger, contentString);
        }
        // 0x50 means title changed or a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapterKt.setStringResource(this.tvTitle, title);
        }
    }
}
