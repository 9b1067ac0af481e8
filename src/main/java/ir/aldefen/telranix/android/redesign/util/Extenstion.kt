/*
 * Kotlin extension helpers for the UI layer: view visibility, toasts, parsing and formatting
 * numeric text that may hold Eastern Arabic-Indic digits or unit suffixes, RecyclerView and
 * ViewPager2 setup, navigation calls that swallow argument errors, and small collection and JSON
 * helpers. Each function stands alone and no state is shared, though roundToDecimal runs a float's
 * text through changeDigits before BigDecimal parses it.
 */
package ir.aldefen.telranix.android.redesign.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.widget.components.recyclerview.HorizontalMarginItemDecoration
import java.math.BigDecimal
import kotlin.math.abs

inline fun <T> List<T>.toArrayList(): ArrayList<T> {
    val arraylist = ArrayList<T>()
    arraylist.addAll(this)
    return arraylist
}

/**
 * Empty text gives null without parsing; the inner return hands back the parsed value directly.
 * Text that toFloat rejects, including blank text such as " ", is caught and also gives null.
 */
inline fun String.toCorrectFloat(): Float? {
    return if (length > 0) {
        try {
            return toFloat()
        } catch (e: NumberFormatException) {
            null
        }
    } else {
        null
    }
}

inline fun <T : View> T.show(): T {
    visibility = View.VISIBLE
    return this
}

/**
 * INVISIBLE keeps the view's layout space, unlike gone(), which frees it.
 */
inline fun View.hide(): View {
    visibility = View.INVISIBLE
    return this
}

inline fun View.gone(): View {
    visibility = View.GONE
    return this
}

