/*
 * Shows a blurred pop-up that pages through up to five advanced-feature cards and leads to a shop
 * screen. onViewCreated builds the card list and moves the card tied to the opening source to
 * index 2. It then copies the list into pendingPages and fills a ViewPager and a carousel from it,
 * and a carousel callback moves the pager. It also asks the view model for shop design page data,
 * and the LiveData observer sets designType, which the go-shop button reads to choose the activity
 * to start. The optional from argument is read in onCreate and checked with isInitialized wherever
 * it is used.
 */
package ir.aldefen.telranix.android.redesign.shop

import alirezat775.lib.carouselview.CarouselView

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Page
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.rd.PageIndicatorView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.shop.adapter.AdvancedCarouselAdapter
import ir.aldefen.telranix.android.redesign.shop.adapter.AdvancedPagerAdapter
import ir.aldefen.telranix.android.redesign.shop.model.AdvancedFeatureItem
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopScenarioFActivity
import ir.aldefen.telranix.android.redesign.shop.viewmodel.AdvancedCalorieCounterViewModel
import ir.aldefen.telranix.android.redesign.ui.dialog.blur.BlurConfig
import ir.aldefen.telranix.android.redesign.ui.dialog.blur.BlurDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancedCalorieCounterPopUpFragment : BlurDialogFragment() {
    private val viewModel: AdvancedCalorieCounterViewModel by viewModel()
    private var viewPager: ViewPager? = null
    private var pageIndicator: PageIndicatorView? = null
    /**
     * Last position reported by the pager's onPageSelected; it starts at 0.
     */
    private var currentPage: Int = 0
    /**
     * Design type read by the go-shop button. It stays TYPE_G until the page LiveData delivers a
     * type whose name matches a ShopDesignType constant.
     */
    private var designType: ShopDesignType = ShopDesignType.TYPE_G
    private val pages = ArrayList<AdvancedFeatureItem>()
    /**
     * Copy of pages taken after the reordering. Both the pager refill and the carousel read it, so
     * their positions line up.
     */
    private val pendingPages = ArrayList<AdvancedFeatureItem>()
    private lateinit var from: TrackingSource

    /**
     * Dims the area behind the dialog with black at alpha 216 of 255 and blurs it asynchronously.
     */
    override fun createBlurConfig(): BlurConfig {
        return BlurConfig.Builder()
            .overlayColor(Color.argb(216, 0, 0, 0))
            .asyncBlur(true)
            .build()
    }

    /**
     * Style 0 keeps the normal dialog frame and only applies the theme. It must run before the
     * dialog is created, which is why onCreate calls it.
     */
    fun applyDialogStyle(fragment: AdvancedCalorieCounterPopUpFragment) {
        fragment.setStyle(0, R.style.EtsyBlurDialogTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDialogStyle(this)

        // from is set only here. Without arguments it stays uninitialized, and onViewCreated then
        // keeps the default page order.
        arguments?.let {
            from = AdvancedCalorieCounterPopUpFragmentArgs.fromBundle(it).from
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_advanced_calorie_counter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.view_pager_advanced) as ViewPager
        pageIndicator = view.findViewById(R.id.tabDots_advanced) as PageIndicatorView
        // Starts loading the shop design page data. The result reaches designType through the
        // observer registered in observePageData, and LiveData hands a value set earlier to that
        // new observer.
        viewModel.loadPage(Page.SHOP_DESIGN.name, mUseCaseHandler)

        var icon: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_pacifier)
        // Each card is added only when its drawable resolves, with ids 0 to 4 in this order:
        // pacifier, recipe, goal, exercise, nutrition.
        if (icon != null) {
            pages.add(AdvancedFeatureItem(0, icon,
                getString(R.string.advanced_popup_page_title),
                getString(R.string.advanced_popup_breastfeeding_text)))
        }

        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_recipe)
        if (icon != null) {
            pages.add(AdvancedFeatureItem(1, icon,
                getString(R.string.advanced_popup_page_title),
                getString(R.string.advanced_popup_recipe_text)))
        }

        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_goal)
        if (icon != null) {
            pages.add(AdvancedFeatureItem(2, icon,
                getString(R.string.advanced_popup_page_title),
                getString(R.string.advanced_popup_goal_text)))
        }

        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_excercise)
        if (icon != null) {
            pages.add(AdvancedFeatureItem(3, icon,
                getString(R.string.advanced_popup_page_title),
                getString(R.string.advanced_popup_exercise_instruction_text)))
        }

        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_adv_nutrition)
        if (icon != null) {
            pages.add(AdvancedFeatureItem(4, icon,
                getString(R.string.advanced_popup_page_title),
                getString(R.string.advanced_popup_nutrition_facts_text)))
        }

        // Move the page matching the opening source into the middle position
        when (if (::from.isInitialized) from else null) {
            // For example, BreastFeeding swaps indices 0 and 2, giving goal, recipe, pacifier,
            // exercise, nutrition. The goal card needs no case because it already sits at index 2.
            TrackingSource.BreastFeeding -> {
               val replaceItem = pages[0]
                pages[0] = pages[2]
                pages[2] = replaceItem
            }
            TrackingSource.Recipe -> {
                val replaceItem = pages[1]
                pages[1] = pages[2]
                pages[2] = replaceItem
            }
            TrackingSource.ExerciseInstruction -> {
                val replaceItem = pages[3]
                pages[3] = pages[2]
                pages[2] = replaceItem
            }
            TrackingSource.NutritionFact -> {
                val replaceItem = pages[4]
                pages[4] = pages[2]
                pages[2] = replaceItem
            }
            else -> {
            }
        }


        // Snapshot taken after the swap, so the pager and the carousel show the same order.
        pendingPages.addAll(pages)
        setupPager()
        setupCarousel()

        // Not now closes the dialog without opening the shop.
        requireView().findViewById<TextView>(R.id.text_view_not_now).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                dismiss()
            }
        }
        )
        requireView().findViewById<AppCompatButton>(R.id.button_go_shop).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // TYPE_H and TYPE_F open ShopScenarioFActivity, and every other type opens
                // ShopActivity. designType is read at click time, so a value the LiveData delivers
                // after setup still applies.
                val classToOpen = when (designType) {
                    ShopDesignType.TYPE_H, ShopDesignType.TYPE_F -> ShopScenarioFActivity::class.java
                    else -> ShopActivity::class.java
                }

                val intent = Intent(context, classToOpen)
                // The chosen type is passed by name, and from is added only if the arguments set
                // it.
                intent.putExtra("shopType", designType.name)
                if (::from.isInitialized) intent.putExtra("from", from)
                startActivity(intent)
                dismiss()
            }
        }
        )
        observePageData()
    }

    /**
     * Refills pages from pendingPages only when pages is empty. It then binds the adapter,
     * attaches the dot indicator to the same pager and records each selected position in
     * currentPage.
     */
    private fun setupPager() {
        if (pages.size == 0) {
            pages.addAll(pendingPages)
        }
        viewPager?.adapter = AdvancedPagerAdapter(requireContext(), pages)
        pageIndicator?.setViewPager(viewPager!!)
        viewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * The fragment's context must be an AppCompatActivity, since the cast below throws otherwise.
     */
    private fun setupCarousel() {
        val carouselAdapter = AdvancedCarouselAdapter()
        val carouselView =
            alirezat775.lib.carouselview.a((context as AppCompatActivity), requireView().findViewById<CarouselView>(R.id.carousel_view_advanced), carouselAdapter)
        carouselView.g(0, false)
        carouselView.d(true)
        carouselView.e(2)
        carouselView.b(object : alirezat775.lib.carouselview.c {
            // Logs the position and moves the pager to it. setupPager runs before this method, so
            // the pager already has its adapter.
            override fun a(currentPosition: Int) {
                Log.i("TAG_PROFILE", "currentPosition : $currentPosition")
                viewPager!!.currentItem = currentPosition
            }

            override fun b(newPosition: Int, previousPosition: Int) {

            }


        })
        // Pages go in pendingPages order, the same order the pager adapter shows, so a position
        // passed to the callback above names the same card in both.
        for (page in pendingPages) {
            carouselView.a(page)
        }
    }

    /**
     * Null page data is ignored. A matching type name replaces designType, which only the go-shop
     * click reads.
     */
    private fun observePageData() {
        val pageLiveData = viewModel.getPageLiveData()
        pageLiveData.observe(
            viewLifecycleOwner,
            object : Observer<PageData?> {
                override fun onChanged(it: PageData?) {
                    if (it != null) {
                        // If it.type names no ShopDesignType constant, the current type is kept.
                        designType = ShopDesignType.values().firstOrNull { type -> type.name == it.type } ?: return
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Creates a new instance of this fragment.
         * @return A new instance of fragment AdvancedCalorieCounterPopUpFragment.
         */
        fun newInstance(): AdvancedCalorieCounterPopUpFragment {
            // Creates the fragment with no arguments, so from stays uninitialized. The pages keep
            // their default order and the shop intent carries no from extra.
            val fragment = AdvancedCalorieCounterPopUpFragment()
            return fragment
        }
    }
}
