/*
 * Shows a bottom sheet where the user picks a daily fasting start time with hour and minute wheels
 * and submits it. The wheels are filled in onViewCreated with zero-padded digit strings, so a
 * wheel's position equals the hour or minute it shows. On submit, the chosen time and the fasting
 * hours from the navigation arguments go in turn to a scheduled worker, the challenge preferences
 * and the shared user challenge view model, and then the sheet closes. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentFastingBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.challenge.util.ChallengePrefManager
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import ir.aldefen.telranix.android.redesign.helper.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.helper.WorkerHelper
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FastingBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

  private var _binding: FragmentFastingBottomSheetBinding? = null
  /**
   * Throws if read outside that window, which is why onClick reads _binding with safe calls
   * instead.
   */
  private val binding get() = _binding!!
  private val mUserChallengeViewModel by sharedViewModel<UserChallengeViewModel>()
  /**
   * Falls back to null when no context is attached, and saving preferences in onClick is then
   * skipped.
   */
  private val challengePrefManager by lazy {
    try {
      ChallengePrefManager.initialWith(requireContext())
    } catch (e: IllegalStateException) {
      e.printStackTrace()
      null
    }
  }

  private val args by navArgs<FastingBottomSheetFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentFastingBottomSheetBinding.inflate(inflater, container, false)
    val view = binding.root
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      val mContext = requireContext()
      initialView()
      setupTimePicker(mContext)
    } catch (e: IllegalStateException) {
      e.printStackTrace()
    }
  }

  private fun initialView() {
    binding.buttonSubmitFasting.apply {
      changeButtonState(true)
      setOnClickListener(this@FastingBottomSheetFragment)
    }
  }

  private fun setupTimePicker(context: Context) {
    val mHourList = arrayListOf<String>()
    for (i in 0..23) {
      val item = PersianDigitHelper.convertToPersianDigit(i.toString())
      // Values 0 to 9 get the escaped digit placed in front, so every entry is two characters
      // long; 7 becomes a two-character string, while 15 stays as converted.
      if (i in arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9))
        mHourList.add("\u06f0$item")
      else
        mHourList.add(item)
    }
    val mMinuteList = arrayListOf<String>()
    for (i in 0..59) {
      val item = PersianDigitHelper.convertToPersianDigit(i.toString())
      if (i in arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9))
        mMinuteList.add("\u06f0$item")
      else
        mMinuteList.add(item)
    }
    binding.pickerHour.typeface =
      Typeface.createFromAsset(context.assets, "vazir_number.ttf")
    binding.pickerMinute.typeface =
      Typeface.createFromAsset(context.assets, "vazir_number.ttf")
    binding.pickerHour.data = mHourList
    binding.pickerMinute.data = mMinuteList
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.buttonSubmitFasting -> {
        // Without a challenge id the click does nothing and the sheet stays open.
        val mChallengeId = args.challengeId ?: return
        try {
          val context = requireContext()
          // The position is used as the value because the lists start at 0 and run in order, so
          // position 8 means 08. Without a binding, both values default to 0, which is midnight.
          val startHour = _binding?.pickerHour?.currentItemPosition ?: 0
          val startMin = _binding?.pickerMinute?.currentItemPosition ?: 0
          WorkerHelper.setupFastingWorker(
            ctx = context,
            hour = startHour,
            minute = startMin,
            message = getString(R.string.text_start_fasting),
            fastingHours = args.fastingHours
          )
          challengePrefManager?.setFastingData(
            fastingStartHour = startHour,
            fastingStartMinute = startMin,
            fastingHour = args.fastingHours
          )
          mUserChallengeViewModel.joinUserToFasting(
            challengeId = mChallengeId,
            min = startMin,
            hours = startHour
          )
          dismiss()
        } catch (e: IllegalStateException) {
          e.printStackTrace()
        }
      }
    }
  }
}
