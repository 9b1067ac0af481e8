/*
 * Builds a search bar that inflates its layout when constructed and reports events to one
 * SearchCallBack, set through either setter. Focusing the text field shows the cancel label.
 * Typing reports onSearch only from three characters up, and emptying the field reports
 * onSearchCleared. Cancel empties the field, moves focus away, hides the keyboard and reports
 * onSearchCanceled. The callback is nullable, so any event before a setter is called is dropped.
 */
package com.aldefen.socialnetwork.scenario.search.searchViewComponents

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.utils.font.FontUtils

class SocialSearchComponents : LinearLayout, SearchViewListener {

  private lateinit var editText: EditText
  private var callBack: SearchCallBack? = null
  private lateinit var clearButton: ImageView
  private lateinit var cancelButton: TextView
  /**
   * This must be an Activity context, because the cancel handler casts it to Activity to get the
   * input method service and the current focus.
   */
  private val contexts: Context

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    contexts = context
    setupViews()
  }

  fun setupViews() {
    View.inflate(context, R.layout.social_search_components, this)
    clearButton = findViewById(R.id.clearButton)
    cancelButton = findViewById(R.id.social_cancel_search)
    editText = findViewById(R.id.search_container)
    val searchContainer = findViewById<LinearLayout>(R.id.search_root_view_container)
    cancelButton.visibility = View.GONE
    clearButton.visibility = View.GONE
    clearButton.setOnClickListener {
      // Setting the text to "" fires onTextChanged with an empty string, so the callback also gets
      // onSearchCleared here.
      editText.setText("")
      clearButton.visibility = View.GONE
    }
    cancelButton.apply {
      FontUtils.applyFont(this,contexts.assets)
    }
    editText.apply {
      FontUtils.applyFont(this,contexts.assets)
      clearFocus()
      setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          callBack?.onSearchFocused()
          cancelButton.visibility = View.VISIBLE
        } else {
          cancelButton.visibility = View.GONE
        }
      }
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // One or two characters match neither branch. No search is sent and the clear icon keeps
          // its previous state, e.g. deleting "abc" down to "ab" leaves it visible.
          if (s.toString().isEmpty()) {
            callBack?.onSearchCleared()
            clearButton.visibility = View.GONE
          } else if (s.toString().length >= 3){
            callBack?.onSearch(s.toString())
            clearButton.visibility = View.VISIBLE
          }
        }

        override fun afterTextChanged(s: Editable?) {}
      })
    }

    cancelButton.setOnClickListener {
      // Emptying the text first fires onSearchCleared, which comes before onSearchCanceled.
      // Clearing focus also hides the cancel label through the focus listener.
      editText.setText("")
      cancelButton.visibility = View.GONE
      editText.clearFocus()
      // After clearFocus, focus is handed to the dummy view so that the search field is left
      // without it.
      findViewById<View>(R.id.dummy_editText).requestFocus()
      val imm = (contexts as Activity).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
      val view = (contexts as Activity).window.currentFocus
      imm.hideSoftInputFromWindow(view?.windowToken, 0)
      callBack?.onSearchCanceled()
    }
  }

  fun setOnSearchClickListener(callBack: SearchCallBack) {
    this.callBack = callBack
  }

  /**
   * This has the same effect as setOnSearchClickListener. The last call to either one replaces the
   * callback.
   */
  override fun setOnSearchListener(callBack: SearchCallBack) {
    this.callBack = callBack
  }

  override fun setBackPressureStrategy(strategy: BackPressureStrategy) {

  }
}
