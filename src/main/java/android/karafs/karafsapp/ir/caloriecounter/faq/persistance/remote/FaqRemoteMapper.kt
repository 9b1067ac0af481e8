/*
 * Turns the network FAQ response into domain models by walking its tree: categories lead to
 * subcategories and then questions, while the user-question block leads down to each answer. Each
 * level has its own private function that copies fields and maps its child list, so the output
 * lists keep the input order and size. The object holds no state, so calls may come in any order.
 * Feedback responses are mapped separately through their own public function.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.AnswerModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqFeedbackModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqFeedbackResponseModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqResponseModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.LikeStatusEnum

object FaqRemoteMapper {

    /**
     * Entry point for a full response; updatedAt passes through unchanged, and an empty categories
     * list yields an empty list rather than an error.
     */
    fun mapToDomain(faqResponseModel: FaqResponseModel) = FaqModel(
        categories = faqResponseModel.categories.map { category ->
            categoryToDomain(category)
        },
        updatedAt = faqResponseModel.updatedAt,
        userQuestions = userQuestionToDomain(faqResponseModel.userQuestions)
    )

    /**
     * Field-for-field copy of a feedback response; it shares no code with the FAQ tree mapping.
     */
    fun faqFeedbackResponseToFaqFeedback(faqFeedbackResponseModel: FaqFeedbackResponseModel) =
        FaqFeedbackModel(
            id = faqFeedbackResponseModel.id,
            questionId = faqFeedbackResponseModel.questionId,
            text = faqFeedbackResponseModel.text,
            createdAt = faqFeedbackResponseModel.createdAt,
            answered = faqFeedbackResponseModel.answered

        )

    /**
     * Keeps the server's unseenAnswers count as given; it is not recounted from the answers' seen
     * flags.
     */
    private fun userQuestionToDomain(userQuestionResponseModel: FaqResponseModel.UserQuestionResponseModel) =
        FaqModel.UserQuestionModel(
            unseenAnswers = userQuestionResponseModel.unseenAnswers,
            faqUserQuestions = userQuestionResponseModel.faqUserQuestions.map {
                faqUserQuestionsToDomain(it)
            }
        )

    private fun faqUserQuestionsToDomain(faqUserQuestionResponseModel: FaqResponseModel.UserQuestionResponseModel.FaqUserQuestionResponseModel) =
        FaqModel.UserQuestionModel.FaqUserQuestionModel(
            _id = faqUserQuestionResponseModel._id,
            answered = faqUserQuestionResponseModel.answered,
            text = faqUserQuestionResponseModel.text,
            createdAt = faqUserQuestionResponseModel.createdAt,
            answer = faqUserQuestionResponseModel.answer.map {
                answerToDomain(it)
            },
            questionId = faqUserQuestionResponseModel.questionId
        )

    /**
     * A null status becomes the constant name "NONE" from LikeStatusEnum.NONE.name, so a domain
     * answer never holds a null status; a non-null status string passes through unchanged.
     */
    private fun answerToDomain(answerResponseModel: FaqResponseModel.UserQuestionResponseModel.FaqUserQuestionResponseModel.AnswerResponseModel) =
        AnswerModel(
            _id = answerResponseModel._id,
            status = answerResponseModel.status ?: LikeStatusEnum.NONE.name,
            seen = answerResponseModel.seen,
            text = answerResponseModel.text,
            updatedAt = answerResponseModel.updatedAt
        )


    /**
     * Maps one category and, through subCategoryToDomain, all its subcategories and their
     * questions; a category with no subcategories maps to one with an empty list.
     */
    private fun categoryToDomain(category: FaqResponseModel.FaqCategoryResponseModel) =
        FaqModel.FaqCategoryModel(
            _id = category._id,
            title = category.title,
            subcategories = category.subcategories.map { subCategory ->
                subCategoryToDomain(subCategory)
            }
        )

    /**
     * Copies categoryId as given, without checking it against the parent category's _id.
     */
    private fun subCategoryToDomain(subCategory: FaqResponseModel.FaqCategoryResponseModel.FaqSubCategoryResponseModel) =
        FaqModel.FaqCategoryModel.FaqSubCategoryModel(
            _id = subCategory._id,
            title = subCategory.title,
            categoryId = subCategory.categoryId,
            questions = subCategory.questions.map {
                questionToDomain(it)
            }
        )

    /**
     * Each field is copied under its own name;
     * likeStatus is passed through with no default, unlike an answer's status.
     */
    private fun questionToDomain(question: FaqResponseModel.FaqCategoryResponseModel.FaqSubCategoryResponseModel.FaqQuestionResponseModel) =
        FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel(
            _id = question._id,
            views = question.views,
            subcategoryId = question.subcategoryId,
            subject = question.subject,
            body = question.body ,
            likeStatus = question.likeStatus
        )

}
