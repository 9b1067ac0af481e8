/*
 * Room access to faq_user_question, where a row with an integer id holds the user's questions in
 * one string column.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FaqUserQuestionDao : GeneralDao {

    /**
     * Selects every row but returns one entity, so the table is read as a single record.
     */
    @Query("Select * from faq_user_question")
    fun getFaqUserQuestion(): FaqUserQuestionEntity

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFaqUserQuestion(questionEntity: FaqUserQuestionEntity)

    /**
     * The caller must encode the list into one string first; only that column of the matching row
     * changes.
     */
    @Query("UPDATE faq_user_question SET faq_user_questions = :faqUserQuestionList WHERE faq_user_question.id = :id")
    fun updateFaqUserQuestionList(faqUserQuestionList: String, id: Int)

}
