/*
 * Window layout settings for bottom dialogs. By default the dialog fills the width, wraps its
 * height, sits at the bottom and uses the BottomSheetDialog animation style.
 */
package com.aldefen.socialnetwork.views.Dialogs.baseDialog

import android.view.Gravity
import android.view.ViewGroup
import com.aldefen.socialnetwork.R

data class AndroidViewConfig(
        var width : Int = ViewGroup.LayoutParams.MATCH_PARENT,
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        var gravity: Int = Gravity.BOTTOM,
        var animationAttributes : Int = R.style.BottomSheetDialog)
