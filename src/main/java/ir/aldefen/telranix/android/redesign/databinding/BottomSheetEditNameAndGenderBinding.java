/*
 * Abstract binding for the name-and-gender bottom sheet, exposing its views and two bindable
 * variables: a name and a click listener. The implementation class assigns the view fields from
 * the mapped views and implements the two setters. The static inflate methods build an instance
 * from the bottom_sheet_edit_name_and_gender layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come from inflate, which returns the layout's concrete binding cast to this type.
 */
public abstract class BottomSheetEditNameAndGenderBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageLine;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgManGender;
    @NonNull
    public final ImageView imgWomanGender;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextInputLayout textInputInformation;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMen;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the implementation's setName and read when it binds the views.
     */
    @Bindable
    protected String mName;
    /**
     * Written by the implementation's setListener; the click wiring is done by the implementation.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
     * subclass watches.
     */
    public BottomSheetEditNameAndGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView, ImageView imageLine, ImageView imgClose, ImageView imgManGender
        , ImageView imgWomanGender, ConstraintLayout parent, AppCompatButton submit, TextInputLayout textInputInformation
        , TextView tvHint, TextView tvMen, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imageLine = imageLine;
        this.imgClose = imgClose;
        this.imgManGender = imgManGender;
        this.imgWomanGender = imgWomanGender;
        this.parent = parent;
        this.submit = submit;
        this.textInputInformation = textInputInformation;
        this.tvHint = tvHint;
        this.tvMen = tvMen;
        this.tvTitle = tvTitle;
    }
    /**
     * Each setter stores its value in the matching protected field. The implementation is expected
     * to mark it dirty and request a rebind.
     */
    public abstract void setName(@Nullable String Name);
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @NonNull
    public static BottomSheetEditNameAndGenderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetEditNameAndGenderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on data binding mapping this layout resource to a subclass of this type.
        return (BottomSheetEditNameAndGenderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.aldefen.telranix.android.redesign.R.layout.bottom_sheet_edit_name_and_gender, root, attachToRoot, component);
    }
}
