/*
 * Saves three advices through SaveAdvices from adviceKoinModule and reads back those of type water
 * with GetAdvicesByType. Koin gets only that module plus a single that hands out the DAO of an
 * in-memory Room database. The data lives only as long as db, which is closed after each test.
 */
package ir.aldefen.telranix.android.redesign.features.profile.koinmodule

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.advice.usecase.SaveAdvices
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Advices saved with the account data and read back by type, as the log screens ask Koin for them. */
@RunWith(RobolectricTestRunner::class)
class AdviceKoinModuleTest {

    /**
     * allowMainThreadQueries lets runBlocking reach the DAO on the test thread, where Room would
     * otherwise refuse the query.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() {
        stopKoin()
        db.close()
    }

    @Test
    fun savedAdvicesAreReadBackByTheirType() = runBlocking {
        val koin = startKoin { modules(adviceKoinModule, module { single { db.adviceDao() } }) }.koin

        // Two of the three share type water; the food advice must be left out of the read below.
        koin.get<SaveAdvices>().executeUseCase(SaveAdvices.RequestValues(listOf(
            Advice("a1", false, "water", "drink a glass"),
            Advice("a2", false, "food", "eat slowly"),
            Advice("a3", false, "water", "before meals"),
        )))

        val water = koin.get<GetAdvicesByType>().executeUseCase(GetAdvicesByType.RequestValues("water"))
        // Compared as sets, so the order the query returns does not matter.
        assertEquals(setOf("drink a glass", "before meals"), water?.map { it.content }?.toSet())
    }
}
