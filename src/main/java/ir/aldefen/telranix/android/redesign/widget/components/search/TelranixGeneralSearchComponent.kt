/*
 * A search bar view wraps an inflated layout with a text field, clear and cancel buttons, a
 * progress bar, a no-result panel and a suggestion panel. Text changes go to queryTextListener,
 * and focus, cancel and result events go to onSearchListener. The view also serves as the listener
 * for GeneralSearchResultAdapter, passing favorite toggles on to onSearchListener. A result tap
 * records history, reports the name, empties and unfocuses the field and hides the keyboard. Both
 * listeners are optional and are skipped while null.
 */
package ir.aldefen.telranix.android.redesign.widget.components.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.TelranixSearchComponentLayoutBinding
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel

class TelranixGeneralSearchComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    GeneralSearchResultAdapter.OnItemClickListenerItemList {

    private var _binding: TelranixSearchComponentLayoutBinding? = null
    /**
     * _binding is set in init, so this getter is usable once the view is constructed and throws
     * only if _binding is null.
     */
    val binding: TelranixSearchComponentLayoutBinding get() = _binding!!

    private var isLoading = false

    interface OnSearchListener {
        fun onSearchClicked()
        fun onCancelBtnClicked()
        fun onSearchViewResultClicked(itemName: String)
        fun onSearchViewFavoriteIconClickedSave(itemModel: ItemModel)
        fun onSearchViewFavoriteIconClickedDelete(itemModel: ItemModel)
        fun onSearchHistoryClicked(itemId: String?, itemName: String?)
    }

    var queryTextListener: SearchView.OnQueryTextListener? = null

    var onSearchListener: OnSearchListener? = null

    init {
        // The layout is attached to this view itself, so its children are direct children of this
        // ConstraintLayout.
        _binding = TelranixSearchComponentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TelranixSearchComponent)
        val hint = ta.getString(R.styleable.TelranixSearchComponent_hint_text)
        binding.searchComponentEt.hint = hint

        binding.searchComponentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Text made only of spaces counts as empty and hides the clear icon, but the untrimmed
            // text is still sent to queryTextListener.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence.toString().trim() == "") {
                    binding.searchComponentClearIv.visibility = View.GONE
                } else {
                    binding.searchComponentClearIv.visibility = View.VISIBLE
                }
                queryTextListener?.onQueryTextChange(charSequence.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Gaining focus counts as the start of a search and shows the cancel button, and losing
        // focus hides it again.
        binding.searchComponentEt.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                onSearchListener?.onSearchClicked()
                binding.searchComponentCancelBt.visibility = View.VISIBLE
            } else {
                binding.searchComponentCancelBt.visibility = View.GONE
            }
        }

        // The text and focus are cleared before onCancelBtnClicked runs, and losing focus also
        // hides the cancel button through the focus listener.
        binding.searchComponentCancelBt.setOnClickListener {
            clearTextAndFocus()
            onSearchListener?.onCancelBtnClicked()
        }

        binding.searchComponentClearIv.setOnClickListener {
            binding.searchComponentEt.setText("")
            queryTextListener?.onQueryTextChange("")
        }

        // The styled attributes are read only for the hint, and the TypedArray is recycled once
        // all listeners are set.
        ta.recycle()
    }

    /**
     * The text is emptied and the field loses focus, and the watcher reports the empty text
     * through onTextChanged.
     */
    private fun clearTextAndFocus() {
        binding.searchComponentEt.setText("")
        binding.searchComponentEt.text?.clear()
        binding.searchComponentEt.clearFocus()
    }

    override fun onFavoriteClickedDelete(itemModel: ItemModel) {
        onSearchListener?.onSearchViewFavoriteIconClickedDelete(itemModel)
    }

    override fun onFavoriteClickedSave(itemModel: ItemModel) {
        onSearchListener?.onSearchViewFavoriteIconClickedSave(itemModel)
    }

    fun changeNoResultViewVisibility(visibility: Int) {
        binding.layoutResultListNotFound.root.visibility = visibility
    }

    fun changeSuggestionLayoutVisibility(visibility: Int) {
        binding.layoutFoodSuggestion.root.visibility = visibility
    }

    fun setFoodSuggestionTitle(title: String) {
        binding.layoutFoodSuggestion.tvFoodSuggestionTitle.setText(title)
    }

    fun setNoResultTitle(title: String) {
        binding.layoutResultListNotFound.tvResultNotFoundTitle.setText(title)
    }

    fun setOnSuggestionClickListener(listener: OnClickListener) {
        binding.layoutFoodSuggestion.root.setOnClickListener(listener)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun getSearchText(): String {
        return binding.searchComponentEt.text.toString()
    }

    /**
     * After the field loses focus, the root view asks for focus so that the field does not keep
     * it.
     */
    fun clearText() {
        binding.searchComponentEt.setText("")
        binding.searchComponentEt.clearFocus()
        rootView.requestFocus()
    }

    fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Steps run in order: report history with the id and name, report the name (empty when null),
     * clear the field, report cancel, then hide the soft keyboard.
     */
    override fun onItemClickedListSearchResult(
        holder: GeneralSearchResultAdapter.MyViewHolder, itemDetailModel: ItemModel, time: Long
    ) {
        onSearchListener?.onSearchHistoryClicked(itemDetailModel.objectId, itemDetailModel.name)
        onSearchListener?.onSearchViewResultClicked(itemDetailModel.name ?: "")
        clearText()
        onSearchListener?.onCancelBtnClicked()
        // The keyboard is hidden by using this view's window token, which applies to whatever
        // input that window currently shows.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
