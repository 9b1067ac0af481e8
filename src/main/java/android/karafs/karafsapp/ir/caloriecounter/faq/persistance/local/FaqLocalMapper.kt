package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.AnswerModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqFeedbackModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.UserAnswerStatusModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqCategoryLocalModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqEntity
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqQuestionEntity
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserAnswerEntity
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionEntity
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionLocalModel

object FaqLocalMapper {

    /**
     * Needs both stored entities because the category tree and the user questions are persisted
     * separately; fromDomain writes back only the categories and updatedAt.
     */
    fun toDomain(entityModel: FaqEntity, faqUserQuestionEntity: FaqUserQuestionEntity): FaqModel {
        return FaqModel(entityModel.categories.map { categoryToDomain(it) }, entityModel.updatedAt, userQuestions = userQuestionToDomain(faqUserQuestionEntity))
    }

    /**
     * Each stored answer is mapped through answerToDomain, so an empty answer list stays empty.
     */
    private fun faqUserQuestionToDomain(model: FaqUserQuestionLocalModel): FaqModel.UserQuestionModel.FaqUserQuestionModel {
        return FaqModel.UserQuestionModel.FaqUserQuestionModel(
            _id = model._id,
            answered = model.answered,
            text = model.text,
            createdAt = model.createdAt,
            answer = model.answer.map { answerToDomain(it) },
            questionId = model.questionId
        )
    }

    private fun answerToDomain(model: FaqUserQuestionLocalModel.AnswerLocalModel): AnswerModel {
        return AnswerModel(
            _id = model._id,
            status = model.status,
            seen = model.seen,
            text = model.text,
            updatedAt = model.updatedAt
        )
    }

    fun userQuestionToDomain(model: FaqUserQuestionEntity): FaqModel.UserQuestionModel {
        return FaqModel.UserQuestionModel(id = model.id, unseenAnswers = model.unseenAnswers, faqUserQuestions = model.faqUserQuestions.map { faqUserQuestionToDomain(it) })
    }

    /**
     * The arguments are positional, so they must stay in the local model's constructor order: _id,
     * status, seen, text, updatedAt.
     */
    private fun answerFromDomain(answerModel: AnswerModel) = FaqUserQuestionLocalModel.AnswerLocalModel(
        answerModel._id, answerModel.status, answerModel.seen, answerModel.text, answerModel.updatedAt
    )

    /**
     * questionId is passed last, after the mapped answers, to match the local model's positional
     * parameter order.
     */
    fun faqUserQuestionFromDomain(faqUserQuestionModel: FaqModel.UserQuestionModel.FaqUserQuestionModel): FaqUserQuestionLocalModel {
        return FaqUserQuestionLocalModel(faqUserQuestionModel._id, faqUserQuestionModel.answered,faqUserQuestionModel.text, faqUserQuestionModel.createdAt, faqUserQuestionModel.answer.map {
            answerFromDomain(it)
        },  faqUserQuestionModel.questionId)
    }

    private fun categoryToDomain(categoryEntity: FaqCategoryLocalModel): FaqModel.FaqCategoryModel {
        // The category tree is rebuilt level by level, so a category with no subcategories maps to
        // an empty list.
        return FaqModel.FaqCategoryModel(categoryEntity._id, categoryEntity.title, categoryEntity.subcategories.map { subCategoryToDomain(it) })
    }

    private fun categoryFromDomain(categoryModel: FaqModel.FaqCategoryModel) = FaqCategoryLocalModel(
        categoryModel._id,
        categoryModel.title,
        categoryModel.subcategories.map { subCategoryFromDomain(it) }.toMutableList()
    )

    private fun subCategoryToDomain(subCategoryEntity: FaqCategoryLocalModel.FaqSubCategoryLocalModel): FaqModel.FaqCategoryModel.FaqSubCategoryModel {
        return FaqModel.FaqCategoryModel.FaqSubCategoryModel(
            _id = subCategoryEntity._id,
            title = subCategoryEntity.title,
            categoryId = subCategoryEntity.categoryId,
            questions = subCategoryEntity.questions.map { questionToDomain(it) })
    }

