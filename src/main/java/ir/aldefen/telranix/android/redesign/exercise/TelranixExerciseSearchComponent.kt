/*
 * Builds a search box that inflates its own layout, shows a clear icon while it holds text, and
 * shows a result list only while the field has focus. Typed text goes to an optional query
 * listener. Picking a result records it in history, opens a lookup fragment and resets the field.
 * Callbacks go to five listeners held in the companion object, so all instances share them. Each
 * listener must be registered before its event fires, or the uninitialized lateinit property
 * throws.
 */
package ir.aldefen.telranix.android.redesign.exercise

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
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
import ir.aldefen.telranix.android.redesign.R.styleable
import ir.aldefen.telranix.android.redesign.exercise.adapter.ExerciseListAdapter
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.util.FragmentUtils

/**
 * Search field with a list of matching exercises
 */
class TelranixExerciseSearchComponent @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr), ExerciseListAdapter.ExerciseItemListener {

    /**
     * Gets every text change through onQueryTextChange. While this is null, typing only toggles
     * the clear icon.
     */
    var queryTextListener: SearchView.OnQueryTextListener? = null
    var editText: EditText? = null
    /**
     * Assigned in init after inflation. Its visibility follows the field's focus, so results show
     * only while the field is focused.
     */
    var searchRecyclerView: RecyclerView


    // Listeners are shared by every instance of the component
    companion object ListenerRegistry {

        /**
         * Registering a listener again replaces it for every instance, because these properties
         * live in the companion object.
         */
        lateinit var exerciseListener: ExerciseListener
        /**
         * Gets onCancel both from the cancel button and after a result is clicked.
         */
        lateinit var btnExerciseListener: ExerciseListener
        lateinit var favoriteSaveListener: ExerciseListener
        lateinit var favoriteDeleteListener: ExerciseListener
        lateinit var historyExerciseListener: ExerciseListener

        /**
         * Register the listener for the components
         */
        fun registerExerciseListener(listenerExercise: ExerciseListener) {
            exerciseListener = listenerExercise
        }

        fun registerBtnExerciseListener(listenerExercise: ExerciseListener) {
            btnExerciseListener = listenerExercise
        }

        fun registerFavoriteSaveListener(listenerExercise: ExerciseListener) {
            favoriteSaveListener = listenerExercise
        }

        fun registerFavoriteDeleteListener(listenerExercise: ExerciseListener) {
            favoriteDeleteListener = listenerExercise
        }

        fun registerHistoryExerciseListener(listenerExercise: ExerciseListener) {
            historyExerciseListener = listenerExercise
        }

    }


    init {
        // Inflation must come first, because each findViewById below searches the views it adds to
        // this layout.
        ViewGroup.inflate(context, R.layout.telranix_search_component_layout, this)

        editText = findViewById(R.id.search_component_et)
        val clearImage = findViewById<ImageButton>(R.id.search_component_clear_iv)
        val clearText = findViewById<Button>(R.id.search_component_cancel_bt)
        val view = findViewById<View>(R.id.main_view)
        val attributes: TypedArray = context.obtainStyledAttributes(attrs,
                styleable.TelranixSearchComponent)
        // Throws ClassCastException when the component is created with a context that is not an
        // Activity.
        val activity: Activity = context as Activity
        searchRecyclerView = findViewById(R.id.recycler_view_search1)


        // The hint comes from index 0 of the TelranixSearchComponent attributes. If that attribute
        // is not set, getString returns null and no hint is shown.
        editText?.let { editText ->

            editText.hint = attributes.getString(0)

            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any non-empty text shows the clear icon. Clearing the field, as both buttons
                    // do, hides it again.
                    if (s.toString().equals("")) {
                        clearImage.visibility = View.GONE
                    } else {
                        clearImage.visibility = View.VISIBLE
                    }
                    // Also fires for setText("") calls from the buttons and from result clicks, so
                    // the listener receives "" on every reset.
                    queryTextListener?.onQueryTextChange(s.toString())

                }

            })
            // Gaining focus reveals the list and the cancel button and calls onFocusGained. Losing
            // focus hides both.
            editText.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    exerciseListener.onFocusGained()
                    clearText.visibility = View.VISIBLE
                    searchRecyclerView.visibility = View.VISIBLE

                } else {
                    clearText.visibility = View.GONE
                    searchRecyclerView.visibility = View.GONE
                }
            }

        }

        // Clears the text, then moves focus to main_view. This takes focus from the field, so the
        // focus listener hides the list and this button. After that the keyboard is hidden and
        // onCancel is sent.
        clearText.setOnClickListener {
            editText?.setText("")
            editText?.clearFocus()
            view.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.window.currentFocus?.windowToken, 0)
            btnExerciseListener.onCancel()

        }
        // Only empties the text. Focus stays, so the list and the cancel button remain visible.
        clearImage.setOnClickListener {
            editText?.setText("")
        }
        // The TypedArray is released here, after the hint was read, and must not be used
        // afterwards.
        attributes.recycle()
    }

    /**
     * Each call creates a new adapter and layout manager, which replaces the previous results
     * outright instead of merging them.
     */
    fun setExercises(list: List<ExerciseModel>) {
        val adapter = ExerciseListAdapter(list, context, this)

        searchRecyclerView.layoutManager = LinearLayoutManager(context)
        searchRecyclerView.adapter = adapter

    }


    /**
     * The adapter reports favorite changes through this component, which forwards them to the
     * shared listeners.
     */
    override fun onDeleteFavorite(exerciseModel: ExerciseModel) {
        favoriteDeleteListener.deleteFavorite(exerciseModel)
    }

    override fun onSaveFavorite(exerciseModel: ExerciseModel) {
        favoriteSaveListener.saveFavorite(exerciseModel)
    }

    /**
     * Saves the name to history, then shows ExerciseLookup in addExerciseListFrameContainer on the
     * back stack. The same reset as the cancel button follows. The context must be an
     * AppCompatActivity here.
     */
    override fun onExerciseClicked(holder: ExerciseListAdapter.ExerciseViewHolder, exerciseDetailModel: ExerciseModel) {
        val exerciseName = exerciseDetailModel.name()
        historyExerciseListener.addToHistory(exerciseName)
        FragmentUtils.showFragment(R.anim.slide_in_right,
                R.anim.slide_out_right,
                ExerciseLookup.newInstance(exerciseName),
                R.id.addExerciseListFrameContainer,
                (context as AppCompatActivity).supportFragmentManager,
                addToBackStack = true)

        editText?.setText("")
        editText?.clearFocus()
        // The root view takes focus, so the field's focus listener hides the list before onCancel
        // is sent.
        this.rootView.requestFocus()
        btnExerciseListener.onCancel()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
                (context as AppCompatActivity)
                        .window
                        .currentFocus?.windowToken, 0)

    }


    fun getSearchText(): String {
        return editText?.text.toString()
    }

    /**
     * One interface serves all five listener roles. Each role is only invoked through the method
     * matching its event.
     */
    interface ExerciseListener {
        fun onCancel()
        fun onFocusGained()
        fun saveFavorite(exerciseModel: ExerciseModel)
        fun deleteFavorite(exerciseModel: ExerciseModel)
        fun addToHistory(name: String)

    }


}
