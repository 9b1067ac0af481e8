/*
 * Binds the slider header: a ViewPager2 gets a fresh adapter over the banner list, and a page
 * indicator is styled and linked to that pager. The same listener goes to the page adapter, so
 * clicks on the banner buttons reach it.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zhpan.indicator.IndicatorView

import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.ChallengeSliderItemAdapter

class ChallengeSliderViewHolder(
    view: View, private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {
    private val challengeSliderViewPager =
        view.findViewById<ViewPager2>(R.id.challenge_slider_view_pager)
    private val challengeSliderIndicator =
        view.findViewById<IndicatorView>(R.id.challenge_slider_indicator)

    fun bind(items: List<ChallengeBanner>) {
        with(itemView.context) {
            val challengeSliderAdapter =
                ChallengeSliderItemAdapter(items.toMutableList(), listener)
            // The adapter is assigned before the indicator is linked below, so the pager already
            // has its pages when setupWithViewPager runs.
            challengeSliderViewPager.adapter = challengeSliderAdapter
            // Two pages on each side of the current one stay laid out, so neighbouring banners are
            // ready before they are swiped in.
            challengeSliderViewPager.offscreenPageLimit = 2
            // The input color marks unselected positions and primary_accent marks the selected
            // one.
            challengeSliderIndicator.setSliderColor(ContextCompat.getColor(this, R.color.input), ContextCompat.getColor(this,R.color.primary_accent))
                .setSliderWidth(33f)
                .setSliderHeight(33f)
                .setSlideMode(3)
                .setupWithViewPager(challengeSliderViewPager)
        }

    }


}
