/*
 * Shows a weight entry's picture and description from navigation arguments, with a title number
 * formatted through NumberFormats. onCreate parses the picture URI and reads the description, so
 * both are ready before onViewCreated binds them. The text watcher is attached before the
 * description is set, so that initial text also passes through it. The toolbar buttons navigate up
 * to kiloLogFragment or welcomeFragment, and tapping the container hides the soft keyboard.
 */
package ir.aldefen.telranix.android.redesign.features.weight.weightlog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.R
import ir.aldefen.telranix.android.databinding.FragmentWeightDetailBinding
import ir.aldefen.telranix.android.util.NumberFormats
import org.koin.androidx.viewmodel.ext.android.viewModel
import watchers.WeightTextWatcher
import weightnav.WeightDetailArgsViewModel

class WeightDetailFragment : Fragment() {

    private var binding: FragmentWeightDetailBinding? = null
    private val viewModel: WeightDetailViewModel by viewModel()
    private val argsViewModel: WeightDetailArgsViewModel by navArgs()
    /**
     * Assigned in onCreate and read in onViewCreated; any access before onCreate throws because
     * the property is lateinit.
     */
    private lateinit var mPicUri: Uri
    private var description: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        description = argsViewModel.description
        mPicUri = Uri.parse(argsViewModel.picUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWeightDetailBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            // The title starts as 0, and normalizeDescription then rewrites that text with
            // NumberFormats.formatNumber.
            title.text = INITIAL_VALUE.toString()
            text.addTextChangedListener(WeightTextWatcher(this@WeightDetailFragment))

            normalizeDescription()
            Glide.with(this@WeightDetailFragment)
                .load(mPicUri)
                .into(picture)
            // A null description becomes an empty field; this setText also triggers the
            // WeightTextWatcher added above.
            text.setText(description ?: "")

            toolbar.setOnCloseListener {
                navigateFromView(true) { navigateUpTo(it.id, R.id.kiloLogFragment) }
            }
            toolbar.setOnOptionListener {
                navigateFromView(true) { navigateUpTo(it.id, R.id.welcomeFragment) }
            }
            container.setOnClickListener {
                // The safe call skips hiding when the service lookup returns null; otherwise the
                // keyboard is hidden using the root view's window token.
                val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }
    }

    /**
     * Rewrites the title text in place and dereferences binding with !!, so it may be called only
     * while the view exists.
     */
    fun normalizeDescription() {
        with(binding!!) {
            title.text = NumberFormats.formatNumber(title.text.toString())
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
