/*
 * Checks the Room DAOs of ApplicationDatabase by writing rows and reading them back. JUnit makes a
 * new instance for each test, so each test gets its own in-memory database from the field
 * initializer, and close() shuts it afterwards. Main-thread queries are allowed so DAO calls can
 * run straight from the test. count() uses raw SQL so that inserts and drops can be checked
 * without a DAO read. The last test goes through UserLogLocalRepository and changes the default
 * time zone for its duration.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.model.FavoriteExerciseEntity
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.model.FoodUnitEntity
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.model.FoodCategoryEntity
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.model.FoodFactEntity
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.model.FoodLogEntity
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.FoodRecipeEntity
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.Ingredient
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.model.FoodRecipeCategoryEntity
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.model.CampaignEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PageDataEntity
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PopUpDataEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.UserLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.model.WeightLogEntity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar
import java.util.TimeZone

/** Round trips through the DAOs of ApplicationDatabase on its own schema, in memory. */
@RunWith(RobolectricTestRunner::class)
class ApplicationDatabaseDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Moves to the single row that COUNT(*) yields and reads column 0, and use closes the cursor.
     * The table name goes straight into the SQL text, so it must be a plain table name.
     */
    private fun count(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun campaignsGetTheirOwnIdsAndAreAllDropped() {
        val dao = db.campaignDao()
        val campaign = CampaignEntity(title = "t", subtitle = "s", image = "i", expirationDate = 9L, url = null, page = null, _action = null, sku = "sku")
        dao.saveCampaign(campaign)
        dao.saveCampaignList(listOf(campaign, campaign))
        // The same CampaignEntity is saved three times, once alone and twice in one list, and
        // three rows result, so these saves do not overwrite each other.
        assertEquals(3, count("campaign"))

        // After dropCampaignData, no row at all is left in campaign.
        dao.dropCampaignData()
        assertEquals(0, count("campaign"))
    }

    @Test
    fun savedCampaignsAreReadBack() {
        val dao = db.campaignDao()
        val campaign = CampaignEntity(title = "t", subtitle = "s", image = "i", expirationDate = 9L, url = null, page = null, _action = null, sku = "sku")
        dao.saveCampaignList(listOf(campaign, campaign.copy(title = "newest")))

        assertEquals(2, dao.getCurrentCampaignList()!!.size)
        // Both rows come back from the list read, and getCurrentCampaign gives the one that came
        // second in the saved list.
        assertEquals("newest", dao.getCurrentCampaign()!!.title)
    }

    @Test
    fun aFoodCategoryWithTheSameIdIsReplaced() {
        val dao = db.foodCategoryDao()
        dao.createFoodCategoryList(listOf(FoodCategoryEntity("c1", "old", null)))
        // The second write with objectId c1 replaces the first row rather than adding a row or
        // failing. Every field is taken from the new entity, including the true in its third
        // argument, which is read back as isDeleted.
        dao.createFoodCategoryList(listOf(FoodCategoryEntity("c1", "new", true)))

        val list = dao.getFoodCategoryList()
        assertEquals(listOf("c1" to "new"), list.map { it.objectId to it.name })
        assertEquals(true, list[0].isDeleted)
    }

    @Test
    fun foodFactsAreFoundByFoodAndUnit() {
        val dao = db.foodFactDao()
        // grams and cup share the food id apple but differ in unit, so the pair of food and unit
        // picks one row. pear adds a third row for the query that takes several food ids.
        val grams = FoodFactEntity("f1", false, "apple", "gram", 0.5f, protein = 0.01f)
        val cup = FoodFactEntity("f2", false, "apple", "cup", 60f)
        dao.createFoodFacts(listOf(grams, cup, FoodFactEntity("f3", false, "pear", "gram", 0.6f)))

        assertEquals(cup, dao.getFoodFactByFoodIdUnitId("apple", "cup"))
        assertEquals(grams, dao.getFoodFactById("f1"))
        assertEquals(setOf("f1", "f2"), dao.getFoodFactsByFoodId("apple").map { it.objectId }.toSet())
        assertEquals(3, dao.getFoodFactsByFoodIds(listOf("apple", "pear")).size)
    }

    @Test
    fun foodLogsAreReadInAHalfOpenRangeAndEditedAndFlagged() {
        val dao = db.foodLogDao()
        dao.upsertFoodLog(FoodLogEntity("a", relatedDate = 100, foodFactId = "f1", size = 1f, meal = "LUNCH"))
        dao.upsertFoodLog(FoodLogEntity("b", relatedDate = 200, foodFactId = "f1", size = 2f, meal = "LUNCH"))

        // With the arguments 200 then 100, only a (dated 100) comes back, not b (dated 200). So
        // the range includes 100 and leaves out 200.
        assertEquals(listOf("a"), dao.getFoodLogsByDate(200, 100).map { it.objectId })
        // Here the order is start, end, then meal. The range 150 to 250 for LUNCH finds only b,
        // which is dated 200.
        assertEquals(listOf("b"), dao.getFoodLogsByOrderAndDate(150, 250, "LUNCH").map { it.objectId })

        // After the id, the arguments are the new relatedDate, size and foodFactId, in that order.
        dao.editFoodLog("a", 150, 3f, "f2")
        val edited = dao.getFoodLogById("a")
        assertEquals(Triple(150L, 3f, "f2"), Triple(edited.relatedDate, edited.size, edited.foodFactId))

        // updateFoodLogStatus writes the status of the entity it is given, so this SYNC copy makes
        // a the only SYNC row.
        dao.updateFoodLogStatus(edited.copy(status = ObjectStatus.SYNC))
        assertEquals(listOf("a"), dao.getFoodLogsByStatus(ObjectStatus.SYNC).map { it.objectId })

        // deleteFoodLog only flags the row: b can still be read, with isDeleted true.
        // deleteAllFoodLogs, by contrast, removes every row from food_log.
        dao.deleteFoodLog("b")
        assertEquals(true, dao.getFoodLogById("b").isDeleted)
        dao.deleteAllFoodLogs()
        assertEquals(0, count("food_log"))
    }

    @Test
    fun syncedFoodLogsThatAreEditedOrDeletedAreQueuedForUpload() {
        val dao = db.foodLogDao()
        dao.upsertFoodLog(FoodLogEntity("a", status = ObjectStatus.SYNC, relatedDate = 100, foodFactId = "f1", size = 1f, meal = "LUNCH"))
        dao.upsertFoodLog(FoodLogEntity("b", status = ObjectStatus.SYNC, relatedDate = 200, foodFactId = "f1", size = 2f, meal = "LUNCH"))

        dao.editFoodLog("a", 150, 3f, "f2")
        dao.deleteFoodLog("b")

        // Both logs start as SYNC. Editing a and flagging b as deleted each move the row to EDIT,
        // so both come back from the EDIT query. Sorting makes the check independent of the order
        // the DAO returns.
        assertEquals(listOf("a", "b"), dao.getFoodLogsByStatus(ObjectStatus.EDIT).map { it.objectId }.sorted())
    }

    @Test
    fun recipesKeepTheirListsAndAreSearchedByTitleOrDescription() {
        val dao = db.foodRecipeDao()
        val soup = FoodRecipeEntity("r1", categoryIds = listOf("c1", "c2"), title = "Soup",
            ingredients = listOf(Ingredient("water", "1 l")), description = "hot")
        dao.upsertFoodRecipes(listOf(soup, FoodRecipeEntity("r2", categoryIds = emptyList(), title = "Salad", ingredients = emptyList())))

        // The whole soup entity compares equal after the read, so its categoryIds and ingredients
        // lists survive storage.
        assertEquals(soup, dao.getFoodRecipeById("r1"))
        // The caller supplies the % wildcards. %hot% finds soup through its description alone,
        // since neither title contains hot.
        assertEquals(listOf("r1"), dao.getFoodRecipeListByQuery("%hot%").map { it.objectId })
        assertEquals(2, dao.getFoodRecipeList().size)
    }

    @Test
    fun recipeCategoriesAreSearchedByTitle() {
        val dao = db.foodRecipeCategoryDao()
        dao.upsertFoodRecipeCategories(listOf(FoodRecipeCategoryEntity("c1", title = "Breakfast"), FoodRecipeCategoryEntity("c2", title = "Dinner", isPremium = true)))

        // Din% matches only titles that start with Din, so only c2 is found.
        assertEquals(listOf("c2"), dao.getFoodRecipeCategoryListByQuery("Din%").map { it.objectId })
        // getFoodRecipeCategoryList returns c2 last, with isPremium still true.
        assertEquals(FoodRecipeCategoryEntity("c2", title = "Dinner", isPremium = true), dao.getFoodRecipeCategoryList().last())
    }

    @Test
    fun foodUnitReadsSkipFlaggedUnits() {
        val dao = db.foodUnitDao()
        // u2 is stored with isDeleted true, and both list reads leave it out, even
        // getFoodUnitByIds when it is asked for u2 by id.
        dao.createFoodUnitList(listOf(FoodUnitEntity("u1", "gram"), FoodUnitEntity("u2", "cup", isDeleted = true)))

        assertEquals(listOf("u1"), dao.getFoodUnitByIds(listOf("u1", "u2")).map { it.objectId })
        assertEquals(FoodUnitEntity("u1", "gram"), dao.getFoodUnitById("u1"))
        assertNull(dao.getFoodUnitList().find { it.objectId == "u2" })
    }

    @Test
    fun scenarioPagesAreFoundByPageNameAndDropped() {
        val dao = db.userScenarioDao()
        dao.insertUserPagesData(listOf(PageDataEntity("p1", "popup", "home"), PageDataEntity("p2", "popup", "diary")))
        dao.insertUserPopUpData(listOf(PopUpDataEntity("pop", title = "Hi", shopButton = true, type = "offer")))

        // The third field of PageDataEntity is the page name that the queries match. Asking for
        // diary and shop gives only p2, because no stored page is named shop.
        assertEquals(listOf("p2"), dao.getPageDataListByPageNames(listOf("diary", "shop")).map { it.id })
        assertEquals(PageDataEntity("p1", "popup", "home"), dao.pageDataByPageName("home"))
        assertEquals(PopUpDataEntity("pop", title = "Hi", shopButton = true, type = "offer"), dao.getPopUpDataById("pop"))

        dao.dropAllPageData()
        // dropAllPageData leaves page_data empty.
        assertEquals(0, count("page_data"))
    }

    @Test
    fun aDeletedSyncedFavoriteExerciseIsLeftForTheNextSync() {
        val dao = db.favoriteExerciseDao()
        dao.upsertFavoriteExercise(FavoriteExerciseEntity("e1", addDate = 5L, status = ObjectStatus.SYNC))
        dao.deleteFavoriteExercise("e1")

        // Deleting a favorite whose status is SYNC keeps the row with isDeleted true and moves it
        // to EDIT, so a query by EDIT status still finds it.
        assertEquals(listOf("e1" to true), dao.getFavoriteExercisesByStatus(ObjectStatus.EDIT).map { it.exerciseId to it.isDeleted })
    }

    @Test
    fun theLastWeightLogBeforeADateIsTheLatestEarlierOne() {
        val dao = db.weightLogDao()
        dao.createWeightLog(WeightLogEntity(relatedDate = 20240101, weightAmount = 70f, weightNote = null, imageId = null))
        dao.createWeightLog(WeightLogEntity(relatedDate = 20240110, weightAmount = 72f, weightNote = null, imageId = null))

        // The query value lies between the relatedDate values of the two logs. Only the 70 log is
        // earlier, and it is returned, while the later 72 one is skipped.
        assertEquals(70f, dao.getLastWeightLogBeforeDate(20240105)?.weightAmount)
    }

    @Test
    fun aUserLogSavedOnATehranPhoneIsReadBackWithItsBirthDate() {
        val zone = TimeZone.getDefault()
        // The default zone is switched for this test only and restored in finally, so later tests
        // run in the zone they started with.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        try {
            val repository = UserLogLocalRepository(db.userLogDao())
            val birthDate = GregorianCalendar(1990, 4, 12).time
            repository.createUserLog(UserLog("log-1", false, GregorianCalendar(2024, 0, 5).time, birthDate,
                BreastFeedingState.INACTIVE, Sex.FEMALE, 165, ActivityLevel.LOW, false, ObjectStatus.NEW))

            // read is set only if onSuccess runs before getUserLogsByStatus returns, so read!!
            // fails unless the repository answers on the calling thread.
            var read: List<UserLog>? = null
            repository.getUserLogsByStatus(object : RequestListener<List<UserLog>> {
                override fun onSuccess(response: List<UserLog>?) { read = response }
                override fun onError(message: String?) {}
            }, ObjectStatus.NEW)

            // The birth date goes in through createUserLog and must come back as exactly the same
            // Date under this zone.
            assertEquals(birthDate, read!!.single().birthDate)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
