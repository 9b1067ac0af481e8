/*
 * Records an instruction as seen at the given time through an upsert use case, ignoring the
 * result, so failures go unreported.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase.UpsertSeenExerciseInstruction

suspend fun WorkoutViewModel.saveSeenExerciseInstruction(instructionId: String, time: Long) {
    val params = UpsertSeenExerciseInstruction.RequestValues(instructionId, time)
    upsertSeenExerciseInstruction.executeUseCase(params)
}
