/*
 * Turns a view click into a call on the pregnancy and breastfeeding date view model. Event 0 calls
 * handleNextClick and every other value calls handlePreviousClick. Each call receives the stored
 * view model and the clicked view.
 */
package app.diet.pregnancy;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectPregnancyAndBreastfeedingDateViewModel;

public final class DietPregnancyClickListener implements View.OnClickListener {

    public final DietSelectPregnancyAndBreastfeedingDateViewModel viewModel;
    /**
     * Fixed at construction. Only 0 is told apart, so for example 1 and 7 both lead to
     * handlePreviousClick.
     */
    public final int event;

    public DietPregnancyClickListener(DietSelectPregnancyAndBreastfeedingDateViewModel dietSelectPregnancyAndBreastfeedingDateViewModel, int type) {
        this.event = type;
        this.viewModel = dietSelectPregnancyAndBreastfeedingDateViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.event) {
            case 0:
                DietSelectPregnancyAndBreastfeedingDateViewModel.handleNextClick(this.viewModel, view);
                return;
            default:
                DietSelectPregnancyAndBreastfeedingDateViewModel.handlePreviousClick(this.viewModel, view);
                return;
        }
    }
}
