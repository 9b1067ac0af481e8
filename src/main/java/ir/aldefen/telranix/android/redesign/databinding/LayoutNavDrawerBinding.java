/*
 * Declares the navigation drawer's binding. It has ten view fields: the app bar, a profile block
 * with avatar, chevron, name and contact, a close icon, a divider and a RecyclerView of rows. It
 * also has three bindable values. The setters are abstract, so a concrete subclass decides how the
 * avatar, contact and name reach the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutNavDrawerBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mAvatar;

  @Bindable
  protected String mContact;

  @Bindable
  protected String mName;

  @NonNull
  public final ConstraintLayout clNavDrawerProfile;

  @NonNull
  public final FrameLayout flNavDrawerAppBar;

  @NonNull
  public final ImageView ivNavDrawerAvatar;

  @NonNull
  public final ImageView ivNavDrawerChevron;

  @NonNull
  public final ImageView ivNavDrawerClose;

  @NonNull
  public final LinearLayout llNavDrawerProfileText;

  @NonNull
  public final RecyclerView rvNavDrawerRows;

  @NonNull
  public final TextView tvNavDrawerContact;

  @NonNull
  public final TextView tvNavDrawerName;

  @NonNull
  public final View vNavDrawerProfileDivider;

  public LayoutNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNavDrawerProfile, FrameLayout flNavDrawerAppBar,
      ImageView ivNavDrawerAvatar, ImageView ivNavDrawerChevron, ImageView ivNavDrawerClose,
      LinearLayout llNavDrawerProfileText, RecyclerView rvNavDrawerRows,
      TextView tvNavDrawerContact, TextView tvNavDrawerName, View vNavDrawerProfileDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNavDrawerProfile = clNavDrawerProfile;
    this.flNavDrawerAppBar = flNavDrawerAppBar;
    this.ivNavDrawerAvatar = ivNavDrawerAvatar;
    this.ivNavDrawerChevron = ivNavDrawerChevron;
    this.ivNavDrawerClose = ivNavDrawerClose;
    this.llNavDrawerProfileText = llNavDrawerProfileText;
    this.rvNavDrawerRows = rvNavDrawerRows;
    this.tvNavDrawerContact = tvNavDrawerContact;
    this.tvNavDrawerName = tvNavDrawerName;
    this.vNavDrawerProfileDivider = vNavDrawerProfileDivider;
  }

  /**
   * Each setter takes a nullable value; how it is stored and shown is left to the subclass.
   */
  public abstract void setAvatar(@Nullable Drawable avatar);

  public abstract void setContact(@Nullable String contact);

  public abstract void setName(@Nullable String name);
}