    private fun subCategoryFromDomain(subCategoryModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel) = FaqCategoryLocalModel.FaqSubCategoryLocalModel(
        subCategoryModel._id,
        subCategoryModel.title,
        subCategoryModel.categoryId,
        subCategoryModel.questions.map { questionFromDomain(it) }.toMutableList())

    private fun questionToDomain(faqQuestionEntity: FaqCategoryLocalModel.FaqSubCategoryLocalModel.FaqQuestionLocalModel): FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel {
        return FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel(
            faqQuestionEntity._id,
            faqQuestionEntity.views,
            faqQuestionEntity.subcategoryId,
            faqQuestionEntity.subject,
            faqQuestionEntity.body,
            faqQuestionEntity.likeStatus
        )
    }

    /**
     * Only the question id, views and likeStatus are carried over; subcategoryId, subject and body
     * take the domain model's defaults. This suits per-question counters stored apart from the
     * tree.
     */
    fun questionToDomainEntity(faqQuestionEntity: FaqQuestionEntity): FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel {
        return FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel(
            faqQuestionEntity.questionId,
            faqQuestionEntity.views,
            likeStatus = faqQuestionEntity.likeStatus
        )
    }

    /**
     * The reverse of questionToDomainEntity keeps only the three stored fields, so subject, body
     * and subcategoryId are dropped on the way to storage.
     */
    fun questionFromDomainEntity(faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel): FaqQuestionEntity {
        return FaqQuestionEntity(
            faqQuestionModel._id,
            faqQuestionModel.views,
            faqQuestionModel.likeStatus
        )
    }

    private fun questionFromDomain(faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) = FaqCategoryLocalModel.FaqSubCategoryLocalModel.FaqQuestionLocalModel(
        faqQuestionModel._id,
        faqQuestionModel.views,
        faqQuestionModel.subcategoryId,
        faqQuestionModel.subject,
        faqQuestionModel.body,
        faqQuestionModel.likeStatus
    )
    /**
     * User questions are not part of this entity; they are saved through userQuestionFromDomain.
     */
    fun fromDomain(dataModel: FaqModel): FaqEntity {
        return FaqEntity(categories = dataModel.categories.map { categoryFromDomain(it) }.toMutableList(), updatedAt = dataModel.updatedAt)
    }

    /**
     * No id is passed here, so the entity's constructor default is used in place of the domain
     * model's id.
     */
    fun userQuestionFromDomain(userQuestionModel: FaqModel.UserQuestionModel): FaqUserQuestionEntity {
        return FaqUserQuestionEntity(
            unseenAnswers = userQuestionModel.unseenAnswers,
            faqUserQuestions = userQuestionModel.faqUserQuestions.map { faqUserQuestionFromDomain(it) }
        )
    }

    /**
     * Builds the stored per-answer state directly from the arguments, with no domain object in
     * between.
     */
    fun faqUserAnswerStatusFromDomain(id: String, seen: Boolean,likeStatus: String): FaqUserAnswerEntity {
        return FaqUserAnswerEntity(
            id = id,
            seen = seen,
            likeStatus = likeStatus
        )
    }
    /**
     * likeStatus is stored in the field named status. For example, ("a1", true, "like") becomes id
     * a1, status "like", seen true.
     */
    fun faqUserAnswerStatusToDomain(id:String,seen: Boolean,likeStatus: String): UserAnswerStatusModel {
        return UserAnswerStatusModel(
            id = id,
            status = likeStatus,
            seen = seen
        )
    }
    /**
     * A feedback record becomes a user question with no answers yet: its id is used as _id, and
     * answer starts as an empty list until answers arrive.
     */
    fun faqFeedbackToFaqUserQuestionDomain(faqFeedbackModel: FaqFeedbackModel): FaqModel.UserQuestionModel.FaqUserQuestionModel {
        return FaqModel.UserQuestionModel.FaqUserQuestionModel(
            _id = faqFeedbackModel.id,
            answered = faqFeedbackModel.answered,
            text = faqFeedbackModel.text,
            createdAt = faqFeedbackModel.createdAt,
            answer = listOf(),
            questionId = faqFeedbackModel.questionId
        )
    }
}
