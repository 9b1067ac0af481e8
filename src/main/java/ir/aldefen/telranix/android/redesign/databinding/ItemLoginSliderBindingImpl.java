/*
 * Binds one login slider card: a MaterialCardView whose contents LinearLayout holds three included
 * page layouts, each with its own child binding. A Pair of Integers drives it. The first value
 * picks the visible page and the card color, and the second is handed to every child as its slider
 * title. Setters set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, pushes values to the card and children, then runs the children's pending
 * bindings. Card clicks reach _internalCallbackOnClick through a callback object, which reads the
 * current listener and pair.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLoginSliderBindingImpl extends ItemLoginSliderBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: index 0 is the card root, 1 the contents LinearLayout, and 2 to 4
        // the three included child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The three included layouts sit inside the view in slot 1, and mapBindings stores their
        // bindings in slots 2, 3 and 4 in this order, so content1 to content3 line up with
        // item_login_slider_content_1 to _3.
        sIncludes.setIncludes(1, 
            new String[] {"item_login_slider_content_1", "item_login_slider_content_2", "item_login_slider_content_3"},
            new int[] {2, 3, 4},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.item_login_slider_content_1,
                ir.aldefen.telranix.android.redesign.R.layout.item_login_slider_content_2,
                ir.aldefen.telranix.android.redesign.R.layout.item_login_slider_content_3});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent1Binding content1;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent2Binding content2;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent3Binding content3;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    /**
     * Bit 0x1 marks a new listener, 0x2 a new data model and 0x4 a full invalidation; 0x6 is the
     * mask for anything that changes the card's views. The initial -1 is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLoginSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoginSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.contents.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.content1 = (ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent1Binding) bindings[2];
        // Each included binding is registered as contained, so its own rebind requests go to this
        // binding and it is refreshed by executeBindingsOn at the end of this binding's
        // executeBindings.
        setContainedBinding(this.content1);
        this.content2 = (ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent2Binding) bindings[3];
        setContainedBinding(this.content2);
        this.content3 = (ir.aldefen.telranix.android.redesign.databinding.ItemLoginSliderContent3Binding) bindings[4];
        setContainedBinding(this.content3);
        setRootTag(root);
        // listeners
        cardClickListener = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        content1.invalidateAll();
        content2.invalidateAll();
        content3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because the children's bindings only run from this
        // binding's executeBindings.
        if (content1.hasPendingBindings()) {
            return true;
        }
        if (content2.hasPendingBindings()) {
            return true;
        }
        if (content3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 84 and 30 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type for a known id throws ClassCastException at
        // the cast.
        if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        }
        else if (30 == variableId) {
            setDataModel((kotlin.Pair<java.lang.Integer, java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is read only at click time, so bit 0x1 alone changes no view in
     * executeBindings; the requested pass still runs the children's pending bindings.
     */
    public void setListener(@Nullable ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Any new pair, null included, sets bit 0x2, which makes executeBindings recompute visibility,
     * color and title for all three pages.
     */
    public void setDataModel(@Nullable kotlin.Pair<java.lang.Integer, java.lang.Integer> DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.Integer, java.lang.Integer> dataModel = mDataModel;
        boolean dataModelIsPage2 = false;
        int dataModelPage = 0;
        java.lang.Integer dataModelFirst = null;
        boolean dataModelIsPage3 = false;
        int content2Visibility = 0;
        int cardBackgroundColor = 0;
        java.lang.Integer dataModelSecond = null;
        int content3Visibility = 0;
        boolean dataModelIsPage1 = false;
        int content1Visibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null pair leaves both values null, and safeUnbox turns the null first value
                // into 0. A first value that is not 1, 2 or 3 matches no page, so all three
                // contents become GONE and the card takes loginSliderColor_1. Example: Pair(2, t)
                // makes content2 VISIBLE and content1 and content3 GONE, colors the card
                // loginSliderColor_2, and passes t to every child.
                if (dataModel != null) {
                    // read dataModel.getFirst()
                    dataModelFirst = dataModel.getFirst();
                    // read dataModel.getSecond()
                    dataModelSecond = dataModel.getSecond();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst())
                dataModelPage = androidx.databinding.ViewDataBinding.safeUnbox(dataModelFirst);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst()) == 2
                dataModelIsPage2 = (dataModelPage) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst()) == 3
                dataModelIsPage3 = (dataModelPage) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst()) == 1
                dataModelIsPage1 = (dataModelPage) == (1);
            // record which branch of each conditional expression is taken
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelIsPage2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelIsPage3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelIsPage1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst()) == 2 ? View.VISIBLE : View.GONE
                content2Visibility = ((dataModelIsPage2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst()) == 2 ? loginSliderColor_2 : loginSliderColor_1
                cardBackgroundColor = ((dataModelIsPage2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.cardView, ir.aldefen.telranix.android.redesign.R.color.loginSliderColor_2)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.cardView, ir.aldefen.telranix.android.redesign.R.color.loginSliderColor_1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst()) == 3 ? View.VISIBLE : View.GONE
                content3Visibility = ((dataModelIsPage3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getFirst()) == 1 ? View.VISIBLE : View.GONE
                content1Visibility = ((dataModelIsPage1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener is attached only on a full invalidation, which the constructor makes
        // sure happens before the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every child gets the same second value as its title, visible or not, so switching
            // pages needs no separate title update.
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
                this.content1.getRoot().setVisibility(content1Visibility);
            this.content1.setSliderTitle(dataModelSecond);
                this.content2.getRoot().setVisibility(content2Visibility);
            this.content2.setSliderTitle(dataModelSecond);
                this.content3.getRoot().setVisibility(content3Visibility);
            this.content3.setSliderTitle(dataModelSecond);
        }
        // Runs each child's pending bindings now, including the titles just set, so a single pass
        // leaves the whole card up to date.
        executeBindingsOn(content1);
        executeBindingsOn(content2);
        executeBindingsOn(content3);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        kotlin.Pair<java.lang.Integer, java.lang.Integer> dataModel = mDataModel;
        // The listener and pair are read at click time, so a listener set after binding takes
        // effect without a rebind, and the pair passed is the latest one set.
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;
        boolean listenerNotNull = false;
        listenerNotNull = (listener) != (null);
        boolean viewNotNull = false;
        viewNotNull = (view) != (null);



        // Nothing happens when no listener is set; otherwise the clicked view's id and the pair,
        // which may be null, go to onHolderClicked.
        if (listenerNotNull) {
            if (viewNotNull) {

                listener.onHolderClicked(view.getId(), dataModel);
            }
        }
    }
}
