/*
 * Room access to the faq table: the write replaces a row whose key clashes, and the read returns a
 * single FaqEntity rather than a list.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FaqDao : GeneralDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertFaqList(faqEntity: FaqEntity)

    @Query("SELECT * FROM faq")
    fun getFaqList(): FaqEntity
}
