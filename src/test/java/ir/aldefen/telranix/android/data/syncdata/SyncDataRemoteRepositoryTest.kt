/*
 * Checks one pull of user data through SyncDataRemoteRepository against a MockWebServer. The
 * request must name only the asked section with its updatedAt. The canned answer carries two
 * sections, which must come back as domain models, while a section it leaves out stays null. The
 * repository is built from the real ApiClient and three preference managers.
 */
package ir.aldefen.telranix.android.data.syncdata

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.data.syncdata.remote.SyncDataApi
import ir.aldefen.telranix.android.data.syncdata.remote.SyncDataRemoteRepository
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel
import ir.aldefen.telranix.android.domain.syncdata.model.UpdateTimeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pulling the user's logs: the asked sections go out with their updatedAt, and each section comes back mapped. */
@RunWith(RobolectricTestRunner::class)
class SyncDataRemoteRepositoryTest {

    /**
     * Started at construction. The test puts its address into the base URL property before calling
     * provideNew.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        System.clearProperty("telranix.api.url")
        server.shutdown()
    }

    @Test
    fun askedSectionsAreSentAndTheAnswerIsMappedSectionBySection() = runBlocking {
        // Must come before provideNew below, which reads the base URL.
        System.setProperty("telranix.api.url", server.url("/").toString())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val repository = SyncDataRemoteRepository(
            ApiClient.provideNew(context, "MYKET", 7).create(SyncDataApi::class.java),
            // the stored times are read only when no section is asked (their encrypted store needs the Android key store)
            ExerciseSharePrefManager, StepLogSharedPrefManager, WaterSharePrefManager,
            Dispatchers.Unconfined
        )
        // The answer holds only quickAddFood and exerciseLogs. stepLogs is left out to check that
        // a missing section maps to null.
        server.enqueue(MockResponse().setBody(
            """{"status":"success","result":{
               "quickAddFood":{"updatedAt":9,"quickAddFoods":[{"objectId":"q1","calorie":120,"meal":"LUNCH","relatedDate":5,
                 "isDeleted":false,"name":"soup","protein":3}]},
               "exerciseLogs":{"updatedAt":8,"exerciseLogs":[{"objectId":"e1","isDeleted":false,"addDate":1,"relatedDate":2,
                 "quantity":30,"userId":"u","unit":"minute","exercise":"walk"}]}}}"""
        ))

        // Only exerciseLogs is asked for, with updatedAt 7. The other sections stay unset.
        val data = (repository.syncUserClientData(SyncUserDataRequestModel(exerciseLogs = UpdateTimeModel(7))) as BaseResult.Success).data!!

        val request = server.takeRequest()
        // The path must start with the endpoint and its userInfo=true query. Any further
        // parameters are not checked.
        assertTrue(request.path!!.startsWith("/syncClientData?userInfo=true"))
        val body = request.body.readUtf8()
        // The body must begin with the asked section and its time. An unset section such as
        // waterLogs must not be serialised at all.
        assertTrue(body.startsWith("""{"exerciseLogs":{"updatedAt":7}"""))
        assertTrue("waterLogs" !in body)
        val quick = data.quickAddFood!!.quickAddFoods.single()
        assertEquals(listOf("q1", "soup"), listOf(quick.objectId, quick.name))
        assertEquals(Meal.LUNCH, quick.meal)
        val exercise = data.exerciseLogs!!.exerciseLogs.single()
        // The wire fields unit and exercise land in the domain's unitId and exerciseId.
        assertEquals(listOf("e1", "minute", "walk"), listOf(exercise.objectId, exercise.unitId, exercise.exerciseId))
        assertNull(data.stepLogs)
    }
}
