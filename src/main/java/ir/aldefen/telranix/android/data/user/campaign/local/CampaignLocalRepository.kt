/*
 * Runs each campaign database operation through CampaignDao on the injected dispatcher, which is
 * IO unless a caller supplies another. CampaignLocalMapper converts between CampaignModel and
 * CampaignEntity. Every method catches any Exception, prints its stack trace and returns null, so
 * no exception leaves these methods; callers read null as failure and Unit or data as success.
 */
package ir.aldefen.telranix.android.data.user.campaign.local

import ir.aldefen.telranix.android.data.user.campaign.local.model.CampaignLocalMapper
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CampaignLocalRepository(private val campaignDao: CampaignDao,private val dispatcher: CoroutineDispatcher=Dispatchers.IO) : ICampaignLocalRepository {
    override suspend fun dropCampaignData(): Unit? {
        // withContext moves the blocking DAO call off the caller's thread, and the DAO's Unit
        // result becomes the non-null success value.
        return  withContext(dispatcher){
            try {
                campaignDao.dropCampaignData()
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.message
                return@withContext null
            }
        }
    }

    override suspend fun getCurrentCampaign(): CampaignModel? {
        return withContext(dispatcher){
            try {
                val keepColor =campaignDao.getCurrentCampaign()
                return@withContext CampaignLocalMapper.mapToDomain(keepColor)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.message
                return@withContext null
            }
        }
    }

    override suspend fun getCurrentCampaignList(): List<CampaignModel>? {
        return withContext(dispatcher){
            try {
                // Maps each row in query order. An empty table yields an empty list, not null, so
                // null here means the query or a mapping failed.
                val keepColor = campaignDao.getCurrentCampaignList().map {
                    CampaignLocalMapper.mapToDomain(
                        it
                    )
                }

                return@withContext keepColor
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.message
                return@withContext null
            }
        }
    }

    override suspend fun saveCampaign(model: CampaignModel): Unit? {
        return withContext(dispatcher){
            try {
                campaignDao.insert(CampaignLocalMapper.mapFromDomain(model))
                // Unit marks success so callers can tell it apart from the null failure result.
                Unit
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.message
                return@withContext null
            }
        }
    }

    override suspend fun saveCampaignList(list: List<CampaignModel>): Unit? {
        return withContext(dispatcher){
            try {
                // All entities are mapped before one insert call; an exception in any mapping or
                // in the insert returns null for the whole list.
                campaignDao.insert(list.map { CampaignLocalMapper.mapFromDomain(it) }.toMutableList())
                Unit
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.message
                return@withContext null
            }
        }
    }


}
