/*
 * Dispatches single-argument callbacks to the add-new-personal-food fragment's static handlers,
 * with one handler chosen per instance by the constructor's index. Index 0 loads initial data from
 * a boolean edit flag, 1 and 2 show toast text, and 3 fills the form from a personal food. The
 * remaining indexes bind the unit text for each nutrient field.
 */
package app.food.callbacks;

import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalNewFoodFragment;

import kotlin.jvm.functions.Function1;

public final class NewFoodValueAction implements Function1 {

    /**
     * Indexes 0 to 19 select named cases; 20, any larger value and any negative one all reach the
     * poly-saturated-fat binder in the default branch.
     */
    public final int index;

    public final AddPersonalNewFoodFragment fragment;

    public NewFoodValueAction(AddPersonalNewFoodFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                // Unboxing the flag means a null argument throws a NullPointerException here
                // rather than passing false to the loader.
                boolean isEdit = (Boolean) p1;
                return AddPersonalNewFoodFragment.loadInitialData(fragment, isEdit);
            case 1:
                return AddPersonalNewFoodFragment.showToast(fragment, (String) p1);
            case 2:
                return AddPersonalNewFoodFragment.showToastMessage(fragment, (String) p1);
            case 3:
                return AddPersonalNewFoodFragment.populateFields(fragment, (PersonalFood) p1);
            // Indexes 4 through 19 each bind one nutrient's unit string. Callers select a binder
            // by its number alone, so reordering these cases would send a unit to the wrong field;
            // for example, shifting index 8 would move it from iron to sugar.
            case 4:
                return AddPersonalNewFoodFragment.bindCaloriesUnit(fragment, (String) p1);
            case 5:
                return AddPersonalNewFoodFragment.bindProteinUnit(fragment, (String) p1);
            case 6:
                return AddPersonalNewFoodFragment.bindCarbohydrateUnit(fragment, (String) p1);
            case 7:
                return AddPersonalNewFoodFragment.bindFatUnit(fragment, (String) p1);
            case 8:
                return AddPersonalNewFoodFragment.bindIronUnit(fragment, (String) p1);
            case 9:
                return AddPersonalNewFoodFragment.bindSugarUnit(fragment, (String) p1);
            case 10:
                return AddPersonalNewFoodFragment.bindSodiumUnit(fragment, (String) p1);
            case 11:
                return AddPersonalNewFoodFragment.bindCholesterolUnit(fragment, (String) p1);
            case 12:
                return AddPersonalNewFoodFragment.bindCalciumUnit(fragment, (String) p1);
            case 13:
                return AddPersonalNewFoodFragment.bindFiberUnit(fragment, (String) p1);
            case 14:
                return AddPersonalNewFoodFragment.bindMagnesiumUnit(fragment, (String) p1);
            case 15:
                return AddPersonalNewFoodFragment.bindPotassiumUnit(fragment, (String) p1);
            case 16:
                return AddPersonalNewFoodFragment.bindPhosphorusUnit(fragment, (String) p1);
            case 17:
                return AddPersonalNewFoodFragment.bindTransFatUnit(fragment, (String) p1);
            case 18:
                return AddPersonalNewFoodFragment.bindSaturatedFatUnit(fragment, (String) p1);
            case 19:
                return AddPersonalNewFoodFragment.bindMonoSaturatedFatUnit(fragment, (String) p1);
            default:
                return AddPersonalNewFoodFragment.bindPolySaturatedFatUnit(fragment, (String) p1);
        }
    }
}
