/*
 * Shows a migration-finished dialog that plays an animation on its view. It closes when the
 * go-to-app view is tapped, or on its own after eight seconds.
 */
package ir.aldefen.telranix.android.redesign.features.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentMigrationPopupBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MigrationPopUp : DialogFragment(), View.OnClickListener {

    private var _binding: FragmentMigrationPopupBinding? = null
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the tap and the timer close the dialog with dismissAllowingStateLoss, so a
            // dismiss after the state is saved does not throw.
            binding.gotoApp.id -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMigrationPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gotoApp.setOnClickListener(this)

        binding.migrationFinishedButton.playAnimation()
        // Close the popup automatically after a few seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // 8 * 1000 ms is eight seconds. The coroutine runs in the view lifecycle scope, so it
            // is cancelled if the view is destroyed first.
            delay(8 * 1000)
            dismissAllowingStateLoss()
        }
    }

}
