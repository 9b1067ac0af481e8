/*
 * Wraps the DAO behind the four local interfaces, mapping between domain models and entities on
 * each call. Every method catches exceptions and logs them under one tag instead of propagating
 * them. Reads then return null or a fallback model, and writes just return, so callers see failure
 * only through those values. Deletion keeps the row and rewrites it with its deleted flag set.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class PersonalFoodLogLocalRepository(
    private val personalFoodLogDao: PersonalFoodLogDao
) : AddPersonalLogEntity,
    AllPersonalFoodLogEntity,
    ChangesPersonalLogEntity,
    GetPersonalFoodLogsByDate{
    override fun AddLog(log: PersonalFoodLogModel) {
        try {
            val entity = PersonalFoodLogLocalMapper.mapFromDomain(log)
            personalFoodLogDao.addPersonalFoodLog(entity)
        }catch(ex:Exception)
        {
            Log.e("PERSONAL FOOD LOG",ex.message ?: "no related message")
        }
    }

    override fun delete(personalFoodLogModel: PersonalFoodLogModel) {
        try {
            val entity = PersonalFoodLogLocalMapper.mapFromDomain(personalFoodLogModel)
            // The flag is set on the mapped copy, so the caller's model object is left unchanged.
            entity.logIsDeleted = true
            personalFoodLogDao.deletePersonalFoodLog(entity)
        }catch (ex:Exception){
            Log.e("PERSONAL FOOD LOG",ex.message ?: "no related message")
        }

    }

    override fun deleteAllPersonalFoodLogs() {
        try {
            personalFoodLogDao.deleteAllPersonalFoodLogs()
        }catch (ex:Exception)
        {
            ex.message
            Log.e("PERSONAL FOOD LOG","error deleting all personal food logs")
        }
    }

    override fun getByDate(start: Date, end: Date):List<PersonalFoodLogModel>?{
        return try {
            // Date.time turns both bounds into epoch milliseconds, matching the Long comparison in
            // the DAO query.
            val logEntities = personalFoodLogDao.getPersonalFoodLogsByDate(start.time,end.time)
            logEntities.map { PersonalFoodLogLocalMapper.mapToDomain(it) }
        }catch(ex:Exception)
        {
            Log.e("PERSONAL FOOD LOG",ex.message ?: "no related message")
            null
        }
    }

    override fun getById(id: String): PersonalFoodLogModel {
        return try {
            PersonalFoodLogLocalMapper.mapToDomain(personalFoodLogDao.getPersonalFoodLogById(id))
        }catch (ex:Exception)
        {
            Log.e("PERSONAL FOOD LOG",ex.message ?: "no related message")
            // A read or mapping error yields this fallback model instead of an exception.
            PersonalFoodLogModel("")
        }
    }

    /**
     * Which rows count as changed is decided by the DAO's status 0 or 1 query; null here means
     * that query threw.
     */
    override fun getChangedLogs():List<PersonalFoodLogModel>?
    {
        return try {
            personalFoodLogDao.getChangedPersonalFoodLogs().map { PersonalFoodLogLocalMapper.mapToDomain(it) }
        }catch (ex:Exception)
        {
            Log.e("PERSONAL FOOD LOG",ex.message ?: "no related message")
            null
        }
    }


    override fun changeStatusOfPersonalFoodList(list: List<PersonalFoodLogModel>) {
        try {
            // logs still being edited locally keep their status
            val syncPersonalFoodLogs =list.filter { modelItem ->
                personalFoodLogDao.getPersonalFoodLogsByStatus(ObjectStatus.EDIT).none { it.id == modelItem.objectId }
            }
            personalFoodLogDao.upsertAllPersonalFoodLog(syncPersonalFoodLogs.map {
                val entity = PersonalFoodLogLocalMapper.mapFromDomain(it)
                // Setting the status here is what separates this path from upsertAll, which writes
                // the mapped entities without touching logStatus.
                entity.logStatus = ObjectStatus.SYNC
                return@map entity
            })
        }catch (ex:Exception)
        {
            Log.e("PERSONAL FOOD LOG",ex.message ?: "no related message")
        }
    }

    override fun upsertAll(response: List<PersonalFoodLogModel>) {
        try {
            personalFoodLogDao.upsertAllPersonalFoodLog(response.map {
                val entity = PersonalFoodLogLocalMapper.mapFromDomain(it)
                return@map entity
            })
        }catch (ex:Exception)
        {
            Log.e("PERSONAL FOOD LOG",ex.message ?: "no related message")
        }

    }

}
