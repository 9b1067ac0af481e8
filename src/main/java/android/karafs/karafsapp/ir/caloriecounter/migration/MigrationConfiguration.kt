package android.karafs.karafsapp.ir.caloriecounter.migration

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.migration.syncActions.ISyncAfterMigration
import android.karafs.karafsapp.ir.caloriecounter.migration.syncActions.MigrationsSync
import android.util.Log

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/*
* This class needs to investigate if the migration is needed or not from one version to another version.
* Then if is needed, it needs to sync the remote database with the local database
* The sync-related process happens in another class, just this class need after sync handles.
* if applicable,set an onMigrationTriggerListener handler to get status of migration ( completion,failed).
* @przm: IQuickExerciseLogRepository allows lets us sync the remote repository with QuickExerciseLog entity.
* @przm: IQuickFoodLogRepository is for the same job but with QuickFoodLog entity.
*/
class MigrationConfiguration private constructor(private val syncManager: ISyncAfterMigration<MigrationModel>) {

    private var needMigration = false
    /**
     * Passing true records STARTED so that a listener attached later still gets started(). Passing
     * false leaves recentState as it was.
     */
    fun needMigration(state: Boolean) {
        this.needMigration = state
        if (needMigration) {
            recentState = STARTED
        }
    }

    var recentState: Int? = null
    private var onActions: OnMigrationActions? = null
    val isNeedMigration: Boolean
        get() = needMigration

    companion object {
        private var trigger: MigrationConfiguration? = null
        /**
         * Lazily creates one shared instance. The repositories are used only on the first call and
         * are ignored afterwards.
         */
        fun getInstance(
            quickExerciseLogRepository: IQuickExerciseLogRepository,
            quickFoodLogRepository: IQuickFoodLogRepository
        ): MigrationConfiguration {
            return if (trigger == null) {
                trigger =
                    MigrationConfiguration(
                        MigrationsSync(
                            quickExerciseLogRepository,
                            quickFoodLogRepository
                        )
                    )
                trigger
            } else {
                trigger
            }!!
        }
    }

    /**
     * Keeps a single listener, replacing any earlier one, and replays the last recorded state to
     * it. A null, HALT or SYNC_ERROR state delivers nothing.
     */
    fun onMigrationTriggerListener(onActions: OnMigrationActions) {
        this.onActions = onActions

        /*
        * A monitor between constructor and the view to show progress status
        * HALT means just pending,sync error or in a sync process are each an action you need to pay attention to
         */
        when (recentState) {
            HALT -> null
            SYNCING -> this.onActions?.started()
            SYNC_FINISHED -> this.onActions?.onComplete()
            SYNC_ERROR -> null
            MIGRATION_FINISHED -> this.onActions?.started()
            STARTED -> onActions.started()
        }
    }


    /*
    * this part just in charge of syncing and allowing to trigger above method onMigrationActions
    * and also records the status of progress for handling background progress of migration
     */
    fun triggerMigrationCompletion(model: MigrationModel) {
        recentState = if (needMigration) MIGRATION_FINISHED else SYNC_FINISHED
        if (needMigration) {
            syncManager.sync(model)
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                        // The finished state is always recorded for replay when a listener
                        // attaches. With a listener attached, the event also goes straight to it.
                        recentState = SYNC_FINISHED
                        if (onActions != null) {
                            onActions?.onComplete()
                        } else {
                            recentState = SYNC_FINISHED
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors with no message are reported using their string form.
                        Log.d("Notiiif", e.toString())
                        if (onActions != null) {
                            onActions?.onError(e.message ?: e.toString())
                        } else {
                            recentState = SYNC_ERROR
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        if (onActions != null) {
                            onActions?.interimMessage("")
                        } else {
                            recentState = SYNCING
                        }
                    }

                    override fun onNext(t: String) {
                        if (onActions != null) {
                            onActions?.interimMessage(t)
                        } else {
                            recentState = SYNCING
                        }
                    }
                })
        }
    }
}
