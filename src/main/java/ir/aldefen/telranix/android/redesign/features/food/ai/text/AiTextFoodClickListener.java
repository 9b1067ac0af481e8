/*
 * Lets one click handler per list row pass that row's item back to a shared callback, and discards
 * the callback's return value.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.text;

import android.view.View;

import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodCandidate;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the click to the callback with the candidate captured for this row.
 */
public final class AiTextFoodClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AiTextFoodCandidate candidate;

    public AiTextFoodClickListener(AiTextFoodCandidate candidate, Function1 callback) {
        this.callback = callback;
        this.candidate = candidate;
    }

    @Override
    public final void onClick(View view) {
        // The callback gets the candidate captured at construction, not anything read from the
        // clicked view, so the view argument is ignored.
        this.callback.invoke(this.candidate);
    }
}
