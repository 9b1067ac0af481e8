/*
 * Binds a Terminal and a selection flag onto one row: a constraint-layout container, a check
 * image, a logo image and two text views. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes the bits,
 * resets them to zero and updates only the views whose inputs changed. The constructor calls
 * invalidateAll, so the first pass writes every view even before any variable is set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.domain.shop.packages.model.Terminal;
import ir.aldefen.telranix.android.redesign.R;

public class ViewTerminalBindingImpl extends ViewTerminalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views under root into an array; this layout has no
        // included layouts and no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the tag order in the layout, which is not the order of the
        // super constructor's parameters, so each slot is cast to the view type expected at that
        // position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already used the tags to place the views, so they are cleared here and
        // leave no binding marker on the views.
        this.clTerminal.setTag(null);
        this.ivCheck.setTag(null);
        this.ivTerminalLogo.setTag(null);
        this.tvTerminalDesc.setTag(null);
        this.tvTerminalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit; it matches both the 0x5 and 0x6 masks in
                // executeBindings, so all five views are written. It overwrites any pending bits
                // rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; with no child bindings, pending
        // work means only a non-zero mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 79 goes to setIsSelected, 137 goes to setTerminal, and any
     * other id returns false so the caller knows this layout has no such variable. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (137 == variableId) {
            setTerminal((Terminal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass redraws just the selection-dependent background and
     * check icon; notifyPropertyChanged(79) reports the change to observers of this binding.
     */
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so the next pass refreshes just the logo and the two texts.
     */
    public void setTerminal(@Nullable Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a change inside a bound object never marks this binding
     * dirty; only the setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one consistent
        // pair of values.
        java.lang.Boolean isSelected = mIsSelected;
        ir.aldefen.telranix.android.domain.shop.packages.model.Terminal terminal = mTerminal;
        java.lang.String terminalName = null;
        android.graphics.drawable.Drawable clJavaLangObjectNullClAppCompatContentResResourcesGetDrawableClTerminalGetContextR_drawableBackground_light_green_bg_with_stroke_radius24R_drawableBackground_white_radius16_border = null;
        android.graphics.drawable.Drawable ivCheckAndroidXAppCompatContentResResourcesGetDrawableIvCheckGetContextR_drawableIc_tick_backgroundIvCheckAndroidXAppCompatContentResResourcesGetDrawableIvCheckGetContextR_drawableWhite_circle = null;
        java.lang.String terminalLogoUrl = null;
        java.lang.String terminalDescription = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

        // 0x5 covers isSelected (0x1) or rebind-all (0x4). safeUnbox turns a null Boolean into
        // false, so an unset selection gets the unselected look. For example, after
        // setIsSelected(true) the mask is 0x1; 0x1 & 0x5 is non-zero, so the container gets the
        // light-green stroked background and the check gets the tick. With false or null it gets
        // the white bordered background and a white circle.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // container background and check icon depend on the selection state
                    clJavaLangObjectNullClAppCompatContentResResourcesGetDrawableClTerminalGetContextR_drawableBackground_light_green_bg_with_stroke_radius24R_drawableBackground_white_radius16_border = androidx.appcompat.content.res.AppCompatResources.getDrawable(clTerminal.getContext(), (androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? R.drawable.background_light_green_bg_with_stroke_radius24 : R.drawable.background_white_radius16_border);
                    ivCheckAndroidXAppCompatContentResResourcesGetDrawableIvCheckGetContextR_drawableIc_tick_backgroundIvCheckAndroidXAppCompatContentResResourcesGetDrawableIvCheckGetContextR_drawableWhite_circle = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), (androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? R.drawable.ic_tick_background : R.drawable.white_circle);
        }
        // 0x6 covers terminal (0x2) or rebind-all (0x4). A selection-only change gives 0x1 & 0x6 =
        // 0, so the logo is not reloaded. With a null terminal the three strings stay null and are
        // still passed on to the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (terminal != null) {
                    // read terminal.getName()
                    terminalName = terminal.getName();
                    // read terminal.getLogoUrl()
                    terminalLogoUrl = terminal.getLogoUrl();
                    // read terminal.getDescription()
                    terminalDescription = terminal.getDescription();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The logo URL goes to the app's own image adapter as is; the two strings go to the
            // library's text adapter.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageRowContent(this.ivTerminalLogo, terminalLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerminalDesc, terminalDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerminalName, terminalName);
        }
        // The two drawables are computed only under the same 0x5 mask, so when this block runs
        // they have always been set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clTerminal, clJavaLangObjectNullClAppCompatContentResResourcesGetDrawableClTerminalGetContextR_drawableBackground_light_green_bg_with_stroke_radius24R_drawableBackground_white_radius16_border);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageViewDrawable(this.ivCheck, ivCheckAndroidXAppCompatContentResResourcesGetDrawableIvCheckGetContextR_drawableIc_tick_backgroundIvCheckAndroidXAppCompatContentResResourcesGetDrawableIvCheckGetContextR_drawableWhite_circle);
        }
    }
    // dirty flag
    // 0x1L: isSelected, 0x2L: terminal, 0x4L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
