/*
 * Shows a three-page intro pager, where each page has an image, a title and a description, and
 * then sends the user on to registration. onViewCreated builds the adapter with a Glide request
 * manager tied to this fragment, then sets up the pager and registers a page-change callback that
 * receives this fragment. onClick handles two paths: the skip text goes straight to registration,
 * and the main button advances the pager and leaves only when pageIndex and the button label show
 * the last page. onDestroyView detaches the adapter and the callback before the binding is
 * cleared, and a back press finishes the whole activity.
 */
package ir.aldefen.telranix.android.redesign.features.intro

import analytics.FirebaseAnalyticsFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.redesign.databinding.FragmentIntroBinding
import intro.IntroItemDecoration
import intro.IntroPageChangeCallback
import ir.aldefen.telranix.android.redesign.features.intro.IntroPagerAdapter
import ir.norrenix.caloriemeter.R
import util.navigateTo

class IntroFragment : Fragment(), View.OnClickListener {

    /**
     * Public and only read in this class; onClick compares it with 2, the index of the third and
     * last page (pages are 0, 1 and 2).
     */
    var pageIndex = INITIAL_PAGE
    private var pagerAdapter: IntroPagerAdapter? = null
    private var binding: FragmentIntroBinding? = null
    /**
     * Created in onViewCreated and unregistered in onDestroyView, so that teardown relies on
     * onViewCreated having run first.
     */
    private lateinit var viewPagerCallback: IntroPageChangeCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentIntroBinding.inflate(inflater, container, false).also {
        // Kept for the other lifecycle methods, which use binding!! and so fail if they run after
        // onDestroyView sets it back to null.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewPagerCallback = IntroPageChangeCallback(this)

        binding!!.run {
            // The request manager follows this fragment's lifecycle and is handed to the adapter
            // to load the page images.
            val contractor = Glide.with(this@IntroFragment)

            lifecycleOwner = this@IntroFragment

            // Each Pair holds a drawable id and a list of [title, description], and list order is
            // page order.
            pagerAdapter = IntroPagerAdapter(
                listOf(
                    Pair(
                        R.drawable.celery_one_intro,
                        listOf(
                            getString(R.string.intro_one_title),
                            getString(R.string.intro_one_description)
                        )
                    ),
                    Pair(
                        R.drawable.celery_two_intro,
                        listOf(
                            getString(R.string.intro_two_title),
                            getString(R.string.intro_two_description)
                        )
                    ),
                    Pair(
                        R.drawable.celery_three_intro,
                        listOf(
                            getString(R.string.intro_three_title),
                            getString(R.string.intro_three_description)
                        )
                    )
                ), contractor
            )

            // Inside binding.run this sets the binding's adapter variable, not the pager's adapter
            // directly.
            adapter = pagerAdapter

            viewPager.run {
                // With three pages, a limit of 2 keeps every page created on either side of the
                // current one.
                offscreenPageLimit = 2

                addItemDecoration(IntroItemDecoration())
                registerOnPageChangeCallback(viewPagerCallback)
                // Inside viewPager.run, adapter means the pager's own adapter; posting defers the
                // refresh until after the current layout pass.
                val runnable = kotlinx.coroutines.Runnable {
                    adapter?.notifyDataSetChanged()
                }
                post(runnable)
            }

            FirebaseAnalyticsFactory.logEvent("intro_page1_visited", null)

            FirebaseAnalyticsFactory.logEvent("intro_started", null)
        }

        // Must run after the view exists because the callback is registered against
        // viewLifecycleOwner.
        triggerOnBackedPressed()
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        when (val id = view?.id) {
            R.id.text_go_to_app -> {
                FirebaseAnalyticsFactory.logEvent(
                    "intro_completed", mapOf(
                        "scenario" to "skip"
                    )
                )

                NavHostFragment.findNavController(this)
                    .navigateTo(ActionOnlyNavDirections(R.id.action_introFragment_to_registrationFragment))
            }

            R.id.button_intro -> {
                binding!!.run {
                    // The pager is advanced before the last-page check, so the check sees whatever
                    // the page change has updated by then.
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)

                    // Both conditions must hold: the index is 2 and the button shows the start
                    // label.
                    if (pageIndex == 2 && textInButton.text == getString(R.string.intro_fragment_start_button_name)) {
                        NavHostFragment.findNavController(this@IntroFragment)
                            .navigateTo(ActionOnlyNavDirections(R.id.action_introFragment_to_registrationFragment))

                        FirebaseAnalyticsFactory.logEvent(
                            "intro_completed", mapOf(
                                "scenario" to "completed"
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the adapter, which holds the Glide request manager, once the view is gone.
        pagerAdapter = null

        binding!!.run {
            viewPager.adapter = null
            viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
        }

        binding = null

        super.onDestroyView()
    }

    private fun triggerOnBackedPressed() {
        // Active while the fragment's view lifecycle is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finishes the current Activity
                activity?.finish()
            }
        }
        // Because the owner is viewLifecycleOwner, the callback is removed automatically when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    companion object {

        private const val INITIAL_PAGE = 0
    }

}
