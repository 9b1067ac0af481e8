/*
 * Stores one user question and its answers as plain values; each nested answer keeps a status
 * string, a seen flag and a Long updatedAt.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model

data class FaqUserQuestionLocalModel(
    val _id: String,
    val answered: Boolean,
    val text: String,
    val createdAt: String,
    val answer: List<AnswerLocalModel>,
    val questionId: String
){
    data class AnswerLocalModel(
        val _id: String,
        val status: String,
        val seen: Boolean,
        val text: String,
        val updatedAt: Long
    )
}
