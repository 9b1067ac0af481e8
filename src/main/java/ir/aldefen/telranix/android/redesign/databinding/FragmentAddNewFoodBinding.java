/*
 * Gives typed, non-null references to a fixed set of views in the add-new-food layout, so callers
 * can reach them without repeated id lookups. A caller either uses inflate, which inflates
 * R.layout.fragment_add_new_food and then binds it, or calls bind directly on a view tree it
 * already has. bind looks up each required child by its R.id in a fixed order. It either builds an
 * instance holding all of them, or throws an exception naming the first id it could not find. The
 * resulting object never changes: each reference is a final field set once by the private
 * constructor, and getRoot returns the top FrameLayout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentAddNewFoodBinding {
  /**
   * Top of the bound view tree, reachable only through getRoot; bind stores this same object in
   * layoutAddNewFood too, so both fields refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Input fields start here; each EditText is found by its own R.id in bind and is never
   * reassigned, so a binding kept after its views are discarded still references those old views.
   */
  @NonNull
  public final EditText editTextCalciumAmount;

  @NonNull
  public final EditText editTextCaloriesAmount;

  @NonNull
  public final EditText editTextCarboHydrateAmount;

  @NonNull
  public final EditText editTextColestrolAmount;

  @NonNull
  public final EditText editTextFatAmount;

  @NonNull
  public final EditText editTextFiberAmount;

  @NonNull
  public final EditText editTextFoodName;

  @NonNull
  public final EditText editTextIronAmount;

  @NonNull
  public final EditText editTextMagnesiumAmount;

  @NonNull
  public final EditText editTextMonoSaturatedFatAmount;

  @NonNull
  public final EditText editTextPhosphorusAmount;

  @NonNull
  public final EditText editTextPolySaturatedFatAmount;

  @NonNull
  public final EditText editTextPotassiumAmount;

  @NonNull
  public final EditText editTextProteinAmount;

  @NonNull
  public final EditText editTextSaturatedFatAmount;

  @NonNull
  public final EditText editTextSodiumAmount;

  @NonNull
  public final EditText editTextSugarAmount;

  @NonNull
  public final EditText editTextTranseAmount;

  /**
   * Not found by a child lookup: bind casts the root itself and stores it here, so this is the
   * same object getRoot returns, and no missing-id check covers it.
   */
  @NonNull
  public final FrameLayout layoutAddNewFood;

  @NonNull
  public final RelativeLayout personalFoodDeleteLayout;

  /**
   * A view type from this app's own widget package; bind checks only that a view with the id
   * exists, and the type is enforced when the found view is assigned.
   */
  @NonNull
  public final ToggleButtonToolbarComponent personalFoodToolbar;

  /**
   * Wheel-style picker from the com.aigestudio library; it is required like every other field, so
   * a layout without it cannot be bound.
   */
  @NonNull
  public final WheelPicker pickerFoodAddNewFood;

  /**
   * Three labels whose ids follow a text_..._protein form instead of the text_view_... form used
   * by the other labels; bind looks them up by exactly these ids, so the layout must keep those id
   * names.
   */
  @NonNull
  public final TextView textColestrolProtein;

  @NonNull
  public final TextView textIronProtein;

  @NonNull
  public final TextView textTranseProtein;

  /**
   * Label and unit TextViews, mostly in name-and-unit pairs; each one is required, so removing one
   * from the layout makes bind throw even if no caller ever reads it.
   */
  @NonNull
  public final TextView textViewCalcium;

  @NonNull
  public final TextView textViewCalciumUnit;

  @NonNull
  public final TextView textViewCalories;

  @NonNull
  public final TextView textViewCaloriesUnit;

  @NonNull
  public final TextView textViewCarboHydrateUnit;

  @NonNull
  public final TextView textViewCarbonHydrate;

  @NonNull
  public final TextView textViewColestrolUnit;

  @NonNull
  public final TextView textViewFat;

  @NonNull
  public final TextView textViewFatUnit;

  @NonNull
  public final TextView textViewFiber;

  @NonNull
  public final TextView textViewFiberUnit;

  @NonNull
  public final TextView textViewFoodNameHint;

  @NonNull
  public final TextView textViewIronUnit;

  @NonNull
  public final TextView textViewMagnesium;

  @NonNull
  public final TextView textViewMagnesiumUnit;

  @NonNull
  public final TextView textViewMonoSaturatedFat;

  @NonNull
  public final TextView textViewMonoSaturatedFatUnit;

  @NonNull
  public final TextView textViewPhosphorus;

  @NonNull
  public final TextView textViewPhosphorusUnit;

  @NonNull
  public final TextView textViewPolySaturatedFat;

  @NonNull
  public final TextView textViewPolySaturatedFatUnit;

  @NonNull
  public final TextView textViewPotassium;

  @NonNull
  public final TextView textViewPotassiumUnit;

  @NonNull
  public final TextView textViewProtein;

  @NonNull
  public final TextView textViewProteinUnit;

  @NonNull
  public final TextView textViewSaturatedFat;

  @NonNull
  public final TextView textViewSaturatedFatUnit;

  @NonNull
  public final TextView textViewSodium;

  @NonNull
  public final TextView textViewSodiumUnit;

  @NonNull
  public final TextView textViewSugar;

  @NonNull
  public final TextView textViewSugarUnit;

  @NonNull
  public final TextView textViewTranseUnit;

  /**
   * Only stores references; it does no lookup or checking, and being private means bind's checks
   * cannot be bypassed. Many parameters share a type, so arguments are matched purely by position:
   * swapping two EditTexts in a call would still compile and would silently cross the fields.
   */
  private FragmentAddNewFoodBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editTextCalciumAmount, @NonNull EditText editTextCaloriesAmount,
      @NonNull EditText editTextCarboHydrateAmount, @NonNull EditText editTextColestrolAmount,
      @NonNull EditText editTextFatAmount, @NonNull EditText editTextFiberAmount,
      @NonNull EditText editTextFoodName, @NonNull EditText editTextIronAmount,
      @NonNull EditText editTextMagnesiumAmount, @NonNull EditText editTextMonoSaturatedFatAmount,
      @NonNull EditText editTextPhosphorusAmount, @NonNull EditText editTextPolySaturatedFatAmount,
      @NonNull EditText editTextPotassiumAmount, @NonNull EditText editTextProteinAmount,
      @NonNull EditText editTextSaturatedFatAmount, @NonNull EditText editTextSodiumAmount,
      @NonNull EditText editTextSugarAmount, @NonNull EditText editTextTranseAmount,
      @NonNull FrameLayout layoutAddNewFood, @NonNull RelativeLayout personalFoodDeleteLayout,
      @NonNull ToggleButtonToolbarComponent personalFoodToolbar,
      @NonNull WheelPicker pickerFoodAddNewFood, @NonNull TextView textColestrolProtein,
      @NonNull TextView textIronProtein, @NonNull TextView textTranseProtein,
      @NonNull TextView textViewCalcium, @NonNull TextView textViewCalciumUnit,
      @NonNull TextView textViewCalories, @NonNull TextView textViewCaloriesUnit,
      @NonNull TextView textViewCarboHydrateUnit, @NonNull TextView textViewCarbonHydrate,
      @NonNull TextView textViewColestrolUnit, @NonNull TextView textViewFat,
      @NonNull TextView textViewFatUnit, @NonNull TextView textViewFiber,
      @NonNull TextView textViewFiberUnit, @NonNull TextView textViewFoodNameHint,
      @NonNull TextView textViewIronUnit, @NonNull TextView textViewMagnesium,
      @NonNull TextView textViewMagnesiumUnit, @NonNull TextView textViewMonoSaturatedFat,
      @NonNull TextView textViewMonoSaturatedFatUnit, @NonNull TextView textViewPhosphorus,
      @NonNull TextView textViewPhosphorusUnit, @NonNull TextView textViewPolySaturatedFat,
      @NonNull TextView textViewPolySaturatedFatUnit, @NonNull TextView textViewPotassium,
      @NonNull TextView textViewPotassiumUnit, @NonNull TextView textViewProtein,
      @NonNull TextView textViewProteinUnit, @NonNull TextView textViewSaturatedFat,
      @NonNull TextView textViewSaturatedFatUnit, @NonNull TextView textViewSodium,
      @NonNull TextView textViewSodiumUnit, @NonNull TextView textViewSugar,
      @NonNull TextView textViewSugarUnit, @NonNull TextView textViewTranseUnit) {
    this.rootView = rootView;
    this.editTextCalciumAmount = editTextCalciumAmount;
    this.editTextCaloriesAmount = editTextCaloriesAmount;
    this.editTextCarboHydrateAmount = editTextCarboHydrateAmount;
    this.editTextColestrolAmount = editTextColestrolAmount;
    this.editTextFatAmount = editTextFatAmount;
    this.editTextFiberAmount = editTextFiberAmount;
    this.editTextFoodName = editTextFoodName;
    this.editTextIronAmount = editTextIronAmount;
    this.editTextMagnesiumAmount = editTextMagnesiumAmount;
    this.editTextMonoSaturatedFatAmount = editTextMonoSaturatedFatAmount;
    this.editTextPhosphorusAmount = editTextPhosphorusAmount;
    this.editTextPolySaturatedFatAmount = editTextPolySaturatedFatAmount;
    this.editTextPotassiumAmount = editTextPotassiumAmount;
    this.editTextProteinAmount = editTextProteinAmount;
    this.editTextSaturatedFatAmount = editTextSaturatedFatAmount;
    this.editTextSodiumAmount = editTextSodiumAmount;
    this.editTextSugarAmount = editTextSugarAmount;
    this.editTextTranseAmount = editTextTranseAmount;
    this.layoutAddNewFood = layoutAddNewFood;
    this.personalFoodDeleteLayout = personalFoodDeleteLayout;
    this.personalFoodToolbar = personalFoodToolbar;
    this.pickerFoodAddNewFood = pickerFoodAddNewFood;
    this.textColestrolProtein = textColestrolProtein;
    this.textIronProtein = textIronProtein;
    this.textTranseProtein = textTranseProtein;
    this.textViewCalcium = textViewCalcium;
    this.textViewCalciumUnit = textViewCalciumUnit;
    this.textViewCalories = textViewCalories;
    this.textViewCaloriesUnit = textViewCaloriesUnit;
    this.textViewCarboHydrateUnit = textViewCarboHydrateUnit;
    this.textViewCarbonHydrate = textViewCarbonHydrate;
    this.textViewColestrolUnit = textViewColestrolUnit;
    this.textViewFat = textViewFat;
    this.textViewFatUnit = textViewFatUnit;
    this.textViewFiber = textViewFiber;
    this.textViewFiberUnit = textViewFiberUnit;
    this.textViewFoodNameHint = textViewFoodNameHint;
    this.textViewIronUnit = textViewIronUnit;
    this.textViewMagnesium = textViewMagnesium;
    this.textViewMagnesiumUnit = textViewMagnesiumUnit;
    this.textViewMonoSaturatedFat = textViewMonoSaturatedFat;
    this.textViewMonoSaturatedFatUnit = textViewMonoSaturatedFatUnit;
    this.textViewPhosphorus = textViewPhosphorus;
    this.textViewPhosphorusUnit = textViewPhosphorusUnit;
    this.textViewPolySaturatedFat = textViewPolySaturatedFat;
    this.textViewPolySaturatedFatUnit = textViewPolySaturatedFatUnit;
    this.textViewPotassium = textViewPotassium;
    this.textViewPotassiumUnit = textViewPotassiumUnit;
    this.textViewProtein = textViewProtein;
    this.textViewProteinUnit = textViewProteinUnit;
    this.textViewSaturatedFat = textViewSaturatedFat;
    this.textViewSaturatedFatUnit = textViewSaturatedFatUnit;
    this.textViewSodium = textViewSodium;
    this.textViewSodiumUnit = textViewSodiumUnit;
    this.textViewSugar = textViewSugar;
    this.textViewSugarUnit = textViewSugarUnit;
    this.textViewTranseUnit = textViewTranseUnit;
  }

  /**
   * Returns the same FrameLayout held in layoutAddNewFood; this is the view to hand on as the
   * content of the screen.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself, so the parent, when
   * given, is used to build layout params during inflation. When attachToParent is true, parent
   * must be non-null, since addView is called on it. Binding happens after any attach, so a
   * missing id throws after the view has already been added to the parent.
   */
  @NonNull
  public static FragmentAddNewFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_new_food, parent, false);
    if (attachToParent) {
      // Appends the inflated root as the last child of parent, keeping the layout params produced
      // during inflation.
      parent.addView(root);
    }
    // Binds whether or not the root was attached; bind reads only the view tree and never the
    // parent.
    return bind(root);
  }

  /**
   * Finds each field's view in a tree that already exists. The labeled block lets any failed
   * lookup jump past the return to the throw at the end, with id still holding the value assigned
   * just before that lookup. Lookups go through ViewBindings.findChildViewById, which searches
   * below rootView. Its generic return type means that a view with the right id but the wrong
   * class fails at the assignment with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static FragmentAddNewFoodBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported below.
    int id;
    // The order of these checks decides which id gets reported: if both the calcium field and the
    // food-name field were missing, the message names edit_text_calcium_amount, because it is
    // tested first and the block is left at once.
    missingId: {
      // id is always set before its lookup and never after it, so at any break it names exactly
      // the view that came back null.
      id = R.id.edit_text_calcium_amount;
      EditText editTextCalciumAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCalciumAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_calories_amount;
      EditText editTextCaloriesAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaloriesAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_carbo_hydrate_amount;
      EditText editTextCarboHydrateAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarboHydrateAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_colestrol_amount;
      EditText editTextColestrolAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextColestrolAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_fat_amount;
      EditText editTextFatAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextFatAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_fiber_amount;
      EditText editTextFiberAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextFiberAmount == null) {
        break missingId;
      }

      // The food-name input gets the same required treatment as the numeric amount fields; a
      // layout without it fails binding just as one missing an amount field does.
      id = R.id.edit_text_food_name;
      EditText editTextFoodName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodName == null) {
        break missingId;
      }

      id = R.id.edit_text_iron_amount;
      EditText editTextIronAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextIronAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_magnesium_amount;
      EditText editTextMagnesiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextMagnesiumAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_mono_saturated_fat_amount;
      EditText editTextMonoSaturatedFatAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonoSaturatedFatAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_phosphorus_amount;
      EditText editTextPhosphorusAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhosphorusAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_poly_saturated_fat_amount;
      EditText editTextPolySaturatedFatAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextPolySaturatedFatAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_potassium_amount;
      EditText editTextPotassiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextPotassiumAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_protein_amount;
      EditText editTextProteinAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextProteinAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_saturated_fat_amount;
      EditText editTextSaturatedFatAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextSaturatedFatAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_sodium_amount;
      EditText editTextSodiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextSodiumAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_sugar_amount;
      EditText editTextSugarAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextSugarAmount == null) {
        break missingId;
      }

      // Last EditText lookup; past this point all the input fields have been found, and what
      // follows is the root cast and the non-input views.
      id = R.id.edit_text_transe_amount;
      EditText editTextTranseAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranseAmount == null) {
        break missingId;
      }

      // Sits between the lookups but does no search; a root that is not a FrameLayout throws
      // ClassCastException here, after the input ids above were already found. The constructor
      // call below casts the same object again for rootView.
      FrameLayout layoutAddNewFood = (FrameLayout) rootView;

      id = R.id.personal_food_delete_layout;
      RelativeLayout personalFoodDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalFoodDeleteLayout == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the underscore style of the others, so the layout
      // must declare it with exactly that spelling for R.id.personalFoodToolbar to match.
      id = R.id.personalFoodToolbar;
      ToggleButtonToolbarComponent personalFoodToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalFoodToolbar == null) {
        break missingId;
      }

      id = R.id.picker_food_add_new_food;
      WheelPicker pickerFoodAddNewFood = ViewBindings.findChildViewById(rootView, id);
      if (pickerFoodAddNewFood == null) {
        break missingId;
      }

      // From here on, each lookup is a TextView; they are checked in the order of their id names,
      // which decides which one is reported first when several are absent.
      id = R.id.text_colestrol_protein;
      TextView textColestrolProtein = ViewBindings.findChildViewById(rootView, id);
      if (textColestrolProtein == null) {
        break missingId;
      }

      id = R.id.text_iron_protein;
      TextView textIronProtein = ViewBindings.findChildViewById(rootView, id);
      if (textIronProtein == null) {
        break missingId;
      }

      id = R.id.text_transe_protein;
      TextView textTranseProtein = ViewBindings.findChildViewById(rootView, id);
      if (textTranseProtein == null) {
        break missingId;
      }

      id = R.id.text_view_calcium;
      TextView textViewCalcium = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalcium == null) {
        break missingId;
      }

      id = R.id.text_view_calcium_unit;
      TextView textViewCalciumUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalciumUnit == null) {
        break missingId;
      }

      id = R.id.text_view_calories;
      TextView textViewCalories = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalories == null) {
        break missingId;
      }

      id = R.id.text_view_calories_unit;
      TextView textViewCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.text_view_carbo_hydrate_unit;
      TextView textViewCarboHydrateUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarboHydrateUnit == null) {
        break missingId;
      }

      id = R.id.text_view_carbon_hydrate;
      TextView textViewCarbonHydrate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarbonHydrate == null) {
        break missingId;
      }

      id = R.id.text_view_colestrol_unit;
      TextView textViewColestrolUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewColestrolUnit == null) {
        break missingId;
      }

      id = R.id.text_view_fat;
      TextView textViewFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewFat == null) {
        break missingId;
      }

      id = R.id.text_view_fat_unit;
      TextView textViewFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewFatUnit == null) {
        break missingId;
      }

      id = R.id.text_view_fiber;
      TextView textViewFiber = ViewBindings.findChildViewById(rootView, id);
      if (textViewFiber == null) {
        break missingId;
      }

      id = R.id.text_view_fiber_unit;
      TextView textViewFiberUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewFiberUnit == null) {
        break missingId;
      }

      id = R.id.text_view_food_name_hint;
      TextView textViewFoodNameHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoodNameHint == null) {
        break missingId;
      }

      id = R.id.text_view_iron_unit;
      TextView textViewIronUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewIronUnit == null) {
        break missingId;
      }

      id = R.id.text_view_magnesium;
      TextView textViewMagnesium = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagnesium == null) {
        break missingId;
      }

      id = R.id.text_view_magnesium_unit;
      TextView textViewMagnesiumUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagnesiumUnit == null) {
        break missingId;
      }

      id = R.id.text_view_mono_saturated_fat;
      TextView textViewMonoSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonoSaturatedFat == null) {
        break missingId;
      }

      id = R.id.text_view_mono_saturated_fat_unit;
      TextView textViewMonoSaturatedFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonoSaturatedFatUnit == null) {
        break missingId;
      }

      id = R.id.text_view_phosphorus;
      TextView textViewPhosphorus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhosphorus == null) {
        break missingId;
      }

      id = R.id.text_view_phosphorus_unit;
      TextView textViewPhosphorusUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhosphorusUnit == null) {
        break missingId;
      }

      id = R.id.text_view_poly_saturated_fat;
      TextView textViewPolySaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolySaturatedFat == null) {
        break missingId;
      }

      id = R.id.text_view_poly_saturated_fat_unit;
      TextView textViewPolySaturatedFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolySaturatedFatUnit == null) {
        break missingId;
      }

      id = R.id.text_view_potassium;
      TextView textViewPotassium = ViewBindings.findChildViewById(rootView, id);
      if (textViewPotassium == null) {
        break missingId;
      }

      id = R.id.text_view_potassium_unit;
      TextView textViewPotassiumUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPotassiumUnit == null) {
        break missingId;
      }

      id = R.id.text_view_protein;
      TextView textViewProtein = ViewBindings.findChildViewById(rootView, id);
      if (textViewProtein == null) {
        break missingId;
      }

      id = R.id.text_view_protein_unit;
      TextView textViewProteinUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewProteinUnit == null) {
        break missingId;
      }

      id = R.id.text_view_saturated_fat;
      TextView textViewSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturatedFat == null) {
        break missingId;
      }

      id = R.id.text_view_saturated_fat_unit;
      TextView textViewSaturatedFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturatedFatUnit == null) {
        break missingId;
      }

      id = R.id.text_view_sodium;
      TextView textViewSodium = ViewBindings.findChildViewById(rootView, id);
      if (textViewSodium == null) {
        break missingId;
      }

      id = R.id.text_view_sodium_unit;
      TextView textViewSodiumUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSodiumUnit == null) {
        break missingId;
      }

      id = R.id.text_view_sugar;
      TextView textViewSugar = ViewBindings.findChildViewById(rootView, id);
      if (textViewSugar == null) {
        break missingId;
      }

      id = R.id.text_view_sugar_unit;
      TextView textViewSugarUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSugarUnit == null) {
        break missingId;
      }

      // Final check; reaching the return below means every lookup in the block found its view.
      id = R.id.text_view_transe_unit;
      TextView textViewTranseUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranseUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. layoutAddNewFood and the cast
      // rootView are the same object, so the root ends up both in the private rootView and in the
      // public layoutAddNewFood.
      return new FragmentAddNewFoodBinding((FrameLayout) rootView, editTextCalciumAmount,
          editTextCaloriesAmount, editTextCarboHydrateAmount, editTextColestrolAmount,
          editTextFatAmount, editTextFiberAmount, editTextFoodName, editTextIronAmount,
          editTextMagnesiumAmount, editTextMonoSaturatedFatAmount, editTextPhosphorusAmount,
          editTextPolySaturatedFatAmount, editTextPotassiumAmount, editTextProteinAmount,
          editTextSaturatedFatAmount, editTextSodiumAmount, editTextSugarAmount,
          editTextTranseAmount, layoutAddNewFood, personalFoodDeleteLayout, personalFoodToolbar,
          pickerFoodAddNewFood, textColestrolProtein, textIronProtein, textTranseProtein,
          textViewCalcium, textViewCalciumUnit, textViewCalories, textViewCaloriesUnit,
          textViewCarboHydrateUnit, textViewCarbonHydrate, textViewColestrolUnit, textViewFat,
          textViewFatUnit, textViewFiber, textViewFiberUnit, textViewFoodNameHint, textViewIronUnit,
          textViewMagnesium, textViewMagnesiumUnit, textViewMonoSaturatedFat,
          textViewMonoSaturatedFatUnit, textViewPhosphorus, textViewPhosphorusUnit,
          textViewPolySaturatedFat, textViewPolySaturatedFatUnit, textViewPotassium,
          textViewPotassiumUnit, textViewProtein, textViewProteinUnit, textViewSaturatedFat,
          textViewSaturatedFatUnit, textViewSodium, textViewSodiumUnit, textViewSugar,
          textViewSugarUnit, textViewTranseUnit);
    }
    // Reached only through a break, so id is always one of the values assigned inside the block;
    // getResourceName turns that number into its package:type/entry name, for example ending in
    // id/edit_text_food_name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers get no compile-time prompt to handle
    // it; a layout lacking any required id fails on the first bind instead of later, at first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
