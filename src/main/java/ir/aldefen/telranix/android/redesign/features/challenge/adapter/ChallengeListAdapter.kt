/*
 * Binds Challenge rows into fragment_challenge_list_row, loading each image with Glide and picking
 * the time text from the challenge's start and end dates measured against the current moment. Taps
 * anywhere on a row's layout go to an OnItemClickListenerChallenge along with the holder and its
 * challenge. The holder looks up its five views once at creation, so bind only sets their content.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.show
import java.util.Date

class ChallengeListAdapter(private val modelList: List<Challenge>, private val context: Context, private val listener: OnItemClickListenerChallenge) : RecyclerView.Adapter<ChallengeListAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_challenge_list_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val challenge = modelList[position]

        // The click listener is set again on every bind, so a recycled row reports the challenge
        // it shows now, not the one it held before.
        holder.rowLayout.setOnClickListener {
            listener.onItemCLicked(holder, challenge)
        }


        Glide.with(context).load(challenge.image).into(holder.challengeImage)
        holder.challengeTitleText.text = challenge.name

        // There are three cases. A start date still ahead shows the days until start with the time
        // icon. Otherwise a positive gap to the end date shows the days left with the live icon.
        // Otherwise the challenge is over and the icon is hidden. Each case sets the icon itself,
        // because a recycled row would otherwise keep the previous row's icon.
        if (challenge.startDate > Date()) {
            holder.challengeTimeText.text = context.getString(
                    R.string.challenge_day_to_start,
                    PersianCalendarConvertor.getdifference(Date(), challenge.startDate)
            )
            holder.challengeIconTime.show()
            holder.challengeIconTime.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.time)
            )
        } else {
            val result = PersianCalendarConvertor.getdifference(Date(), challenge.endDate)
            // A result of 0 or less counts as over. For example, 0 shows the over text rather than
            // zero days left, while 3 shows challenge_day_to_end filled with 3.
            if (result <= 0) {
                holder.challengeTimeText.text = context.getString(R.string.challenge_fragment_challenge_is_over)
                holder.challengeIconTime.visibility = View.GONE
            } else {
                holder.challengeTimeText.text = context.getString(R.string.challenge_day_to_end, result)
                holder.challengeIconTime.show()
                holder.challengeIconTime.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.live)
                )
            }


        }
    }

    interface OnItemClickListenerChallenge {
        fun onItemCLicked(
                holder: MyViewHolder,
                challenge: Challenge
        )
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val challengeImage: ImageView = itemView.findViewById(R.id.image_view_challenge_list)
        val challengeTitleText: TextView = itemView.findViewById(R.id.text_view_title_challenge_list)
        val challengeTimeText: TextView = itemView.findViewById(R.id.text_view_time_challenge_list)
        val challengeIconTime: ImageView = itemView.findViewById(R.id.image_view_time_challenge_list)
        val rowLayout: RelativeLayout = itemView.findViewById(R.id.relative_layout_challenge_row_list)
    }
}