inline fun Context.toast(msg: String): Unit {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

/**
 * A missing package makes getPackageInfo throw NameNotFoundException, which is logged and turned
 * into false.
 */
fun Context.isApplicationInstalled(packageName: String): Boolean {
    return try {
        this.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        false
    }
}

fun RecyclerView.addOnCompleteInitialListener(job: () -> Unit) {
    val observer = viewTreeObserver
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            job()
            // Runs the job once, on the first layout pass. The captured observer can die before
            // then, so the view's current observer is used, and only while it is alive.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

inline fun String.addWhiteSpace() = "$this "

fun ViewPager2.applyTransition(context: Context, scaleY: Float) {
    val pageMarginPx =
        context.resources.getDimension(R.dimen.dimen_30)
    // Each page shifts toward the centre by pageMarginPx per unit of position and shrinks in
    // height by scaleY per unit. With scaleY 0.25, a page at position 1 is drawn at 0.75 height,
    // while the centred page at position 0 keeps full height.
    val pageTransformer = ViewPager2.PageTransformer { page, position ->
        page.translationX = -pageMarginPx * position
        page.scaleY = 1 - abs(position) * scaleY
    }
    val offsetPx = HorizontalMarginItemDecoration(
        context,
        R.dimen.margin_24
    )
    setPageTransformer(pageTransformer)
    // The decoration is added only when the pager has none, so repeated calls don't stack margins;
    // a decoration of any other type also prevents it.
    if (itemDecorationCount <= 0) addItemDecoration(offsetPx)
}

/**
 * On every text change, func gets unitMeasure while the field holds non-blank text and an empty
 * string once it is blank, so a caller can show or hide a unit label.
 */
inline fun EditText.applyUnitMeasureOnEditing(crossinline func: (unitMeasure: String) -> Unit, unitMeasure: String) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrBlank()) {
                func("")
            } else {
                func(unitMeasure)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

/**
 * Every occurrence of each unit string is removed before trimming, so a number followed by a space
 * and a unit comes back as just the number.
 */
fun Editable.toDesiredString(res: Resources): String {
    val text = this.toString()
    // removes both unit strings from the text
    return text.replace(res.getString(R.string.unit_grams), "")
        .replace(res.getString(R.string.unit_milli_gram), "").trim()
}

inline fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    this.setOnClickListener(OnSingleClickListener(listener))
}

/**
 * Sets fixed size, a 20-view off-screen cache, no item animations and a linear layout manager,
 * then returns the receiver for chaining.
 */
inline fun RecyclerView.baseConfig(
    orientation: Int = RecyclerView.VERTICAL,
    reverse: Boolean = false
): RecyclerView {
    this.setHasFixedSize(true)
    this.setItemViewCacheSize(20)
    this.itemAnimator = null
    this.layoutManager = LinearLayoutManager(context, orientation, reverse)
    return this
}

fun <K, V> Map<K, V>.toJsonString(): String {
    return Gson().toJson(this)
}

/**
 * Matches by objectId rather than by equality and scans the whole list even after a hit; an empty
 * list gives false.
 */
fun ArrayList<PersonalFood>.has(model: PersonalFood): Boolean {
    var have = false
    for (item in this) {
        have = have || item.objectId == model.objectId
    }
    return have
}

/**
 * Maps each Eastern Arabic-Indic digit to the ASCII digit at the same index, turns '.', ',' and
 * '٫' into '.', and copies other characters unchanged. For example, "۱۲٫۵" becomes "12.5" and
 * "1,000" becomes "1.000"; null or empty gives "".
 */
fun String?.changeDigits(): String {
    val res = StringBuilder()
    val enDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
    val arDigits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
    if (isNullOrEmpty()) return ""
    for (digit in this!!) {
        val i = arDigits.indexOf(digit)
        when (digit) {
            '.', ',', '٫' -> res.append('.')
            else -> if (i == -1) res.append(digit) else res.append(enDigits[i])
        }
    }
    return res.toString()
}

/**
 * Whole values drop their fraction: 3.0 gives "3", 2.5 gives "2.5", and null gives "".
 */
fun Number?.getActualAmount(): String {
    if (this == null) return ""
    return if (this.toFloat() != this.toInt().toFloat()) this.toString() else this.toInt().toString()
}

/**
 * Gives Java callers a distinct name for this top-level wrapper.
 */
@JvmName("actualAmountOf")
fun getActualAmount(amount: Number?): String = amount.getActualAmount()

/**
 * With attachToRoot false, parent only supplies layout params; the caller must add the view.
 */
fun Context.getLayoutViewById(resId: Int, parent: ViewGroup): View {
    return if (this is AppCompatActivity) layoutInflater.inflate(resId, parent, false)
    else LayoutInflater.from(this).inflate(resId, parent, false)
}

fun CharSequence?.isNotNullAndEmpty(): Boolean {
    return (this != null) && (this.isNotEmpty())
}

/**
 * Rounds the float's decimal text rather than its binary value: 2.45f is read as "2.45", and with
 * scale 1 and HALF_UP it becomes 2.5.
 */
fun Float.roundToDecimal(roundCount: Int = 1, roundingMode: Int = BigDecimal.ROUND_HALF_UP): Float {
    return (BigDecimal(toString().changeDigits()).setScale(roundCount, roundingMode).toFloat())
}

fun Context.getTypefaceByName(fontName:String): Typeface {
   return  Typeface.createFromAsset(this.assets,fontName)
}

/**
 * The "" prefix turns a null message into the text "null".
 */
fun Context.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, "" + message, duration).show()
}

/**
 * Reassigning the current value notifies observers after an in-place mutation; as a LiveData value
 * set, it must run on the main thread.
 */
inline fun <T> MutableLiveData<T>.notifyData() {
    this.value = value
}

/**
 * navigate throws IllegalArgumentException when the action or destination is unknown from the
 * current destination; that is logged and the navigation is skipped.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    try {
        navigate(directions)
    }catch (e: IllegalArgumentException){
        e.printStackTrace()
    }
}
fun NavController.safeNavigateWithId(directions: Int, bundle: Bundle) {
    try {
        navigate(directions,bundle)
    }catch (e: IllegalArgumentException){
        e.printStackTrace()
    }
}

fun NavController.safeNavigateWithNavOptions(directions: NavDirections, navOptions: NavOptions?){
    try {
        navigate(directions,navOptions)
    }catch (e: IllegalArgumentException){
        e.printStackTrace()
    }
}

/**
 * A null receiver or any exception from getString yields default.
 */
fun Activity?.safeRegularString(resId : Int ,default : String): String {
    this?.let {
        return try {
            it.getString(resId) ?: return default
        }catch (e: Exception){
            e.printStackTrace()
            return default
        }
    }
    return default
}
