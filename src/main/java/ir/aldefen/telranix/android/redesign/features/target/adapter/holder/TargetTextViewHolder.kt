/*
 * Binds a title and value row in the target list. An empty value turns the row into a locked entry
 * whose lock icon reports taps to the shared listener. A non-empty value shows as plain text with
 * the icon and click handler cleared.
 */
package ir.aldefen.telranix.android.redesign.features.target.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

import util.ViewUtils

@ViewHolderLayout(id = R.layout.layout_target_text_row)
class TargetTextViewHolder(
    view: View,
    val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view){

    private val tvRowTitle: TextView = view.findViewById(R.id.tvRowTitle)
    private val tvRowValue: TextView = view.findViewById(R.id.tvRowValue)

    @ViewHolderBinder
    fun bind(data: Pair<String, String>) {
        tvRowTitle.text = data.first

        var value = data.second
        tvRowValue.apply {
            // An empty value shows a lock icon that reports clicks to the listener
            if (value.isEmpty()) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_new, 0, 0, 0)
                ViewUtils.setOnClick({ listener.onClick(TargetTextViewHolder::class.java.name) }, tvRowValue)
                value = ""
            } else {
                // a reused cell drops the lock of an earlier empty value
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setOnClickListener(null)
            }
            // Text is set after either branch, so a locked row shows just the lock icon with empty
            // text.
            text = value
        }
    }
}
