/*
 * Models the FAQ as a tree: each category lists its subcategories, and each subcategory lists its
 * questions.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model

/**
 * As data classes, equality compares every field, so two categories differ if any nested question
 * differs.
 */
data class FaqCategory(
    val _id: String,
    val title: String,
    val subcategories: List<FaqSubCategory>
) {
    data  class FaqSubCategory(
        val _id: String,
        val title: String,
        val categoryId: String,
        val questions: List<FaqQuestion>
    ) {
        data class FaqQuestion(
            val _id: String,
            val views: Int,
            val subcategoryId: String,
            val subject: String,
            val body: String,
            val likeStatus: String
        )
    }
}
