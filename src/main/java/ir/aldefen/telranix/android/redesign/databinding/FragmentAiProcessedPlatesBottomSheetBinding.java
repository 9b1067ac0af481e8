/*
 * Abstract view holder for the plates bottom sheet. It exposes the close icon, title, divider and
 * plate list as final fields. Its static inflate methods build an instance through the data
 * binding library from the bottom-sheet layout resource, so callers use only this type and its
 * fields.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentAiProcessedPlatesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvPlates;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they found in the layout. The local field count goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public FragmentAiProcessedPlatesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, RecyclerView rvPlates, View topDivider,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvPlates = rvPlates;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAiProcessedPlatesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiProcessedPlatesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Leaves inflation and creation of the concrete instance to the data binding library.
    // attachToRoot keeps the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentAiProcessedPlatesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ai_processed_plates_bottom_sheet, root, attachToRoot, component);
  }
}
