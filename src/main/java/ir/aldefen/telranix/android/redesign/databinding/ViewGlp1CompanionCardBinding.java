/*
 * Looks up twelve child views under a LinearLayout root and keeps them in public final fields for
 * callers to fill. bind is the only way to build an instance: it finds each required child in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find. Nothing changes after construction.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class ViewGlp1CompanionCardBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView advice;

  @NonNull
  public final View adviceDivider;

  @NonNull
  public final LinearLayout adviceRow;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView lastLabel;

  @NonNull
  public final TextView medication;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView nextLabel;

  @NonNull
  public final LinearLayout timingBox;

  @NonNull
  public final View timingDivider;

  /**
   * Private so instances come only from bind, after every child view has been found.
   */
  private ViewGlp1CompanionCardBinding(@NonNull LinearLayout rootView, @NonNull TextView active,
      @NonNull TextView advice, @NonNull View adviceDivider, @NonNull LinearLayout adviceRow,
      @NonNull TextView last, @NonNull TextView lastLabel, @NonNull TextView medication,
      @NonNull TextView mode, @NonNull TextView next, @NonNull TextView nextLabel,
      @NonNull LinearLayout timingBox, @NonNull View timingDivider) {
    this.rootView = rootView;
    this.active = active;
    this.advice = advice;
    this.adviceDivider = adviceDivider;
    this.adviceRow = adviceRow;
    this.last = last;
    this.lastLabel = lastLabel;
    this.medication = medication;
    this.mode = mode;
    this.next = next;
    this.nextLabel = nextLabel;
    this.timingBox = timingBox;
    this.timingDivider = timingDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlp1CompanionCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before searching, so breaking out leaves id set to
    // the view that was missing.
    missingId: {
      // Lookups run in the listed order; if several views are absent, the message names the
      // earliest, e.g. active before advice.
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.advice;
      TextView advice = ViewBindings.findChildViewById(rootView, id);
      if (advice == null) {
        break missingId;
      }

      id = R.id.adviceDivider;
      View adviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (adviceDivider == null) {
        break missingId;
      }

      id = R.id.adviceRow;
      LinearLayout adviceRow = ViewBindings.findChildViewById(rootView, id);
      if (adviceRow == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.lastLabel;
      TextView lastLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastLabel == null) {
        break missingId;
      }

      id = R.id.medication;
      TextView medication = ViewBindings.findChildViewById(rootView, id);
      if (medication == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextLabel;
      TextView nextLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLabel == null) {
        break missingId;
      }

      id = R.id.timingBox;
      LinearLayout timingBox = ViewBindings.findChildViewById(rootView, id);
      if (timingBox == null) {
        break missingId;
      }

      id = R.id.timingDivider;
      View timingDivider = ViewBindings.findChildViewById(rootView, id);
      if (timingDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewGlp1CompanionCardBinding((LinearLayout) rootView, active, advice,
          adviceDivider, adviceRow, last, lastLabel, medication, mode, next, nextLabel, timingBox,
          timingDivider);
    }
    // Turns the failed int id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a layout lacking a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
