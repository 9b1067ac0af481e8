/*
 * Routes observed values to the food-log actions sheet as a Kotlin Function1. The action code
 * selects the handler: 0 for a success event, 1 for a message string, and anything else for a
 * dismiss event. Each handler's return value is passed back to the caller.
 */
package app.foodlog.actions;

import ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FoodLogActionsCallback implements Function1 {

   // selects which of the wrapped calls runs
   public final int action;
   public final FoodLogActionsBottomSheetFragment fragment;


   public FoodLogActionsCallback(FoodLogActionsBottomSheetFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(action) {
         case 0:
            // The value passed in must match the handler the action expects, for example a String
            // for action 1; a mismatched type throws ClassCastException here.
            value = FoodLogActionsBottomSheetFragment.handleSuccessEvent(this.fragment, (Unit)value);
            break;
         case 1:
            value = FoodLogActionsBottomSheetFragment.handleMessage(this.fragment, (String)value);
            break;
         default:
            value = FoodLogActionsBottomSheetFragment.handleDismissEvent(this.fragment, (Unit)value);
      }

      return value;
   }
}
