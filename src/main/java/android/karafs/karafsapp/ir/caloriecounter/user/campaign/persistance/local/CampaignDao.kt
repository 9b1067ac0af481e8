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
     * Type 1 rows hold the single current campaign; when there are several, the highest id wins.
     */
    @Query("Select * From campaign Where type = 1 ORDER By id DESC LIMIT 1")
    fun getCurrentCampaign(): CampaignEntity?

    @Query("Select * From campaign Where type = 2")
    fun getCurrentCampaignList(): List<CampaignEntity>?

    @Query("Delete From campaign")
    fun dropCampaignData()

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCampaign(campaignEntity: CampaignEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCampaignList(campaignEntities: List<CampaignEntity>)

}
