/*
 * Supplies chart views lazily as a Kotlin Function0. Each invoke builds the value from the stored
 * Context: action 0 yields the bar chart's lazy value, and any other code yields the dot chart's.
 * Nothing is cached here, so repeated invokes call the factory again.
 */
package app.chart;

import android.content.Context;

import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelChart;
import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelDotChart;

import kotlin.jvm.functions.Function0;

public final class TravelChartFactory implements Function0 {

   // selects which of the wrapped calls runs
   public final int action;
   public final Context context;


   public TravelChartFactory(Context context, int action) {
      this.action = action;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(action) {
         case 0:
            result = TravelChart.createLazyValue(this.context);
            break;
         default:
            result = TravelDotChart.createLazyValue(this.context);
      }

      // The result is returned as Object because Function0 is untyped; callers cast it to the
      // chart type they expect.
      return result;
   }
}
