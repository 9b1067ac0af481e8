/*
 * Provides a bottom sheet dialog fragment with a header and a RecyclerView body. The header has a
 * title, an icon, a close button and an information button, and subclasses supply the body's
 * adapter through configRecyclerView. The view binding exists from onCreateView to onDestroyView.
 * onViewCreated fills the header and routes both button clicks to onClick. onClick either
 * dismisses the sheet or runs the job given to onInformationClicked, at most once per 500 ms.
 */
package ir.aldefen.telranix.android.redesign.widget.components.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.LayoutRecyclerBottomSheetComponentBinding
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.show
import kotlin.properties.Delegates

/**
 * [BaseRecyclerBottomSheetComponent] as the name suggests, contains the basic logic for a RecyclerView-based
 * bottomsheet. The basic layout consists of a close button, an image related to the content, and a title.
 * On some components, there is an information button whose click runs the job set by [onInformationClicked].
 */
abstract class BaseRecyclerBottomSheetComponent : BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: LayoutRecyclerBottomSheetComponentBinding? = null

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView, so
     * configRecyclerView and informationAvailability must be called inside that window.
     */
    val binding get() = _binding!!

    abstract val bottomSheetImage: Int

    abstract val bottomSheetTitle: String

    /**
     * Starts at construction time, so the 500 ms throttle also counts from when the fragment was
     * created.
     */
    private var lastTimeClick: Long = System.currentTimeMillis()

    private val timeInterval: Int = 500

    /**
     * The notNull delegate throws IllegalStateException if read before it is assigned, so
     * onInformationClicked must be called before the information button can be pressed.
     */
    private var informationJob: () -> Unit by Delegates.notNull()

    private fun initialView() {
        binding.tvBottomSheetTitle.text = bottomSheetTitle
        binding.imgBottomSheetIcon.setImageResource(bottomSheetImage)
        binding.imgBottomSheetClose.setOnClickListener(this)
        binding.imgInformation.setOnClickListener(this)
    }

    fun <T : RecyclerView.ViewHolder> configRecyclerView(adapter: RecyclerView.Adapter<T>) {
        binding.rvBottomSheetContent.apply { baseConfig().adapter = adapter }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialogStyle
    }

    fun informationAvailability(isAvailable: Boolean) {
        // Only ever shows the button; passing false leaves its visibility as the layout or an
        // earlier call set it.
        if (isAvailable) binding.imgInformation.show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.imgBottomSheetClose.id -> {
                dismissAllowingStateLoss()
            }
            binding.imgInformation.id -> {
                /***Prevent double-click***/
                val now = System.currentTimeMillis()
                // Example: after an accepted click at t=1000, a click at t=1300 is 300 ms later
                // and returns without touching lastTimeClick, while a click at t=1600 runs the
                // job.
                if (now - lastTimeClick < timeInterval) return

                lastTimeClick = now

                informationJob()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Passes the style from getTheme so the dialog is built with BaseBottomSheetDialogStyle.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutRecyclerBottomSheetComponentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding lets the RecyclerView let go of it
        // while the fragment outlives its view.
        binding.rvBottomSheetContent.adapter = null
        _binding = null
        super.onDestroyView()
    }

    fun onInformationClicked(job: () -> Unit) {
        informationJob = job
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
    }
}
