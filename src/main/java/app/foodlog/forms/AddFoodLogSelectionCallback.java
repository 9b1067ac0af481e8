/*
 * Dispatches the add-food-log sheet's observed values to the matching fragment handler as one
 * Kotlin Function1. Codes 0 to 7 cover success, message, dismiss and refresh events, the AI search
 * state, a selected food, the food list and the selected foods. Any other code treats the value as
 * a selected position. The fragment handles the value, and whatever the handler returns becomes
 * the result.
 */
package app.foodlog.forms;

import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel;
import ir.aldefen.telranix.android.redesign.features.food.AddFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddFoodLogSelectionCallback implements Function1 {

   // selects which of the wrapped calls runs
   public final int action;
   public final AddFoodLogBottomSheetFragment fragment;


   public AddFoodLogSelectionCallback(AddFoodLogBottomSheetFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Each case casts the incoming value to the type its handler expects, so a value of the
      // wrong type for the stored code throws ClassCastException.
      switch(action) {
         case 0:
            value = AddFoodLogBottomSheetFragment.handleSuccessEvent(this.fragment, (Unit)value);
            break;
         case 1:
            value = AddFoodLogBottomSheetFragment.handleMessage(this.fragment, (String)value);
            break;
         case 2:
            value = AddFoodLogBottomSheetFragment.handleDismissEvent(this.fragment, (Unit)value);
            break;
         case 3:
            value = AddFoodLogBottomSheetFragment.handleRefreshEvent(this.fragment, (Unit)value);
            break;
         case 4:
            value = AddFoodLogBottomSheetFragment.handleAiSearchState(this.fragment, (AiTextFoodSearchViewModel.UiState)value);
            break;
         case 5:
            value = AddFoodLogBottomSheetFragment.handleFoodSelected(this.fragment, (FoodModel)value);
            break;
         case 6:
            // Cases 6 and 7 both take a raw List; the cast does not check element types, so a list
            // holding other objects fails only later, when its elements are used.
            value = AddFoodLogBottomSheetFragment.handleFoodList(this.fragment, (List)value);
            break;
         case 7:
            value = AddFoodLogBottomSheetFragment.handleSelectedFoods(this.fragment, (List)value);
            break;
         default:
            // The default case unboxes an Integer, so a null value throws NullPointerException.
            // For example, action 8 with the value 3 calls the handler with position 3.
            value = AddFoodLogBottomSheetFragment.handleSelectedPosition(this.fragment, ((Integer)value).intValue());
      }

      return value;
   }
}
