/*
 * Binds a RecipeModel and a nullable subscription Boolean onto a suggested-recipe card. The card
 * shows an image, a name, a like count, a heart icon picked by the recipe's bookmark flag, a fixed
 * gradient overlay and a lock card. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, works out
 * every displayed value, and writes only the view groups whose bits were set. The lock card is
 * shown when the recipe is null or not free and the subscription is not true, so a change to
 * either input recomputes it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel;
import ir.aldefen.telranix.android.redesign.R;

public class LayoutRecipeDailySuggestBindingImpl extends LayoutRecipeDailySuggestBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only clSuggestRecipe is found by id, in slot 7. That is why the constructor passes
     * bindings[7] to the superclass but never clears its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSuggestRecipe, 7);
    }
    /**
     * These views are written only by executeBindings. image, imageViewCount and clSuggestRecipe
     * are held by the superclass instead.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView imageShape;
    @NonNull
    private final android.widget.TextView textLikes;
    @NonNull
    private final androidx.cardview.widget.CardView cardLock;
    @NonNull
    private final android.widget.TextView textName;

    public LayoutRecipeDailySuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, one per view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRecipeDailySuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Each found view has its tag cleared once it has been mapped into a field.
        this.image.setTag(null);
        this.imageViewCount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageShape = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.imageShape.setTag(null);
        this.textLikes = (android.widget.TextView) bindings[4];
        this.textLikes.setTag(null);
        this.cardLock = (androidx.cardview.widget.CardView) bindings[5];
        this.cardLock.setTag(null);
        this.textName = (android.widget.TextView) bindings[6];
        this.textName.setTag(null);
        // Links this binding to its root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes every group, including the one-time gradient.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it. Bit 0x4 falls inside both masks 0x5 and 0x7, so every
     * write group runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 108 or 61, so callers can tell this layout does not
     * declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setRecipeSuggest((RecipeModel) variable);
        }
        else if (61 == variableId) {
            setHasSubscription((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock. Only the dirty bit 0x1 is set under it, and that bit
     * selects the image, text and icon group and the lock-card group.
     */
    public void setRecipeSuggest(@Nullable RecipeModel RecipeSuggest) {
        this.mRecipeSuggest = RecipeSuggest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the lock-card group (mask 0x7) checks. For example,
     * setHasSubscription(true) rebinds the lock visibility but leaves the image and texts alone.
     */
    public void setHasSubscription(@Nullable Boolean HasSubscription) {
        this.mHasSubscription = HasSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeSuggestImage = null;
        android.graphics.drawable.Drawable imageViewCountAndroidDra = null;
        boolean recipeSuggestIsFree = false;
        java.lang.Boolean recipeSuggestBookmark = null;
        int recipeSuggestLikes = 0;
        boolean safeUnboxHasSubscription = false;
        boolean recipeSuggestIsFreeViewVISIBLEViewGONE = false;
        java.lang.String textViewJavaLangStringLikes = null;
        java.lang.String recipeSuggestName = null;
        java.lang.Integer recipeSuggestLikesJavaLangObjectNull = null;
        boolean recipeSuggestIsFreeCardLockAndroidViewViewVISIBLECardLockAndroidViewViewGONE = false;
        boolean RecipeSuggestIsFreeViewVISIBLEViewGONE = false;
        int cardLockAndroidViewViewVISIBLECardLockAndroidViewViewGONE = 0;

        RecipeModel recipeSuggest = mRecipeSuggest;
        Boolean hasSubscription = mHasSubscription;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x5 means the recipe changed or everything was invalidated.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null recipe the defaults stay: likes unbox to 0 and show as "0", and the
                // name and image stay null.
                if (recipeSuggest != null) {
                    // read recipeSuggest.image
                    recipeSuggestImage = recipeSuggest.getImage();
                    // read recipeSuggest.bookmark
                    recipeSuggestBookmark = recipeSuggest.getBookmark();
                    // read recipeSuggest.likes
                    recipeSuggestLikesJavaLangObjectNull = recipeSuggest.getLikes();
                    // read recipeSuggest.name
                    recipeSuggestName = recipeSuggest.getName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(recipeSuggest.likes)
                recipeSuggestLikes = androidx.databinding.ViewDataBinding.safeUnbox(recipeSuggestLikesJavaLangObjectNull);
                // read androidx.databinding.ViewDataBinding.safeUnbox(recipeSuggest.bookmark)
                safeUnboxHasSubscription = androidx.databinding.ViewDataBinding.safeUnbox(recipeSuggestBookmark);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxHasSubscription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(safeUnbox(recipeSuggest.likes))
                textViewJavaLangStringLikes = java.lang.String.valueOf(recipeSuggestLikes);
            // The bookmark flag, unboxed with null treated as false, picks ic_heart_selected when
            // true and ic_heart otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxHasSubscription) {

                        // read AppCompatResources.getDrawable(imageViewCount.getContext(), R.drawable.ic_heart_selected)
                        imageViewCountAndroidDra = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewCount.getContext(), R.drawable.ic_heart_selected);
                }
                else {

                        // read AppCompatResources.getDrawable(imageViewCount.getContext(), R.drawable.ic_heart)
                        imageViewCountAndroidDra = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewCount.getContext(), R.drawable.ic_heart);
                }
            }
            }
                // The free flag is read outside the 0x5 block so a subscription-only change still
                // has it. A null recipe leaves it false, so after negation it counts as not free.
                if (recipeSuggest != null) {
                    // read recipeSuggest.free
                    recipeSuggestIsFree = recipeSuggest.getFree();
                }
                // read !recipeSuggest.free
                recipeSuggestIsFree = !recipeSuggestIsFree;
            if((dirtyFlags & 0x7L) != 0) {
                if(recipeSuggestIsFree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x40 is set only when the recipe is not free. safeUnbox turns a null subscription
        // into false, so null behaves like no subscription.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(hasSubscription)
                RecipeSuggestIsFreeViewVISIBLEViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(hasSubscription);
        }

        // Example: free=false and hasSubscription=null give true and true, so the lock is VISIBLE.
        // free=true gives false whatever the subscription is, so the lock is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (!recipeSuggest.free) ? (!androidx.databinding.ViewDataBinding.safeUnbox(hasSubscription)) : (false)
                recipeSuggestIsFreeViewVISIBLEViewGONE = (recipeSuggestIsFree) ? (RecipeSuggestIsFreeViewVISIBLEViewGONE) : (false);

            if((dirtyFlags & 0x7L) != 0) {
                if(recipeSuggestIsFreeViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                recipeSuggestIsFreeCardLockAndroidViewViewVISIBLECardLockAndroidViewViewGONE = ((recipeSuggestIsFreeViewVISIBLEViewGONE) ? (true) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read (!recipeSuggest.free) ? (!androidx.databinding.ViewDataBinding.safeUnbox(hasSubscription)) : (false) ? View.VISIBLE : View.GONE
                cardLockAndroidViewViewVISIBLECardLockAndroidViewViewGONE = ((recipeSuggestIsFreeCardLockAndroidViewViewVISIBLECardLockAndroidViewViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The image is loaded with a gray rounded drawable passed along with the URL.
        if ((dirtyFlags & 0x5L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShapableImageViewBindingAdpterKt.LoadImageUrl(this.image, recipeSuggestImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.background_gray_radius24));
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageViewDrawable(this.imageViewCount, imageViewCountAndroidDra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLikes, textViewJavaLangStringLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, recipeSuggestName);
        }
        // The gradient arguments are constants, so this runs only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShapableImageViewBindingAdpterKt.setGradientBackground(this.imageShape, "#4D02010D", (java.lang.String)null, "#0D02010D");
        }
        // The lock visibility is applied whenever either input changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cardLock.setVisibility(cardLockAndroidViewViewVISIBLECardLockAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recipeSuggest
        0x2L: hasSubscription
        0x4L: invalidate all
        0x8L / 0x10L: recipeSuggest.bookmark false / true
        0x20L / 0x40L: !recipeSuggest.free false / true
        0x80L / 0x100L: card lock shown false / true
    */
}
