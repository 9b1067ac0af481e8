/*
 * Converts exercise instruction remote models into domain ExerciseInstruction objects, copying
 * field by field. The list variant runs the single-item mapping on each element in order.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote.model.ExerciseInstructionRemoteModel

class ExerciseInstructionRemoteMapper {
    companion object {
        fun mapToDomain(remoteModel: ExerciseInstructionRemoteModel): ExerciseInstruction {
            // Named arguments copy each property unchanged, so both types must keep matching
            // property names and types; nothing is defaulted or validated here.
            return ExerciseInstruction(
                objectId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                categoryId = remoteModel.categoryId,
                title = remoteModel.title,
                video = remoteModel.video,
                image = remoteModel.image,
                isPremium = remoteModel.isPremium,
            )
        }

        fun mapToDomainList(remoteList : List<ExerciseInstructionRemoteModel>) : List<ExerciseInstruction> {
            // Output keeps the input order and size, an empty list gives an empty list, and
            // entries with isDeleted true are passed through rather than filtered.
            return remoteList.map {
                mapToDomain(it)
            }
        }
    }
}
