/*
 * hasAnyButton defaults to false, so the button container stays hidden until it is set to true.
 * This holds even though both per-button flags default to true.
 */
package com.aldefen.socialnetwork.views.Dialogs.baseDialog

data class ButtonConfig(
        var hasAnyButton : Boolean = false,
        var hasPositiveButton: Boolean = true,
        var hasNegativeButton : Boolean = true,
        var positiveButtonTitle : String = "بله",
        var NegativeButtonTitle : String = "خیر"
)
