/*
 * Lists the banks passed in through navigation arguments and lets the user pick exactly one for
 * direct debit. Tapping a row marks that bank as selected, clears the previous selection and
 * enables the confirm button; confirming passes the bank code to the activity-shared
 * ShopDirectDebitViewModel. The view model's listener and error LiveData are handled by separate
 * handler objects, observed for the lifetime of the view.
 */
package ir.aldefen.telranix.android.redesign.features.shop.debit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import databinding.FragmentShopDirectDebitBankBinding
import debit.DirectDebitBankItemDecoration
import debit.DirectDebitErrorHandler
import debit.DirectDebitListenerHandler
import debit.ShopDirectDebitBankFragmentArgs
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitBankDataModel
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.DirectDebitBankViewHolder
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ShopDirectDebitViewModel

class ShopDirectDebitBankFragment : BaseFragment(), View.OnClickListener,
    GeneralClickListener {

    private var _binding: FragmentShopDirectDebitBankBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only in onItemClick; the confirm button stays disabled until then, so onClick never
     * reads it unset.
     */
    lateinit var selectedBankCode: String
    private val viewModel: ShopDirectDebitViewModel by sharedViewModel()
    /**
     * Despite its name, this holds the navigation arguments, which include bankList.
     */
    private val viewModelDelegate: ShopDirectDebitBankFragmentArgs by navArgs()
    private var bankList: MutableList<DebitBankDataModel> = arrayListOf()
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException.
     */
    private var directDebitBankAdapter: GeneralRecyclerAdapter<*> by Delegates.notNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copies the argument array into a mutable list; the DebitBankDataModel objects are
        // shared, and their isSelected flags are changed in place.
        bankList = viewModelDelegate.bankList.toMutableList()

        directDebitBankAdapter = GeneralRecyclerAdapter(
            bankList,
            this,
            DirectDebitBankViewHolder::class.java,
            8
        )
        binding.rvDirectDebitBankList.setHasFixedSize(true)
        // Keeps up to 20 off-screen row views cached instead of rebinding them.
        binding.rvDirectDebitBankList.setItemViewCacheSize(20)
        binding.rvDirectDebitBankList.adapter = directDebitBankAdapter
        binding.rvDirectDebitBankList.addItemDecoration(DirectDebitBankItemDecoration(this))

        // The button stays inactive and disabled until a bank row is tapped.
        binding.btnConfirm.isActivated = false
        binding.btnConfirm.isEnabled = false

        binding.btnConfirm.setOnClickListener(this)

        binding.shopDirectDebitBankToolbar.setOnCloseListener { activity?.onBackPressed() }

        viewModel.directDebitListener.observe(
            viewLifecycleOwner,
            DirectDebitListenerHandler(this)
        )

        viewModel.directDebitError.observe(
            viewLifecycleOwner,
            DirectDebitErrorHandler(this)
        )
    }

    /**
     * For bank rows, item[0] must be the bank code String, otherwise the cast throws; other click
     * types are ignored.
     */
    override fun onItemClick(type: String, vararg item: Any?) {
        if (type == DirectDebitBankViewHolder::class.java.name) {
            binding.btnConfirm.isActivated = true
            binding.btnConfirm.isEnabled = true
            selectedBankCode = item[0] as String

            val adapter = binding.rvDirectDebitBankList.adapter
            // Only changed rows are redrawn. For example, if A was selected and B is tapped, A is
            // cleared and notified, B is set and notified, and other rows are untouched. Tapping B
            // again notifies B once more.
            bankList.forEachIndexed { index, it ->
                if (it.bankCode == selectedBankCode) {
                    it.isSelected = true
                    adapter?.notifyItemChanged(index)
                } else if (it.isSelected) {
                    it.isSelected = false
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnConfirm -> {
                viewModel.bankSelectClick(selectedBankCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShopDirectDebitBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the view hierarchy is not kept past the view's lifetime; binding throws if
        // used after this.
        _binding = null
        super.onDestroyView()
    }
}
