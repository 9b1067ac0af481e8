/*
 * Forwards observed values to the selected-package sheet as a Kotlin Function1. Action 0 handles a
 * ViewMeal, action 1 a Boolean state, and any other code a message string. The handler's result
 * goes back to the caller.
 */
package app.renvitra;

import ir.aldefen.telranix.android.domain.diet.model.ViewMeal;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageBottomSheetFragment;

import kotlin.jvm.functions.Function1;

public final class SelectedPackageCallback implements Function1 {

   // selects which of the wrapped calls runs
   public final int action;
   public final SelectedPackageBottomSheetFragment fragment;


   public SelectedPackageCallback(SelectedPackageBottomSheetFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(action) {
         case 0:
            value = SelectedPackageBottomSheetFragment.handleViewMeal(this.fragment, (ViewMeal)value);
            break;
         case 1:
            // The Boolean stays boxed here, so a null value reaches the handler as null instead of
            // failing on unboxing.
            value = SelectedPackageBottomSheetFragment.handleBooleanState(this.fragment, (Boolean)value);
            break;
         default:
            value = SelectedPackageBottomSheetFragment.handleMessage(this.fragment, (String)value);
      }

      return value;
   }
}
