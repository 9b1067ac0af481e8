/*
 * Converts server exercise log detail models into domain ExerciseLog objects, turning the Long
 * addDate and relatedDate values into Date instances. mapToDomainList runs each item through
 * mapToDomain and keeps only the non-null results.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.ExerciseLogDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class ExerciseLogRemoteMapper {

    companion object{

        /**
         * Returns null for a null model. Otherwise it copies each field across and wraps the two
         * Long values in java.util.Date, which reads them as milliseconds since the epoch.
         */
        fun mapToDomain(dataModel: ExerciseLogDetailResponseDataModel?, status: ObjectStatus) : ExerciseLog?{

            return if (dataModel != null) {
                val exerciseLog = ExerciseLog(
                    objectId = dataModel.objectId ,
                    isDeleted = dataModel.isDeleted,
                    addDate = Date(dataModel.addDate),
                    relatedDate = Date(dataModel.relatedDate),
                    exerciseFactId = dataModel.exerciseFactId,
                    quantity = dataModel.quantity
                )

                exerciseLog
            } else {

                null
            }
        }

        fun mapToDomainList(dataModelList: List<ExerciseLogDetailResponseDataModel>?, status: ObjectStatus) : List<ExerciseLog>{
            val exerciseLogList = arrayListOf<ExerciseLog>()

            // A null list gives an empty list rather than null, so callers can iterate over the
            // result without a check.
            if(dataModelList != null)
                for(exerciseLogDataModel in dataModelList){

                    val exerciseLog = mapToDomain(exerciseLogDataModel, status)

                    if(exerciseLog != null)
                        exerciseLogList.add(exerciseLog)
                }

            return exerciseLogList
        }
    }

}
