package android.karafs.karafsapp.ir.caloriecounter.migration

/*
* Callbacks for monitoring the progress of the migration.*/
interface OnMigrationActions{
    fun interimMessage(message : String)
    /**
     * Called only for sync errors that carry a non-null message.
     */
    fun onError(message : String)
    fun onComplete()
    fun started()
}
