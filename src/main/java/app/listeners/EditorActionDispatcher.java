/*
 * Handles keyboard editor actions for three text fields across two fragments. Kinds 0 and 1 serve
 * the current weight and weight goal fields of the diet regeneration screen, and any other kind
 * the discount field. The boolean from the chosen handler goes back to Android, where true marks
 * the action as consumed.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentReGenerateDiet;
import ir.aldefen.telranix.android.redesign.features.shop.subscription.DiscountShopSuccessfulFragment;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * Here kind comes before fragment, the reverse of the other listener constructors. The
     * fragment must match the kind, because each branch downcasts it to a specific class.
     */
    public EditorActionDispatcher(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                return FragmentReGenerateDiet.onCurrentWeightEditorAction((FragmentReGenerateDiet) fragment, textView, i, keyEvent);
            case 1:
                return FragmentReGenerateDiet.onWeightGoalEditorAction((FragmentReGenerateDiet) fragment, textView, i, keyEvent);
            default:
                return DiscountShopSuccessfulFragment.onDiscountEditorAction((DiscountShopSuccessfulFragment) fragment, textView, i, keyEvent);
        }
    }
}
