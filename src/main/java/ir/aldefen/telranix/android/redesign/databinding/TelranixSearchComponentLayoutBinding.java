/*
 * Gives typed access to the views of telranix_search_component_layout and inflates that layout
 * into a concrete binding. The layout holds a CardView, an EditText, clear and cancel buttons, a
 * LinearProgressIndicator and a RecyclerView. Both inflate overloads end in inflateInternal with
 * the same layout id; the shorter one supplies DataBindingUtil's default component.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Binding for telranix_search_component_layout. The two included layouts are exposed as their own
 * bindings rather than as plain views.
 */
public abstract class TelranixSearchComponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSuggestFoodBinding layoutFoodSuggestion;

  @NonNull
  public final LayoutResultFoodListEmptyBinding layoutResultListNotFound;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerViewSearch1;

  @NonNull
  public final Button searchComponentCancelBt;

  @NonNull
  public final ImageButton searchComponentClearIv;

  @NonNull
  public final EditText searchComponentEt;

  /**
   * Stores views the caller has already located; nothing is looked up or checked here.
   */
  public TelranixSearchComponentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSuggestFoodBinding layoutFoodSuggestion,
      LayoutResultFoodListEmptyBinding layoutResultListNotFound, CardView mainView,
      LinearProgressIndicator progress, RecyclerView recyclerViewSearch1,
      Button searchComponentCancelBt, ImageButton searchComponentClearIv,
      EditText searchComponentEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFoodSuggestion = layoutFoodSuggestion;
    this.layoutResultListNotFound = layoutResultListNotFound;
    this.mainView = mainView;
    this.progress = progress;
    this.recyclerViewSearch1 = recyclerViewSearch1;
    this.searchComponentCancelBt = searchComponentCancelBt;
    this.searchComponentClearIv = searchComponentClearIv;
    this.searchComponentEt = searchComponentEt;
  }

  @NonNull
  public static TelranixSearchComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelranixSearchComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding. The cast expects that binding to extend this type.
    return (TelranixSearchComponentLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.telranix_search_component_layout, root, attachToRoot, component);
  }
}
