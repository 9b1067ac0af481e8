/*
 * Binds one recipe and a subscription flag onto a recipe card. The recipe supplies the image, the
 * name, the likes count and a heart icon that depends on its bookmark. The likes card's visibility
 * depends on both the recipe's free flag and the subscription. Callers set the two variables
 * through setRecipe, setHasSubscription or setVariable; each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of the bits and updates only the
 * views those bits touch, where bit 0x1 stands for the recipe, 0x2 for the subscription flag and
 * 0x4 for a full refresh.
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

public class ItemRecipeBindingImpl extends ItemRecipeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ShapeableImageView imageBackground;
    private final CardView cardLikes;
    private final ConstraintLayout rootLayout;
    private final TextView tvLikes;
    private final TextView tvName;

    public ItemRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is walked for seven view slots; with no included layouts and no id-mapped
        // views, slots 0 to 6 are the layout's bound views, cast below by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the parent as its image and imageViewCount views; the other five
        // slots (0, 2, 4, 5, 6) are kept here as private fields.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.image.setTag(null);
        this.imageViewCount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageBackground = (ShapeableImageView) bindings[2];
        this.imageBackground.setTag(null);
        this.tvLikes = (TextView) bindings[4];
        this.tvLikes.setTag(null);
        this.cardLikes = (CardView) bindings[5];
        this.cardLikes.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass also applies the gradient background, which
        // only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x4 alone makes every view group in
            // executeBindings run, because each mask tested there includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given zero local fields, so no observable field is tracked and only the
        // setters cause a rebind.
        return false;
    }

    @Override
    public void setRecipe(RecipeModel Recipe) {
        // The field is written before its bit is set, so a pass that sees the bit also sees the
        // new recipe.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this binding does not own; a value of the wrong type for a known
        // id throws ClassCastException from the cast.
        if (107 == variableId) {
            setRecipe((RecipeModel) variable);
        } else if (61 == variableId) {
            setHasSubscription((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before any view is touched, so a setter
            // called during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeModel recipe = mRecipe;
        Boolean hasSubscription = mHasSubscription;

        int cardLikesVisibility = 0;
        Drawable heartDrawable = null;
        String stringValueOfRecipeLikes = null;
        String recipeImage = null;
        String recipeName = null;
        boolean recipeNotFree = false;

        // Bits 0x8 to 0x100 are set only in the local copy to record which branch was taken; 0x100
        // marks a paid recipe, and the subscription flag is read only when it is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                Boolean recipeBookmark = null;
                Integer recipeLikes = null;
                // A null recipe leaves name, image and likes null; safeUnbox then turns the null
                // likes into 0 and the null bookmark into false, so the card shows "0" and the
                // plain heart.
                if (recipe != null) {
                    recipeName = recipe.getName();
                    recipeBookmark = recipe.getBookmark();
                    recipeImage = recipe.getImage();
                    recipeLikes = recipe.getLikes();
                }
                boolean bookmarked = ViewDataBinding.safeUnbox(recipeBookmark);
                int likesCount = ViewDataBinding.safeUnbox(recipeLikes);
                if(bookmarked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                heartDrawable = bookmarked
                        ? AppCompatResources.getDrawable(this.imageViewCount.getContext(), R.drawable.ic_heart_selected)
                        : AppCompatResources.getDrawable(this.imageViewCount.getContext(), R.drawable.ic_heart);
                stringValueOfRecipeLikes = String.valueOf(likesCount);
            }
            boolean recipeFree = false;
            // With no recipe, recipeFree stays false, so a missing recipe is handled as a paid
            // one.
            if (recipe != null) {
                recipeFree = recipe.getFree();
            }
            recipeNotFree = !recipeFree;
            if(recipeNotFree) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the likes card is shown only for a paid recipe when the user has no subscription
        boolean showCardLikes = false;
        if ((dirtyFlags & 0x100L) != 0) {
                // A null subscription unboxes to false and counts as no subscription; for example,
                // a paid recipe with hasSubscription null gives showCardLikes true, and the card
                // keeps visibility 0 (VISIBLE).
                showCardLikes = !ViewDataBinding.safeUnbox(hasSubscription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A free recipe always ends hidden; for example, a free recipe with hasSubscription
            // false gives View.GONE.
            if (!recipeNotFree) {
                showCardLikes = false;
            }
            if(showCardLikes) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (!showCardLikes) {
                cardLikesVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when the recipe changed or on a full refresh, so a subscription-only
            // change leaves the image, icon and texts as they are; the gray rounded drawable is
            // passed along with the URL.
            ShapableImageViewBindingAdpterKt.LoadImageUrl(this.image, recipeImage,
                    AppCompatResources.getDrawable(this.image.getContext(), R.drawable.background_gray_radius24));
            ImageViewBindingAdpterKt.setImageViewDrawable(this.imageViewCount, heartDrawable);
            TextViewBindingAdapter.setText(this.tvLikes, stringValueOfRecipeLikes);
            TextViewBindingAdapter.setText(this.tvName, recipeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The colour values are constants, so they are applied only on a full refresh (bit
            // 0x4) and never on later setter calls.
            ShapableImageViewBindingAdpterKt.setGradientBackground(this.imageBackground, "#4D02010D", null, "#0D02010D");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any change, including a subscription-only one, reapplies visibility because it
            // depends on both variables.
            this.cardLikes.setVisibility(cardLikesVisibility);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
