/*
 * Kotlin Function1 for the shop popup dialog. It hands a client package model to the package
 * handler when the action is 0, and a Unit event to the event handler for any other code.
 */
package app.shop;

import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel;
import ir.aldefen.telranix.android.redesign.features.shop.popup.ShopPopupDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopPopupPackageCallback implements Function1 {

   // selects which of the wrapped calls runs
   public final int action;
   public final ShopPopupDialogFragment fragment;


   public ShopPopupPackageCallback(ShopPopupDialogFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(action) {
         case 0:
            value = ShopPopupDialogFragment.handlePackage(this.fragment, (ClientPackageDataModel)value);
            break;
         default:
            // The value is cast to Unit, so this branch expects event emissions rather than data;
            // any non-Unit value throws.
            value = ShopPopupDialogFragment.handleEvent(this.fragment, (Unit)value);
      }

      return value;
   }
}
