package ir.aldefen.telranix.android.data.faq.local.model

import ir.aldefen.telranix.android.data.faq.local.model.FaqCategoryLocalModel.FaqSubCategoryLocalModel
import ir.aldefen.telranix.android.data.faq.local.model.FaqCategoryLocalModel.FaqSubCategoryLocalModel.FaqQuestionLocalModel
import ir.aldefen.telranix.android.data.faq.local.model.FaqUserQuestionLocalModel.AnswerLocalModel
import ir.aldefen.telranix.android.domain.faq.model.AnswerModel
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.FaqCategoryModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.FaqCategoryModel.FaqSubCategoryModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.UserQuestionModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel.UserQuestionModel.FaqUserQuestionModel
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel

object FaqLocalMapper {
    fun fromDomain(dataModel: FaqModel): FaqEntity {
        return FaqEntity(
            categories = dataModel.categories.map {
                categoryFromDomain(it)
            },
            updatedAt = dataModel.updatedAt,
        )
    }

    /**
     * Every level keeps list order and size because it maps each child one to one; an empty
     * subcategory or question list stays empty rather than being dropped.
     */
    private fun categoryFromDomain(categoryModel: FaqCategoryModel): FaqCategoryLocalModel {
        return FaqCategoryLocalModel(
            _id = categoryModel._id,
            title = categoryModel.title,
            subcategories = categoryModel.subcategories.map {
                subCategoryFromDomain(it)
            }
        )
    }

    private fun subCategoryFromDomain(subCategoryModel: FaqSubCategoryModel): FaqSubCategoryLocalModel {
        return FaqSubCategoryLocalModel(
            _id = subCategoryModel._id,
            title = subCategoryModel.title,
            categoryId = subCategoryModel.categoryId,
            questions = subCategoryModel.questions.map {
                questionFromDomain(it)
            }
        )
    }

    /**
     * All six question fields are copied here, unlike questionFromDomainEntity, which keeps only
     * id, views and likeStatus.
     */
    private fun questionFromDomain(faqQuestionModel: FaqQuestionModel): FaqQuestionLocalModel {
        return FaqQuestionLocalModel(
            _id = faqQuestionModel._id,
            body = faqQuestionModel.body,
            views = faqQuestionModel.views,
            subcategoryId = faqQuestionModel.subcategoryId,
            subject = faqQuestionModel.subject,
            likeStatus = faqQuestionModel.likeStatus,
        )
    }

    /**
     * No id is passed, so the entity's id keeps its default of 0 whatever the domain model holds.
     */
    fun userQuestionFromDomain(userQuestionModel: UserQuestionModel): FaqUserQuestionEntity {
        return FaqUserQuestionEntity(
            unseenAnswers = userQuestionModel.unseenAnswers,
            faqUserQuestions = userQuestionModel.faqUserQuestions.map {
                faqUserQuestionFromDomain(it)
            }
        )
    }

    /**
     * Public so a single user question can be converted on its own; its answers are mapped in
     * their original order.
     */
    fun faqUserQuestionFromDomain(faqUserQuestionModel: FaqUserQuestionModel): FaqUserQuestionLocalModel {
        return FaqUserQuestionLocalModel(
            _id = faqUserQuestionModel._id,
            answered = faqUserQuestionModel.answered,
            text = faqUserQuestionModel.text,
            createdAt = faqUserQuestionModel.createdAt,
            answer = faqUserQuestionModel.answer.map {
                answerFromDomain(it)
            },
            questionId = faqUserQuestionModel.questionId
        )
    }

    private fun answerFromDomain(answerModel: AnswerModel): AnswerLocalModel {
        return AnswerLocalModel(
            _id = answerModel._id,
            status = answerModel.status,
            seen = answerModel.seen,
            text = answerModel.text,
            updatedAt = answerModel.updatedAt,
        )
    }

    /**
     * Needs both stored pieces: updatedAt and categories come from the FaqEntity, and
     * userQuestions from the separate user-question entity.
     */
    fun toDomain(entityModel: FaqEntity, faqUserQuestionEntity: FaqUserQuestionEntity): FaqModel {
        return FaqModel(
            updatedAt = entityModel.updatedAt,
            categories = entityModel.categories.map {
                categoryToDomain(it)
            },
            userQuestions = userQuestionToDomain(faqUserQuestionEntity)
        )
    }

