/*
 * Lazily provides values the add-food-log sheet needs, as a Kotlin Function0 bound to that
 * fragment. Codes 0 to 2 pick the view-model owner, the adapter and the parameters, and any other
 * code returns the default value.
 */
package app.foodlog.forms;

import ir.aldefen.telranix.android.redesign.features.food.AddFoodLogBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class AddFoodLogCallback implements Function0 {

   // selects which of the wrapped calls runs
   public final int action;
   public final AddFoodLogBottomSheetFragment fragment;


   public AddFoodLogCallback(AddFoodLogBottomSheetFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(action) {
         case 0:
            result = AddFoodLogBottomSheetFragment.provideViewModelOwner(this.fragment);
            break;
         case 1:
            result = AddFoodLogBottomSheetFragment.provideAdapter(this.fragment);
            break;
         case 2:
            result = AddFoodLogBottomSheetFragment.provideParameters(this.fragment);
            break;
         default:
            // Any code other than 0, 1 or 2 falls through to the default value, so an out-of-range
            // code never throws here.
            result = AddFoodLogBottomSheetFragment.provideDefaultValue(this.fragment);
      }

      return result;
   }
}
