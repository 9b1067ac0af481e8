/*
 * Feeds the edit-food-log sheet the values it observes, as a Kotlin Function1 that keeps a
 * fragment and an action code. The code picks the handler: 0 for the food log, 1 for the food, 2
 * for the item list and 3 for the save event, 4 for a message, and anything else for an error
 * message.
 */
package app.foodlog.forms;

import ir.aldefen.telranix.android.domain.food.food.model.Food;
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.EditFoodLogBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditFoodLogCallback implements Function1 {

   // selects which of the wrapped calls runs
   public final int action;
   public final EditFoodLogBottomSheetFragment fragment;


   public EditFoodLogCallback(EditFoodLogBottomSheetFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(action) {
         case 0:
            value = EditFoodLogBottomSheetFragment.handleFoodLog(this.fragment, (FoodLog)value);
            break;
         case 1:
            value = EditFoodLogBottomSheetFragment.handleFood(this.fragment, (Food)value);
            break;
         case 2:
            // The List cast checks only the outer type, not what the list holds.
            value = EditFoodLogBottomSheetFragment.handleItems(this.fragment, (List)value);
            break;
         case 3:
            value = EditFoodLogBottomSheetFragment.handleSaveEvent(this.fragment, (Unit)value);
            break;
         case 4:
            value = EditFoodLogBottomSheetFragment.handleMessage(this.fragment, (String)value);
            break;
         default:
            // Both 4 and the default take a String, so they differ only in which handler shows it.
            value = EditFoodLogBottomSheetFragment.handleErrorMessage(this.fragment, (String)value);
      }

      return value;
   }
}
