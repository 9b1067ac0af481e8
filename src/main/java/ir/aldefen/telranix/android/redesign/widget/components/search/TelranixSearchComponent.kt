/*
 * A search bar built on ConstraintLayout that inflates a text field, a clear button, a cancel
 * button and a result list, then passes typing, focus and result events on to outside listeners.
 * Typing toggles the clear button and is forwarded to queryTextListener, while focus shows or
 * hides the cancel button and the list. showSearchResults fills the list with a FoodSearchAdapter
 * that calls back into this component, which passes each callback to a SearchListener held in the
 * companion object. Those listeners are lateinit statics shared by every instance, so each setter
 * an event uses must run before that event fires, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package ir.aldefen.telranix.android.redesign.widget.components.search

import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.styleable
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.adapter.FoodSearchAdapter
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.data.model.FoodDetailModel

class TelranixSearchComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), FoodSearchAdapter.FoodSearchListener {

    var editText: EditText? = null
    lateinit var searchRecyclerView: RecyclerView
    /**
     * Only onQueryTextChange is called, from typing and from the clear button; while this is null,
     * query changes are dropped.
     */
    var queryTextListener: SearchView.OnQueryTextListener? = null

    init {
        inflate(context, R.layout.telranix_search_component_layout, this)

        editText = findViewById(R.id.search_component_et)
        val clearButton = findViewById<ImageButton>(R.id.search_component_clear_iv)
        val cancelButton = findViewById<Button>(R.id.search_component_cancel_bt)
        // The typed array read here is recycled at the end of init, after the hint has been taken
        // from it.
        val attributes = context.obtainStyledAttributes(
            attrs,
            styleable.TelranixSearchComponent
        )
        searchRecyclerView = findViewById(R.id.recycler_view_search1)
        // Index 0 is the first attribute of the TelranixSearchComponent styleable. A missing value
        // gives a null hint.
        editText?.hint = attributes.getString(0)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field hides the clear button. Because setText("") also runs this
                // watcher, clearSearch and the clear button hide it the same way.
                if (s.toString() == "") {
                    clearButton.visibility = View.GONE
                } else {
                    clearButton.visibility = View.VISIBLE
                }

                queryTextListener?.onQueryTextChange(s.toString())

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Gaining focus tells the primary listener first. Losing focus hides the cancel button and
        // the result list but keeps the typed text.
        editText?.onFocusChangeListener =
            OnFocusChangeListener { editText, hasFocus ->
                if (hasFocus) {
                    listener.onSearchFocused()
                    cancelButton.visibility = View.VISIBLE
                    searchRecyclerView.visibility = View.VISIBLE
                } else {
                    cancelButton.visibility = View.GONE
                    searchRecyclerView.visibility = View.GONE
                }
            }

        // Clearing the text and dropping focus runs the focus listener's hide branch before the
        // button listener hears of the close.
        cancelButton.setOnClickListener {
            clearSearch()
            listenerBtn.onSearchClosed()
        }

        clearButton.setOnClickListener {
            editText?.setText("")
            // setText("") has already sent an empty query through the text watcher, so the
            // listener receives the empty query from both paths.
            queryTextListener?.onQueryTextChange("")
        }

        attributes.recycle()
    }

    /**
     * Setting empty text runs the watcher, which hides the clear button and sends an empty query;
     * clearFocus then hides the cancel button and the list if the field had focus.
     */
    fun clearSearch() {
        editText?.setText("")
        editText?.text?.clear()
        editText?.clearFocus()
    }

    /**
     * Each call builds a new adapter and layout manager that replace any earlier ones. foodId goes
     * to the adapter unchanged.
     */
    fun showSearchResults(searchResults: List<FoodDetailModel>, foodId: Long) {
        val adapter =
            FoodSearchAdapter(
                searchResults,
                foodId,
                context,
                this
            )


        searchRecyclerView.layoutManager = LinearLayoutManager(context)
        searchRecyclerView.adapter = adapter

    }

    fun getSearchText(): String {
        return editText?.text.toString()
    }

    /**
     * The history slot receives c() and the result slot receives b(), or an empty string when b()
     * is null. The field is then emptied, focus moves away, the close is reported and the soft
     * keyboard is hidden.
     */
    override fun onResultClick(
        holder: FoodSearchAdapter.FoodViewHolder,
        foodDetailModel: FoodDetailModel,
        position: Long
    ) {
        listenerHistory.onHistoryAdded(foodDetailModel.c())
        listenerResultClick.onResultSelected(foodDetailModel.b() ?: "")

        editText?.setText("")
        editText?.clearFocus()
        // Moving focus to the root view makes the field lose focus, so the focus listener hides
        // the cancel button and the result list.
        rootView.requestFocus()
        listenerBtn.onSearchClosed()

        // Hide the soft keyboard
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token is taken from the window this view is attached to; when detached it is null.
        inputMethodManager.hideSoftInputFromWindow(
            windowToken,
            0
        )

    }

    override fun onFavoriteDelete(foodModel: FoodDetailModel) {
        listenerFavoriteDelete.onFavoriteRemoved(foodModel)
    }

    override fun onFavoriteSave(foodModel: FoodDetailModel) {
        listenerFavoriteSave.onFavoriteAdded(foodModel)
    }

    /**
     * Each companion slot holds a full SearchListener, but this class calls only one method on
     * each slot; for example, it calls only onHistoryAdded on listenerHistory.
     */
    interface SearchListener {
        fun onSearchClosed()

        fun onHistoryAdded(name: String)

        fun onSearchFocused()

        fun onFavoriteRemoved(food: FoodDetailModel)
        fun onFavoriteAdded(food: FoodDetailModel)

        fun onResultSelected(name: String)
    }

    /**
     * These references are static, so a setter replaces the listener for every instance of the
     * component.
     */
    companion object {
        lateinit var listener: SearchListener
        lateinit var listenerBtn: SearchListener
        lateinit var listenerFavoriteDelete: SearchListener
        lateinit var listenerFavoriteSave: SearchListener
        lateinit var listenerHistory: SearchListener
        lateinit var listenerResultClick: SearchListener

        fun setButtonListener(listener: SearchListener) {
            listenerBtn = listener
        }
        fun setFavoriteDeleteListener(listener: SearchListener) {
            listenerFavoriteDelete = listener
        }
        fun setFavoriteSaveListener(listener: SearchListener) {
            listenerFavoriteSave = listener
        }
        fun setHistoryListener(listener: SearchListener) {
            listenerHistory = listener
        }
        fun setPrimaryListener(listener: SearchListener) {
            // The qualifier is needed because the parameter has the same name as the property.
            Companion.listener = listener
        }
        fun setResultClickListener(listener: SearchListener) {
            listenerResultClick = listener
        }
    }

}
