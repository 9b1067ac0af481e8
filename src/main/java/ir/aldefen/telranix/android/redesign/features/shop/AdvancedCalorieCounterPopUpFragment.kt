/*
 * Shows a themed pop-up that presents the advanced features as swipeable pages, with a carousel
 * and a ViewPager kept in step. In onViewCreated, pages are built from drawables and strings, and
 * the page matching the incoming TrackingSource is swapped into the middle slot. That final order
 * is copied into initialPages before either widget is set up. The pager is given pageItems and the
 * carousel is fed initialPages, so both hold the same order and a carousel position maps directly
 * to a pager page. The source read in onCreate is used again when the shop button forwards it to
 * ShopActivity.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import alirezat775.lib.carouselview.CarouselView
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.rd.PageIndicatorView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.core.base.BaseFragment
import ir.aldefen.telranix.android.redesign.features.shop.adapter.CarouselAdapter
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopPagerAdapter
import ir.aldefen.telranix.android.redesign.features.shop.model.Page
import ir.aldefen.telranix.android.redesign.features.shop.scenario.ShopActivity

class AdvancedCalorieCounterPopUpFragment : BaseFragment() {

    companion object {
        fun newInstance(): AdvancedCalorieCounterPopUpFragment {
            return AdvancedCalorieCounterPopUpFragment()
        }
    }

    private var viewPager: ViewPager? = null
    private var pageIndicator: PageIndicatorView? = null
    /**
     * Updated from onPageSelected with the pager position the user lands on.
     */
    private var currentPage: Int = 0
    /**
     * Filled in onCreate from the arguments bundle and read in onViewCreated, both to reorder
     * pages and as the extra sent to the shop, so the arguments must carry it.
     */
    private lateinit var from: TrackingSource
    /**
     * Working list that is reordered in place and then handed to the pager adapter.
     */
    private var pageItems = arrayListOf<Page>()
    /**
     * Copy of the reordered pages, taken once, that feeds the carousel and refills the pager list
     * when that list is empty.
     */
    private var initialPages = mutableListOf<Page>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before any view or dialog is built, so the theme is
        // already in place when the pop-up is shown.
        applyDialogStyle(this)
        arguments?.let {
            from = TrackingSourceSafeArgs.fromBundle(it).trackingSource
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_advanced_calorie_counter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.view_pager_advanced)
        pageIndicator = view.findViewById(R.id.tabDots_advanced)

        // Build one page per advanced feature, skipping missing icons
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_pacifier)?.let { icon ->
            pageItems.add(
                Page(
                    0,
                    icon,
                    getString(R.string.advanced_popup_page_title),
                    getString(R.string.advanced_popup_breastfeeding_text)
                )
            )
        }

        // The first Page argument is the build index, and it moves with the page when the list is
        // reordered, so after a swap it no longer equals the list position.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_recipe)?.let { icon ->
            pageItems.add(
                Page(
                    1,
                    icon,
                    getString(R.string.advanced_popup_page_title),
                    getString(R.string.advanced_popup_recipe_text)
                )
            )
        }

        ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_goal)?.let { icon ->
            pageItems.add(
                Page(
                    2,
                    icon,
                    getString(R.string.advanced_popup_page_title),
                    getString(R.string.advanced_popup_goal_text)
                )
            )
        }

        ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_excercise)?.let { icon ->
            pageItems.add(
                Page(
                    3,
                    icon,
                    getString(R.string.advanced_popup_page_title),
                    getString(R.string.advanced_popup_exercise_instruction_text)
                )
            )
        }

        ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_nutrition)?.let { icon ->
            pageItems.add(
                Page(
                    4,
                    icon,
                    getString(R.string.advanced_popup_page_title),
                    getString(R.string.advanced_popup_nutrition_facts_text)
                )
            )
        }

        // Move the page matching the source into the middle slot
        when (from) {
            // Each branch swaps the matching page with index 2. For BreastFeeding, the order goes
            // from pacifier, recipe, goal, exercise, nutrition to goal, recipe, pacifier,
            // exercise, nutrition. Sources with no branch keep the build order.
            TrackingSource.BreastFeeding -> {
                val newPosition = pageItems[0]
                pageItems[0] = pageItems[2]
                pageItems[2] = newPosition
            }
            TrackingSource.Recipe -> {
                val newPosition = pageItems[1]
                pageItems[1] = pageItems[2]
                pageItems[2] = newPosition
            }
            TrackingSource.ExerciseInstruction -> {
                val newPosition = pageItems[3]
                pageItems[3] = pageItems[2]
                pageItems[2] = newPosition
            }
            TrackingSource.NutritionFact -> {
                val newPosition = pageItems[4]
                pageItems[4] = pageItems[2]
                pageItems[2] = newPosition
            }
            else -> Unit
        }
        // The snapshot is taken after the swap, so the carousel sees the same order as the pager.
        initialPages.addAll(pageItems)
        setupViewPager()
        setupCarousel()

        // Both buttons close the pop-up, and only the shop button opens another screen first.
        requireView().findViewById<TextView>(R.id.text_view_not_now).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.button_go_shop).setOnClickListener {
            startActivity(Intent(context, ShopActivity::class.java).apply {
                // Passes the original source on under the "from" key, so the shop knows which
                // feature led there.
                putExtra("from", from)
            })
            dismiss()
        }
    }

    private fun setupViewPager() {
        // Refills the list from the snapshot only when it is empty. In the normal path it already
        // holds the reordered pages.
        if (pageItems.size == 0)
            pageItems.addAll(initialPages)

        viewPager?.adapter = ShopPagerAdapter(requireContext(), pageItems)
        // viewPager is assigned in onViewCreated before this runs, so the non-null assertions
        // depend on that call order.
        pageIndicator?.setViewPager(viewPager!!)

        viewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupCarousel() {
        val adapter = CarouselAdapter()
        val carouselView: CarouselView =
            requireView().findViewById(R.id.carousel_view_advanced)
        // The cast requires the host context to be an AppCompatActivity, otherwise it throws.
        val carousel = alirezat775.lib.carouselview.a(context as AppCompatActivity, carouselView, adapter)
        carousel.g(0, false)
        carousel.d(true)
        carousel.e(2)
        carousel.b(object : alirezat775.lib.carouselview.c {
            // When this callback fires with a position, the pager jumps to the same index, which
            // works because both widgets share one page order.
            override fun a(position: Int) {
                Log.i("TAG_PROFILE", "currentPosition : $position")
                viewPager!!.setCurrentItem(position)
            }

            override fun b(dx: Int, dy: Int) {}
        })

        // Items are added in snapshot order, matching the pager's page indices.
        initialPages.forEach { carousel.a(it) }
    }

    /**
     * Applies the blur dialog theme to the given fragment. It is called from onCreate with this
     * fragment itself.
     */
    fun applyDialogStyle(fragment: AdvancedCalorieCounterPopUpFragment) {
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.EtsyBlurDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
