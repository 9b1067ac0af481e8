/*
 * Implements the domain instruction repository by pure delegation, with no caching or merging of
 * its own. Sync data, level, duration, bookmark flags and lookups by id go to the local store,
 * while listing, watching and bookmark fetch, add and remove calls go to the remote source.
 * Nothing here links the two sides, so callers keep the local bookmark flags in step with the
 * server by passing server results into the local setters themselves.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction

import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.IExerciseInstructionLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.IExerciseInstructionRemoteRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

class ExerciseInstructionRepository(
    private val mLocalRepository: IExerciseInstructionLocalRepository,
    private val mRemoteRepository: IExerciseInstructionRemoteRepository
) : IExerciseInstructionRepository {
    /**
     * Although named a sync, the local upsert deletes every stored row before inserting, so the
     * list passed here becomes the entire local set; an empty list leaves the table empty.
     */
    override suspend fun syncExerciseInstructionWithSyncData(
        exerciseInstructions: List<ExerciseInstruction>
    ) = mLocalRepository.upsertExerciseInstructions(exerciseInstructions)

    override suspend fun setExerciseInstructionsLevel(tagId: String, level: String) =
        mLocalRepository.setExerciseInstructionsLevel(tagId, level)

    override suspend fun setExerciseInstructionsDuration(id: String, duration: Long) =
        mLocalRepository.setExerciseInstructionsDuration(id, duration)

    override suspend fun getExerciseInstructionListByIds(ids: List<String>): List<ExerciseInstruction>? =
        mLocalRepository.getExerciseInstructionListByIds(ids)

    /**
     * Only marks the given ids as bookmarked; rows missing from the list keep whatever flag they
     * already had.
     */
    override suspend fun setExerciseInstructionBookmarked(exerciseInstructionIdList: List<String>) =
        mLocalRepository.setExerciseInstructionBookmarked(exerciseInstructionIdList)

    override suspend fun getBookmarkedExerciseInstructionsFromLocal(): List<ExerciseInstruction>? =
        mLocalRepository.getBookmarkedExerciseInstructions()

    override suspend fun updateExerciseInstruction(exerciseInstruction: ExerciseInstruction) =
        mLocalRepository.updateExerciseInstruction(exerciseInstruction)

    override suspend fun getAllExerciseInstructionsFromServer() =
        mRemoteRepository.getAllExerciseInstructions()

    override suspend fun watchExerciseInstruction(exerciseInstructionId: String) =
        mRemoteRepository.watchExerciseInstruction(exerciseInstructionId)

    override suspend fun getBookmarkExerciseInstructionFromServer() =
        mRemoteRepository.getBookmarkExerciseInstruction()

    override suspend fun postBookmarkExerciseInstruction(exerciseInstructionId: String) =
        mRemoteRepository.postBookmarkExerciseInstruction(exerciseInstructionId)

    override suspend fun deleteBookmarkExerciseInstruction(exerciseInstructionId: String) =
        mRemoteRepository.deleteBookmarkExerciseInstruction(exerciseInstructionId)
}
