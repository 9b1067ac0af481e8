package com.aldefen.socialnetwork.views.Dialogs.baseDialog

import android.view.View

/**
 * Config for a dialog.
 * */
data class DialogConfig(
    var hasTitle :Boolean = true,
    var title:String="",
    var viewContainer : View? = null,
    var buttons: ButtonConfig = ButtonConfig(),
    var isCancalable : Boolean = true,
    var viewConfig:AndroidViewConfig= AndroidViewConfig()
)
