/*
 * Loads instructions by id and publishes only those that also appear in
 * responseSeenExerciseInstructionList, ordered by that seen list rather than by the order the use
 * case returns.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase.GetExerciseInstructionListByIds

suspend fun WorkoutViewModel.getExerciseInstructionListByIds(ids: List<String>) {
    val params = GetExerciseInstructionListByIds.RequestValues(ids)
    getExerciseInstructionListByIds.executeUseCase(params)?.let {
        if (it.isNotEmpty()) {
            // Keep only instructions that were already seen, in the order they were seen
            val list = ArrayList<ExerciseInstruction>()
            // Example: seen [b, a] and loaded [a, b, c] give [b, a]. A seen id with no loaded
            // match is skipped, and a null seen list adds nothing.
            responseSeenExerciseInstructionList.value?.forEach { seenInstruction ->
                it.firstOrNull { instruction -> instruction.objectId == seenInstruction.instructionId }
                    ?.let { it1 -> list.add(it1) }
            }
            // Null, empty or unmatched results leave responseInstructionListByIds unchanged and
            // signal no error.
            if (list.isNotEmpty()) {
                responseInstructionListByIds.value = list
            }
        }
    }
}
