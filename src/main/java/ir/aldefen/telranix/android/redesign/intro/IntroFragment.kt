/*
 * Runs a two-page onboarding pager with a dot indicator, a button that advances pages and then
 * opens registration, and a text link that goes straight to registration. onCreateView inflates
 * the layout, onViewCreated builds the adapter with a Glide request manager, and initViews then
 * wires the pager, the indicator and the click listeners. The page callback and the click handler
 * share currentPage and the button label, and per-page analytics events are sent as pages are
 * selected.
 */
package ir.aldefen.telranix.android.redesign.intro

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.zhpan.indicator.IndicatorView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.id as RedesignId
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.util.ViewUtils

class IntroFragment : Fragment(), View.OnClickListener {

    /**
     * Written by onPageSelected and read by onClick to decide whether a button press should leave
     * the intro.
     */
    private var currentPage = 0
    /**
     * Built in onViewCreated before initViews runs, so setupPager can hand it to the pager;
     * cleared in onDestroyView.
     */
    private var adapter: IntroAdapter? = null

    private fun setupIndicator() {
        requireView().findViewById<IndicatorView>(RedesignId.tabDots_into).apply {
            // The input colour is used for unselected dots and the accent colour for the selected
            // one.
            setSliderColor(
                ContextCompat.getColor(requireContext(), R.color.input),
                ContextCompat.getColor(requireContext(), R.color.accent)
            )
            l(3)
            // Runs from inside setupPager after the adapter is attached, so the indicator is bound
            // to a pager that already has its pages.
            setupWithViewPager(requireView().findViewById<ViewPager2>(RedesignId.view_pager_intro))
        }
    }

    private fun setupPager() {
        requireView().findViewById<ViewPager2>(RedesignId.view_pager_intro).apply {
            adapter = this@IntroFragment.adapter
            addItemDecoration(PageSpacing())
            setupIndicator()
        }
        requireView().findViewById<ViewPager2>(RedesignId.view_pager_intro).apply {
            // With only two items, both pages stay built while either is shown.
            offscreenPageLimit=2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // During a drag, position is the page on the left, so halfway from page 0 to 1
                    // it is 0 with offset 0.5 and the label stays "next" until page 1 is reached.
                    when(position) {
                        0 ->
                            requireView().findViewById<AppCompatButton>(RedesignId.button_intro).text =
                                getString(R.string.intro_fragment_next_button_name)
                        1 -> {
                            requireView().findViewById<AppCompatButton>(RedesignId.button_intro).text =
                                getString(R.string.intro_fragment_start_button_name)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    when (currentPage) {
                        0 -> Analytics.sendAnalyticsAction("intro_page1_visited")
                        1 -> Analytics.sendAnalyticsAction("intro_page2_visited")
                        2 -> Analytics.sendAnalyticsAction("intro_page3_visited")
                    }
                }
            })
        }
    }

    fun initViews() {
        setupPager()

        requireView().findViewById<TextView>(RedesignId.text_go_to_app).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(RedesignId.button_intro).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view returns without doing anything.
        when (v?.id ?: return) {
            R.id.text_go_to_app -> {
                findNavController().navigate(R.id.action_introFragment_to_registrationFragment)
            }
            R.id.button_intro -> {
                // ViewPager2 clamps the target to the last index, so on page 1 the press keeps the
                // pager on page 1.
                requireView().findViewById<ViewPager2>(RedesignId.view_pager_intro)
                    .setCurrentItem(
                        requireView().findViewById<ViewPager2>(RedesignId.view_pager_intro).currentItem + 1,
                        true
                    )
                // The label check stops the first press, which moves from page 0 to 1, from also
                // leaving the intro, because the label only switches once scrolling reaches page
                // 1.
                if (currentPage == 1) {
                    if (requireView().findViewById<AppCompatButton>(RedesignId.button_intro)?.text ==
                        getString(R.string.intro_fragment_start_button_name)
                    ) findNavController().navigate(R.id.action_introFragment_to_registrationFragment)
                }
            }
        }
    }

    /**
     * Each pair holds a raw resource id and a list with the title first and the description
     * second.
     */
    private fun createIntroItems(): List<Pair<Int, List<String>>> {
        return listOf(
            R.raw.intro_register to
                listOf(
                    /*title=*/"بدون عوارض خوش‌اندام شو",
                    /*description=*/"بیش از ۲ میلیون نفر از کالری‌شمار سبزینه استفاده کرده‌اند. "
                ),
            R.raw.intro_tracker to
                listOf(
                    /*title=*/"کالری‌شماری، مطمئن‌ترین راه سلامتی",
                    /*description=*/"بیش از ۱ میلیون نفر به کمک سبزینه، به اندام ایده‌آل‌شون رسیده‌اند!"
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        // The button is looked up on the freshly inflated view, because requireView is not
        // available until this method returns.
        ViewUtils.initAfterBinding(view.findViewById(R.id.button_intro), true)
        return view
    }

    override fun onDestroyView() {
        adapter = null
        // Detaches the adapter so the pager no longer holds a reference to it.
        requireView().findViewById<ViewPager2>(RedesignId.view_pager_intro).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties Glide loads to this fragment's lifecycle.
        val requestManager = Glide.with(this)
        adapter = IntroAdapter(createIntroItems(), requestManager)

        initViews()
        // Sends the first page's event directly, without waiting for the page callback.
        Analytics.sendAnalyticsAction("intro_page1_visited")
    }

    class PageSpacing : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The base call sets every edge to zero and the right edge is set to zero again, so
            // pages get no extra spacing.
            outRect.right = 0
        }
    }
}
