/*
 * Click listener for the newer shop popup dialog. The action code set at construction routes each
 * click and its View to the primary handler for 0, or to the secondary handler otherwise.
 */
package app.shop;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.shop.popup.ShopPopupDialogNewFragment;

public final class ShopPopupNewClickListener implements View.OnClickListener {

   // selects which of the wrapped calls runs
   public final int action;
   public final ShopPopupDialogNewFragment fragment;


   public ShopPopupNewClickListener(ShopPopupDialogNewFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
         case 0:
            ShopPopupDialogNewFragment.handlePrimaryClick(this.fragment, view);
            break;
         default:
            // Any non-zero code lands here, so a code outside 0 and 1 behaves like 1.
            ShopPopupDialogNewFragment.handleSecondaryClick(this.fragment, view);
      }

   }
}
