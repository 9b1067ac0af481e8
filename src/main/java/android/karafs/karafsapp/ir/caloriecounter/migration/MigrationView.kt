package android.karafs.karafsapp.ir.caloriecounter.migration

/**
 * Implementers receive the shared MigrationConfiguration to attach an OnMigrationActions listener.
 */
interface MigrationView {
    fun configMigration(config: MigrationConfiguration) //Interested views must
    /*
    * implement this method to listen for migration changes
    * through the given MigrationConfiguration.
     */

}
