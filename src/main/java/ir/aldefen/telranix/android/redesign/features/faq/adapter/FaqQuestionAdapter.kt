/*
 * Lists the questions of one subcategory in a RecyclerView and reuses the same child row layout as
 * the category list. Each holder finds its title view once. On every bind it writes the question
 * subject and a click handler that passes that question to the listener.
 */
package ir.aldefen.telranix.android.redesign.features.faq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.redesign.R

class FaqQuestionAdapter(private val items: List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>, private val listener: OnQuestionItemClickListener) : RecyclerView.Adapter<FaqQuestionAdapter.FaqQuestionHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqQuestionHolder {
        // Passing the parent with attachToRoot false applies the layout params of the RecyclerView
        // while leaving attachment to the RecyclerView.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.expandable_list_all_faq_child, parent, false)
        return FaqQuestionHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: FaqQuestionHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    class FaqQuestionHolder(itemView: View, private val listener: OnQuestionItemClickListener) : RecyclerView.ViewHolder(itemView) {

        /**
         * The view is looked up once per holder and reused on every bind.
         */
        private var title: TextView = itemView.findViewById(R.id.simple_list_view_text_view)


        fun bind(question: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) {

            title.text = question.subject
            // The handler is replaced on each bind, so a recycled holder reports the question it
            // currently shows.
            itemView.setOnClickListener { listener.onQuestionClicked(question) }

        }

    }

    interface OnQuestionItemClickListener {
        fun onQuestionClicked(dataModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel)
    }
}
