/*
 * Room queries over the campaign table; inserts come from BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.user.campaign.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.user.campaign.local.model.CampaignEntity

@Dao
interface CampaignDao:BaseDaoCoroutines<CampaignEntity>{
    @Query("select * from campaign")
    fun getCurrentCampaignList():List<CampaignEntity>
    /**
     * Returns the row with isActive=1; if several rows are active, only one is returned.
     */
    @Query("select * from campaign where isActive=1")
    fun getCurrentCampaign():CampaignEntity
    @Query("delete from campaign")
    fun dropCampaignData()
}
