/*
 * Room data access for package_table, adding a first-order lookup and a full-table delete to the
 * inherited base DAO.
 */
package ir.aldefen.telranix.android.data.shop.packages.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.shop.packages.local.model.PackageEntity

@Dao
interface PackageDao :BaseDaoCoroutines<PackageEntity>{
    /**
     * If several rows have visibility 'first_order', Room maps only the first row returned.
     */
    @Query("SELECT * FROM package_table WHERE packageVisibility = 'first_order'")
    fun getFirstOrderPackage(): PackageEntity

    @Query("DELETE FROM package_table")
    fun dropAllPackages()
}