    private fun categoryToDomain(categoryEntity: FaqCategoryLocalModel): FaqCategoryModel {
        return FaqCategoryModel(
            _id = categoryEntity._id,
            title = categoryEntity.title,
            subcategories = categoryEntity.subcategories.map {
                subCategoryToDomain(it)
            }
        )
    }

    private fun subCategoryToDomain(subCategoryEntity: FaqSubCategoryLocalModel): FaqSubCategoryModel {
        return FaqSubCategoryModel(
            _id = subCategoryEntity._id,
            title = subCategoryEntity.title,
            categoryId = subCategoryEntity.categoryId,
            questions = subCategoryEntity.questions.map {
                questionToDomain(it)
            }
        )
    }

    private fun questionToDomain(faqQuestionEntity: FaqQuestionLocalModel): FaqQuestionModel {
        return FaqQuestionModel(
            _id = faqQuestionEntity._id,
            body = faqQuestionEntity.body,
            views = faqQuestionEntity.views,
            subcategoryId = faqQuestionEntity.subcategoryId,
            subject = faqQuestionEntity.subject,
            likeStatus = faqQuestionEntity.likeStatus,
        )
    }

    /**
     * Unlike the write path, this copies the entity's id into the domain model, so whatever id the
     * stored entity has is what the domain sees.
     */
    fun userQuestionToDomain(model: FaqUserQuestionEntity): UserQuestionModel {
        return UserQuestionModel(
            id = model.id,
            unseenAnswers = model.unseenAnswers,
            faqUserQuestions = model.faqUserQuestions.map {
                faqUserQuestionToDomain(it)
            }
        )
    }

    private fun faqUserQuestionToDomain(model: FaqUserQuestionLocalModel): FaqUserQuestionModel {
        return FaqUserQuestionModel(
            _id = model._id,
            answered = model.answered,
            text = model.text,
            createdAt = model.createdAt,
            answer = model.answer.map {
                answerToDomain(it)
            },
            questionId = model.questionId
        )
    }

    private fun answerToDomain(model: AnswerLocalModel): AnswerModel {
        return AnswerModel(
            _id = model._id,
            status = model.status,
            seen = model.seen,
            text = model.text,
            updatedAt = model.updatedAt,
        )
    }

    /**
     * A feedback result carries no answers, so the answer list starts empty; the feedback's id
     * becomes the question's _id.
     */
    fun faqFeedbackToFaqUserQuestionDomain(faqFeedbackModel: FaqFeedbackModel): FaqUserQuestionModel {
        return FaqUserQuestionModel(
            _id = faqFeedbackModel.id,
            answered = faqFeedbackModel.answered,
            answer = emptyList(),
            createdAt = faqFeedbackModel.createdAt,
            text = faqFeedbackModel.text,
            questionId = faqFeedbackModel.questionId
        )
    }

    /**
     * Flattens one question to its mutable state: body, subject and subcategoryId are not kept,
     * and status stays at its default NEW.
     */
    fun questionFromDomainEntity(faqQuestionModel: FaqQuestionModel): FaqQuestionEntity {
        return FaqQuestionEntity(
            questionId = faqQuestionModel._id,
            views = faqQuestionModel.views,
            likeStatus = faqQuestionModel.likeStatus,
        )
    }

    /**
     * Only _id, views and likeStatus are restored; every other FaqQuestionModel field takes the
     * default that type declares, so the full question text is not rebuilt from this entity.
     */
    fun questionToDomainEntity(faqQuestionEntity: FaqQuestionEntity): FaqQuestionModel {
        return FaqQuestionModel(
            _id = faqQuestionEntity.questionId,
            views = faqQuestionEntity.views,
            likeStatus = faqQuestionEntity.likeStatus,
        )
    }

    /**
     * Takes plain values rather than a domain object; the status field is left at NEW.
     */
    fun faqUserAnswerStatusFromDomain(
        id: String,
        seen: Boolean,
        likeStatus: String
    ): FaqUserAnswerEntity {
        return FaqUserAnswerEntity(
            id = id,
            seen = seen,
            likeStatus = likeStatus
        )
    }

    /**
     * The likeStatus argument is written into the model's status field, so status here means like
     * status, not ObjectStatus.
     */
    fun faqUserAnswerStatusToDomain(
        id: String,
        seen: Boolean,
        likeStatus: String
    ): UserAnswerStatusModel {
        return UserAnswerStatusModel(
            id = id,
            seen = seen,
            status = likeStatus
        )
    }
}
