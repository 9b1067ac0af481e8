/*
 * Binds a RecipeModel and a subscription flag onto a recipe grid card: cover image, bookmark
 * heart, like count, name, and the visibility of an inner CardView. Each setter stores its value,
 * ORs in a dirty bit (0x1 recipe, 0x2 subscription) and requests a rebind. executeBindings takes
 * and clears those bits under the lock, then updates only the views whose inputs changed.
 * invalidateAll sets 0x4, which matches every mask and so rebinds everything, including the
 * gradient that nothing else triggers. Bits from 0x8 upward are only set on the local copy during
 * a pass, to record which branch was taken.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShapableImageViewBindingAdpterKt;

public class ItemRecipeGridBindingImpl extends ItemRecipeGridBinding  {

    /**
     * Both null: the layout has no included binding layouts and no views found by id alone, so
     * mapBindings locates all seven views from the layout's own binding indices.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views that carry binding expressions but get no public field on the base class; the number
     * in each name is the view's index in the bindings array.
     */
    private final ShapeableImageView mboundView2;
    private final TextView mboundView4;
    private final CardView mboundView5;
    private final TextView mboundView6;

    public ItemRecipeGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 views, indices 0 to 6, which the private constructor
        // casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecipeGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no variable is an observable watched for field changes,
        // which is why onFieldChange always returns false; indices 0, 1 and 3 become
        // clSuggestRecipe, image and imageViewCount.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other use.
        this.clSuggestRecipe.setTag(null);
        this.image.setTag(null);
        this.imageViewCount.setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone passes every mask in
                // executeBindings, so any pending 0x1 or 0x2 bit would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes variable ids to typed setters: 107 to the recipe, 61 to the subscription flag. A
        // value of the wrong type fails the cast, and an unknown id returns false.
        if (107 == variableId) {
            setRecipe((RecipeModel) variable);
        }
        else if (61 == variableId) {
            setHasSubscription((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipe(RecipeModel Recipe) {
        // The field is written before the dirty bit, and the pass reads it later, so several calls
        // before one pass bind only the last value.
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setHasSubscription(Boolean HasSubscription) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter call during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeModel recipe = mRecipe;
        Boolean hasSubscription = mHasSubscription;
        String recipeImage = null;
        String recipeLikesAsString = null;
        boolean recipeNotFree = false;
        boolean hasSubscriptionIsFalse = false;
        Drawable recipeBookmarkDrawable = null;
        String recipeName = null;
        int viewGoneViewVisible = 0;

        // 0x7: the recipe, the subscription or a full rebind changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5: recipe or full rebind only; a subscription-only change leaves the name, image,
            // heart and likes untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                Boolean recipeBookmark = null;
                Integer recipeLikes = null;
                if (recipe != null) {
                    recipeName = recipe.getName();
                    recipeBookmark = recipe.getBookmark();
                    recipeImage = recipe.getImage();
                    recipeLikes = recipe.getLikes();
                }

                // safeUnbox maps null to false and 0, so a null recipe or missing like count binds
                // the plain heart and the text "0".
                boolean recipeBookmarked = ViewDataBinding.safeUnbox(recipeBookmark);
                int recipeLikesCount = ViewDataBinding.safeUnbox(recipeLikes);
                if (recipeBookmarked) {
                        // Only the local copy gets this bit, and nothing later in the pass reads
                        // 0x40 or 0x20.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                recipeBookmarkDrawable = recipeBookmarked
                        ? AppCompatResources.getDrawable(this.imageViewCount.getContext(), R.drawable.ic_heart_selected)
                        : AppCompatResources.getDrawable(this.imageViewCount.getContext(), R.drawable.ic_heart);
                recipeLikesAsString = String.valueOf(recipeLikesCount);
            }

            // Read outside the 0x5 block because card visibility depends on both variables; a null
            // recipe leaves recipeFree false, so it counts as paid.
            boolean recipeFree = false;
            if (recipe != null) {
                recipeFree = recipe.getFree();
            }
            recipeNotFree = !recipeFree;
            if (!recipeFree) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // 0x100 is set only for a paid recipe, so the subscription flag is unboxed only then; null
        // unboxes to false, which counts as no subscription.
        if ((dirtyFlags & 0x100L) != 0) {
                hasSubscriptionIsFalse = !ViewDataBinding.safeUnbox(hasSubscription);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the card is shown only for paid recipes when there is no subscription
            if (!recipeNotFree) {
                hasSubscriptionIsFalse = false;
            }
            if (hasSubscriptionIsFalse) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // viewGoneViewVisible starts at 0, which is View.VISIBLE. A paid recipe with
            // hasSubscription null or false keeps the card visible; a paid recipe with true, or
            // any free recipe, gives GONE.
            if (!hasSubscriptionIsFalse) {
                viewGoneViewVisible = View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // background_gray_radius24 is passed as the placeholder drawable to the
                // image-loading adapter along with the recipe's image URL.
                ShapableImageViewBindingAdpterKt.LoadImageUrl(this.image, recipeImage,
                        AppCompatResources.getDrawable(this.image.getContext(), R.drawable.background_gray_radius24));
                ImageViewBindingAdpterKt.setImageViewDrawable(this.imageViewCount, recipeBookmarkDrawable);
                TextViewBindingAdapter.setText(this.mboundView4, recipeLikesAsString);
                TextViewBindingAdapter.setText(this.mboundView6, recipeName);
        }
        // The gradient arguments are constants, so it is applied only on a full rebind and never
        // on a setter call.
        if ((dirtyFlags & 0x4L) != 0) {
                ShapableImageViewBindingAdpterKt.setGradientBackground(this.mboundView2, "#4D02010D", null, "#0D02010D");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on a change to either variable, since visibility depends on both the recipe's
            // free flag and the subscription.
            this.mboundView5.setVisibility(viewGoneViewVisible);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
