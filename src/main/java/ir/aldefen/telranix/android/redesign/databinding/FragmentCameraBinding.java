/*
 * Declares the camera screen's eight views, its view-model slot and the static inflate entry
 * points. A subclass supplies the views through the constructor and implements setViewModel. Both
 * inflate overloads end in inflateInternal with R.layout.fragment_camera, which returns the
 * binding created for that layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.food.ai.camera.PlateGuideOverlayView;
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.CameraViewModel;

public abstract class FragmentCameraBinding extends ViewDataBinding {

  protected CameraViewModel mViewModel;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final PlateGuideOverlayView plateGuideOverlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPlateGuide;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found and are kept as public final fields.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCapture, ImageView btnClose, ImageView btnFlash, ImageView btnGallery,
      PlateGuideOverlayView plateGuideOverlay, PreviewView previewView, ProgressBar progressBar,
      TextView tvPlateGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.plateGuideOverlay = plateGuideOverlay;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.tvPlateGuide = tvPlateGuide;
  }

  /**
   * Uses the default binding component from DataBindingUtil, then delegates to the overload below.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  /**
   * Subclasses decide whether storing a view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);
}
