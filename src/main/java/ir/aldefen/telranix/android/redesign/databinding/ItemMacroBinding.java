/*
 * Abstract binding for a macro item with a circular progress indicator and a title LinearLayout.
 * It keeps a MacroModel as its bindable data model and leaves setDataModel to an implementing
 * class.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ItemMacroBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressBar;
    @NonNull
    public final LinearLayout title;
    /**
     * Holds the model last passed to setDataModel.
     */
    @Bindable
    protected ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel mDataModel;

    public ItemMacroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressIndicator progressBar
        , LinearLayout title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.title = title;
    }

    public abstract void setDataModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel DataModel);
}
