/*
 * Kotlin Function1 that passes observed values to the newer shop popup. Action 0 delivers a client
 * package model, and any other code delivers a Unit event. The handler's return value is passed
 * back as the result.
 */
package app.shop;

import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel;
import ir.aldefen.telranix.android.redesign.features.shop.popup.ShopPopupDialogNewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopPopupNewPackageCallback implements Function1 {

   // selects which of the wrapped calls runs
   public final int action;
   public final ShopPopupDialogNewFragment fragment;


   public ShopPopupNewPackageCallback(ShopPopupDialogNewFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(action) {
         case 0:
            // The value must be a ClientPackageDataModel, or null, which the cast lets through;
            // any other type throws ClassCastException.
            value = ShopPopupDialogNewFragment.handlePackage(this.fragment, (ClientPackageDataModel)value);
            break;
         default:
            value = ShopPopupDialogNewFragment.handleEvent(this.fragment, (Unit)value);
      }

      return value;
   }
}
