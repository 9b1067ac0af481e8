/*
 * Runs a sign-up step where the user picks one acquaintance option from a two-column grid, plus an
 * appended "other" entry that reveals a free-text card. onCreate copies the navigation-argument
 * list and appends that entry, and onViewCreated builds the adapter over the same list. The
 * adapter's check and select callbacks then keep the chosen index, the submit button's enabled
 * state and the text card's visibility in step. Submitting reads profile values from the shared
 * view model, fills defaults for missing ones and calls completeSignUp. When signUpCompleted
 * emits, the session is marked complete and the fragment navigates on.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.domain.model.AcquaintanceRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.signin.adapter.AcquaintanceAdapter
import ir.aldefen.telranix.android.redesign.signin.viewmodel.CompleteSignUpViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.SessionManager
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.UUID
import kotlin.properties.Delegates

class AcquaintanceFragment : BaseFragment(), AcquaintanceAdapter.ItemCheckListener,
    AcquaintanceAdapter.ItemSelectListener, View.OnClickListener {

    private val mViewModel by viewModel<CompleteSignUpViewModel>()
    private val mShareViewModel by sharedViewModel<DataShareViewModel>()
    private val args by navArgs<AcquaintanceFragmentArgs>()
    private lateinit var acquaintanceAdapter: AcquaintanceAdapter
    /**
     * The adapter holds this same list. Its last index is always the "other" entry, and several
     * methods detect that entry by comparing against size - 1.
     */
    private lateinit var acquaintances: MutableList<AcquaintanceRemoteModel>
    /**
     * Delegates.notNull throws if this is read before assignment. onCreate sets it to size, one
     * past the last index, which is not a valid item. Submit stays disabled until onItemSelected
     * stores a real index.
     */
    private var acquaintancePosition: Int by Delegates.notNull()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied into a mutable list so the extra entry can be appended without touching the
        // argument array. For example, with 3 server items the list holds 4, "other" is at index
        // 3, and acquaintancePosition starts at 4.
        acquaintances = args.acquaintances.toMutableList()
        // The last item is the "other" option with a free-text field
        acquaintances.add(
            AcquaintanceRemoteModel(
                "0",
                getString(R.string.acquaintance_fragment_other),
                ""
            )
        )
        acquaintancePosition = acquaintances.size
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_acquaintance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModels()
        view.findViewById<ImageView>(R.id.image_view_back_acquaintance).setOnClickListener(this)
        view.findViewById<AppCompatButton>(R.id.buttonSubmitAcquaintance).setOnClickListener(this)
        // Submit starts disabled, so completeSignUp cannot run before an item is chosen.
        ViewUtils.setButtonState(
            view.findViewById<AppCompatButton>(R.id.buttonSubmitAcquaintance),
            false
        )
    }

    private fun setupRecyclerView() {
        // The trailing -1 is the same value onItemChecked passes to setSelectedPosition when a box
        // is unchecked.
        acquaintanceAdapter = AcquaintanceAdapter(
            acquaintances,
            this,
            this,
            Glide.with(this),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_others),
            -1
        )
        // This runs from onViewCreated, after inflation, so the view and its RecyclerView lookup
        // are available here.
        view?.findViewById<RecyclerView>(R.id.recycler_view_acquaintance)?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = acquaintanceAdapter
        }
    }

    private fun observeViewModels() {
        // Bound to viewLifecycleOwner, so this observer is removed when the view is destroyed.
        // SessionManager is updated before navigating away.
        mViewModel.signUpCompleted.observe(viewLifecycleOwner, Observer {
            SessionManager.onSignUpCompleted()
            val action = AcquaintanceFragmentDirections.actionSignUpComplete()
            findNavController().navigate(action)
            Log.i("TAG_REGISTER", "*Sign Up Complete*")
        })
        // Bound to the fragment rather than its view. RegisterLogObserver is a single object, and
        // LiveData ignores a repeat observe call with the same observer and owner, so recreating
        // the view does not add a second one.
        mViewModel.registerLog.observe(this, RegisterLogObserver)
    }

    /**
     * When an item is unchecked, the selection is cleared, submit is disabled, and the text card
     * is hidden if the item was "other". acquaintancePosition keeps its old value, but it cannot
     * be submitted while the button is disabled.
     */
    override fun onItemChecked(position: Int, viewCheckbox: CheckBox) {
        if (viewCheckbox.isChecked) {
            onItemSelected(position)
        } else if (!viewCheckbox.isChecked) {
            acquaintanceAdapter.setSelectedPosition(-1)
            // Rebinds every row so the previously checked box is redrawn with the new selection.
            acquaintanceAdapter.notifyDataSetChanged()
            ViewUtils.setButtonState(
                view?.findViewById<AppCompatButton>(R.id.buttonSubmitAcquaintance),
                false
            )
            if (position == acquaintances.size - 1) {
                requireView().findViewById<CardView>(R.id.card_view_acquaintance).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Stores the index used later by onClick and enables submit. For example, with 4 items,
     * choosing index 3 shows the text card and logs the others event, while index 1 hides the
     * card.
     */
    override fun onItemSelected(position: Int) {
        acquaintanceAdapter.setSelectedPosition(position)
        acquaintanceAdapter.notifyDataSetChanged()
        acquaintancePosition = position
        requireView().findViewById<CardView>(R.id.card_view_acquaintance).visibility =
            if (position == acquaintances.size - 1) {
                Analytics.logEvent("registration_gettoknow_othrs_opt_clicked")
                View.VISIBLE
            } else {
                Analytics.logEvent("registration_gettoknow_reg_opts_clicked")
                View.GONE
            }
        ViewUtils.setButtonState(
            view?.findViewById<AppCompatButton>(R.id.buttonSubmitAcquaintance),
            true
        )
    }

    /**
     * Dispatches on the view id of the back image and the submit button, both registered in
     * onViewCreated.
     */
    override fun onClick(p0: View?) {
        val btn = p0?.id
        when (btn) {
            R.id.image_view_back_acquaintance -> {
                Analytics.logEvent("registration_gettoknow_back_button")
                findNavController().navigateUp()
            }
            R.id.buttonSubmitAcquaintance -> {
                Analytics.logEvent("registration_gettoknow_submit_button")
                Analytics.logEvent("registration_sign_up_completed")
                // Missing shared values fall back to defaults: height 170, weight 60, sex MALE,
                // and birth date 0 ms when none was set. The last two arguments are exclusive. If
                // "other" is chosen (index 3 of 4), the id is null and the typed EditText text is
                // sent; otherwise the item's id is sent and the text is null.
                mViewModel.completeSignUp(
                    this.useCaseHandler(),
                    mShareViewModel.userName.let {
                        // A null user name is sent as an empty string.
                        it ?: ""
                    },
                    UserLog(
                        UUID.randomUUID().toString(),
                        false,
                        Date(),
                        Date(
                            (mShareViewModel.birthDate ?: 0L) as Long
                        ),
                        BreastFeedingState.INACTIVE,
                        mShareViewModel.sex ?: Sex.MALE,
                        mShareViewModel.height ?: 170,
                        ActivityLevel.VERY_LOW,
                        false,
                        ObjectStatus.NEW
                    ),
                    WeightLog(
                        Date(),
                        false,
                        mShareViewModel.weight ?: 60F,
                        null,
                        null
                    ),
                    mShareViewModel.phoneNumber,
                    if (acquaintancePosition == acquaintances.size - 1) null else acquaintances[acquaintancePosition].id,
                    if (acquaintancePosition == acquaintances.size - 1) requireView().findViewById<EditText>(
                        R.id.edit_text_acquaintance
                    ).text.toString() else null
                )
            }
        }
    }

    /**
     * Stateless singleton that writes each emitted string to the log under TAG_REGISTER.
     */
    private object RegisterLogObserver: Observer<String> {
        override fun onChanged(t: String) {
            Log.i("TAG_REGISTER", t)
        }
    }
}
