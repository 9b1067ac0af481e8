/*
 * Writes a step total to the database through the create or edit step-log use case, run by a
 * UseCaseHandler the caller supplies. Both use cases sit in the companion object, so every call
 * shares them, and Koin resolves them on first access. Neither method returns a result: success or
 * failure is only logged under the STEP tag, and the error message is dropped.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase.CreateStepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase.EditStepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.util.Log

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncStepToDbHelper {

    companion object : KoinComponent {

        /**
         * Koin injects this lazily, so a missing definition fails at the first call that uses it,
         * not when the class loads.
         */
        private val createStepLog: CreateStepLog by inject()
        private val editStepLog: EditStepLog by inject()

        /**
         * Runs the edit use case with the given log, and the callback only logs the outcome.
         */
        fun editStepLog(useCaseHandler: UseCaseHandler, stepLog: StepLog) {

            useCaseHandler.execute(
                editStepLog,
                EditStepLog.RequestValues(
                    stepLog
                ),
                object : UseCase.UseCaseCallback<EditStepLog.ResponseValues> {

                    override fun onSuccess(response: EditStepLog.ResponseValues) {
                        Log.i("STEP", "Edit StepLog Successful")
                    }

                    override fun onError(message: String) {
                        Log.i("STEP", "Edit StepLog Failed")
                    }
                }
            )
        }

        /**
         * Runs the create use case with the given log, and logs success or failure the same way
         * editStepLog does.
         */
        fun insertStepLog(useCaseHandler: UseCaseHandler, stepLog: StepLog) {

            useCaseHandler.execute(
                createStepLog,
                CreateStepLog.RequestValues(
                    stepLog
                ),
                object : UseCase.UseCaseCallback<CreateStepLog.ResponseValues> {

                    override fun onSuccess(response: CreateStepLog.ResponseValues) {
                        Log.i("STEP", "Create StepLog Successful")
                    }

                    override fun onError(message: String) {
                        Log.i("STEP", "Create StepLog Failed")
                    }
                }
            )
        }

    }

}
