/*
 * Per-item drawing callback for the dot chart, used as a Kotlin Function2 over an item's position
 * and the item. It holds the canvas and left and top offsets and hands them, together with each
 * item, to either the dot-drawing or the label-drawing routine of TravelDotChart. The constructor
 * used sets which one.
 */
package app.chart;

import android.graphics.Canvas;

import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelDotChart;

import kotlin.jvm.functions.Function2;

public final class TravelDotChartItemAction implements Function2 {

   // selects which of the wrapped calls runs; set by the chosen constructor
   public final int action;
   public final Canvas canvas;
   public final TravelDotChart chart;
   public final int left;
   public final int top;


   /**
    * With the int first, this overload selects action 1, which draws labels. This is the reverse
    * of the bar-chart callback, where the same argument order draws bars.
    */
   public TravelDotChartItemAction(int left, TravelDotChart chart, int top, Canvas canvas) {
      this.action = 1;
      this.left = left;
      this.chart = chart;
      this.top = top;
      this.canvas = canvas;
   }

   /**
    * With the chart first, this overload selects action 0, so dots are drawn for each item.
    */
   public TravelDotChartItemAction(TravelDotChart chart, int left, int top, Canvas canvas) {
      this.action = 0;
      this.chart = chart;
      this.left = left;
      this.top = top;
      this.canvas = canvas;
   }

   @Override
   public final Object invoke(Object position, Object element) {
      int action = this.action;
      // A null position fails on unboxing, and an element that is not a TravelDotChart.IItem fails
      // on the cast.
      int index = ((Integer)position).intValue();
      TravelDotChart.IItem item = (TravelDotChart.IItem)element;
      switch(action) {
         case 0:
            element = TravelDotChart.drawItemDot(this.left, this.chart, this.top, this.canvas, index, item);
            break;
         default:
            element = TravelDotChart.drawItemLabel(this.left, this.chart, this.top, this.canvas, index, item);
      }

      return element;
   }
}
