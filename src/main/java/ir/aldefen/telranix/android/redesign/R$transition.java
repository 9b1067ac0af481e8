/*
 * Holds one integer ID in the transition resource group.
 */
package ir.aldefen.telranix.android.redesign;

public abstract class R$transition {

    public static int float_action_button_toggle = 2132213760;

}
