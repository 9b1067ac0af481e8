/*
 * Connects the macros screen layout to a MacrosViewModel, a click listener and a showToolbar flag.
 * It also drives seven included child bindings, four macro items and three tips items, plus an
 * included back-button binding. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Each LiveData is registered again in slot 0, 1, 3 or
 * 4 whenever it is read, so later value changes come back through onFieldChange to the matching
 * bit. invalidateAll, setLifecycleOwner and hasPendingBindings are each passed on to every child
 * binding, so the whole tree refreshes as one unit.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.MacrosViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;

/**
 * Slot numbers used below are indices into the 17-element array that mapBindings fills from the
 * root view. Slots 0 to 8 are views of this layout and slots 9 to 16 are included bindings.
 */
public class FragmentMacrosBindingImpl extends FragmentMacrosBinding  {

    /**
     * Include table for mapBindings. Container slot 3 holds two item_macro includes in slots 9 and
     * 10, and slot 4 holds two more in slots 11 and 12. Slot 5 holds three item_macro_tips
     * includes in slots 13 to 15, and slot 6 holds the back-button include in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"item_macro", "item_macro"},
            new int[] {9, 10},
            new int[] {R.layout.item_macro, R.layout.item_macro});
        sIncludes.setIncludes(4, 
            new String[] {"item_macro", "item_macro"},
            new int[] {11, 12},
            new int[] {R.layout.item_macro, R.layout.item_macro});
        sIncludes.setIncludes(5, 
            new String[] {"item_macro_tips", "item_macro_tips", "item_macro_tips"},
            new int[] {13, 14, 15},
            new int[] {R.layout.item_macro_tips, R.layout.item_macro_tips, R.layout.item_macro_tips});
        sIncludes.setIncludes(6, 
            new String[] {"view_back_button"},
            new int[] {16},
            new int[] {R.layout.view_back_button});
        // With no id map, views are located only through the include table and the layout's
        // binding tags, not by view id.
        sViewsWithIds = null;
    }
    /**
     * Root layout from slot 0. It is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * First item in container slot 3. executeBindings gives it suggestions[0], and mboundView32
     * gets suggestions[1].
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding mboundView31;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Items in container slot 4. executeBindings gives mboundView41 suggestions[2] and
     * mboundView42 suggestions[3].
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding mboundView41;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Tips items in container slot 5. executeBindings gives them tips[0], tips[1] and tips[2] in
     * field order 51, 52, 53.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemMacroTipsBinding mboundView51;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemMacroTipsBinding mboundView52;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemMacroTipsBinding mboundView53;

    /**
     * mapBindings walks the root view once and returns the filled slot array, which the private
     * constructor then unpacks.
     */
    public FragmentMacrosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots; onFieldChange handles slots 0 to 4.
     * The casts assume each slot holds the view type the layout declares, so a layout change that
     * alters a view type will fail here with ClassCastException.
     */
    private FragmentMacrosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the back-button include as a child binding. Slot 2 and onChangeBackContainer
        // cover changes reported for it.
        setContainedBinding(this.backContainer);
        // Tags used to find views while mapping are reset once each view has been captured in a
        // field.
        this.buttonsView.setTag(null);
        this.cvBack.setTag(null);
        this.lockView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding) bindings[10];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (ir.aldefen.telranix.android.redesign.databinding.ItemMacroBinding) bindings[12];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (ir.aldefen.telranix.android.redesign.databinding.ItemMacroTipsBinding) bindings[13];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (ir.aldefen.telranix.android.redesign.databinding.ItemMacroTipsBinding) bindings[14];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (ir.aldefen.telranix.android.redesign.databinding.ItemMacroTipsBinding) bindings[15];
        setContainedBinding(this.mboundView53);
        this.submit.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view, so the binding can later be fetched from
        // that view.
        setRootTag(root);
        // Forces a full first bind: every branch of executeBindings runs on the first pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 8 only. Every mask tested in executeBindings (0x140,
     * 0x181, 0x182, 0x190, 0x188, 0x120, 0x100) includes 0x100, so every branch runs on the next
     * pass. Each child is invalidated too, because the child bindings keep their own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        backContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own bits or any of the eight child bindings report
     * pending work. Only the read of mDirtyFlags happens under the lock; the children are queried
     * afterwards without it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every child, so LiveData inside the included layouts is observed
     * under the same lifecycle as this binding's LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends variable ids 100, 129 and 145 to their typed setters. Any other id returns false,
     * which tells the caller this layout has no such variable. A value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setShowToolbar((java.lang.Boolean) variable);
        }
        else if (145 == variableId) {
            setViewModel((MacrosViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken. Bit 5 (0x20) makes the 0x120 branch of
     * executeBindings give this listener to both the back button and the submit button.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 6 (0x40) reruns only the 0x140 branch, which sets the visibility of cvBack.
     */
    @Override
    public void setShowToolbar(@Nullable java.lang.Boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 7 (0x80) is part of the 0x181, 0x182, 0x190 and 0x188 masks, so a new view model rereads
     * and re-registers all four of its LiveData.
     */
    @Override
    public void setViewModel(@Nullable MacrosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot: 0 showLockView, 1 tips, 2 backContainer, 3 userName,
     * 4 suggestions. Each handler sets its bit and returns true only when fieldId is 0. A true
     * result tells the caller the binding has become dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLockView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTips((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel>>) object, fieldId);
            case 2 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestions((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a new showLockView value sets 0x1. Only the 0x181 test matches 0x1, so just the
     * lockView visibility is recomputed on the next pass.
     */
    private boolean onChangeViewModelShowLockView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLockView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel>> ViewModelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestions(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel>> ViewModelSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and zeroes mDirtyFlags under the lock. A change that arrives during this
     * pass sets fresh bits for the following pass instead of being lost. Values are computed first
     * and views are written afterwards, and the child bindings run last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGetValueViewRootContextGetStringRString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLockView = null;
        boolean showToolbarJavaLangObjectNullBoolean = false;
        int showToolbarJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean showToolbar = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelUserName = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel viewModelTipsValueSuggestion1 = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel>> viewModelTips = null;
        MacrosViewModel viewModel = mViewModel;
        java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel> viewModelSuggestionsValue = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel viewModelTipsValueSuggestion2 = null;
        java.lang.Boolean viewModelShowLockViewGetValue = null;
        java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel> viewModelTipsValue = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel viewModelTipsValueSuggestion3 = null;
        boolean viewModelShowLockViewGetValueJavaLangObjectNull = false;
        ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel viewModelSuggestionsValueSuggestion2 = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel>> viewModelSuggestions = null;
        int viewModelShowLockViewGetValueJavaLangObjectNull1 = 0;
        java.lang.String viewModelUserNameGetValue = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel viewModelSuggestionsValueSuggestion3 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel viewModelSuggestionsValueSuggestion1 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel viewModelSuggestionsValueSuggestion4 = null;

        // Runs when showToolbar changes or on invalidateAll (0x40 | 0x100). safeUnbox turns a null
        // Boolean into false, so a null showToolbar hides cvBack with GONE.
        if ((dirtyFlags & 0x140L) != 0) {
            // read ShowToolbar
            showToolbar = mShowToolbar;


            // read ShowToolbar == true
            showToolbarJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
            // Records the branch taken as bit 10 (true) or bit 9 (false), and only in the local
            // copy of the flags.
            if((dirtyFlags & 0x140L) != 0) {
                if(showToolbarJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read ShowToolbar == true ? View.VISIBLE : View.GONE
            showToolbarJavaLangObjectNullViewVISIBLEViewGONE = ((showToolbarJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a showLockView change, a new view model or invalidateAll. Slot 0 is registered
        // again on each run, so onFieldChange follows whichever LiveData the current view model
        // returns.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.showLockView
                    viewModelShowLockView = viewModel.getShowLockView();
                }
                updateLiveDataRegistration(0, viewModelShowLockView);


                // A null view model, a null LiveData or a null value all unbox to false, so in
                // each of those cases lockView becomes GONE.
                if (viewModelShowLockView != null) {
                    // read ViewModel.showLockView.getValue()
                    viewModelShowLockViewGetValue = viewModelShowLockView.getValue();
                }


                // read ViewModel.showLockView.getValue() == true
                viewModelShowLockViewGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLockViewGetValue);
            // Bit 12 marks VISIBLE and bit 11 marks GONE, again only in the local flags.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelShowLockViewGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read ViewModel.showLockView.getValue() == true ? View.VISIBLE : View.GONE
                viewModelShowLockViewGetValueJavaLangObjectNull1 = ((viewModelShowLockViewGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a tips change, a new view model or invalidateAll (0x2 | 0x80 | 0x100), and
        // registers the tips LiveData again in slot 1.
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.tips
                    viewModelTips = viewModel.getTips();
                }
                updateLiveDataRegistration(1, viewModelTips);


                if (viewModelTips != null) {
                    // read ViewModel.tips.getValue()
                    viewModelTipsValue = viewModelTips.getValue();
                }


                // getFromList returns null for an index past the end of the list. Example: a
                // two-element tips list leaves index 2 null, so the third tips item is bound with
                // a null model.
                if (viewModelTipsValue != null) {
                    // read ViewModel.tips.getValue()[0]
                    viewModelTipsValueSuggestion3 = getFromList(viewModelTipsValue, 0);
                    // read ViewModel.tips.getValue()[2]
                    viewModelTipsValueSuggestion2 = getFromList(viewModelTipsValue, 2);
                    // read ViewModel.tips.getValue()[1]
                    viewModelTipsValueSuggestion1 = getFromList(viewModelTipsValue, 1);
                }
        }
        // Runs on a suggestions change, a new view model or invalidateAll (0x10 | 0x80 | 0x100),
        // and registers the suggestions LiveData again in slot 4.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.suggestions
                    viewModelSuggestions = viewModel.getSuggestions();
                }
                updateLiveDataRegistration(4, viewModelSuggestions);


                if (viewModelSuggestions != null) {
                    // read ViewModel.suggestions.getValue()
                    viewModelSuggestionsValue = viewModelSuggestions.getValue();
                }


                // Reads indices 0 to 3 for the four macro items. Example: a list of three leaves
                // index 3 null, which reaches mboundView42 as a null model. A null list leaves all
                // four models null.
                if (viewModelSuggestionsValue != null) {
                    // read ViewModel.suggestions.getValue()[0]
                    viewModelSuggestionsValueSuggestion4 = getFromList(viewModelSuggestionsValue, 0);
                    // read ViewModel.suggestions.getValue()[2]
                    viewModelSuggestionsValueSuggestion3 = getFromList(viewModelSuggestionsValue, 2);
                    // read ViewModel.suggestions.getValue()[1]
                    viewModelSuggestionsValueSuggestion2 = getFromList(viewModelSuggestionsValue, 1);
                    // read ViewModel.suggestions.getValue()[3]
                    viewModelSuggestionsValueSuggestion1 = getFromList(viewModelSuggestionsValue, 3);
                }
        }
        // Runs on a userName change, a new view model or invalidateAll. The name, which may be
        // null, is passed as the format argument of the macro_user_message string resource.
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(3, viewModelUserName);


                if (viewModelUserName != null) {
                    // read ViewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }


                // read @string/macro_user_message with ViewModel.userName.getValue()
                viewModelUserNameGetValueViewRootContextGetStringRString = tvTitle.getResources().getString(R.string.macro_user_message, viewModelUserNameGetValue);
        }
        // Runs when the listener changes or on invalidateAll. The same listener is given to the
        // back-button include and, through the button adapter, to the submit button.
        if ((dirtyFlags & 0x120L) != 0) {

            if ((dirtyFlags & 0x120L) != 0) {
                this.backContainer.setListener(mOnClickListener);
                ButtonBindingAdapterKt.setClickListener(this.submit, mOnClickListener);
            }
        }
        // Only bit 8 matches this test. Submit is therefore marked active on the first bind and
        // after each invalidateAll, and never because of a data change.
        if ((dirtyFlags & 0x100L) != 0) {

            ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelUserNameGetValueViewRootContextGetStringRString);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Uses the VISIBLE or GONE value worked out in the 0x140 branch above.
            this.cvBack.setVisibility(showToolbarJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.lockView.setVisibility(viewModelShowLockViewGetValueJavaLangObjectNull1);
        }
        // The list order sets the position on screen: indices 0 and 1 fill container slot 3, and
        // indices 2 and 3 fill container slot 4.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView31.setDataModel(viewModelSuggestionsValueSuggestion4);
            this.mboundView32.setDataModel(viewModelSuggestionsValueSuggestion2);
            this.mboundView41.setDataModel(viewModelSuggestionsValueSuggestion3);
            this.mboundView42.setDataModel(viewModelSuggestionsValueSuggestion1);
        }
        // tips[0], tips[1] and tips[2] go to the three tips items in order.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView51.setDataModel(viewModelTipsValueSuggestion3);
            this.mboundView52.setDataModel(viewModelTipsValueSuggestion1);
            this.mboundView53.setDataModel(viewModelTipsValueSuggestion2);
        }
        // The children run after their models were set above, so they show the new data in this
        // same pass rather than waiting for a later frame.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(backContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLockView
        flag 1 (0x2L): viewModel.tips
        flag 2 (0x4L): backContainer
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.suggestions
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): showToolbar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): showToolbar == true ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showToolbar == true ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showLockView.getValue() == true ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showLockView.getValue() == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
