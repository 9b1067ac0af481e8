package com.aldefen.socialnetwork.conversationDetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.profileActivity.ProfileActivity

/**
 * Shows member rows with a name and an avatar, and opens the member's profile on tap. The list is
 * replaced through showList.
 */
class MemberListAdapter(val context: Context ,  var list : MutableList<MemberModel>) : RecyclerView.Adapter<MemberListAdapter.MemberViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Swaps in the new list and redraws every row; nothing is diffed or merged.
     */
    fun showList(list : MutableList<MemberModel>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.userName.text = list[position].userName
        // With no profile picture, a rounded square is drawn with the name's first letter in upper
        // case, on the member's color or #6b778c if that is null, with corner radius 100.
        if(list[position].profile == null){

            val builder = TextDrawable.builder()
            var drawable = builder.buildRoundRect(list[position].userName?.substring(0, 1)?.uppercase(),
                    Color.parseColor(list[position].color ?: "#6b778c"), 100)
            holder.profileImage.setImageDrawable(drawable)
        }
        else{
            // Loads the picture cropped to a circle, showing a 10% size thumbnail while the full
            // image loads.
            Glide.with(context).load(list[position].profile).apply(RequestOptions.circleCropTransform()).thumbnail(0.1f).into(holder.profileImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.conversation_memebers_item,parent,false)
        return MemberViewHolder(view)
    }

    /**
     * Inner so the click handler can read the adapter's list and context.
     */
    inner class MemberViewHolder(view : View) : RecyclerView.ViewHolder(view){
        val profileImage : ImageView = view.findViewById(R.id.social_member_icon)
        val userName : TextView = view.findViewById(R.id.social_memeber_user_name)
        val parentView : RelativeLayout = view.findViewById(R.id.parent_view_relative)
        init {
            parentView.setOnClickListener{
               // This local is the adapter's context, the same one the Intent is built from.
               val context = context
               val intent = Intent(this@MemberListAdapter.context,ProfileActivity::class.java)
               // adapterPosition is read when the tap happens, so the extras come from the row
               // currently at that position.
               intent.putExtra("user_name",list[adapterPosition].userName)
               intent.putExtra("profile_highlight_color",list[adapterPosition].color)
               intent.putExtra("profile_picture",list[adapterPosition].profile)
               context.startActivity(intent)
            }
        }
    }
}
