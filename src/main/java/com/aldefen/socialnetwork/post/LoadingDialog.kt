/*
 * Shows a non-cancelable dialog with the splash_dialog layout over a transparent background that
 * fills the whole window.
 */
package com.aldefen.socialnetwork.post

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.aldefen.socialnetwork.R

class LoadingDialog(context: Context) : AppCompatDialog(context, 0) {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.splash_dialog)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A value of -1 is MATCH_PARENT for both width and height, so the dialog covers the full
        // window.
        window?.setLayout(-1, -1)
    }
}
