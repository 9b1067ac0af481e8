/*
 * Serves personal food logs to the domain layer by forwarding every read and write to the local
 * repository, and only the server upload to the remote one. Sending logs and updating their stored
 * status are separate calls, and nothing here chains them, so a caller must make both.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog

import ir.aldefen.telranix.android.data.food.personalfoodlog.local.IPersonalFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.personalfoodlog.remote.IPersonalFoodLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import java.util.Date

class PersonalFoodLogRepository(
    private val localRepository: IPersonalFoodLogLocalRepository,
    private val personalFoodLogRemoteRepository: IPersonalFoodLogRemoteRepository,
) : IPersonalFoodLogRepository {
    override suspend fun addPersonalFoodLog(log: PersonalFoodLogModel) =
        localRepository.addPersonalFoodLog(log)

    override suspend fun deleteFoodLog(personalFoodLog: String) =
        localRepository.deleteFoodLog(personalFoodLog)

    override suspend fun getChangedPersonalFoodLogs() =
        localRepository.getChangedPersonalFoodLogs()

    override suspend fun getPersonalFoodLogById(id: String) =
        localRepository.getPersonalFoodLogById(id)

    override suspend fun getPersonalFoodLogsByDate(start: Date, end: Date) =
        localRepository.getPersonalFoodLogsByDate(start, end)

    override suspend fun getPersonalFoodLogsByDateAndMeal(start: Date, end: Date, meal: Meal) =
        localRepository.getPersonalFoodLogsByDateAndMeal(start, end, meal)

    override suspend fun getPersonalFoodLogsByStatus(status: ObjectStatus) =
        localRepository.getPersonalFoodLogsByStatus(status)

    /**
     * Only this method reaches the network, and it writes nothing locally, so stored statuses stay
     * as they were until updatePersonalFoodLogs is called.
     */
    override suspend fun syncPersonalFoodLogsToServer(list: List<PersonalFoodLogModel>): BaseResult<Unit, String> =
        personalFoodLogRemoteRepository.sendPersonalFoodLogs(list)

    /**
     * Passes the whole list to the local status update, which has a different name there.
     */
    override suspend fun updatePersonalFoodLogs(list: List<PersonalFoodLogModel>) =
        localRepository.updateStatusOfPersonalFoodList(list)
}
