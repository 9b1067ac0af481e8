/*
 * Backs the local package store with Room. Each operation switches to the injected dispatcher,
 * which is IO by default, calls the DAO and converts between domain models and entities through
 * PackageLocalMapper. Any exception is printed, logged under the tag PACKAGE and turned into a
 * null result, so callers get null rather than the exception.
 */
package ir.aldefen.telranix.android.data.shop.packages.local

import android.util.Log

import ir.aldefen.telranix.android.data.shop.packages.local.model.PackageLocalMapper
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackageLocalRepository(
    private val packageDao: PackageDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IPackageLocalRepository {

    override suspend fun insertPackageList(list: List<PackageDataModel>): Unit =
        withContext(dispatcher){
            try {
                // The whole list is mapped before insert is called, so a mapping error aborts the
                // batch and nothing is written.
                packageDao.insert(list.map {
                    PackageLocalMapper.packageFromDomain(it)
                }.toMutableList())
            }catch (e:Exception){
                e.printStackTrace()
                Log.e("PACKAGE","package insert failed -> ${e.message}")
                null
            }
        }

    override suspend fun getFirstOrderPackage(): PackageDataModel? =
        withContext(dispatcher){
            try {
                // Any failure from the query or from mapping its row ends in the catch below and
                // yields null.
                PackageLocalMapper.packageToDomain(packageDao.getFirstOrderPackage())
            }catch (e:Exception){
                e.printStackTrace()
                Log.e("PACKAGE","package get first order failed -> ${e.message}")
                null
            }
        }

    override suspend fun dropAllPackages() =
        withContext(dispatcher){
            try {
                packageDao.dropAllPackages()
            }catch (e:Exception){
                e.printStackTrace()
                Log.e("PACKAGE","package drop failed -> ${e.message}")
                null
            }
        }

}
