/*
 * Per-item drawing callback for the bar chart, passed as a Kotlin Function2 that receives an
 * item's position and the item. It carries the canvas and the left and top offsets, and forwards
 * them with each item to either the bar-drawing or the label-drawing routine. Which routine runs
 * depends only on which constructor built the instance.
 */
package app.chart;

import android.graphics.Canvas;

import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelChart;

import kotlin.jvm.functions.Function2;

public final class TravelChartItemAction implements Function2 {

   // selects which of the wrapped calls runs; set by the chosen constructor
   public final int action;
   public final Canvas canvas;
   public final TravelChart chart;
   public final int left;
   public final int top;


   /**
    * This overload, with the int first, always selects action 0, so each item's bar is drawn.
    */
   public TravelChartItemAction(int left, TravelChart chart, int top, Canvas canvas) {
      this.action = 0;
      this.left = left;
      this.chart = chart;
      this.top = top;
      this.canvas = canvas;
   }

   /**
    * This overload, with the chart first, always selects action 1, so each item's label is drawn
    * instead.
    */
   public TravelChartItemAction(TravelChart chart, int left, int top, Canvas canvas) {
      this.action = 1;
      this.chart = chart;
      this.left = left;
      this.top = top;
      this.canvas = canvas;
   }

   @Override
   public final Object invoke(Object position, Object element) {
      int action = this.action;
      // The position must be a non-null Integer and the element a TravelChart.IItem; otherwise the
      // cast or unboxing throws before anything is drawn.
      int index = ((Integer)position).intValue();
      TravelChart.IItem item = (TravelChart.IItem)element;
      switch(action) {
         case 0:
            element = TravelChart.drawItemBar(this.left, this.chart, this.top, this.canvas, index, item);
            break;
         default:
            element = TravelChart.drawItemLabel(this.left, this.chart, this.top, this.canvas, index, item);
      }

      return element;
   }
}
