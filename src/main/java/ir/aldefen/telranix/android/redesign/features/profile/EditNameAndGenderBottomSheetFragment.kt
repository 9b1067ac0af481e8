/*
 * Shows a full-height bottom sheet where the user edits a name and picks a gender, then publishes
 * both as a fragment result and closes. onViewCreated expands the sheet and calls initialView,
 * which seeds the name and gender from the navigation arguments and makes this fragment the click
 * listener. Gender taps update genderState and the highlighted image. Text changes toggle the
 * submit button, and a submit tap publishes only when that button is active and the trimmed name
 * is non-empty. The binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditNameAndGenderBinding
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class EditNameAndGenderBottomSheetFragment: RoundedBottomSheetDialogFragment(), View.OnClickListener{


  private var _binding: BottomSheetEditNameAndGenderBinding? = null
  /**
   * Non-null accessor that throws if used before onCreateView or after onDestroyView clears
   * _binding.
   */
  private val binding get() = _binding!!
  private val args : EditNameAndGenderBottomSheetFragmentArgs by navArgs()
  /**
   * Null until initialView copies the argument, then holds the last gender tapped.
   */
  private var genderState: Sex? = null


  /**
   * At most one image is activated, since genderState matches one value at a time.
   */
  private fun changeImageGenderState(){
    binding.imgWomanGender.isActivated = genderState == Sex.FEMALE
    binding.imgManGender.isActivated = genderState == Sex.MALE
  }

  private fun initialView(){
    binding.run {
      setListener(this@EditNameAndGenderBottomSheetFragment)
      lifecycleOwner = viewLifecycleOwner
      setName(args.name)
    }
    genderState = args.gender
    changeImageGenderState()
    binding.textInputInformation.editText?.apply {
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
          // Whitespace-only input counts as empty, so "  " deactivates submit just like "".
          if (s?.toString()?.trim().isNullOrEmpty())
          {
            binding.submit.changeActiveStatus(false)
          }else{
            binding.submit.changeActiveStatus(true)
          }
        }

      })
    }
  }

  private fun nextButtonClicked(){
    if (binding.submit.isActivated){
      // The text is trimmed again here so the published name carries no surrounding spaces.
      if (binding.textInputInformation.editText?.text.toString().trim().isNotEmpty()){
        KeyboardHelper.hideKeyboardFrom(context, view)
        // Falls back to MALE if genderState is still null.
        setResultCallback(binding.textInputInformation.editText?.text.toString().trim(),
            genderState ?: Sex.MALE)
      }
    }
  }

  private fun setResultCallback(name : String, sex: Sex){
    val result = bundleOf("edit_name_key" to name, "edit_gender_key" to sex)
    // Posted on the activity's fragment manager under this key, so the receiver must listen there.
    // The result is set before navigateUp dismisses the sheet.
    requireActivity().supportFragmentManager.setFragmentResult("edit_name_and_gender_request", result)
    findNavController().navigateUp()
  }

  override fun onClick(view: View?) {
    when (view?.id){
      R.id.imgManGender ->{
        genderState = Sex.MALE
        changeImageGenderState()
      }
      R.id.imgWomanGender ->{
        genderState = Sex.FEMALE
        changeImageGenderState()
      }
      // The id is read through binding, so evaluating this branch needs a live binding when the
      // click arrives.
      binding.submit.id -> {
        nextButtonClicked()
      }
      R.id.imgClose -> {
        findNavController().navigateUp()
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = BottomSheetEditNameAndGenderBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Cleared before super so the fragment stops referencing the destroyed view hierarchy.
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With a full-screen minimum height, fit-to-contents and STATE_EXPANDED, the sheet opens fully
    // rather than at a peek height.
    binding.parent.minHeight =  DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
    val bottomSheet = dialog as? BottomSheetDialog
    bottomSheet?.behavior?.apply {
      isFitToContents = true
      state = BottomSheetBehavior.STATE_EXPANDED
    }
    initialView()
  }
}
