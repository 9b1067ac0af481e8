/*
 * Binds one banner page of the challenge slider: an image from imageId loaded via Glide, the
 * title, the description and a fixed start-now button label. Tapping the button sends the banner's
 * challengeId to the listener, with this class name as the source.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener

class ChallengeSliderItemViewHolder(
    view: View, private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {
    private val imageView: ImageView = view.findViewById(R.id.image)
    private val textViewTitle: TextView =
        view.findViewById(R.id.text_view_slider_title)
    private val textViewDetail: TextView =
        view.findViewById(R.id.text_view_slider_detail)
    private val buttonSlider: TextView =
        view.findViewById(R.id.button_slider)


    private val requestManager: RequestManager = Glide.with(view)

    fun bind(data: ChallengeBanner) {
        // Unlike the challenge card, this load sets no placeholder or error drawable.
        requestManager.load(data.imageId).into(imageView)

        textViewTitle.text = data.name
        textViewDetail.text = data.description
        buttonSlider.text = itemView.context.getString(R.string.text_button_start_now)
        // The handler is reassigned on each bind, so the button reports the challengeId of the
        // banner currently shown.
        buttonSlider.setOnSingleClickListener {
            listener.onItemHolderClicked(ChallengeSliderItemViewHolder::class.java.name,data.challengeId)
        }
    }


}
