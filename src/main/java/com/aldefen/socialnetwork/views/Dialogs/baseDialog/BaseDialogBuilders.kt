/*
 * DialogConfiguration builds a DialogConfig through a receiver lambda. The nested builders replace
 * viewConfig or buttons with fresh defaults changed by their block.
 */
package com.aldefen.socialnetwork.views.Dialogs.baseDialog

fun DialogConfiguration(config : DialogConfig.() -> Unit ) : DialogConfig = DialogConfig().apply(config)

fun DialogConfig.AndroidViewConfig(overallFunc: AndroidViewConfig.() -> Unit) {
        viewConfig = AndroidViewConfig().apply(overallFunc)
}

fun DialogConfig.ButtonConfiguration(overallFunc: ButtonConfig.() -> Unit) {
        buttons = ButtonConfig().apply(overallFunc)
}
