/*
 * Click listener for the shop popup dialog. One class serves both buttons, and the action code
 * given at construction decides whether a click goes to the primary or the secondary handler.
 */
package app.shop;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.shop.popup.ShopPopupDialogFragment;

public final class ShopPopupClickListener implements View.OnClickListener {

   // selects which of the wrapped calls runs
   public final int action;
   public final ShopPopupDialogFragment fragment;


   public ShopPopupClickListener(ShopPopupDialogFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
         case 0:
            ShopPopupDialogFragment.handlePrimaryClick(this.fragment, view);
            break;
         default:
            // Every code except 0 reaches the secondary handler.
            ShopPopupDialogFragment.handleSecondaryClick(this.fragment, view);
      }

   }
}
