/*
 * Shows a subscription status row from a (type, message) pair. The message always goes into the
 * title view. The type is mapped to a localized label, and that label view is made visible only
 * for a meaningful message.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.isNotNullAndEmpty
import ir.aldefen.telranix.android.redesign.util.show

import kotlin.Pair

class SubscriptionStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val tvSubscribeTitle: TextView = view.findViewById(R.id.tvSubscribeTitle)
    private val tvSubscribeType: TextView = view.findViewById(R.id.tvSubscribeType)

    fun bind(data: Pair<String, String>) {
        val (type, message) = data
        // Unknown type values fall back to the regular label, so the REGULAR value and any
        // unrecognized value both display the same text.
        tvSubscribeType.text = when (type) {
            SubscriptionType.REGULAR.value -> itemView.context.getString(R.string.text_regular)
            SubscriptionType.PRO.value -> itemView.context.getString(R.string.text_pro)
            else -> itemView.context.getString(R.string.text_regular)
        }
        tvSubscribeTitle.text = message

        // The type label is shown only when the message passes isNotNullAndEmpty and is not the
        // without-subscription string. Nothing here hides it, so its visibility is otherwise left
        // as the layout or an earlier bind set it.
        if (message.isNotNullAndEmpty() && message != itemView.context.getString(R.string.text_without_subscription))
            tvSubscribeType.show()
    }
}
