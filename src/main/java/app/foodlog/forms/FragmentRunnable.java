/*
 * Runs a fragment's posted action as a Runnable, covering three fragment types through a single
 * class. The action code tells which type the stored Fragment must be and which of its static
 * handlers runs.
 */
package app.foodlog.forms;

import androidx.fragment.app.Fragment;

import ir.aldefen.telranix.android.redesign.features.food.AddFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.shop.subscription.DiscountShopSuccessfulFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.classes.WorkoutClassListFragment;

public final class FragmentRunnable implements Runnable {

   // selects which of the wrapped calls runs and which fragment type is expected
   public final int action;
   public final Fragment fragment;


   /**
    * The caller must pair the code with a matching fragment: 0 with the add-food-log sheet, 1 with
    * the discount success screen, any other with the workout class list.
    */
   public FragmentRunnable(int action, Fragment fragment) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch(action) {
         case 0:
            // The cast is checked only when run executes, so a mismatched pairing made at
            // construction fails later with ClassCastException.
            AddFoodLogBottomSheetFragment.handlePostedAction((AddFoodLogBottomSheetFragment)this.fragment);
            break;
         case 1:
            DiscountShopSuccessfulFragment.handlePostedAction((DiscountShopSuccessfulFragment)this.fragment);
            break;
         default:
            WorkoutClassListFragment.handlePostedAction((WorkoutClassListFragment)this.fragment);
      }

   }
}
