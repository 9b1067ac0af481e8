/*
 * Serves as the click listener for the add-new-personal-food screen, passing the clicked view to
 * either the save handler or the delete handler.
 */
package app.food.callbacks;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalNewFoodFragment;

public final class PersonalFoodViewClick implements View.OnClickListener {

    public final int index;

    public final AddPersonalNewFoodFragment fragment;

    public PersonalFoodViewClick(AddPersonalNewFoodFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Only index 0 saves; any other index, such as 1 or -1, deletes.
        switch (index) {
            case 0:
                AddPersonalNewFoodFragment.onSaveClick(fragment, it);
                return;
            default:
                AddPersonalNewFoodFragment.onDeleteClick(fragment, it);
        }
    }
}
