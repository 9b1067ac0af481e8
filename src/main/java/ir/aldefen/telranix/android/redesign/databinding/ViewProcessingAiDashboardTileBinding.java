/*
 * Declares the view references and the two bound values of the processing tile layout, progress
 * and image source, and leaves the setters to a subclass. The static inflate methods build the
 * layout and return it typed as this binding, which holds the views passed to its constructor.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ViewProcessingAiDashboardTileBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView icyImageOverlay;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivFoodImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    protected int mProgress;
    /**
     * The variables are protected so that the subclass setters can store them and read them back
     * when binding.
     */
    protected String mImageSource;

    /**
     * Takes views that are already located; the subclass decides which entry of its bindings array
     * fills each parameter.
     */
    public ViewProcessingAiDashboardTileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.imageview.ShapeableImageView icyImageOverlay
            , com.google.android.material.imageview.ShapeableImageView ivFoodImage
            , android.widget.ProgressBar progressBar
            , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icyImageOverlay = icyImageOverlay;
        this.ivFoodImage = ivFoodImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public abstract void setProgress(int progress);

    public abstract void setImageSource(@Nullable String imageSource);

    /**
     * With attachToRoot true, the inflated layout is also added to root, following the
     * LayoutInflater rule.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static ViewProcessingAiDashboardTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static ViewProcessingAiDashboardTileBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_processing_ai_dashboard_tile and returns its binding, and
        // the cast narrows it to this type.
        return (ViewProcessingAiDashboardTileBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_processing_ai_dashboard_tile, root, attachToRoot, bindingComponent);
    }
}
