/*
 * Implements the domain tag repository by forwarding each call to one of two sources: the server
 * fetch goes to the remote repository, while reads by category and writes go to the local store.
 * Nothing is merged or cached here, so a caller that wants the server list stored must pass it to
 * upsertExerciseInstructionTags itself.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag

import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.IExerciseInstructionTagLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.IExerciseInstructionTagRemoteRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.IExerciseInstructionTagRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

class ExerciseInstructionTagRepository(
    private val mLocalRepository: IExerciseInstructionTagLocalRepository,
    private val mRemoteRepository: IExerciseInstructionTagRemoteRepository
) : IExerciseInstructionTagRepository {
    override suspend fun getAllExerciseInstructionTagsFromServer() =
        mRemoteRepository.getAllExerciseInstructionTags()

    override suspend fun getAllExerciseInstructionTagListFromLocal(): List<ExerciseInstructionTag>? =
        mLocalRepository.getAllExerciseInstructionTagList()

    override suspend fun getExerciseInstructionTagListByTagCategoryId(id: String) =
        mLocalRepository.getExerciseInstructionTagListByTagCategoryId(id)

    /**
     * Replaces the whole local tag table rather than merging into it.
     */
    override suspend fun upsertExerciseInstructionTags(list: List<ExerciseInstructionTag>) =
        mLocalRepository.upsertExerciseInstructionTags(list)
}
