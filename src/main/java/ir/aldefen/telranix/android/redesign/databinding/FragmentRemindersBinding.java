/*
 * Holds typed references to the reminders screen: a toolbar and five rows (breakfast, lunch,
 * dinner, snack, water), each made of a label, a time text and a switch. inflate builds the layout
 * and passes its root to bind. bind looks up each required child by id and either builds the
 * holder or throws, naming the first id it could not find. The holder keeps only these final
 * references and does no binding or observing of its own.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentRemindersBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakFastTimeTv;

  @NonNull
  public final TextView breakFastTv;

  @NonNull
  public final SwitchCompat breakfastSwitch;

  @NonNull
  public final SwitchCompat dinnerSwitch;

  @NonNull
  public final TextView dinnerTimeTv;

  @NonNull
  public final TextView dinnerTv;

  @NonNull
  public final SwitchCompat lunchSwitch;

  @NonNull
  public final TextView lunchTimeTv;

  @NonNull
  public final TextView lunchTv;

  @NonNull
  public final ToggleButtonToolbarComponent reminderToolbar;

  @NonNull
  public final SwitchCompat snackSwitch;

  @NonNull
  public final TextView snackTimeTv;

  @NonNull
  public final TextView snackTv;

  @NonNull
  public final SwitchCompat waterSwitch;

  @NonNull
  public final TextView waterTimeTv;

  @NonNull
  public final TextView waterTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakFastTimeTv, @NonNull TextView breakFastTv,
      @NonNull SwitchCompat breakfastSwitch, @NonNull SwitchCompat dinnerSwitch,
      @NonNull TextView dinnerTimeTv, @NonNull TextView dinnerTv, @NonNull SwitchCompat lunchSwitch,
      @NonNull TextView lunchTimeTv, @NonNull TextView lunchTv,
      @NonNull ToggleButtonToolbarComponent reminderToolbar, @NonNull SwitchCompat snackSwitch,
      @NonNull TextView snackTimeTv, @NonNull TextView snackTv, @NonNull SwitchCompat waterSwitch,
      @NonNull TextView waterTimeTv, @NonNull TextView waterTv) {
    this.rootView = rootView;
    this.breakFastTimeTv = breakFastTimeTv;
    this.breakFastTv = breakFastTv;
    this.breakfastSwitch = breakfastSwitch;
    this.dinnerSwitch = dinnerSwitch;
    this.dinnerTimeTv = dinnerTimeTv;
    this.dinnerTv = dinnerTv;
    this.lunchSwitch = lunchSwitch;
    this.lunchTimeTv = lunchTimeTv;
    this.lunchTv = lunchTv;
    this.reminderToolbar = reminderToolbar;
    this.snackSwitch = snackSwitch;
    this.snackTimeTv = snackTimeTv;
    this.snackTv = snackTv;
    this.waterSwitch = waterSwitch;
    this.waterTimeTv = waterTimeTv;
    this.waterTv = waterTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself when attachToParent is true, so
    // the parent's layout params still apply. parent must be non-null in that case, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still identifies the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error below.
    missingId: {
      // Lookups run in a fixed order and stop at the first one that fails, so only one missing
      // view is reported even if several are absent.
      id = R.id.break_fast_time_tv;
      TextView breakFastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (breakFastTimeTv == null) {
        break missingId;
      }

      id = R.id.break_fast_tv;
      TextView breakFastTv = ViewBindings.findChildViewById(rootView, id);
      if (breakFastTv == null) {
        break missingId;
      }

      id = R.id.breakfast_switch;
      SwitchCompat breakfastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (breakfastSwitch == null) {
        break missingId;
      }

      id = R.id.dinner_switch;
      SwitchCompat dinnerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dinnerSwitch == null) {
        break missingId;
      }

      id = R.id.dinner_time_tv;
      TextView dinnerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dinnerTimeTv == null) {
        break missingId;
      }

      id = R.id.dinner_tv;
      TextView dinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (dinnerTv == null) {
        break missingId;
      }

      id = R.id.lunch_switch;
      SwitchCompat lunchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lunchSwitch == null) {
        break missingId;
      }

      id = R.id.lunch_time_tv;
      TextView lunchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchTimeTv == null) {
        break missingId;
      }

      id = R.id.lunch_tv;
      TextView lunchTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchTv == null) {
        break missingId;
      }

      // The toolbar is looked up with its custom component type, so a view of another type under
      // this id would fail when assigned.
      id = R.id.reminderToolbar;
      ToggleButtonToolbarComponent reminderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reminderToolbar == null) {
        break missingId;
      }

      id = R.id.snack_switch;
      SwitchCompat snackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (snackSwitch == null) {
        break missingId;
      }

      id = R.id.snack_time_tv;
      TextView snackTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (snackTimeTv == null) {
        break missingId;
      }

      id = R.id.snack_tv;
      TextView snackTv = ViewBindings.findChildViewById(rootView, id);
      if (snackTv == null) {
        break missingId;
      }

      id = R.id.water_switch;
      SwitchCompat waterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waterSwitch == null) {
        break missingId;
      }

      id = R.id.water_time_tv;
      TextView waterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (waterTimeTv == null) {
        break missingId;
      }

      id = R.id.water_tv;
      TextView waterTv = ViewBindings.findChildViewById(rootView, id);
      if (waterTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentRemindersBinding((LinearLayout) rootView, breakFastTimeTv, breakFastTv,
          breakfastSwitch, dinnerSwitch, dinnerTimeTv, dinnerTv, lunchSwitch, lunchTimeTv, lunchTv,
          reminderToolbar, snackSwitch, snackTimeTv, snackTv, waterSwitch, waterTimeTv, waterTv);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, which keeps every field of
    // the holder non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
