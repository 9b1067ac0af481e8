/*
 * Abstract binding for a diet method item that holds final references to the image, calendar icon
 * and title views passed in by the implementing subclass. It also keeps a listener field and a
 * data model field, both protected so subclass setters and bind code can assign and read them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDietMethodBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final android.widget.ImageView imgCalendar;
    public final android.widget.TextView tvPersonalDietTitle;
    protected ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener mListener;
    protected ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel mDataModel;
    public ItemDietMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView image
        , android.widget.ImageView imgCalendar
        , android.widget.TextView tvPersonalDietTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgCalendar = imgCalendar;
        this.tvPersonalDietTitle = tvPersonalDietTitle;
    }
}
