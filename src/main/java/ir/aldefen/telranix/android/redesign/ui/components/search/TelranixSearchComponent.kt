/*
 * Provides a search bar that combines a text field, a clear button, a cancel button and a result
 * list. Typing toggles the clear button and passes the text to queryTextListener. Gaining focus
 * shows the cancel button and the list, and losing focus hides both. Cancelling or picking a
 * result clears the field, drops focus and hides the keyboard. setSearchResults installs a
 * FoodSearchAdapter that reports clicks and favorite changes back to this view, which forwards
 * them to listeners stored in the companion object. These listeners are shared by every instance
 * and must be bound before their events fire.
 */
package ir.aldefen.telranix.android.redesign.ui.components.search

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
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
import ir.aldefen.telranix.android.redesign.food.FoodDetailFragment
import ir.aldefen.telranix.android.redesign.foodlog.fragments.search.food.adapter.FoodSearchAdapter
import ir.aldefen.telranix.android.redesign.foodlog.fragments.search.food.data.model.FoodDetailModel
import ir.aldefen.telranix.android.redesign.util.FragmentUtils

/**
 * Custom View of Search bar
 */
class TelranixSearchComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), FoodSearchAdapter.FoodSearchResultListener {

    /**
     * Optional. Only onQueryTextChange is called, once for each text change; onQueryTextSubmit is
     * never called from here.
     */
    var queryTextListener: SearchView.OnQueryTextListener? = null
    var editText: EditText? = null
    /**
     * Assigned in init before any focus change can show or hide it.
     */
    var searchRecyclerView: RecyclerView

    init {
        ViewGroup.inflate(context, R.layout.telranix_search_component_layout, this)
        editText = findViewById(R.id.search_component_et)

        val clearButton = findViewById<ImageButton>(R.id.search_component_clear_iv)
        val cancelButton = findViewById<Button>(R.id.search_component_cancel_bt)
        val mainView = findViewById<View>(R.id.main_view)

        val attrList = context.obtainStyledAttributes(attrs, ir.aldefen.telranix.android.redesign.R.styleable.TelranixSearchComponent)
        // The context must be an Activity, or this cast throws during construction. It is kept for
        // the cancel button's dismissSearch call.
        val activity = context as Activity
        searchRecyclerView = findViewById(R.id.recycler_view_search1)

        // Styleable index 0 supplies the hint. If the attribute is absent, getString returns null
        // and no hint is shown.
        editText?.hint = attrList.getString(0)

        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The clear button is hidden only when the field is empty. Programmatic setText("")
            // from the clear, cancel and result paths also comes through here, so
            // queryTextListener receives "" as well.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "")
                    clearButton.visibility = View.GONE
                else
                    clearButton.visibility = View.VISIBLE
                queryTextListener?.onQueryTextChange(s.toString())
            }
        })
        // Gaining focus calls the companion listener, which throws
        // UninitializedPropertyAccessException unless bindListener ran first.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                listener.onSearchFocused()
                cancelButton.visibility = View.VISIBLE
                searchRecyclerView.visibility = View.VISIBLE
            } else {
                cancelButton.visibility = View.GONE
                searchRecyclerView.visibility = View.GONE
            }
        }
        // Resets the field and keyboard first, then notifies the button listener, which must
        // already be bound.
        cancelButton.setOnClickListener {
            dismissSearch(activity)
            listenerBtn.onCancel()
        }
        clearButton.setOnClickListener {
            editText?.setText("")
        }

        attrList.recycle()

    }

    /**
     * Clearing the text hides the clear button through the watcher. clearFocus triggers the focus
     * listener, which hides the cancel button and the list. Requesting focus on the root view
     * moves focus away from the field before the keyboard is hidden.
     */
    fun dismissSearch(activity: Activity) {
        this.editText?.setText("")
        this.editText?.clearFocus()
        rootView.requestFocus()
        hideKeyboard(activity)
    }

    private fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of whichever view currently has focus; if no view has focus, the
        // token passed is null.
        inputManager.hideSoftInputFromWindow(activity.window.currentFocus?.windowToken, 0)
    }

    /**
     * Every call builds a new adapter and layout manager, replacing any earlier results. entry is
     * passed to the adapter unchanged.
     */
    fun setSearchResults(resultList: List<FoodDetailModel>, entry: Long) {
        val searchAdapter = FoodSearchAdapter(resultList, entry, context, this)

        searchRecyclerView.layoutManager = LinearLayoutManager(context)

        searchRecyclerView.adapter = searchAdapter
    }

    /**
     * Order: the history listener gets the food name, then the result listener gets the
     * description or "" when it is null. FoodDetailFragment is then loaded into
     * addMealFrameContainer and added to the back stack. After that the field is reset as in
     * dismissSearch and onCancel fires. The context must be an AppCompatActivity, or the casts
     * here throw.
     */
    override fun onResultClick(holder: FoodSearchAdapter.FoodSearchViewHolder, foodDetailModel: FoodDetailModel, foodId: Long) {
        val displayName = foodDetailModel.name
        listenerHistory.onHistoryQuery(displayName)
        listenerResultClick.onResultSelected(foodDetailModel.description ?: "")
        FragmentUtils.transactor.loadFragment(R.anim.slide_in_right, R.anim.slide_out_right,
                FoodDetailFragment.newInstance(
                        foodName = displayName,
                        foodId = foodId
                ), R.id.addMealFrameContainer, (context as AppCompatActivity).supportFragmentManager,
                addToBackStack = true)
        editText?.setText("")
        editText?.clearFocus()
        rootView.requestFocus()
        listenerBtn.onCancel()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow((context as AppCompatActivity).window.currentFocus?.windowToken, 0)
    }

    override fun onFavoriteDelete(foodModel: FoodDetailModel) {
        listenerFavoriteDelete.onFavoriteDeleted(foodModel)
    }

    override fun onFavoriteSave(foodModel: FoodDetailModel) {
        listenerFavoriteSave.onFavoriteSaved(foodModel)
    }

    fun getSearchText(): String {
        return editText?.text.toString()
    }

    /**
     * One interface covers every event; each bound object is only called through the methods that
     * match the event it was bound for.
     */
    interface SearchListener {
        fun onSearchFocused()
        fun onHistoryQuery(query: String)
        fun onFavoriteSaved(food: FoodDetailModel)
        fun onFavoriteDeleted(food: FoodDetailModel)
        fun onCancel()
        fun onResultSelected(result: String)

    }

    companion object {

        /**
         * Static and lateinit, so the last bind call wins for all instances. Reading one before it
         * is bound throws.
         */
        lateinit var listener: SearchListener
        lateinit var listenerHistory: SearchListener
        lateinit var listenerFavoriteSave: SearchListener
        lateinit var listenerFavoriteDelete: SearchListener
        lateinit var listenerBtn: SearchListener
        lateinit var listenerResultClick: SearchListener

        fun bindListener(listener: SearchListener) {
            // this refers to the companion object, because the parameter has the same name as the
            // property.
            this.listener = listener
        }

        fun bindButtonListener(listener: SearchListener) {
            listenerBtn = listener
        }

        fun bindFavoriteSaveListener(listener: SearchListener) {
            listenerFavoriteSave = listener
        }

        fun bindFavoriteDeleteListener(listener: SearchListener) {
            listenerFavoriteDelete = listener
        }

        fun bindHistoryListener(listener: SearchListener) {
            listenerHistory = listener
        }

        fun bindResultClickListener(listener: SearchListener) {
            listenerResultClick = listener
        }

    }

}
