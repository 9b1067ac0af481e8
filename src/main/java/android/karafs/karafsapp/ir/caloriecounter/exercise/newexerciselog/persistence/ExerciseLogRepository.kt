/*
 * Routes exercise-log reads and writes to the local store and pushes pending local changes to the
 * remote store. Queries and edits go straight to the local repository. The two list queries wrap
 * the caller's listener in one that forwards both outcomes unchanged. Syncing is driven by status:
 * incoming server data is merged locally except for logs still marked EDIT. syncToServer posts NEW
 * logs and puts EDIT logs, and it updates each log's local status only once the server accepts it.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.IExerciseLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.IExerciseLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class ExerciseLogRepository(
    val exerciseLogRemoteRepository: IExerciseLogRemoteRepository,
    val exerciseLogLocalRepository: IExerciseLogLocalRepository
) : IExerciseLogRepository {
    override fun clearExerciseLogs() {
        exerciseLogLocalRepository.deleteAllExerciseLogs()
    }

    override fun createExerciseLog(exerciseLog: ExerciseLog) {
        exerciseLogLocalRepository.createExerciseLog(exerciseLog)
    }

    override fun deleteExerciseLog(exerciseLogId: String) {
        exerciseLogLocalRepository.deleteExerciseLog(exerciseLogId)
    }

    override fun editExerciseLog(exerciseLogId: String, relatedDate: Long, exerciseUnitSize: Float, exerciseFactId: String) {
        exerciseLogLocalRepository.editExerciseLog(exerciseLogId, relatedDate, exerciseUnitSize, exerciseFactId)
    }

    /**
     * The end date comes before the start date in the parameter list, and both are passed on in
     * that same order.
     */
    override fun getExerciseLogByDate(listener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date) {
        exerciseLogLocalRepository.getExerciseLogByDate(
            object : RequestListener<List<ExerciseLog>> {
                override fun onError(message: String?) {
                    listener.onError(message)
                }

                override fun onSuccess(response: List<ExerciseLog>?) {
                    listener.onSuccess(response)
                }

            }, endDate, startDate
        )
    }

    override fun getExerciseLogById(listener: RequestListener<ExerciseLog?>, id: String) {
        exerciseLogLocalRepository.getExerciseLogById(listener, id)
    }

    override fun getFrequentExerciseList(listener: RequestListener<List<ExerciseLog>>, endDate: Date, startDate: Date) {
        exerciseLogLocalRepository.getFrequentExerciseList(
            object : RequestListener<List<ExerciseLog>> {
                override fun onError(message: String?) {
                    listener.onError(message)
                }

                override fun onSuccess(response: List<ExerciseLog>?) {
                    listener.onSuccess(response)
                }
            }, endDate, startDate
        )
    }

    /**
     * Merges server data into the local store. A log whose objectId matches a local log with
     * status EDIT is dropped, so the pending edit is not overwritten, and the rest are upserted.
     * Example: incoming logs A and B with a local EDIT log B give one upsert, A.
     */
    override fun syncExerciseLogWithSyncData(list: List<ExerciseLog>) {
        exerciseLogLocalRepository.getExerciseLogByStatus(object : RequestListener<List<ExerciseLog>> {
            // A failed status query ends the merge silently, and nothing is upserted.
            override fun onError(message: String?) {
            }

            override fun onSuccess(response: List<ExerciseLog>?) {
                var unsyncedData: ArrayList<ExerciseLog> = ArrayList()

                // Skip incoming logs that still have a pending local edit
                list.forEach { log ->
                    var flag = false
                    // A null response means there are no pending edits to protect, so every
                    // incoming log is kept.
                    if (response != null) {
                        for (l in response) {
                            if (l.objectId == log.objectId) {
                                flag = true
                                break
                            }
                        }
                    }
                    if (!flag) {
                        unsyncedData.add(log)
                    }
                }

                unsyncedData.forEach { log ->
                    exerciseLogLocalRepository.upsertExerciseLog(log)
                }
            }

        }, ObjectStatus.EDIT)
    }


    /**
     * Runs two independent status queries, NEW and then EDIT, and uploads each log with its own
     * request. A failed upload is only logged, which leaves that log's status untouched for a
     * later sync.
     */
    override fun syncToServer(listener: RequestListener<Void>) {
        exerciseLogLocalRepository.getExerciseLogByStatus(object : RequestListener<List<ExerciseLog>> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(t: List<ExerciseLog>?) {
                t?.let {
                    // An empty NEW list only writes a log entry, while a null list does nothing at
                    // all.
                    if (!it.isEmpty())
                        it.forEach { log ->
                            exerciseLogRemoteRepository.postExerciseLog(object : RequestListener<ExerciseLog> {
                                override fun onError(message: String?) {
                                    Log.i("EXERCISE LOG", "${message ?: "no message"}")
                                }

                                override fun onSuccess(response: ExerciseLog?) {
                                    // The local status changes only after the server accepts the
                                    // post.
                                    exerciseLogLocalRepository.updateExerciseLogStatus(log)
                                }
                            }, log)
                        }
                    else Log.i("EXERCISE LOG", "exercise log list is null")
                }
            }
        }, ObjectStatus.NEW)

        exerciseLogLocalRepository.getExerciseLogByStatus(object : RequestListener<List<ExerciseLog>> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<ExerciseLog>?) {
                response?.let {
                    it.forEach { log ->
                        exerciseLogRemoteRepository.putExerciseLog(object : RequestListener<ExerciseLog> {
                            override fun onError(message: String?) {
                                Log.i("EXERCISE LOG", "${message ?: "no message"}")
                            }

                            override fun onSuccess(response: ExerciseLog?) {
                                exerciseLogLocalRepository.updateExerciseLogStatus(log)
                            }
                        }, log)
                    }
                    // Reported as soon as the puts are started, not after they finish, and only
                    // when the EDIT query returns a non-null list. The NEW pass never calls the
                    // listener on success.
                    listener.onSuccess(null)
                }
            }

        }, ObjectStatus.EDIT)
    }
}
