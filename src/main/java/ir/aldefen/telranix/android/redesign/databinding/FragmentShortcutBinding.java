/*
 * Gives typed access to the views of the shortcut layout. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child id once and stops at the first one that is
 * absent. A root that is not a ConstraintLayout fails with ClassCastException inside bind, while a
 * missing child fails with NullPointerException naming its resource. The object only holds
 * references: the views stay owned by the hierarchy they were found in, and getRoot hands back the
 * top of it for attaching.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView;

public final class FragmentShortcutBinding {
  /**
   * Same object as layoutShortcut, because bind casts the one rootView for both; only getRoot
   * exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbShortcut;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout layoutShortcut;

  /**
   * Eight ShortcutCircleView fields follow, each found under its own id in bind; all are required,
   * so none is null once an instance exists.
   */
  @NonNull
  public final ShortcutCircleView shortcutBreakfast;

  @NonNull
  public final ShortcutCircleView shortcutDinner;

  @NonNull
  public final ShortcutCircleView shortcutExercise;

  @NonNull
  public final ShortcutCircleView shortcutGlp1;

  @NonNull
  public final ShortcutCircleView shortcutLunch;

  @NonNull
  public final ShortcutCircleView shortcutSnack;

  @NonNull
  public final ShortcutCircleView shortcutWater;

  @NonNull
  public final ShortcutCircleView shortcutWeight;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbShortcut, @NonNull ConstraintLayout layoutShortcut,
      @NonNull ShortcutCircleView shortcutBreakfast, @NonNull ShortcutCircleView shortcutDinner,
      @NonNull ShortcutCircleView shortcutExercise, @NonNull ShortcutCircleView shortcutGlp1,
      @NonNull ShortcutCircleView shortcutLunch, @NonNull ShortcutCircleView shortcutSnack,
      @NonNull ShortcutCircleView shortcutWater, @NonNull ShortcutCircleView shortcutWeight,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.fbShortcut = fbShortcut;
    this.layoutShortcut = layoutShortcut;
    this.shortcutBreakfast = shortcutBreakfast;
    this.shortcutDinner = shortcutDinner;
    this.shortcutExercise = shortcutExercise;
    this.shortcutGlp1 = shortcutGlp1;
    this.shortcutLunch = shortcutLunch;
    this.shortcutSnack = shortcutSnack;
    this.shortcutWater = shortcutWater;
    this.shortcutWeight = shortcutWeight;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params generated for that parent, while false keeps
    // it detached until the check below; with attachToParent true the parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id to report.
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path after it, skipping
    // the constructor; on success the return inside the block ends the method.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found.
      id = R.id.fbShortcut;
      FloatingActionButton fbShortcut = ViewBindings.findChildViewById(rootView, id);
      if (fbShortcut == null) {
        break missingId;
      }

      // The root itself serves as layoutShortcut; this cast throws ClassCastException rather than
      // the missing-view error when the root is another type, and it runs only after fbShortcut is
      // found.
      ConstraintLayout layoutShortcut = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss; with both shortcutDinner and
      // shortcutWater absent, only shortcutDinner is reported.
      id = R.id.shortcutBreakfast;
      ShortcutCircleView shortcutBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBreakfast == null) {
        break missingId;
      }

      id = R.id.shortcutDinner;
      ShortcutCircleView shortcutDinner = ViewBindings.findChildViewById(rootView, id);
      if (shortcutDinner == null) {
        break missingId;
      }

      id = R.id.shortcutExercise;
      ShortcutCircleView shortcutExercise = ViewBindings.findChildViewById(rootView, id);
      if (shortcutExercise == null) {
        break missingId;
      }

      id = R.id.shortcutGlp1;
      ShortcutCircleView shortcutGlp1 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutGlp1 == null) {
        break missingId;
      }

      id = R.id.shortcutLunch;
      ShortcutCircleView shortcutLunch = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLunch == null) {
        break missingId;
      }

      id = R.id.shortcutSnack;
      ShortcutCircleView shortcutSnack = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSnack == null) {
        break missingId;
      }

      id = R.id.shortcutWater;
      ShortcutCircleView shortcutWater = ViewBindings.findChildViewById(rootView, id);
      if (shortcutWater == null) {
        break missingId;
      }

      id = R.id.shortcutWeight;
      ShortcutCircleView shortcutWeight = ViewBindings.findChildViewById(rootView, id);
      if (shortcutWeight == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentShortcutBinding((ConstraintLayout) rootView, fbShortcut, layoutShortcut,
          shortcutBreakfast, shortcutDinner, shortcutExercise, shortcutGlp1, shortcutLunch,
          shortcutSnack, shortcutWater, shortcutWeight, textViewTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
