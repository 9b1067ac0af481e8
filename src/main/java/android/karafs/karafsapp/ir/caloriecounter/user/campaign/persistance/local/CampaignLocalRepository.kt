/*
 * Runs campaign reads and writes on CampaignDao through its actionCallback helper, converting with
 * CampaignLocalMapper. The reads and the delete report through the caller's listener, while the
 * saves take none.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.model.CampaignEntity

class CampaignLocalRepository(
    private val campaignDao: CampaignDao
) : ICampaignLocalRepository {

    override fun dropCampaignData(listener: NewRequestListener<Unit>) {
        // A null error message is replaced by fixed text, so the listener always gets a string.
        campaignDao.actionCallback(
            onSuccess = { listener.onSuccess(Unit) },
            onError = { listener.onError(it ?: "failed drop campaign data") }
        ) {
            // Called with no argument, this resolves to the DAO's delete, because this class's
            // method of the same name needs a listener.
            dropCampaignData()
        }
    }

    override fun getCurrentCampaign(listener: NewRequestListener<CampaignModel>) {
        // The success value is cast to the entity type before it is mapped to a domain model.
        campaignDao.actionCallback(
            onSuccess = { listener.onSuccess(CampaignLocalMapper.mapToDomain(it as CampaignEntity)) },
            onError = { listener.onError(it ?: "message no params") }
        ) {
            // Resolves to the DAO's query, not to this class's method.
            this.getCurrentCampaign()
        }
    }

    override fun getCurrentCampaignList(listener: NewRequestListener<List<CampaignModel>>) {
        // Each returned entity is mapped in order into a new domain list.
        campaignDao.actionCallback(
            onSuccess = {
                val listEntity = it as List<CampaignEntity>
                val list = listEntity.map { entity -> CampaignLocalMapper.mapToDomain(entity) }
                listener.onSuccess(list)
            },
            onError = { listener.onError(it ?: "message no params") }
        ) {
            this.getCurrentCampaignList()
        }
    }

    override fun saveCampaign(model: CampaignModel) {
        campaignDao.actionCallback {
            saveCampaign(CampaignLocalMapper.mapFromDomain(model))
        }
    }

    override fun saveCampaignList(list: List<CampaignModel>) {
        campaignDao.actionCallback {
            // Models are mapped one by one, keeping their order, and stored with a single insert
            // call.
            val listEntity = arrayListOf<CampaignEntity>()
            list.forEach {
                listEntity.add(CampaignLocalMapper.mapFromDomain(it))
            }
            saveCampaignList(listEntity)
        }
    }

}
