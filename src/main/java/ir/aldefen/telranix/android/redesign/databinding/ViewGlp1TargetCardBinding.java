/*
 * Looks up every named child of the target card layout once and keeps each as a public final
 * field, so callers can update the card without repeated lookups. The static bind method is the
 * only way to build an instance. It finds each child under the given root in a fixed order, and
 * the first child that is absent ends the search and becomes a NullPointerException naming that
 * id. The root view serves both as the layout root and as the card container.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class ViewGlp1TargetCardBinding {
  /**
   * Same object as glp1Card; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View glp1AdviceDivider;

  @NonNull
  public final TextView glp1AdviceTitle;

  @NonNull
  public final ImageView glp1BulbIcon;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so it and rootView are
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout glp1Card;

  @NonNull
  public final TextView glp1CardAction;

  @NonNull
  public final TextView glp1CardAdvice;

  /**
   * Group and Barrier are ConstraintLayout helper views; bind requires them just like the visible
   * children and fails if either is absent.
   */
  @NonNull
  public final Group glp1CardAdviceGroup;

  @NonNull
  public final ImageView glp1CardArrow;

  @NonNull
  public final TextView glp1CardMedication;

  @NonNull
  public final ImageView glp1CardMedicineIcon;

  @NonNull
  public final TextView glp1CardNextLabel;

  @NonNull
  public final TextView glp1CardStatus;

  @NonNull
  public final Group glp1CardStatusGroup;

  @NonNull
  public final TextView glp1CardTitle;

  @NonNull
  public final TextView glp1CardTreatmentLabel;

  @NonNull
  public final TextView glp1CardTreatmentWeek;

  @NonNull
  public final LinearLayout glp1CardWeekdays;

  @NonNull
  public final View glp1HeaderDivider;

  @NonNull
  public final ImageView glp1InfoIcon;

  @NonNull
  public final TextView glp1MessageText;

  @NonNull
  public final View glp1StatusAdviceDivider;

  @NonNull
  public final View glp1StatusBackground;

  @NonNull
  public final Barrier glp1StatusBarrier;

  @NonNull
  public final View glp1StatusDivider;

  /**
   * Private, so every instance comes from bind after each reference has been checked for null.
   */
  private ViewGlp1TargetCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View glp1AdviceDivider, @NonNull TextView glp1AdviceTitle,
      @NonNull ImageView glp1BulbIcon, @NonNull ConstraintLayout glp1Card,
      @NonNull TextView glp1CardAction, @NonNull TextView glp1CardAdvice,
      @NonNull Group glp1CardAdviceGroup, @NonNull ImageView glp1CardArrow,
      @NonNull TextView glp1CardMedication, @NonNull ImageView glp1CardMedicineIcon,
      @NonNull TextView glp1CardNextLabel, @NonNull TextView glp1CardStatus,
      @NonNull Group glp1CardStatusGroup, @NonNull TextView glp1CardTitle,
      @NonNull TextView glp1CardTreatmentLabel, @NonNull TextView glp1CardTreatmentWeek,
      @NonNull LinearLayout glp1CardWeekdays, @NonNull View glp1HeaderDivider,
      @NonNull ImageView glp1InfoIcon, @NonNull TextView glp1MessageText,
      @NonNull View glp1StatusAdviceDivider, @NonNull View glp1StatusBackground,
      @NonNull Barrier glp1StatusBarrier, @NonNull View glp1StatusDivider) {
    this.rootView = rootView;
    this.glp1AdviceDivider = glp1AdviceDivider;
    this.glp1AdviceTitle = glp1AdviceTitle;
    this.glp1BulbIcon = glp1BulbIcon;
    this.glp1Card = glp1Card;
    this.glp1CardAction = glp1CardAction;
    this.glp1CardAdvice = glp1CardAdvice;
    this.glp1CardAdviceGroup = glp1CardAdviceGroup;
    this.glp1CardArrow = glp1CardArrow;
    this.glp1CardMedication = glp1CardMedication;
    this.glp1CardMedicineIcon = glp1CardMedicineIcon;
    this.glp1CardNextLabel = glp1CardNextLabel;
    this.glp1CardStatus = glp1CardStatus;
    this.glp1CardStatusGroup = glp1CardStatusGroup;
    this.glp1CardTitle = glp1CardTitle;
    this.glp1CardTreatmentLabel = glp1CardTreatmentLabel;
    this.glp1CardTreatmentWeek = glp1CardTreatmentWeek;
    this.glp1CardWeekdays = glp1CardWeekdays;
    this.glp1HeaderDivider = glp1HeaderDivider;
    this.glp1InfoIcon = glp1InfoIcon;
    this.glp1MessageText = glp1MessageText;
    this.glp1StatusAdviceDivider = glp1StatusAdviceDivider;
    this.glp1StatusBackground = glp1StatusBackground;
    this.glp1StatusBarrier = glp1StatusBarrier;
    this.glp1StatusDivider = glp1StatusDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that glp1Card holds.
    return rootView;
  }

  @NonNull
  public static ViewGlp1TargetCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break out of the labelled block it still names
    // the view that was not found, and the error message below relies on that.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and falls through to the
    // throw. Lookups run in declaration order, so only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.glp1AdviceDivider;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // if rootView is not a ViewGroup every lookup returns null, and this first id is the one
      // reported.
      View glp1AdviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (glp1AdviceDivider == null) {
        break missingId;
      }

      id = R.id.glp1AdviceTitle;
      // The found view is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException and never reaches the null check.
      TextView glp1AdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (glp1AdviceTitle == null) {
        break missingId;
      }

      id = R.id.glp1BulbIcon;
      ImageView glp1BulbIcon = ViewBindings.findChildViewById(rootView, id);
      if (glp1BulbIcon == null) {
        break missingId;
      }

      // The card container is the root, taken by cast instead of lookup, because a child search
      // never matches the root's own id; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout glp1Card = (ConstraintLayout) rootView;

      id = R.id.glp1CardAction;
      TextView glp1CardAction = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardAction == null) {
        break missingId;
      }

      id = R.id.glp1CardAdvice;
      TextView glp1CardAdvice = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardAdvice == null) {
        break missingId;
      }

      id = R.id.glp1CardAdviceGroup;
      // A Group view goes through the same required check as a visible view.
      Group glp1CardAdviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardAdviceGroup == null) {
        break missingId;
      }

      id = R.id.glp1CardArrow;
      ImageView glp1CardArrow = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardArrow == null) {
        break missingId;
      }

      id = R.id.glp1CardMedication;
      TextView glp1CardMedication = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardMedication == null) {
        break missingId;
      }

      id = R.id.glp1CardMedicineIcon;
      ImageView glp1CardMedicineIcon = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardMedicineIcon == null) {
        break missingId;
      }

      id = R.id.glp1CardNextLabel;
      TextView glp1CardNextLabel = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardNextLabel == null) {
        break missingId;
      }

      id = R.id.glp1CardStatus;
      TextView glp1CardStatus = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardStatus == null) {
        break missingId;
      }

      id = R.id.glp1CardStatusGroup;
      Group glp1CardStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardStatusGroup == null) {
        break missingId;
      }

      id = R.id.glp1CardTitle;
      TextView glp1CardTitle = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardTitle == null) {
        break missingId;
      }

      id = R.id.glp1CardTreatmentLabel;
      TextView glp1CardTreatmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardTreatmentLabel == null) {
        break missingId;
      }

      id = R.id.glp1CardTreatmentWeek;
      TextView glp1CardTreatmentWeek = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardTreatmentWeek == null) {
        break missingId;
      }

      id = R.id.glp1CardWeekdays;
      // Only the weekdays container is looked up; this binding looks up none of its children.
      LinearLayout glp1CardWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (glp1CardWeekdays == null) {
        break missingId;
      }

      id = R.id.glp1HeaderDivider;
      View glp1HeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (glp1HeaderDivider == null) {
        break missingId;
      }

      id = R.id.glp1InfoIcon;
      ImageView glp1InfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (glp1InfoIcon == null) {
        break missingId;
      }

      id = R.id.glp1MessageText;
      TextView glp1MessageText = ViewBindings.findChildViewById(rootView, id);
      if (glp1MessageText == null) {
        break missingId;
      }

      id = R.id.glp1StatusAdviceDivider;
      View glp1StatusAdviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (glp1StatusAdviceDivider == null) {
        break missingId;
      }

      id = R.id.glp1StatusBackground;
      View glp1StatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (glp1StatusBackground == null) {
        break missingId;
      }

      id = R.id.glp1StatusBarrier;
      Barrier glp1StatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (glp1StatusBarrier == null) {
        break missingId;
      }

      id = R.id.glp1StatusDivider;
      View glp1StatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (glp1StatusDivider == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; rootView is passed twice, once as the root and
      // once as glp1Card.
      return new ViewGlp1TargetCardBinding((ConstraintLayout) rootView, glp1AdviceDivider,
          glp1AdviceTitle, glp1BulbIcon, glp1Card, glp1CardAction, glp1CardAdvice,
          glp1CardAdviceGroup, glp1CardArrow, glp1CardMedication, glp1CardMedicineIcon,
          glp1CardNextLabel, glp1CardStatus, glp1CardStatusGroup, glp1CardTitle,
          glp1CardTreatmentLabel, glp1CardTreatmentWeek, glp1CardWeekdays, glp1HeaderDivider,
          glp1InfoIcon, glp1MessageText, glp1StatusAdviceDivider, glp1StatusBackground,
          glp1StatusBarrier, glp1StatusDivider);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
