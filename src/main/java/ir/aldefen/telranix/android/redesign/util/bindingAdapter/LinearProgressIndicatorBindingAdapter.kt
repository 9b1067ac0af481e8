/*
 * Binds setProgressPercent straight to progress; it reads as a percent only while max is 100.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.databinding.BindingAdapter
import com.google.android.material.progressindicator.LinearProgressIndicator

@BindingAdapter("setProgressPercent")
fun LinearProgressIndicator.setProgressPercent(progress: Int){
    setProgress(progress)
}
