/*
 * Declares the views of one food-log row, the bindable item field and an abstract setItem, so
 * callers can pass a row model without knowing the implementing class. The constructor only stores
 * the views it is given; ViewFoodLogItemBindingImpl finds them and decides which array slot feeds
 * each one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.domain.food.model.ViewFoodLogItem;

public abstract class ViewFoodLogItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imageContainer;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtCarbsValue;

  @NonNull
  public final TextView txtFatValue;

  @NonNull
  public final TextView txtItemCount;

  @NonNull
  public final TextView txtProteinValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * The one row model; each bind reads its title, image, calories, macro values and item count
   * from it.
   */
  @Bindable
  protected ViewFoodLogItem mItem;

  public ViewFoodLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ShapeableImageView imageContainer, ImageView ivOption, TextView txtCalories,
      TextView txtCarbsValue, TextView txtFatValue, TextView txtItemCount, TextView txtProteinValue,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.ivOption = ivOption;
    this.txtCalories = txtCalories;
    this.txtCarbsValue = txtCarbsValue;
    this.txtFatValue = txtFatValue;
    this.txtItemCount = txtItemCount;
    this.txtProteinValue = txtProteinValue;
    this.txtTitle = txtTitle;
  }

  /**
   * ViewFoodLogItemBindingImpl stores the item, marks it dirty, notifies listeners and requests a
   * rebind; a null item is accepted and binds as zeros.
   */
  public abstract void setItem(@Nullable ViewFoodLogItem item);
}
