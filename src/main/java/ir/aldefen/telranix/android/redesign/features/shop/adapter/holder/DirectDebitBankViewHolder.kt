/*
 * Binds one bank row of a direct-debit list. The bank icon is fetched through Glide into the image
 * view, the name is set as text, a green stroked background marks the selected bank, and a click
 * passes the bank id to the shared listener. Views are looked up once in the constructor and
 * reused on every bind, so each bind must reset any state an earlier row left behind.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitBankDataModel
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

@ViewHolderLayout(id = R.layout.layout_direct_debit_bank_item_view)
class DirectDebitBankViewHolder(
    view: View,
    val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {

    private val imgBankIcon: ImageView = view.findViewById(R.id.imgBank)
    private val tvBankName: TextView = view.findViewById(R.id.tvBank)

    /**
     * The request manager is created from the item view, so image loads follow that view's
     * lifecycle; it is built once per holder and reused by each bind.
     */
    private val requestManager = Glide.with(view)

    @ViewHolderBinder
    fun bind(data: DebitBankDataModel) {
        // Loading into the same ImageView replaces any request still pending from the row this
        // holder showed before, so a recycled cell does not keep an older bank's icon.
        requestManager.load(data.iconUrl)
            .e(R.drawable.image_placeholder)
            .d(p3.l_2.d)
            .into(imgBankIcon)
        tvBankName.text = data.name

        if (data.isSelected) {
            itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.green_stroke_bg_24_2dp)
        } else {
            // Clearing with resource 0 is needed because holders are recycled: without it a row
            // that once showed the selected bank would keep the green stroke.
            itemView.setBackgroundResource(0)
        }

        itemView.setOnClickListener {
            // The holder's class name goes with the id so a listener shared by several holder
            // types can tell the source; the lambda captures this bind's data, so a reused holder
            // reports the current bank.
            listener.onItemClick(javaClass.name, data.id)
        }
    }
}
