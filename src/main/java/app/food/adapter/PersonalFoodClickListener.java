/*
 * Handles clicks on a personal food row by passing the callback, the view holder and the clicked
 * view to a static handler on PersonalFoodViewHolder. Event 0 goes to onFavoriteClicked and any
 * other value goes to onFoodLogClicked.
 */
package app.food.adapter;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.food.section.adapter.PersonalFoodAdapter;

import kotlin.jvm.functions.Function1;

public final class PersonalFoodClickListener implements View.OnClickListener {

    public final int event;
    /**
     * Stored unchanged and forwarded together with the holder; only event decides which handler
     * receives it.
     */
    public final Function1 callback;
    public final PersonalFoodAdapter.PersonalFoodViewHolder holder;

    public PersonalFoodClickListener(Function1 function1, PersonalFoodAdapter.PersonalFoodViewHolder personalFoodViewHolder, int type) {
        this.event = type;
        this.callback = function1;
        this.holder = personalFoodViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.event) {
            case 0:
                PersonalFoodAdapter.PersonalFoodViewHolder.onFavoriteClicked(this.callback, this.holder, view);
                return;
            default:
                PersonalFoodAdapter.PersonalFoodViewHolder.onFoodLogClicked(this.callback, this.holder, view);
                return;
        }
    }
}
