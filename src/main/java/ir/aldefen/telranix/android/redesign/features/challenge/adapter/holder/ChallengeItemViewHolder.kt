/*
 * Binds one challenge card: its name, an image loaded through Glide with a placeholder used while
 * loading and on error, and a time line whose text and icon depend on the challenge dates. Fasting
 * challenges hide both time views. Other challenges show a countdown to start, a countdown to end
 * with the live icon, or a finished message. Each branch sets the time views' visibility itself,
 * because a recycled holder may still carry the previous row's state. A click on the card passes
 * the whole Challenge to the listener.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.helper.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener

import java.util.Date

class ChallengeItemViewHolder(
    view: View,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {
    private val challengeImage: ImageView =
        view.findViewById(R.id.image_view_challenge_main)
    private val challengeTitleText: TextView =
        view.findViewById(R.id.text_view_title_challenge)
    private val challengeTimeText: TextView =
        view.findViewById(R.id.text_view_time_challenge)
    private val challengeIconTime: ImageView =
        view.findViewById(R.id.image_view_time_challenge)
    private val rowLayout: CardView = view.findViewById(R.id.layout_challenge_row)

    /**
     * The request manager is tied to the item view, so Glide's requests follow that view's
     * lifecycle.
     */
    private val requestManager: RequestManager = Glide.with(view)

    fun bind(data: Challenge) {
        with(itemView.context) {
            challengeTitleText.text = data.name
            requestManager.load(data.image)
                .error(R.drawable.challenge_place_holder)
                .placeholder(R.drawable.challenge_place_holder).into(challengeImage)
            if (!data.isFasting) {
                challengeTimeText.visibility = View.VISIBLE
                // A start date later than the current moment means the challenge has not begun
                // yet.
                if (data.startDate > Date()) {
                    val timeLeft =
                        PersianCalendarConvertor.getdifference(Date(), data.startDate)
                    challengeTimeText.text =
                        if (timeLeft >= 1)
                            getString(
                                R.string.challenge_fragment_time_remain_to_start,
                                PersianDigitHelper.convertToPersianDigit(timeLeft.toString())
                            )
                        else
                            getString(R.string.challenge_fragment_time_remain_to_start_less_than_one)
                    challengeIconTime.visibility = View.VISIBLE
                    challengeIconTime.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.time
                        )
                    )
                } else {
                    // The icon is hidden first, so a challenge whose end has passed shows its
                    // message with no icon; the non-negative path turns the icon back on.
                    challengeIconTime.visibility = View.INVISIBLE
                    // This counts from now to endDate, and a value below zero selects the
                    // challenge-is-over string.
                    val timeLeft =
                        PersianCalendarConvertor.getdifference(Date(), data.endDate)
                    challengeTimeText.text =
                        if (timeLeft >= 0)
                            // apply switches to the live icon as a side effect, and run's string
                            // becomes the text. The icon is shown only when timeLeft is 0 or
                            // more.
                            challengeIconTime.apply {
                                challengeIconTime.visibility = View.VISIBLE
                                challengeIconTime.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@with,
                                        R.drawable.live
                                    )
                                )
                            }.run {
                                if (timeLeft >= 1)
                                    getString(
                                        R.string.challenge_fragment_time_remain_to_end,
                                        PersianDigitHelper.convertToPersianDigit(timeLeft.toString())
                                    )
                                else
                                    getString(R.string.challenge_fragment_time_remain_to_end_less_than_one)

                            }
                        else
                            getString(R.string.challenge_fragment_challenge_is_over)
                }
            } else {
                // Only visibility changes here, so any old text stays in the view but is hidden.
                challengeTimeText.visibility = View.INVISIBLE
                challengeIconTime.visibility = View.INVISIBLE
            }
            // The click handler is replaced on every bind, so the click carries this row's
            // Challenge and not one from an earlier binding.
            rowLayout.setOnSingleClickListener {
                listener.onItemHolderClicked(
                    ChallengeItemViewHolder::class.java.name,
                    data
                )
            }

        }

    }
}
