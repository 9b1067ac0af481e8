/*
 * Room access to the faq_user_answer table, keyed by the answer's string id. It reads one answer
 * as a live Flow, a list filtered by ObjectStatus, or a count of unseen rows. It writes whole
 * rows, or changes only the seen flag or the liked_status column of one id.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserAnswerEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FaqUserAnswerDao : GeneralDao {

    /**
     * Room runs this query again and emits a new value whenever faq_user_answer changes, so
     * collectors also see later seen or like updates.
     */
    @Query("SELECT * FROM faq_user_answer WHERE faq_user_answer.id = :id")
    fun getFaqUserAnswer(id: String): Flow<FaqUserAnswerEntity>

    @Query("SELECT * FROM faq_user_answer WHERE faq_user_answer.status = :status")
    fun getFaqUserAnswerListByStatus(status: ObjectStatus): MutableList<FaqUserAnswerEntity>

    /**
     * Room stores the seen Boolean as 0 or 1, so this counts answers that updateFaqUserAnswerSeen
     * has not marked yet.
     */
    @Query("Select Count(*) from faq_user_answer Where faq_user_answer.seen = 0")
    fun getUnSeenAnswerCount(): Int

    /**
     * IGNORE leaves an existing row with the same id as it is; use updateFaqUserAnswer to
     * overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFaqUserAnswer(faqUserAnswerEntity: FaqUserAnswerEntity)

    @Update
    fun updateFaqUserAnswer(faqUserAnswerEntity: FaqUserAnswerEntity)

    @Query("Update faq_user_answer Set seen = 1 Where faq_user_answer.id = :id")
    fun updateFaqUserAnswerSeen(id: String)

    @Query(
        "Update faq_user_answer Set liked_status = :likeStatus Where faq_user_answer.id = :id"
    )
    fun updateFaqUserAnswerStatus(likeStatus: String, id: String)

}
