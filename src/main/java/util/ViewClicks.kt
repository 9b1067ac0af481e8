package util

import android.view.View

// The toolbar hands its emoji click listener to the emoji view through this call.
fun attachClickListener(listener: View.OnClickListener, view: View) = view.setOnClickListener(listener)
