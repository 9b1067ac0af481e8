/*
 * Inflates a search field with a clear button, a cancel button and a results RecyclerView, and
 * routes their events to listeners. Each text change shows the clear button only when the text is
 * non-empty, then passes the text to queryTextListener. Gaining focus shows the cancel button and
 * the result list, and losing focus hides both. Cancelling or picking a result clears the text,
 * drops focus, hides the keyboard and calls listenerBtnExercise. Adapter callbacks go to listeners
 * held in the companion object, and each of those must be registered before its event first fires.
 */
package ir.aldefen.telranix.android.redesign.widget.components.search

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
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
import ir.aldefen.telranix.android.redesign.features.exerciselog.adapter.ExerciseListAdapter
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import java.util.Date

class TelranixExerciseSearchComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ExerciseListAdapter.ExerciseItemListener {
    private var editText: EditText? = null
    var queryTextListener: SearchView.OnQueryTextListener? = null
    private var recyclerView: RecyclerView

    init {
        inflate(context, R.layout.telranix_search_component_layout, this)
        editText = findViewById(R.id.search_component_et)
        val clearBtn = findViewById<ImageButton>(R.id.search_component_clear_iv)
        val cancelBtn = findViewById<Button>(R.id.search_component_cancel_bt)
        val mainView = findViewById<View>(R.id.main_view)
        val typedArray = context.obtainStyledAttributes(attrs, styleable.TelranixSearchComponent)
        // Construction needs an Activity context, because this cast throws for any other context.
        val activity = getContext() as Activity
        recyclerView = findViewById(R.id.recycler_view_search1)
        // Index 0 of TelranixSearchComponent is the hint; it is null if the attribute is unset.
        editText?.hint = typedArray.getString(0)
        editText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    clearBtn.visibility = View.GONE
                }else{
                    clearBtn.visibility = View.VISIBLE
                }

                // Calls to setText("") from the cancel button, the clear button or a result click
                // also arrive here, so the query listener is sent "" each time.
                queryTextListener?.onQueryTextChange(s.toString())

            }

        })

        editText?.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // listenerExercise is lateinit, so the field must not gain focus before
                    // registerExerciseListener has run.
                    listenerExercise.onSearchFocused()
                    cancelBtn.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    cancelBtn.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                }

            }

        })

        cancelBtn.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                // Clearing first triggers onTextChanged, which hides the clear button and sends ""
                // to the query listener; clearFocus then hides the cancel button and the list.
                editText?.setText("")
                editText?.clearFocus()
                mainView.requestFocus()
                val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the token of the window's currently focused view, which is main_view at
                // this point if it accepted focus.
                inputMethodManager.hideSoftInputFromWindow(activity.window.currentFocus?.windowToken, 0)
                listenerBtnExercise.onExerciseButtonClick()
            }

        })

        clearBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                editText?.setText("")
            }

        })
        // Only the hint was read from the array, so it can be recycled once the listeners are in
        // place.
        typedArray.recycle()


    }

    /**
     * Each call creates a new adapter and layout manager, replacing the current list rather than
     * merging into it.
     */
    fun bindExercises(exerciseModels: MutableList<ExerciseModel>?, date: Date){
        val adapter = ExerciseListAdapter(exerciseModels, this, date)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun getSearchText(): String {
        return editText?.text.toString()
    }

    /**
     * A single interface covers all five callbacks, and each is registered separately, so one
     * object can be registered for several roles or a different object for each.
     */
    interface ExerciseListener {

        fun onFavoriteSave(exerciseModel: ExerciseModel)
        fun onHistorySelected(name: String)
        fun onFavoriteDelete(exerciseModel: ExerciseModel)
        fun onSearchFocused()
        fun onExerciseButtonClick()
    }

    // listeners shared by every instance of the component
    companion object{
        /**
         * Each register call replaces the listener from any earlier registration, including one
         * made for another instance.
         */
        fun registerExerciseButtonListener(listenerExercise: ExerciseListener){
            listenerBtnExercise = listenerExercise
        }

        fun registerExerciseListener(listenerExercise: ExerciseListener){
            Companion.listenerExercise = listenerExercise
        }

        fun registerFavoriteDeleteListener(listenerExercise: ExerciseListener) {
            listenerFavoriteDeleteExercise = listenerExercise

        }

        fun registerFavoriteSaveListener(listenerExercise: ExerciseListener) {
            listenerFavoriteSaveExercise = listenerExercise

        }

        fun registerHistoryListener(listenerExercise: ExerciseListener) {
            listenerHistoryExercise = listenerExercise
        }

        /**
         * Reading any of these before its register call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var listenerHistoryExercise: ExerciseListener
        lateinit var listenerFavoriteSaveExercise: ExerciseListener
        lateinit var listenerFavoriteDeleteExercise: ExerciseListener
        lateinit var listenerExercise: ExerciseListener
        lateinit var listenerBtnExercise: ExerciseListener
    }


    /**
     * Called by ExerciseListAdapter and passed on unchanged to the favorite-delete listener.
     */
    override fun onDeleteFavorite(exerciseModel: ExerciseModel) {
        listenerFavoriteDeleteExercise.onFavoriteDelete(exerciseModel)
    }

    override fun onSaveFavorite(exerciseModel: ExerciseModel) {
        listenerFavoriteSaveExercise.onFavoriteSave(exerciseModel)
    }

    /**
     * The history listener gets the name first, before clearing the text, which also sends "" to
     * the query listener and collapses the list through the focus change.
     */
    override fun onExerciseClick(holder: ExerciseListAdapter.ExerciseViewHolder, exerciseDetailModel: ExerciseModel, date: Date) {
        listenerHistoryExercise.onHistorySelected(exerciseDetailModel.name)
        editText?.setText("")
        editText?.clearFocus()
        rootView.requestFocus()
        listenerBtnExercise.onExerciseButtonClick()
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // This cast is stricter than the Activity cast in init, so here the context must be an
        // AppCompatActivity.
        inputMethodManager.hideSoftInputFromWindow((context as AppCompatActivity).window.currentFocus?.windowToken, 0)
    }
}
