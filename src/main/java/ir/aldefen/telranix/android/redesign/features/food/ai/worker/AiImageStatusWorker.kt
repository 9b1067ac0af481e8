/*
 * Runs one check of the AI image status in the background and turns the use case outcome into a
 * WorkManager result. A success that carries data returns the status and stage under the keys
 * "key_status" and "key_stage". A success without data, or an error, fails with no output. Koin
 * resolves the use case lazily, on its first use in doWork.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AiImageStatusWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val checkAiImageStatusUseCase: CheckAiImageStatusUseCase by inject()

    override suspend fun doWork(): Result {
        return when (val result = checkAiImageStatusUseCase.executeUseCase(CheckAiImageStatusUseCase.RequestValues())) {
            is BaseResult.Success -> {
                // A success with null data still counts as failure, so observers never read
                // partial output keys.
                val data = result.data ?: return Result.failure()
                Result.success(
                    workDataOf(
                        "key_status" to data.status,
                        "key_stage" to data.stage
                    )
                )
            }
            is BaseResult.Error -> Result.failure()
        }
    }

    companion object
}
