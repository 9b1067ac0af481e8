/*
 * Lets the user pick between the DIET and CALORIE_METER methods on two tabs, above a list of diet
 * type categories fetched from the body data held in the shared generation ViewModel.
 * onViewCreated wires the list, the tabs and a custom sliding indicator, then either fetches
 * previews or re-emits the ones already in the screen ViewModel. Tab changes store the tab
 * position and the chosen method in that ViewModel. A click on a category item or on the personal
 * diet card either opens a warning sheet when the entry is disabled, or copies the current choices
 * into the shared ViewModel and navigates to the description screen. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectMethodFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.adapter.DietTypesCategoryAdapter
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectMethodViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.notifyData
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietSelectMethodFragment : TelranixFragment(), View.OnClickListener,
    DietTypesCategoryAdapter.CategoryAdapterListener {

    /**
     * Scoped to the activity, so the body data entered on earlier steps is readable here and the
     * choices written in navigateToDietDescription reach the next screen.
     */
    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    private val viewModel: DietSelectMethodViewModel by viewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    /**
     * Nulled in onDestroyView; reading binding outside the view lifecycle throws on the !! below.
     */
    private var _binding: DietSelectMethodFragmentBinding? = null
    private val binding: DietSelectMethodFragmentBinding
        get() = _binding!!
    private lateinit var navController: NavController
    /**
     * Its size sets the number of pager pages and tabs, and its order matches the
     * position-to-method mapping in setAdapter (0 is DIET, 1 is CALORIE_METER).
     */
    private val tabTitles = arrayOf("رژیم غذایی", "کالری شماری")

    private val args: DietSelectSpecialTypeFragmentArgs by navArgs()

    private var trackingSource: TrackingSource = TrackingSource.Unknown
    /**
     * Created on first use and kept for the fragment's life, so it outlives the view and is
     * reattached to the new RecyclerView each time the view is rebuilt.
     */
    private val adapter by lazy { DietTypesCategoryAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.diet_select_method_fragment,
                container,
                false
            )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
        // This works because onCreate runs before onCreateView and has already read trackingSource
        // from the arguments; without that it would still be Unknown and the toolbar would stay
        // hidden.
        binding.setShowToolbar(trackingSource == TrackingSource.FromReGenerate)
        splashNavigationViewModel.showStepBarView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = args.from
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Funnel: user opened the method-selection screen coming from `args.from`.
        SignupFunnel.viewed(SignupFunnelStep.METHOD, args.from)
        navController = findNavController()
        setupAdapter()
        checkTabLayout()
        observeData()

        // Only fetch when there's no data yet; otherwise re-emit the data already in the ViewModel.
        if (viewModel.lastPreviewMethods.value == null) {
            // Missing inputs fall back to fixed defaults: weight and goal weight 75, height 170,
            // sex "male", MODERATE activity and age 18. Weight strings go through changeDigits
            // before parsing, and a string that still fails to parse also falls back to 75.
            viewModel.getDietTypeList(
                DifficultyParams(
                    weight = shareViewModel.selectedWeight.value?.changeDigits()
                        ?.toFloatOrNull() ?: 75f,
                    height = shareViewModel.height.value?.toInt() ?: 170,
                    sex = shareViewModel.gender.value?.name?.lowercase() ?: "MALE".lowercase(),
                    goalWeight = shareViewModel.selectedWeightGoal.value?.changeDigits()
                        ?.toFloatOrNull() ?: 75f,
                    activity = shareViewModel.selectedActivityLevel.value?.level?.value
                        ?: DietActivityLevel.MODERATE.value,
                    age = shareViewModel.age.value ?: 18,
                    pregnancyDate = shareViewModel.selectedPregnancyDate.value,
                    breastFeedingDate = shareViewModel.selectedBreastfeedingDate.value
                )
            )
        } else {
            // Re-emits the cached value so the new observer fills the list without a second
            // request, for example after returning from the description screen.
            viewModel.lastPreviewMethods.notifyData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the step bar shows this screen's percent again after the user
        // comes back.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.METHOD.percent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun checkTabLayout() {
        // The pages are empty fragments; the pager only drives the tabs and the indicator, while
        // the content shown is the RecyclerView outside it.
        binding.viewPager.adapter = ViewPagerFragmentAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Restores the tab from the ViewModel, which survives view recreation, and defaults to the
        // first tab when nothing was stored.
        binding.viewPager.setCurrentItem(viewModel.lastSelectedTabPosition.value ?: 0)
        binding.tabLayout.getTabAt(viewModel.lastSelectedTabPosition.value ?: 0)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // A new Typeface is loaded from assets on every selection change; the selected
                    // tab gets the bold font and the tab being left gets the regular one in
                    // onTabUnselected.
                    val textTypeface = Typeface.createFromAsset(context?.assets, "vazir_bold_number.ttf")
                    setTabTypeface(it.position, textTypeface)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textTypeface = Typeface.createFromAsset(context?.assets, "vazir_number.ttf")
                    setTabTypeface(it.position, textTypeface)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Posted because the TabLayout has no measured width until after layout. For example, 1080
        // px over 2 tabs gives an indicator 540 px wide.
        binding.tabLayout.post {
            indicatorWidth = binding.tabLayout.width / binding.tabLayout.tabCount
            val layoutParams = binding.vIndicator.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = indicatorWidth
            binding.vIndicator.layoutParams = layoutParams
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                val params = binding.vIndicator.layoutParams as RelativeLayout.LayoutParams
                // The offset grows with the swipe progress: at position 0 with positionOffset 0.5
                // and a 540 px indicator it is 270 px, and at position 1 with offset 0 it is 540
                // px.
                val newMarginStart = (positionOffset + position) * indicatorWidth
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    newMarginStart.toInt(),
                    params.bottomMargin
                )
                binding.vIndicator.layoutParams = params
                binding.vIndicator.requestLayout()
            }
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Calls setAdapter only when the page differs from the stored one, so a restored
                // tab does not reset the method, while the first callback on a fresh screen, with
                // nothing stored, selects DIET.
                if (viewModel.lastSelectedTabPosition.value == null || viewModel.lastSelectedTabPosition.value != position)
                    setAdapter(position)

            }
        })
        // Starting fonts follow the restored tab: it gets the bold font and the other tab the regular one.
        val startTab = viewModel.lastSelectedTabPosition.value ?: 0
        val textTypeface = Typeface.createFromAsset(context?.assets, "vazir_bold_number.ttf")
        setTabTypeface(startTab, textTypeface)
        val textTypeface2 = Typeface.createFromAsset(context?.assets, "vazir_number.ttf")
        // 1 - startTab picks the other tab and holds only while there are exactly two tabs.
        setTabTypeface(1 - startTab, textTypeface2)
    }

    private var indicatorWidth = 0

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }

            binding.imgInfo.id -> {
                navigateToDietMethodSample()
            }


            // Retries with the same inputs and defaults as the first load in onViewCreated.
            binding.errorView.btnRetry.id -> {
                viewModel.getDietTypeList(
                    DifficultyParams(
                        weight = shareViewModel.selectedWeight.value?.changeDigits()
                            ?.toFloatOrNull() ?: 75f,
                        height = shareViewModel.height.value?.toInt() ?: 170,
                        sex = shareViewModel.gender.value?.name?.lowercase()
                            ?: "MALE".lowercase(),
                        goalWeight = shareViewModel.selectedWeightGoal.value?.changeDigits()
                            ?.toFloatOrNull() ?: 75f,
                        activity = shareViewModel.selectedActivityLevel.value?.level?.value
                            ?: DietActivityLevel.MODERATE.value,
                        age = shareViewModel.age.value ?: 18,
                        pregnancyDate = shareViewModel.selectedPregnancyDate.value,
                        breastFeedingDate = shareViewModel.selectedBreastfeedingDate.value
                    )
                )
            }

            binding.clPersonalDiet.id -> {
                // The personal diet card takes its goal from the first category in the preview,
                // the one left out of the list by observeData; PREGNANCY is used only when there
                // is no preview at all.
                if (viewModel.personalDiet.value?.disable == true) {
                    val goal = viewModel.lastPreviewMethods.value?.categories?.first()?.goal
                        ?: DietGoal.PREGNANCY
                    openWarningBottomSheet(goal)
                } else {
                    navigateToDietDescription(
                        viewModel.personalDiet.value,
                        viewModel.lastPreviewMethods.value?.categories?.first()?.goal,
                        viewModel.selectedMethod.value
                    )
                }
            }
        }
    }

    /**
     * The warning text names the goal through DietHelper.getDietGoal. The primary button only
     * closes the sheet and leaves the user on this screen.
     */
    private fun openWarningBottomSheet(goal: DietGoal) {
        BaseOneOptionBottomSheetFragment.newInstance(
            primaryText = R.string.goal_pop_up_button_text,
            title = R.string.warning,
            description = getString(R.string.diet_type_warning, DietHelper.getDietGoal(goal)),
            bottomSheetIcon = R.drawable.ic_warning,
            onPrimary = {

            }
        ).show(childFragmentManager, "dialog_tag")
    }

    /**
     * PREDEFINED items have no goal of their own, so the warning uses the first category's goal
     * instead, with PREGNANCY when there is no preview. Enabled items navigate with the goal they
     * were clicked with.
     */
    override fun onHolderClicked(item: DietTypeInfoModel, goal: DietGoal) {

        if (item.disable) {
            val goalTitle = if (goal == DietGoal.PREDEFINED)
                viewModel.lastPreviewMethods.value?.categories?.first()?.goal ?: DietGoal.PREGNANCY
            else
                goal

            openWarningBottomSheet(goalTitle)
        } else
            navigateToDietDescription(item, goal, viewModel.selectedMethod.value)
    }

    private fun navigateToDietDescription(
        typeInfoModel: DietTypeInfoModel?,
        goal: DietGoal?,
        selectedMethods: DietMethod?
    ) {
        splashNavigationViewModel.hideStepBarView()
        // Funnel: method step completed before moving to the diet description.
        SignupFunnel.completed(SignupFunnelStep.METHOD, args.from)
        // These writes must come before navigation, because the description screen reads its
        // inputs from the shared ViewModel rather than from navigation arguments.
        shareViewModel.selectedMethod.value = selectedMethods
        shareViewModel.dietTypeInfoModel.value = typeInfoModel
        shareViewModel.selectedDietGoal.value = goal

        // Keeps only the difficulties that match the chosen method: entries with a diet part for
        // DIET, otherwise entries with a calorieMeter part. If no calories are selected, null is
        // passed on.
        val selectedDifficulties = if (selectedMethods == DietMethod.DIET) {
            viewModel.selectedCalories.value?.filter { it.diet != null }?.toMutableList()
        } else {
            viewModel.selectedCalories.value?.filter { it.calorieMeter != null }?.toMutableList()
        }

        shareViewModel.selectedDietDifficulties.value = selectedDifficulties

        shareViewModel.dietWeightFixCalorie.value = viewModel.dietWeightFixCalorie.value
        shareViewModel.calorieMeterWeightFixCalorie.value =
            viewModel.calorieMeterWeightFixCalorie.value

        // trackingSource and fromPage are passed on so the next screen knows which flow it belongs
        // to.
        navController.safeNavigate(
            DietSelectMethodFragmentDirections.actionDietSelectMethodFragmentToDietTypeDescriptionFragment(
                trackingSource, args.fromPage
            )
        )
    }

    private fun navigateToDietMethodSample() {
        // Hides the step bar before leaving; onResume shows the right percent again on return.
        splashNavigationViewModel.hideStepBarView()
        navController.safeNavigate(
            DietSelectMethodFragmentDirections.actionDietSelectMethodFragmentToDietMethodSampleFragment()
        )
    }

    inner class ViewPagerFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            return Fragment() // Empty pages; the list below follows the selected tab
        }
    }

    private fun observeData() {
        viewModel.lastPreviewMethods.observe(viewLifecycleOwner) {
            // Skips the first category, which backs the personal diet card, and shows the rest in
            // the list.
            adapter.fillData(it.categories.subList(1, it.categories.size).toMutableList())
        }
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, refilling the list does not play change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    private fun setTabTypeface(position: Int, typeface: Typeface) {
        // Assumes the TabLayout's first child is the strip that holds one view per tab, in tab
        // order; position picks the tab view whose TextViews get the font.
        val tabs = binding.tabLayout.getChildAt(0) as ViewGroup
        val firstTab = tabs.getChildAt(position) as ViewGroup
        for (i in 0 until firstTab.childCount) {
            val tabChild = firstTab.getChildAt(i)
            if (tabChild is TextView) {
                tabChild.typeface = typeface
            }
        }
    }

    private fun setAdapter(position: Int) {
        // Stored before the method is set, so the next onPageSelected for the same position is
        // skipped. Positions other than 0 and 1 only store the position and leave the method
        // unchanged.
        viewModel.lastSelectedTabPosition.value = position
        when (position) {
            0 -> {
                viewModel.setSelectedMethods(DietMethod.DIET)
            }

            1 -> {
                viewModel.setSelectedMethods(DietMethod.CALORIE_METER)
            }
        }
    }
}
