/*
 * Shows an update prompt whose title, subtitle and UpdateType are read from navigation arguments
 * in onCreate and bound to the views in onViewCreated. One click listener handles taps from the
 * close icon, the download button and the inner and outer popup layouts. The type decides how the
 * prompt can be left. A voluntary update closes on the close icon, an outside tap or download. A
 * forced update hides the close icon, turns off cancelling and stays open after the store page is
 * opened.
 */
package ir.aldefen.telranix.android.redesign.features.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentUpdateDialogBinding
import ir.aldefen.telranix.android.redesign.features.update.util.UpdateType

class UpdateDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Parsed from the fragment's arguments on first access, and that access throws if the title or
     * subtitle is missing.
     */
    private val args: UpdateDialogFragmentArgs by navArgs()

    private lateinit var title: String
    private lateinit var subtitle: String
    private lateinit var type: UpdateType
    private var _binding: FragmentUpdateDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Opens the store details page with ACTION_VIEW. If no app handles it, the exception is
     * printed and the dialog stays as it is.
     */
    private fun openDownloadLink() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=ir.norrenix.caloriemeter")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)

            //dismiss on voluntary update
            if (type == UpdateType.VOLUNTARY_UPDATE) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        val idView = view?.id
        when (idView) {
            R.id.btnDownloadUpdate -> {
                openDownloadLink()
            }

            R.id.imgCloseUpdate -> {
                dismissAllowingStateLoss()
            }

            R.id.update_popup_outside_layout -> {
                //dismiss on voluntary update
                if (type == UpdateType.VOLUNTARY_UPDATE) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme)
        super.onCreate(savedInstanceState)
        title = args.title
        subtitle = args.subtitle
        type = args.type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUpdateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvUpdateTitleView.text = title
        binding.tvUpdateContent.text = subtitle
        if (type == UpdateType.FORCE_UPDATE) {
            binding.imgCloseUpdate.visibility = View.GONE
            isCancelable = false
        }

        binding.imgCloseUpdate.setOnClickListener(this)
        binding.btnDownloadUpdate.setOnClickListener(this)
        // The inner layout has no branch in onClick. Because it is clickable, it takes taps inside
        // the card, so they do not reach the outer layout and dismiss it.
        binding.updatePopupInsideLayout.setOnClickListener(this)
        binding.updatePopupOutsideLayout.setOnClickListener(this)
    }


}
