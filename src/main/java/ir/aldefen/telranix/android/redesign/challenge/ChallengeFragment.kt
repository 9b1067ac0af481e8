/*
 * Shows the challenge screen: a banner carousel, a horizontal row of the user's own challenges and
 * a vertical list of challenge categories, each filled from Koin view models. Banners are
 * requested once the view exists, while categories and user challenges are requested on every
 * resume. Loading is chained: when categories arrive the shared challenge view model is asked for
 * challenges, and when challenges arrive they are grouped into those categories and shown. Taps on
 * banners, challenges, categories or "show all" start ChallengeActivity with either a "challenge"
 * or a "categoryId" extra.
 */
package ir.aldefen.telranix.android.redesign.challenge

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.ChallengeBanner
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.rd.PageIndicatorView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.challenge.adapter.BannerPagerAdapter
import ir.aldefen.telranix.android.redesign.challenge.adapter.ChallengeCategoryAdapter
import ir.aldefen.telranix.android.redesign.challenge.adapter.MyChallengeAdapter
import ir.aldefen.telranix.android.redesign.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.challenge.model.ChallengeCategory
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import kotlinx.android.synthetic.main.fragment_challenge.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeFragment : BaseFragment(), ChallengeCategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerClickListener {

    private var viewPager: ViewPager? = null
    private var pageIndicator: PageIndicatorView? = null
    /**
     * Index of the banner page last selected by the user, updated by the pager listener in
     * setupBannerPager.
     */
    private var currentPage: Int = 0
    /**
     * Copy of allBannerImageIds that is handed to BannerPagerAdapter; it is refilled on each
     * setupBannerPager call.
     */
    private var bannerImageIds = ArrayList<String>()
    /**
     * Rebuilt from the banner list each time banners arrive, keeping only non-null image ids.
     */
    private var allBannerImageIds = ArrayList<String>()

    private var categories: MutableList<ChallengeCategory> = ArrayList()
    private var userChallenges: List<Challenge> = ArrayList()
    private var banners: List<ChallengeBanner> = ArrayList()

    /**
     * Scoped to this fragment, unlike the challenge view model below, which is shared with the
     * host activity.
     */
    private val mChallengeCategoryViewModel: ChallengeCategoryViewModel by viewModel()
    // Shared with the host activity
    private val mChallengeViewModel: ChallengeViewModel by sharedViewModel()
    private val mUserChallengeViewModel: UserChallengeViewModel by viewModel()


    /**
     * Hides the loading shimmer and binds the user's challenges, sorted in place so the highest
     * priority comes first.
     */
    private fun setupMyChallengeList(userChallenge: MutableList<Challenge>) {
        shimmer_my_challenge_list.visibility = View.GONE

        userChallenge.sortByDescending { it.priority }

        val adapter = MyChallengeAdapter(
            challengeList = userChallenge,
            clickListener = { id ->
                mChallengeViewModel.getChallengeById(id)?.let { openChallenge(it) }
            },
            context = requireContext()

        )

        // With reverseLayout set to true, item 0 (the highest priority) is laid out from the end
        // of the row.
        recycler_view_my_challenge.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    true
        )
        recycler_view_my_challenge.adapter = adapter
    }

    private fun setupBannerPager() {
        // Copies the latest id list each time, so later banner lists replace earlier ones.
        bannerImageIds.clear()
        for (i in 0 until allBannerImageIds.size)
            bannerImageIds.add(allBannerImageIds[i])
        viewPager?.adapter =
                BannerPagerAdapter(
                    requireContext(),
                    bannerImageIds,
                    banners,
                    this
        )
        // Attached after the adapter is set so the indicator can read the page count from it.
        pageIndicator?.setViewPager(viewPager)
        val qq = allBannerImageIds.size
        loading_view_pager_challenge.visibility = View.GONE
        viewPager?.visibility = View.VISIBLE
        viewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                currentPage = p0
            }

        })
    }

    private fun observeViewModels() {
        // Challenges are requested only after categories arrive, so setupChallengeCategories
        // always has a category list to fill.
        mChallengeCategoryViewModel.getCategories().observe(this, Observer { categories ->
            categories?.let {
                this.categories = it
                mChallengeViewModel.loadChallenges(getUserToken())
            }
        })
        mChallengeCategoryViewModel.getCategoriesError().observe(this, Observer {
            Log.i("TAG_CHALLENGE", "challenge category list is null")
        }
        )

        // Each challenge list that arrives is stored and then grouped into the current categories.
        mChallengeViewModel.getChallenges().observe(this, Observer { challenges ->
            challenges?.let {
                this.userChallenges = it
                setupChallengeCategories()
            }
        })

        mChallengeViewModel.getChallengesError().observe(this, Observer {
            Log.i("TAG_CHALLENGE", "challenge list is null")
        })

        mUserChallengeViewModel.getUserChallenges().observe(this, Observer { userChallenge ->
            shimmer_my_challenge_list?.visibility = View.GONE

            // An empty list hides the group but is still bound, so the adapter is replaced with an
            // empty one.
            userChallenge?.let {
                if (it.isEmpty()) {
                    myChallengeGroup.visibility = View.GONE
                    setupMyChallengeList(it)
                } else {
                    myChallengeGroup.visibility = View.VISIBLE
                    setupMyChallengeList(it)
                }
            }
        })
        mUserChallengeViewModel.getUserChallengesError().observe(this, Observer {
            myChallengeGroup.visibility = View.GONE
            Log.i("TAG_CHALLENGE", "get user challenge is null")
        })
        // Banners with a null imageId are skipped, so for example 3 banners with one missing image
        // give 2 ids while all 3 banners go to the adapter.
        mChallengeViewModel.getBanners().observe(this, Observer { bannerList ->
            bannerList?.let {
                banners = it
                allBannerImageIds.clear()
                for (banner in banners) {
                    banner.imageId?.let {
                        allBannerImageIds.add(it)
                    }
                }
                setupBannerPager()
            }
        })
        mChallengeViewModel.getBannersError().observe(this, Observer {
            Log.i("TAG_CHALLENGE", "get challenge banner list is null")
        })
    }

    /**
     * For example, a challenge whose categoryIds are [a, b] ends up in both category a and
     * category b.
     */
    private fun setupChallengeCategories() {
        // Attach each challenge to every category it belongs to
        categories.forEach { category ->
            val challenges = userChallenges.filter { challenge ->
                challenge.categoryIds.contains(category.id)
            }
            // Appends to the category's existing challenge list rather than replacing it.
            category.challenges.addAll(challenges)
        }
        shimmer_challenge_list.visibility = View.GONE
        // The adapter is built only while the fragment has a context; otherwise the data stays
        // grouped but is not shown.
        context?.let {

            // Sorted ascending by order; because the vertical layout below is reversed, item 0
            // (the lowest order) is laid out from the bottom.
            categories.sortBy { it.order }
            val adapter = ChallengeCategoryAdapter(categories, it, this,
                selectedChallengeClickListener = { id ->
                    mChallengeViewModel.getChallengeById(id)?.let { openChallenge(it) }
                }
            )
            recycler_view_challenge_category.visibility = View.VISIBLE
            recycler_view_challenge_category.layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        true
            )

            recycler_view_challenge_category.adapter = adapter
        }
    }

    /**
     * Opens ChallengeActivity for the tapped category by its id; the holder is not used.
     */
    override fun onCategoryClick(
        holder: ChallengeCategoryAdapter.CategoryViewHolder,
        challengeCategoryId: String
    ) {
        val intent = Intent(context, ChallengeActivity::class.java)
        intent.putExtra("categoryId", challengeCategoryId)
        startActivity(intent)
    }

    /**
     * Logs the click, then resolves the banner's challengeId through the shared view model; a
     * banner with no matching challenge opens nothing.
     */
    override fun onBannerClick(challenge: ChallengeBanner) {
        Analytics.logEvent("challenge_card_clicked")
        val selectedChallenge = mChallengeViewModel.getChallengeById(challenge.challengeId)
        selectedChallenge?.let {
            val intent = Intent(context, ChallengeActivity::class.java)
            intent.putExtra("challenge", it)
            startActivity(intent)
        }
    }

    /**
     * The Challenge object itself is put into the intent, so its type must be storable as an
     * intent extra.
     */
    fun openChallenge(challenge: Challenge) {
        val intent = Intent(context, ChallengeActivity::class.java)
        intent.putExtra("challenge", challenge)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_challenge, container, false)
    }

    /**
     * These loads run on every resume, so returning from ChallengeActivity refreshes the
     * categories and the user's challenges, and through them the challenges.
     */
    override fun onResume() {
        super.onResume()
        mChallengeCategoryViewModel.loadCategories(getUserToken())
        mUserChallengeViewModel.loadUserChallenges(getUserToken())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Banners load once per created view, unlike the loads in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.view_pager_challenge)
        pageIndicator = view.findViewById(R.id.tabDots)
        // The shimmer runs until the banner observer calls setupBannerPager, which hides it and
        // shows the pager.
        loading_view_pager_challenge.startShimmer()
        mChallengeViewModel.loadBanners(getUserToken())
        observeViewModels()
        text_view_show_all_my_challenge?.setOnClickListener {
            val intent = Intent(requireContext(), ChallengeActivity::class.java)
            // The fixed id "MyChallengeCategory" uses the same "categoryId" extra as a category
            // tap, so ChallengeActivity tells the user's own list apart by this value.
            intent.putExtra("categoryId", "MyChallengeCategory")
            startActivity(intent)
        }
    }
}
