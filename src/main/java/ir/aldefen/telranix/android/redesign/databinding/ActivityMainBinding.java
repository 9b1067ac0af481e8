/*
 * Declares the data-binding holder for the activity_main layout, with one field per bound view;
 * bottomMenu, glp1DoseSavedToast and navDrawer are themselves bindings of included layouts. The
 * static inflate methods delegate to ViewDataBinding.inflateInternal, which builds the concrete
 * subclass. The constructor only stores what that subclass passes in.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ActivityMainBottomMenuBinding bottomMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewGlp1DoseSavedToastBinding glp1DoseSavedToast;

  @NonNull
  public final LayoutNavDrawerBinding navDrawer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout rootFragment;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityMainBottomMenuBinding bottomMenu, DrawerLayout drawerLayout,
      ViewGlp1DoseSavedToastBinding glp1DoseSavedToast, LayoutNavDrawerBinding navDrawer,
      FragmentContainerView navHostFragment, ConstraintLayout rootFragment) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.drawerLayout = drawerLayout;
    this.glp1DoseSavedToast = glp1DoseSavedToast;
    this.navDrawer = navDrawer;
    this.navHostFragment = navHostFragment;
    this.rootFragment = rootFragment;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must put the returned root into
    // a view tree itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
