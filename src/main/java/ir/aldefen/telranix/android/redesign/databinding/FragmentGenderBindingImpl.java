/*
 * Keeps the gender screen's views in step with a DataShareViewModel and a click listener through
 * Android data binding. Each setter and each LiveData change handler sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those flags, reads only the
 * view-model values whose bits are set, and restyles the matching views. The selected sex drives
 * the two gender cards, their checkboxes and labels, the submit button state and whether the
 * woman-only options show, while the two nullable dates drive the pregnancy and breastfeeding
 * cards and switches. Clicks on five views pass through _internalCallbackOnClick to the current
 * listener, and an included back-button binding is invalidated, rebound and given the lifecycle
 * owner along with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ir.aldefen.telranix.android.redesign.BR;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentGenderBindingImpl extends FragmentGenderBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has twenty slots; the layout in slot 14 holds the included
        // view_back_button, whose own binding goes into slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(14, 
            new String[] {"view_back_button"},
            new int[] {16},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.view_back_button});
        // Views that have ids but no bound expressions get fixed slots 17 to 19, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tv_title_view, 17);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.male, 18);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.female, 19);
    }
    /**
     * The mboundView fields hold bound views that the base class does not expose; each number is
     * that view's index in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * One click callback per source id: mCallback76 to mCallback80 carry ids 1 to 5 in that order,
     * as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * mapBindings walks the root view and fills a 20-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then casts each slot to its view type.
     */
    public FragmentGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: sex, breastfeeding date, back container and
        // pregnancy date, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Links the included back-button binding to this one as its container.
        setContainedBinding(this.backContainer);
        // Clears the tag each view carried so mapBindings could find it, now that the view is held
        // in a field.
        this.buttonSubmitGender.setTag(null);
        this.cardBreastfeeding.setTag(null);
        this.cardPregnancy.setTag(null);
        this.imgManGender.setTag(null);
        this.imgWomanGender.setTag(null);
        this.llWomanOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.switchCompatBreastfeeding.setTag(null);
        this.switchCompatPregnancy.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // executeBindings attaches these callbacks by id: 1 to imgManGender, 2 to imgWomanGender,
        // 3 to cardPregnancy, 4 to cardBreastfeeding and 5 to buttonSubmitGender.
        mCallback79 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 4);
        mCallback76 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        mCallback77 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        mCallback80 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 5);
        mCallback78 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 3);
        // This has to come after the callbacks are created, because the first executeBindings sees
        // bit 0x40 and attaches them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, not every bit. Each block in executeBindings includes 0x40 in its mask,
     * so this bit alone forces a full rebind. The included binding is invalidated too before the
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        backContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 84 and 114 to the typed setters. Any other id returns false, which tells
     * the caller this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setShareViewModel((ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 alone, so executeBindings only reassigns listeners under mask 0x50. The five
     * callbacks are not reattached, because they read mListener at click time.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of all three view-model masks (0x61, 0x62, 0x68). A new view model
     * therefore causes sex and both dates to be read again and their observers to be registered
     * again.
     */
    public void setShareViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding so both bindings observe LiveData on the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewModelSex((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.user.userlog.model.Sex>) object, fieldId);
            case 1 :
                return onChangeShareViewModelSelectedBreastfeedingDate((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
            case 3 :
                return onChangeShareViewModelSelectedPregnancyDate((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelSex(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.user.userlog.model.Sex> ShareViewModelSex, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelSelectedBreastfeedingDate(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Long> ShareViewModelSelectedBreastfeedingDate, int fieldId) {
        // Bit 0x2 feeds mask 0x62 in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        // Bit 0x4 is in none of the masks tested in executeBindings; the back container gets its
        // update through executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelSelectedPregnancyDate(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Long> ShareViewModelSelectedPregnancyDate, int fieldId) {
        // Bit 0x8 feeds mask 0x68 in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so that a setter on another thread cannot swap it
        // halfway through the pass.
        android.view.View.OnClickListener listener = mListener;
        ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel shareViewModel = mShareViewModel;
        // These locals start as null, false or 0. Each is read only in a later block that is
        // guarded by the same mask as the block that assigns it.
        java.lang.Long shareViewModelSelectedPregnancyDateGetValue = null;
        boolean shareViewModelSexEqualsFemale = false;
        ir.aldefen.telranix.android.domain.user.userlog.model.Sex shareViewModelSex = null;
        androidx.lifecycle.LiveData<ir.aldefen.telranix.android.domain.user.userlog.model.Sex> shareViewModelSex1 = null;
        boolean shareViewModelSexJavaLangObjectNull = false;
        boolean shareViewModelSelectedPregnancyDateGetValueJavaLangObjectNull = false;
        boolean shareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Long> shareViewModelSelectedPregnancyDate = null;
        boolean shareViewModelSexEqualsMale = false;
        int androidContextContextColorShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMTextTertiaryMTextPrimary = 0;
        int androidContextContextColorCardPregnancyShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMIconMPrimary = 0;
        int androidContextContextColorShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMLightGreenBackgroundMPrimaryWhite = 0;
        int androidContextContextColorImgWomanGenderShareViewModelSexEqualsFemaleMBackgroundBrandSecondaryMBackgroundPrimary = 0;
        int androidContextContextColorShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMTextTertiaryMTextPrimary = 0;
        androidx.lifecycle.LiveData<java.lang.Long> shareViewModelSelectedBreastfeedingDate = null;
        int androidContextContextColorImgWomanGenderShareViewModelSexEqualsFemaleMBorderBrandPrimaryMBorderPrimary = 0;
        int androidContextContextColorImgManGenderShareViewModelSexEqualsMaleMBackgroundBrandSecondaryMBackgroundPrimary = 0;
        int androidContextContextColorCardBreastfeedingShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMLightGreenBackgroundMPrimaryWhite = 0;
        java.lang.Long shareViewModelSelectedBreastfeedingDateGetValue = null;
        int androidContextContextColorMboundView3ShareViewModelSexEqualsMaleMTextPrimaryMTextTertiary = 0;
        int androidContextContextColorMboundView6ShareViewModelSexEqualsFemaleMTextPrimaryMTextTertiary = 0;
        int androidContextContextColorCardBreastfeedingShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMIconMPrimary = 0;
        int androidContextContextColorImgManGenderShareViewModelSexEqualsMaleMBorderBrandPrimaryMBorderPrimary = 0;
        int llWomanOptionsAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0x6b is the union of 0x61, 0x62 and 0x68, so the view-model reads are skipped when only
        // the listener (0x10) or the back container (0x4) changed.
        if ((dirtyFlags & 0x6bL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        shareViewModelSex1 = null;
                        if ((shareViewModel) != null) {
                            // read shareViewModel.sex
                            shareViewModelSex1 = shareViewModel.getSex();
                        }
                        // Registers slot 0 again on every pass through here, so the LiveData of a
                        // replaced view model stops driving this binding. With a null view model
                        // the slot gets null, and the sex reads below fall back to null.
                        updateLiveDataRegistration(0, shareViewModelSex1);


                        // read shareViewModel.sex.getValue()
                        shareViewModelSex = shareViewModelSex1 != null ? shareViewModelSex1.getValue() : null;
                        // read shareViewModel.sex.getValue() == Sex.MALE
                        shareViewModelSexEqualsMale = (shareViewModelSex) == (ir.aldefen.telranix.android.domain.user.userlog.model.Sex.MALE);
                        // read shareViewModel.sex.getValue() == Sex.FEMALE
                        shareViewModelSexEqualsFemale = (shareViewModelSex) == (ir.aldefen.telranix.android.domain.user.userlog.model.Sex.FEMALE);
                        // read (shareViewModel.sex.getValue()) != (null)
                        shareViewModelSexJavaLangObjectNull = (shareViewModelSex) != (null);
                        // These ORs only add bits to the local copy. mDirtyFlags was already
                        // cleared, so nothing from them carries into the next pass.
                        if ((dirtyFlags & 0x61L) != 0) {
                            if (shareViewModelSexEqualsMale) {
                                    dirtyFlags |= 68786606080L;
                            }
                            else {
                                    dirtyFlags |= 34393303040L;
                            }
                        }
                        if ((dirtyFlags & 0x61L) != 0) {
                            if (shareViewModelSexEqualsFemale) {
                                    dirtyFlags |= 18270454016L;
                            }
                            else {
                                    dirtyFlags |= 9135227008L;
                            }
                        }
                }

                // Example: a breastfeeding date holding any Long makes the flag true, which gives
                // text_primary text, a primary stroke, a light_green_background fill and a checked
                // switch. A null date sends all four to the other branch.
                if ((dirtyFlags & 0x62L) != 0) {

                        if ((shareViewModel) != null) {
                            // read shareViewModel.selectedBreastfeedingDate
                            shareViewModelSelectedBreastfeedingDate = shareViewModel.getSelectedBreastfeedingDate();
                        }
                        updateLiveDataRegistration(1, shareViewModelSelectedBreastfeedingDate);

                        // read shareViewModel.selectedBreastfeedingDate.getValue()
                        shareViewModelSelectedBreastfeedingDateGetValue = shareViewModelSelectedBreastfeedingDate != null ? shareViewModelSelectedBreastfeedingDate.getValue() : null;
                        // read shareViewModel.selectedBreastfeedingDate.getValue() != null
                        shareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNull = (shareViewModelSelectedBreastfeedingDateGetValue) != (null);
                        if ((dirtyFlags & 0x62L) != 0) {
                            if ((shareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNull)) {
                                    dirtyFlags |= 1099516871680L;
                            }
                            else {
                                    dirtyFlags |= 549758435840L;
                            }
                        }
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        if ((shareViewModel) != null) {
                            // read shareViewModel.selectedPregnancyDate
                            shareViewModelSelectedPregnancyDate = shareViewModel.getSelectedPregnancyDate();
                        }
                        // Uses slot 3 rather than 2, because slot 2 belongs to the back container.
                        updateLiveDataRegistration(3, shareViewModelSelectedPregnancyDate);

                        // read shareViewModel.selectedPregnancyDate.getValue()
                        shareViewModelSelectedPregnancyDateGetValue = shareViewModelSelectedPregnancyDate != null ? shareViewModelSelectedPregnancyDate.getValue() : null;
                        // read shareViewModel.selectedPregnancyDate.getValue() != null
                        shareViewModelSelectedPregnancyDateGetValueJavaLangObjectNull = (shareViewModelSelectedPregnancyDateGetValue) != (null);
                        if ((dirtyFlags & 0x68L) != 0) {
                            if ((shareViewModelSelectedPregnancyDateGetValueJavaLangObjectNull)) {
                                    dirtyFlags |= 279441571840L;
                            }
                            else {
                                    dirtyFlags |= 139720785920L;
                            }
                        }

                        // Pregnancy colours are resolved inside this block, while sex and
                        // breastfeeding colours are resolved in separate blocks below. Each colour
                        // lookup uses the view it styles as its context.
                        androidContextContextColorShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMTextTertiaryMTextPrimary = ((shareViewModelSelectedPregnancyDateGetValueJavaLangObjectNull) ? (getColorFromResource(mboundView10, R.color.text_primary)) : (getColorFromResource(mboundView10, R.color.text_tertiary)));
                        androidContextContextColorCardPregnancyShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMIconMPrimary = ((shareViewModelSelectedPregnancyDateGetValueJavaLangObjectNull) ? (getColorFromResource(cardPregnancy, R.color.primary)) : (getColorFromResource(cardPregnancy, R.color.icon)));
                        androidContextContextColorShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMLightGreenBackgroundMPrimaryWhite = ((shareViewModelSelectedPregnancyDateGetValueJavaLangObjectNull) ? (getColorFromResource(cardPregnancy, R.color.light_green_background)) : (getColorFromResource(cardPregnancy, R.color.primary_white)));
                }

        }

        // Example: sex FEMALE gives male false and female true. imgWomanGender then gets the brand
        // background and border, mboundView6 gets primary text, mboundView5 is checked and
        // llWomanOptions is VISIBLE, while the man card takes the plain colours. A null sex makes
        // both flags false and hides the options.
        if ((dirtyFlags & 0x61L) != 0) {

                androidContextContextColorImgManGenderShareViewModelSexEqualsMaleMBackgroundBrandSecondaryMBackgroundPrimary = ((shareViewModelSexEqualsMale) ? (getColorFromResource(imgManGender, R.color.background_brand_secondary)) : (getColorFromResource(imgManGender, R.color.background_primary)));
                androidContextContextColorImgManGenderShareViewModelSexEqualsMaleMBorderBrandPrimaryMBorderPrimary = ((shareViewModelSexEqualsMale) ? (getColorFromResource(imgManGender, R.color.border_brand_primary)) : (getColorFromResource(imgManGender, R.color.border_primary)));
                androidContextContextColorMboundView3ShareViewModelSexEqualsMaleMTextPrimaryMTextTertiary = ((shareViewModelSexEqualsMale) ? (getColorFromResource(mboundView3, R.color.text_primary)) : (getColorFromResource(mboundView3, R.color.text_tertiary)));
                androidContextContextColorImgWomanGenderShareViewModelSexEqualsFemaleMBackgroundBrandSecondaryMBackgroundPrimary = ((shareViewModelSexEqualsFemale) ? (getColorFromResource(imgWomanGender, R.color.background_brand_secondary)) : (getColorFromResource(imgWomanGender, R.color.background_primary)));
                llWomanOptionsAndroidViewViewVISIBLEAndroidViewViewGONE = ((shareViewModelSexEqualsFemale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidContextContextColorMboundView6ShareViewModelSexEqualsFemaleMTextPrimaryMTextTertiary = ((shareViewModelSexEqualsFemale) ? (getColorFromResource(mboundView6, R.color.text_primary)) : (getColorFromResource(mboundView6, R.color.text_tertiary)));
                androidContextContextColorImgWomanGenderShareViewModelSexEqualsFemaleMBorderBrandPrimaryMBorderPrimary = ((shareViewModelSexEqualsFemale) ? (getColorFromResource(imgWomanGender, R.color.border_brand_primary)) : (getColorFromResource(imgWomanGender, R.color.border_primary)));
        }

        if ((dirtyFlags & 0x62L) != 0) {

                androidContextContextColorShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMTextTertiaryMTextPrimary = ((shareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNull) ? (getColorFromResource(mboundView13, R.color.text_primary)) : (getColorFromResource(mboundView13, R.color.text_tertiary)));
                androidContextContextColorCardBreastfeedingShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMIconMPrimary = ((shareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNull) ? (getColorFromResource(cardBreastfeeding, R.color.primary)) : (getColorFromResource(cardBreastfeeding, R.color.icon)));
                androidContextContextColorCardBreastfeedingShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMLightGreenBackgroundMPrimaryWhite = ((shareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNull) ? (getColorFromResource(cardBreastfeeding, R.color.light_green_background)) : (getColorFromResource(cardBreastfeeding, R.color.primary_white)));
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The submit button is active only once the sex value is non-null.
                ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.buttonSubmitGender, shareViewModelSexJavaLangObjectNull);
                this.imgManGender.setCardBackgroundColor(androidContextContextColorImgManGenderShareViewModelSexEqualsMaleMBackgroundBrandSecondaryMBackgroundPrimary);

                ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.imgManGender, androidContextContextColorImgManGenderShareViewModelSexEqualsMaleMBorderBrandPrimaryMBorderPrimary);
                this.imgWomanGender.setCardBackgroundColor(androidContextContextColorImgWomanGenderShareViewModelSexEqualsFemaleMBackgroundBrandSecondaryMBackgroundPrimary);

                ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.imgWomanGender, androidContextContextColorImgWomanGenderShareViewModelSexEqualsFemaleMBorderBrandPrimaryMBorderPrimary);
                this.llWomanOptions.setVisibility(llWomanOptionsAndroidViewViewVISIBLEAndroidViewViewGONE);
            // mboundView2 and mboundView5 mirror the male and female selection; both are unchecked
            // when the sex is null or any other value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, shareViewModelSexEqualsMale);
            this.mboundView3.setTextColor(androidContextContextColorMboundView3ShareViewModelSexEqualsMaleMTextPrimaryMTextTertiary);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, shareViewModelSexEqualsFemale);
            this.mboundView6.setTextColor(androidContextContextColorMboundView6ShareViewModelSexEqualsFemaleMTextPrimaryMTextTertiary);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.cardBreastfeeding, androidContextContextColorCardBreastfeedingShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMIconMPrimary);
            this.mboundView13.setTextColor(androidContextContextColorShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMTextTertiaryMTextPrimary);
                this.cardBreastfeeding.setCardBackgroundColor(androidContextContextColorCardBreastfeedingShareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNullMLightGreenBackgroundMPrimaryWhite);

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompatBreastfeeding, shareViewModelSelectedBreastfeedingDateGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.cardPregnancy, androidContextContextColorCardPregnancyShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMIconMPrimary);
            this.mboundView10.setTextColor(androidContextContextColorShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMTextTertiaryMTextPrimary);
                this.cardPregnancy.setCardBackgroundColor(androidContextContextColorShareViewModelSelectedPregnancyDateGetValueJavaLangObjectNullMLightGreenBackgroundMPrimaryWhite);

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompatPregnancy, shareViewModelSelectedPregnancyDateGetValueJavaLangObjectNull);
        }
        // 0x50 = 0x40 | 0x10. The back button and both switches hold the listener directly, so
        // they are reassigned whenever it changes. Passing null clears the switches' click
        // handling.
        if ((dirtyFlags & 0x50L) != 0) {

            this.backContainer.setListener(listener);
            this.switchCompatBreastfeeding.setOnClickListener(listener);
            this.switchCompatPregnancy.setOnClickListener(listener);
        }
        // Runs only on a full rebind: the callbacks are fixed objects that read the listener
        // themselves, so attaching them once is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonSubmitGender.setOnClickListener(mCallback80);
            this.cardBreastfeeding.setOnClickListener(mCallback79);
            this.cardPregnancy.setOnClickListener(mCallback78);
            this.imgManGender.setOnClickListener(mCallback76);
            this.imgWomanGender.setOnClickListener(mCallback77);
        }
        // Runs the included binding's pending work last, after its listener has been set above.
        executeBindingsOn(backContainer);
    }
    /**
     * Each view wired to an mCallback ends up here with its source id. The id is used only in the
     * range check, so all five views behave the same.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbacks 1 to 5 all forward the click to the listener
        if (sourceId < 1 || sourceId > 5) {
            return;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;

        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click made before setListener, or after the listener is set to null, is dropped.
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }

    /**
     * All bits are set before the constructor body runs; the invalidateAll call there replaces
     * this value with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
