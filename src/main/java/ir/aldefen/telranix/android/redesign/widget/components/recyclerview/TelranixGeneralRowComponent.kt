/*
 * A custom ConstraintLayout row that inflates a fixed layout, reads its title, description, image,
 * arrow text and row type from XML attributes, and shows or hides child views to match one of four
 * row styles. The constructor inflates the layout, reads the attributes, binds the child views and
 * then applies the type, so the view fields can only be used after init finishes. Public setters
 * then change the title, the advice texts, the image and the nested RecyclerView's adapter at
 * runtime.
 */
package ir.aldefen.telranix.android.redesign.widget.components.recyclerview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ir.aldefen.telranix.android.redesign.R
import kotlin.properties.Delegates

/**
 * Only the two-argument constructor exists, so the row can be built from XML inflation but not
 * from a Context alone.
 */
class TelranixGeneralRowComponent(
    context: Context,
    attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    /**
     * The XML row_type integer is mapped to these entries by ordinal, so reordering them changes
     * which style existing layouts get.
     */
    enum class RowType {
        GENERAL,
        ADVICE,
        RECYCLER,
        ADVICE_WITH_ARROW
    }

    /**
     * Delegates.notNull throws if any of these is read before initialView assigns it.
     */
    private var tvRowTitle: TextView by Delegates.notNull()
    private var tvRowDescription: TextView by Delegates.notNull()
    private var tvRowDivider: TextView by Delegates.notNull()
    private var tvRowArrowText: TextView by Delegates.notNull()
    private var tvRowArrowTextAddition: TextView by Delegates.notNull()
    private var tvRowAdviceContent: TextView by Delegates.notNull()
    private var tvRowAdviceAmount: TextView by Delegates.notNull()
    private var imgRowContent: ImageView by Delegates.notNull()
    private var imgRowArrow: ImageView by Delegates.notNull()
    private var rvRowContent: RecyclerView by Delegates.notNull()


    init {
        // Inflates into this view itself, which is why findViewById in initialView finds the child
        // views.
        View.inflate(context, R.layout.telranix_general_row_layout, this)
        val typeArray = context.obtainStyledAttributes(
            attributes, R.styleable.TelranixGeneralRowComponent
        )
        initialView(typeArray)
        // Recycling must wait until initialView has finished, because every attribute read happens
        // there.
        typeArray.recycle()
    }


    /**
     * Only changes visibility away from the layout's defaults, and GENERAL leaves the layout as
     * inflated; no branch touches tvRowTitle or imgRowContent.
     */
    private fun configDesiredType(rowType: RowType) {
        when (rowType) {
            RowType.GENERAL -> return
            RowType.RECYCLER -> {
                tvRowDescription.visibility = GONE
                tvRowDivider.visibility = VISIBLE
                rvRowContent.visibility = VISIBLE
            }

            RowType.ADVICE -> {
                imgRowArrow.visibility = GONE
                tvRowArrowText.visibility = GONE
                tvRowArrowTextAddition.visibility = GONE
                tvRowDescription.visibility = GONE
                tvRowAdviceAmount.visibility = VISIBLE
                tvRowDivider.visibility = VISIBLE
                tvRowAdviceContent.visibility = VISIBLE
            }

            RowType.ADVICE_WITH_ARROW -> {
                // Unlike ADVICE, this branch leaves imgRowArrow and tvRowAdviceAmount at their
                // inflated visibility.
                tvRowArrowText.setTextColor(ContextCompat.getColor(context, R.color.primary))
                tvRowArrowText.visibility = VISIBLE
                tvRowArrowTextAddition.visibility = GONE
                tvRowDescription.visibility = GONE
                tvRowDivider.visibility = VISIBLE
                tvRowAdviceContent.visibility = VISIBLE
            }

        }
    }


    private fun initialView(attr: TypedArray) {
        val rowTitle = attr.getString(R.styleable.TelranixGeneralRowComponent_row_title)
        val rowDescription = attr.getString(R.styleable.TelranixGeneralRowComponent_row_description)
        val rowDrawable: Drawable? = attr.getDrawable(R.styleable.TelranixGeneralRowComponent_row_drawable)
        val arrowText = attr.getString(R.styleable.TelranixGeneralRowComponent_arrow_text)
        // When row_type is absent this falls back to ordinal 0, which is GENERAL.
        val rowType = attr.getInt(R.styleable.TelranixGeneralRowComponent_row_type, RowType.GENERAL.ordinal)

        //config views
        tvRowTitle = findViewById(R.id.tvRowTitle)
        tvRowDescription = findViewById(R.id.tvRowDescription)
        tvRowDivider = findViewById(R.id.tvRowDivider)
        tvRowArrowText = findViewById(R.id.tvRowArrowText)
        tvRowArrowTextAddition = findViewById(R.id.tvRowArrowTextAddition)
        tvRowAdviceContent = findViewById(R.id.tvRowAdviceContent)
        tvRowAdviceAmount = findViewById(R.id.tvRowAdviceAmount)
        imgRowContent = findViewById(R.id.imgRowContent)
        imgRowArrow = findViewById(R.id.imgRowArrow)
        rvRowContent = findViewById(R.id.rvRowContent)

        //set default texts and image
        tvRowTitle.text = rowTitle
        tvRowDescription.text = rowDescription
        imgRowContent.setImageDrawable(rowDrawable)
        tvRowArrowText.text = arrowText
        // The integer indexes RowType.entries directly, so 2 gives RECYCLER and a value outside
        // 0..3 throws IndexOutOfBoundsException.
        configDesiredType(rowType.let { RowType.entries[it] })
    }

    /* return RecyclerView from TelranixGeneralRow*/
    fun getRowRecyclerView() = rvRowContent

    /*set image from a drawable resource id or load it from a url*/
    fun setImageRowContent(image: Any) {
        // An Int is treated as a drawable resource id. Any other value is cast to String, so a
        // non-String object throws ClassCastException.
        if (image is Int) {
            imgRowContent.setImageResource(image)
        } else {
            // DiskCacheStrategy.DATA stores the fetched source data on disk rather than the
            // decoded, resized result.
            Glide.with(this)
                .load(image as String)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imgRowContent)
        }
    }

    /*set RecyclerAdapter with sub class of RecyclerView.ViewHolder */
    fun <T : RecyclerView.ViewHolder> setRecyclerAdapter(adapter: RecyclerView.Adapter<T>) {
        rvRowContent.adapter = adapter
    }

    /*update tvRowAdviceAmount text*/
    fun setRowAdviceTextAmount(text: String) {
        tvRowAdviceAmount.text = text
    }

    /*set Drawable as a end Drawable for the AdviceAmount TextView*/
    fun setRowAdviceTextAmountDrawable(drawable: Int) {
        // The resource goes in the right-hand slot, and a 0 id there leaves the row with no
        // drawable.
        tvRowAdviceAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    /*update tvRowAdviceContent text*/
    fun setRowAdviceTextContent(text : String){
        tvRowAdviceContent.text = text
    }

    /*update tvRowTitle text*/
    fun setRowTitle(text : String){
        tvRowTitle.text = text
    }


}
