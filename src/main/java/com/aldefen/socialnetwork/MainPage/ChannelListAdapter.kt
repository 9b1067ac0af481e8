/*
 * Binds conversations to RecyclerView rows showing the title, the last-message preview and an
 * icon, and forwards row clicks and long presses with that row's ConversationData to the
 * OnItemChallengeClick. The list field backs binding, counting and click lookup, so replaceList,
 * concatList and clearList each change it and then call notifyDataSetChanged to rebind every row.
 */
package com.aldefen.socialnetwork.MainPage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.ConversationData

class ChannelListAdapter(
        val onClick: OnItemChallengeClick, val context: Context,
        var list: ArrayList<ConversationData>
) :
        RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder>() {
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.title.text = list[position].title
        holder.priview.text = list[position].lastMessage

        // An icon counts only if it is neither null nor empty; otherwise the title decides between
        // a letter tile and a blank view.
        if (list[position].icon != null && list[position].icon != "") {
            val req: RequestBuilder<Drawable> = Glide.with(context)
                .load(NetworkService.CURRENT_BASE_URL + list[position].icon!!.removePrefix("/"))
                    .apply(RequestOptions.circleCropTransform())
            req.thumbnail(0.1f)
            req.into(holder.icon)
        } else if (list[position].title.isNotEmpty()) {
            // No icon: show the title's first letter instead
            val builder = TextDrawable.builder()
            val icon =
                    builder
                            .buildRoundRect(
                                    list[position].title?.substring(0, 1)?.uppercase(), getColor(list[position].textColor), 100
                            )
            // Clearing first cancels any Glide load still pending for this recycled view, so an
            // earlier row's image cannot replace the tile later.
            Glide.with(context).clear(holder.icon)
            holder.icon.setImageDrawable(icon)
        } else {
            Glide.with(context).clear(holder.icon)
            holder.icon.setImageDrawable(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.channel_item, parent, false)
        return ChannelViewHolder(context, onClick, view)
    }

    inner class ChannelViewHolder(
            val context: Context,
            val onClick: OnItemChallengeClick, val view: View
    ) :
            RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
        val title: TextView = view.findViewById(R.id.social_channel_item_title)
        val priview: TextView = view.findViewById(R.id.social_channel_item_priview)
        val icon: ImageView = view.findViewById(R.id.social_channel_icon)

        init {

            view.findViewById<LinearLayout>(R.id.item_click).setOnClickListener(this)
            view.findViewById<LinearLayout>(R.id.item_click).setOnLongClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the row was removed or the data changed before the next layout, so
            // there is no item to report.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            onClick.onClick(list[adapterPosition])
        }

        override fun onLongClick(v: View?): Boolean {
            if (adapterPosition == RecyclerView.NO_POSITION) return true
            onClick.onLongClick(list[adapterPosition])
            // Returning true consumes the long press, so onClick is not also fired for it.
            return true
        }
    }

    override fun getItemCount(): Int {
        return if (list.isEmpty()) 0 else list.size
    }


    private fun getColor(s: String): Int {

        return Color.parseColor(s)
    }

    fun replaceList(conversations: ArrayList<ConversationData>) {
        list = conversations
        notifyDataSetChanged()
    }

    fun concatList(conversations: List<ConversationData>) {
        // Appends to the same list object passed to the constructor or replaceList, since neither
        // copies it, so the caller's list grows too.
        list.addAll(conversations)
        notifyDataSetChanged()
    }

    fun clearList() {
        list = ArrayList()
        notifyDataSetChanged()
    }
}
