/*
 * Lists the user's own questions, each held as a pair of a title string and a question model.
 * Binding shows an answered or waiting status. An answered question with at least one unseen
 * answer gets the highlighted status style and a visible badge. Tapping the card passes title,
 * text, creation time and answers to the listener. updateSeenStatus changes the seen flag of a
 * question's first answer in place and rebinds that row, so the badge is recomputed from the
 * models.
 */
package ir.aldefen.telranix.android.redesign.features.faq.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.faq.model.AnswerModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById

class FaqUserQuestionAdapter(private val items: MutableList<Pair<String, FaqModel.UserQuestionModel.FaqUserQuestionModel>>, private val listener: OnUserQuestionItemClickListener) : RecyclerView.Adapter<FaqUserQuestionAdapter.FaqUserQuestionViewHolder>() {

    class FaqUserQuestionViewHolder(view: View, private val listener: OnUserQuestionItemClickListener) : RecyclerView.ViewHolder(view) {
        private val faqUserQuestionCardView = view.findViewById<CardView>(R.id.faqUserQuestionCardView)
        private val tvUserQuestionTitle: TextView = view.findViewById(R.id.tvUserQuestionTitle)
        private val tvUserQuestionStatus: TextView = view.findViewById(R.id.tvUserQuestionStatus)
        private val tvUserQuestionBadge: TextView = view.findViewById(R.id.tvUserQuestionBadge)
        private val tvUserQuestionContent: TextView = view.findViewById(R.id.tvUserQuestionContent)

        fun bind(data: Pair<String, FaqModel.UserQuestionModel.FaqUserQuestionModel>) {
            val context = itemView.context
            if (data.second.answered) {
                // The badge depends on any answer being unseen. With two answers where only the
                // first is seen, this list still holds one item and the badge stays visible.
                val unseenAnswers = data.second.answer.toList().filterNot { it.seen }
                tvUserQuestionStatus.text = context.getString(R.string.faq_user_question_answer_answered)
                if (unseenAnswers.isNotEmpty()) {
                    // The style and badge visibility are set on every path because holders are
                    // recycled; otherwise a row could keep the badge of the question it showed
                    // before.
                    TextViewCompat.setTextAppearance(tvUserQuestionStatus, R.style.TextStyleReg14Primary)
                    tvUserQuestionBadge.visibility = View.VISIBLE
                } else {
                    TextViewCompat.setTextAppearance(tvUserQuestionStatus, R.style.TextStyleReg14TerGray)
                    tvUserQuestionBadge.visibility = View.GONE
                }
            } else {
                tvUserQuestionStatus.text = context.getString(R.string.faq_user_question_answer_waiting)
                // A waiting question never shows the badge, whatever seen flags its answers have.
                tvUserQuestionBadge.visibility = View.GONE
            }
            tvUserQuestionContent.text = data.second.text
            tvUserQuestionTitle.text = data.first
            // The answers go to the listener as an array made by toTypedArray at click time.
            faqUserQuestionCardView.setOnClickListener { listener.onUserQuestion(data.first, data.second.text, data.second.createdAt, data.second.answer.toTypedArray()) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqUserQuestionViewHolder =
            FaqUserQuestionViewHolder(parent.context.getLayoutViewById(R.layout.row_faq_user_question, parent), listener)

    override fun getItemCount(): Int = items.size

    /**
     * Requires a valid position and at least one answer on that question, or indexing throws. Only
     * answer 0 changes, so other unseen answers keep the badge showing.
     */
    fun updateSeenStatus(position: Int, seen: Boolean) {
        items[position].second.answer[0].seen = seen
        items[position] = items[position]
        // This makes RecyclerView call onBindViewHolder for that row again, which recomputes the
        // status style and badge from the changed flag.
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: FaqUserQuestionViewHolder, position: Int) = holder.bind(items[position])

    interface OnUserQuestionItemClickListener {
        fun onUserQuestion(title: String, content: String, questionCreatedAt: String, answer: Array<AnswerModel>)
    }
}
