/*
 * Room DAO for faq_question rows, looked up by questionId, that FaqLocalRepository uses to read,
 * add and change like states.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqQuestionEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FaqQuestionDao : GeneralDao {

    /**
     * REPLACE means an insert that conflicts with a stored row overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaqQuestion(questionEntity: FaqQuestionEntity)

    @Query("SELECT * FROM faq_question WHERE questionId=:questionId")
    fun getFaqQuestionById(questionId: String): FaqQuestionEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFaqQuestion(faqQuestionEntity: FaqQuestionEntity)

    /**
     * The default newStatus makes a one-argument call also return rows marked NEW.
     */
    @Query("Select * FRom faq_question WHERE status=:status OR status=:newStatus")
    fun getFaqQuestionByStatus(status: ObjectStatus, newStatus: ObjectStatus = ObjectStatus.NEW): List<FaqQuestionEntity>

    /**
     * Changes the like state in place and sets status to 1, leaving other columns untouched.
     */
    @Query("UPDATE faq_question SET likeStatus=:likeStatus,status=1 WHERE questionId=:questionId")
    fun editFaqQuestion(likeStatus: String, questionId: String)
}
