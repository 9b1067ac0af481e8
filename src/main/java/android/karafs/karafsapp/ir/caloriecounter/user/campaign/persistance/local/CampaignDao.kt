/*
 * Room queries for the campaign table, which CampaignLocalRepository runs inside actionCallback
 * blocks. The reads return entities, while the delete and the inserts return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.model.CampaignEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CampaignDao : GeneralDao {

    /**
     * The current campaign is the stored row with the highest id.
     */
    @Query("Select * From campaign ORDER By id DESC LIMIT 1")
    fun getCurrentCampaign(): CampaignEntity?

    @Query("Select * From campaign")
    fun getCurrentCampaignList(): List<CampaignEntity>?

    @Query("Delete From campaign")
    fun dropCampaignData()

    /**
     * REPLACE makes an insert whose key already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCampaign(campaignEntity: CampaignEntity)

    /**
     * Inserts the whole list under the same REPLACE rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCampaignList(campaignEntities: List<CampaignEntity>)

}
