/*
 * Observer callback for the start-day change sheet, as a Kotlin Function1. Action 0 passes an item
 * list, 1 a boolean state and any other code a message string to the fragment handler, and the
 * handler's result comes back.
 */
package app.tortator;

import ir.aldefen.telranix.android.redesign.features.diet.changestartday.ChangeTortaTorDayBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChangeTortaTorDayCallback implements Function1 {

   // selects which of the wrapped calls runs
   public final int action;
   public final ChangeTortaTorDayBottomSheetFragment fragment;


   public ChangeTortaTorDayCallback(ChangeTortaTorDayBottomSheetFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(action) {
         case 0:
            value = ChangeTortaTorDayBottomSheetFragment.handleItems(this.fragment, (List)value);
            break;
         case 1:
            // This handler takes a primitive boolean, so the value is unboxed; a null Boolean
            // throws NullPointerException here.
            value = ChangeTortaTorDayBottomSheetFragment.handleBooleanState(this.fragment, ((Boolean)value).booleanValue());
            break;
         default:
            value = ChangeTortaTorDayBottomSheetFragment.handleMessage(this.fragment, (String)value);
      }

      return value;
   }
}
