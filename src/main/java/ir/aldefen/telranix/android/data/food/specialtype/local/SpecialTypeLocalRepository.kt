/*
 * Reads and writes special types through Room and maps between entities and domain models. Each
 * DAO call runs on the injected dispatcher, which is IO by default. Both methods catch exceptions,
 * print them and return null. So null means failure and an empty list means nothing is stored.
 */
package ir.aldefen.telranix.android.data.food.specialtype.local

import ir.aldefen.telranix.android.data.food.specialtype.local.model.SpecialTypeLocalMapper
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpecialTypeLocalRepository(
    private val specialTypeDao: SpecialTypeDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ISpecialTypeLocalRepository {
    override suspend fun getSpecialTypes(): List<SpecialTypeModel>? = withContext(dispatcher) {
        return@withContext try {
            // A null DAO result becomes an empty list, so null is kept for exceptions only.
            specialTypeDao.getSpecialTypes()
                ?.let { SpecialTypeLocalMapper.mapToDomainList(it) }
                ?: arrayListOf()
        } catch (exception: Exception) {
            exception.printStackTrace()
            exception.message
            null
        }
    }

    override suspend fun insertSpecialTypes(types: List<SpecialTypeModel>): List<Long>? =
        withContext(dispatcher) {
            return@withContext try {
                // The whole list is mapped and inserted in one DAO call, and the list that call
                // returns is passed back unchanged.
                specialTypeDao.insert(SpecialTypeLocalMapper.mapFromDomainList(types))
            } catch (exception: Exception) {
                exception.printStackTrace()
                exception.message
                null
            }
        }
}
