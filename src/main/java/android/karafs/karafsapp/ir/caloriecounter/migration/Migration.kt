package android.karafs.karafsapp.ir.caloriecounter.migration

/*
* Tracks the actual state of the sync process, so views can handle the progress bar.
* MigrationConfiguration handles the messages of these.
 */
internal const val STARTED = 0
/**
 * Set before the sync begins, and replayed to a late listener as started().
 */
internal const val MIGRATION_FINISHED = 1
internal const val SYNCING = 2
internal const val SYNC_FINISHED = 3
internal const val SYNC_ERROR = 4
internal const val HALT = 5
