/*
 * End-to-end food-logging checks for a user signed up by code, before each test, against the
 * harness's server. Tests that need foods first store the server's catalog through the same use
 * cases the data load after sign-in runs. Each test then drives breakfast in FoodActivity, or a
 * view model taken from Koin: the sheet's sections, personal, quick and recipe logs, the unit
 * picker and its suggestion, and the AI logs by text, photo and voice. Views are tapped and the
 * test waits with waitFor and settle(). It finally reads today's breakfast logs through
 * GetAllFoodLogByDateAndMeal, the way home reads a meal. The helpers walk view trees, lay out or
 * bind list rows, and confirm the latest dialog.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsFromServer
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseInsertV2FoodsInLocal
import ir.aldefen.telranix.android.domain.food.foodRatio.usecases.UseCaseInsertFoodUnitRatioInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2FromServer
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseInsertV2FoodUnitsInLocal
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseInsertV2FoodFactsInLocal
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.AddPersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.AddPersonalFoodLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiImageTileAdapter
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardFoodLogAdapter
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import java.io.File
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.PaidSubscription
import stub.host.Microphone

/**
 * A signed-up user's food log from FoodActivity's breakfast: the sheet's sections, a personal food, a unit suggestion,
 * and the AI logs by text, photo and voice, each saved to the meal (as home reads the meal's foods).
 */
class FoodLogJobsTest : BackendStandInHarness(foodScreenModules) {

    private companion object {
        /**
         * The one phone number every test signs up with, logs in with, and marks as paid.
         */
        const val PHONE = "09120000030"
    }

    /**
     * A getter rather than a stored value, so each use fetches the application of the test that is
     * running.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Runs before every test, so each one starts with a user already signed up on the harness's
     * server.
     */
    @Before
    fun signUp() = DashboardHomeTest.signUpByCode(server, PHONE)

    /**
     * The catalog's units and foods, stored by the use cases the data load after sign-in runs (SyncDataFromServerHelper's
     * steps); the helpers themselves keep the use cases of the process's first Koin start.
     */
    private fun storeTheCatalog() = runBlocking {
        // The casts to Success and the !! on data end the test at this point if the server fetch
        // fails, rather than leaving the catalog empty.
        val units = koin.get<UseCaseGetFoodUnitV2FromServer>().executeUseCase(UseCaseGetFoodUnitV2FromServer.RequestValues(0L))
        koin.get<UseCaseInsertV2FoodUnitsInLocal>().executeUseCase(UseCaseInsertV2FoodUnitsInLocal.RequestValues(
            (units as BaseResult.Success).data!!.toMutableList()))
        val foods = (koin.get<UseCaseGetV2FoodsFromServer>().executeUseCase(UseCaseGetV2FoodsFromServer.RequestValues(0L))
            as BaseResult.Success).data!!
        koin.get<UseCaseInsertV2FoodsInLocal>().executeUseCase(UseCaseInsertV2FoodsInLocal.RequestValues(foods))
        // Each food's nested fact and unit ratios are given the food's own _id before they are
        // stored in their own tables, so each row stays tied to its food.
        foods.forEach { food -> food.foodFact.foodId = food._id; food.foodUnitRatioArray.forEach { it.foodId = food._id } }
        koin.get<UseCaseInsertV2FoodFactsInLocal>().executeUseCase(UseCaseInsertV2FoodFactsInLocal.RequestValues(foods.map { it.foodFact }))
        koin.get<UseCaseInsertFoodUnitRatioInLocal>().executeUseCase(UseCaseInsertFoodUnitRatioInLocal.RequestValues(
            foods.flatMap { it.foodUnitRatioArray }))
    }

    /** Breakfast's food logs today, as home's meal row gets them. */
    private fun breakfastLogs() = runBlocking {
        // The use case takes the day's end before its start; both come from today's date, so only
        // breakfast logs created today come back.
        koin.get<GetAllFoodLogByDateAndMeal>().executeUseCase(GetAllFoodLogByDateAndMeal.RequestValues(
            DateHelper.getEndOfDayDateTime(Date()), DateHelper.getStartOfDayDateTime(Date()), Meal.BREAKFAST))
    }

    /** The names of breakfast's foods today. */
    private fun breakfast(): List<String> = breakfastLogs().map { it.foodName }

    /**
     * Starts FoodActivity for breakfast at the current time. The lambda can add extras before
     * launch, as the photo-result tests do. The activity is settled, then returned with its
     * navigation host.
     */
    private fun foodActivity(intent: Intent.() -> Unit = {}): Pair<Activity, NavHostFragment> {
        val activity = Robolectric.buildActivity(FoodActivity::class.java, Intent(context, FoodActivity::class.java)
            .putExtra("meal", Meal.BREAKFAST).putExtra("time", System.currentTimeMillis()).apply(intent)).setup().get()
        settle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** The breakfast report's add button opens the food sheet. */
    private fun openFoodSheet(): Pair<NavHostFragment, FoodsBottomSheetFragment> {
        val (_, host) = foodActivity()
        host.requireView().findViewById<View>(R.id.ll_add_food).performClick()
        settle()
        // shown waits until the sheet is the host's last child and has a view, so callers get a
        // sheet ready to tap.
        return host to shown(host)
    }

    /** The food sheet's card (aiCard, voiceCard) opens FoodActivity for its AI log. */
    private fun openedByCard(card: Int): FoodActivity {
        // Each call builds a new FoodActivity and opens the food sheet again.
        val (_, sheet) = openFoodSheet()
        // the app's taps share one 500 ms window
        Thread.sleep(600)
        sheet.requireView().findViewById<View>(card).performClick()
        settle()
        // The card starts a new FoodActivity. The queue of started activities is drained until it
        // returns null and the last intent is taken; last() throws if the card started nothing.
        val intent = generateSequence { shadowOf(context).nextStartedActivity }.last()
        // Robolectric only records activity starts, so the intent is launched by hand and settled.
        return Robolectric.buildActivity(FoodActivity::class.java, intent).setup().get().also { settle() }
    }

    private inline fun <reified F : Fragment> shown(host: NavHostFragment): F {
        // Waits until the last child fragment is an F and already has its view. The reified F
        // makes the is-check work at run time, and a fragment that has been added but not yet
        // created does not count.
        waitFor { host.childFragmentManager.fragments.lastOrNull() is F && host.childFragmentManager.fragments.last().view != null }
        return host.childFragmentManager.fragments.last() as F
    }

    /**
     * A depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * first throws if no TextView in the tree has exactly this text, which fails the test at the
     * lookup.
     */
    private fun withText(view: View, text: String) = views(view).first { it is TextView && it.text.toString() == text }

    /** The rows of the first list in view, laid out as on a phone's screen. */
    private fun rows(view: View): List<View> {
        // The first RecyclerView in tree order that has an adapter; lists without one are skipped.
        val list = views(view).filterIsInstance<RecyclerView>().first { it.adapter != null }
        // An exact 720 by 2000 pixel measure and layout make the list create the rows that fit. A
        // list that has never been laid out has no child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        // Only rows that fit in 2000 pixels are returned, so a long list is cut short here;
        // items() covers the rest.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Every item of the first list in view, bound as the list binds its rows (a sheet's list shows only its first rows here). */
    private fun items(view: View): List<View> {
        val list = views(view).filterIsInstance<RecyclerView>().first { it.adapter != null }
        // The cast lets holders of any type be created and bound without knowing the adapter's own
        // holder class.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position gets a fresh holder of its own view type, bound directly. Items past the
        // screen are included, and the list's own children are left as they are.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
    }

    /**
     * Taps the positive button of the most recent dialog, which must be an AppCompat AlertDialog
     * or the cast fails, then settles.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun eachSectionLabelOpensItsSection() {
        val (_, sheet) = openFoodSheet()
        val sections = (sheet.childFragmentManager.findFragmentById(R.id.foodsFragmentContainer) as NavHostFragment).navController

        // Taps each label of food_toggle_items in the array's order and records where the sheet's
        // nested host lands after each tap.
        val opened = sheet.resources.getStringArray(R.array.food_toggle_items).map { label ->
            withText(sheet.requireView(), label).performClick()
            settle()
            sections.currentDestination?.id
        }

        // Array order maps to personal, recent, bookmarked, then all foods; reordering the array
        // or the graph changes this list.
        assertEquals(listOf(R.id.personalFoodFragment, R.id.recentFoodFragment, R.id.bookmarkedFoodFragment, R.id.allFoodFragment), opened)
    }

    @Test
    fun aPersonalFoodMadeUnderMyFoodsIsLoggedToTheMealAndItsSheetCloses() {
        // The catalog is stored before the sheet opens, so the form has units from the start.
        storeTheCatalog()
        val (host, sheet) = openFoodSheet()
        // Label 0 of the toggle array opens the personal-foods section.
        withText(sheet.requireView(), sheet.resources.getStringArray(R.array.food_toggle_items)[0]).performClick()
        settle()
        sheet.requireView().findViewById<View>(R.id.layout_create_food_or_package).performClick()
        // Creating a food or package first raises a dialog, which is confirmed here.
        confirm()
        val form = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalNewFoodFragment>(host).requireView()
        // the unit picker fills from the stored units
        settle()
        form.findViewById<EditText>(R.id.edit_text_food_name).setText("کوکو سبزی")
        form.findViewById<EditText>(R.id.edit_text_calories_amount).setText("150")
        form.findViewById<EditText>(R.id.edit_text_protein_amount).setText("6")
        // Closing the filled form raises a second dialog. Confirming it stores the food, and the
        // host then returns to the food sheet.
        form.findViewById<View>(R.id.imgClose).performClick()
        confirm()
        waitFor { host.navController.currentDestination?.id == R.id.foodsFragment }

        val mine = sheet.requireView().findViewById<View>(R.id.recycler_view_personal_food)
        waitFor { rows(mine).isNotEmpty() }
        // single() requires exactly one personal food row, the one just made.
        rows(mine).single().findViewById<View>(R.id.select_personal_food_log).performClick()
        settle()
        val log = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalFoodLogBottomSheetFragment>(host).requireView()
        // The amount is set on the TextView directly rather than typed key by key.
        log.findViewById<TextView>(R.id.textFoodLogAmount).text = "1"
        log.findViewById<View>(R.id.btnSubmitChanges).performClick()

        // The log is written asynchronously, so the test waits for it first. It then requires
        // exactly this one name, so a second log would fail the test.
        waitFor { "کوکو سبزی" in breakfast() }
        assertEquals(listOf("کوکو سبزی"), breakfast())
        // once the food-log lists are loaded again, the sheet closes (no second log from further taps)
        waitFor { host.childFragmentManager.fragments.none { it is ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalFoodLogBottomSheetFragment } }
        assertEquals(R.id.foodReportFragment, host.navController.currentDestination?.id)

        // its row opens the actions sheet, whose edit opens the personal log's form: saved, both sheets close
        val logs = host.requireView().findViewById<RecyclerView>(R.id.rcLogs)
        // The report's list fills asynchronously once the sheets have closed.
        waitFor { rows(logs).isNotEmpty() }
        // The pause keeps this tap outside the window of the previous tap.
        Thread.sleep(600)
        // The row's first view with a click listener, in tree order, is the one tapped.
        views(rows(logs).single()).first { it.hasOnClickListeners() }.performClick()
        settle()
        shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsBottomSheetFragment>(host).requireView().findViewById<View>(R.id.cl_edit).performClick()
        settle()
        val edit = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.EditPersonalFoodLogBottomSheetFragment>(host).requireView()
        // The edit form loads the saved amount asynchronously. It is replaced only once it shows,
        // so a late load cannot overwrite the new value.
        waitFor { edit.findViewById<TextView>(R.id.textFoodLogAmount).text.isNotEmpty() }
        edit.findViewById<TextView>(R.id.textFoodLogAmount).text = "2"
        edit.findViewById<View>(R.id.btnEditFoodLog).performClick()
        waitFor { host.navController.currentDestination?.id == R.id.foodReportFragment }
        assertEquals(R.id.foodReportFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aQuickLogsEditClosesItsActionsSheet() {
        val (host, sheet) = openFoodSheet()
        // The quick card opens the quick form as a destination of the activity's host.
        sheet.requireView().findViewById<View>(R.id.quickAddCard).performClick()
        settle()
        val quick = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.AddQuickFoodLogBottomSheetFragment>(host).requireView()
        quick.findViewById<EditText>(R.id.editTextFoodLogTitle).setText("کیک")
        quick.findViewById<EditText>(R.id.editTextFoodLogCalorie).setText("350")
        // Only a title and a calorie figure are given before saving.
        quick.findViewById<View>(R.id.btnSaveFoodLog).performClick()
        waitFor { "کیک" in breakfast() }
        // the meal report lists it once the quick sheet has closed; its row opens the actions sheet, whose edit opens the quick log's form
        waitFor { host.navController.currentDestination?.id == R.id.foodReportFragment }
        val logs = host.requireView().findViewById<RecyclerView>(R.id.rcLogs)
        waitFor { rows(logs).isNotEmpty() }
        // The pause keeps this tap outside the window of the save tap.
        Thread.sleep(600)
        views(rows(logs).single()).first { it.hasOnClickListeners() }.performClick()
        settle()
        shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsBottomSheetFragment>(host).requireView().findViewById<View>(R.id.cl_edit).performClick()
        settle()
        val edit = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.EditQuickFoodLogBottomSheetFragment>(host).requireView()
        // Waits until the saved calorie has loaded into the form before replacing it with 420.
        waitFor { edit.findViewById<EditText>(R.id.editTextFoodLogCalorie).text.isNotEmpty() }
        edit.findViewById<EditText>(R.id.editTextFoodLogCalorie).setText("420")
        edit.findViewById<View>(R.id.btnEditFoodLog).performClick()

        waitFor { host.navController.currentDestination?.id == R.id.foodReportFragment }
        // Back on the report means both the edit form and the actions sheet have closed.
        assertEquals(R.id.foodReportFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aRecipeLoggedToTheMealShowsUnderItsOwnName() {
        storeTheCatalog()
        // The recipe view models are taken straight from Koin, without their screens.
        val detail = koin.get<RecipeDetailViewModel>()
        // The recipe id is given with two empty strings, and the detail is then loaded from the
        // server.
        detail.setData("rp0000000000000000000002", "", "")
        detail.getRecipeDetailInfo()
        // recipeDetail turns non-null once the load has finished; the fields read below depend on
        // it.
        waitFor { detail.recipeDetail.value != null }
        // the detail's add button hands these to the meal sheet
        val sheet = koin.get<AddRecipeFoodToMealViewModel>()
        // An amount of 150 in the detail's preview unit, with the detail's calorie figure as an
        // Int and its unit ratios.
        sheet.setData(detail.foodId, detail.foodName, detail.getPreviewUnitId(), 150f, detail.factCalorie.toInt(), detail.getUnitRatioArray())
        sheet.setSelectedMeal(Meal.BREAKFAST)
        sheet.insertFoodLog()

        waitFor { breakfast().isNotEmpty() }
        // One log, bearing the recipe's own name.
        assertEquals(listOf("اسموتی موز و ماست"), breakfast())
    }

    @Test
    fun theLogsLoadedForTheEmojiRangeCarryTheirFoodsNames() {
        storeTheCatalog()
        runBlocking {
            // A catalog food log for breakfast now, at size 1 in the given unit. Below it, a
            // personal food and a personal breakfast log for it, also at size 1.
            koin.get<CreateFoodLog>().executeUseCase(CreateFoodLog.RequestValues(FoodLog("fl1", false, Date(), Date(), Meal.BREAKFAST, null,
                1f, "fd0000000000000000000005", "fu0000000000000000000002")))
            koin.get<AddPersonalFoodUseCase>().executeUseCase(AddPersonalFoodUseCase.RequestValues(PersonalFood("pf1", foodName = "کوکو سبزی", calorie = 150f)))
            koin.get<AddPersonalFoodLog>().executeUseCase(AddPersonalFoodLog.RequestValues(PersonalFoodLogModel("pl1", createdAt = System.currentTimeMillis(),
                size = 1f, meal = Meal.BREAKFAST.name, personalFoodId = "pf1")))
        }
        val history = koin.get<NewFoodLogHistoryShareViewModel>()
        history.loadFoodLogLists()
        // The test waits until the counter reaches 3, the value that marks the loads as done in
        // this test.
        waitFor { history.getFoodLogListsCounter().value == 3 }

        // Both kinds of log come back for today's breakfast, each under its food's name. The
        // catalog log's name comes from its food id, and the personal log's from its personal
        // food.
        assertEquals(listOf("سیب", "کوکو سبزی"), history.getLogsByDate(Date(), Meal.BREAKFAST).map { it.foodName })
    }

    @Test
    fun aUnitTheFoodLacksIsSuggested() {
        storeTheCatalog()
        val (host, sheet) = openFoodSheet()
        // A food picked from the sheet's lists reaches the add-log sheet as a food_log_request
        // result carrying its id. Setting that result on the activity's fragment manager takes the
        // place of tapping a row.
        sheet.requireActivity().supportFragmentManager.setFragmentResult("food_log_request", bundleOf("food_id_key" to "fd0000000000000000000001"))
        settle()
        val log = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.AddFoodLogBottomSheetFragment>(host).requireView()
        // The unit field fills asynchronously once the food has loaded.
        waitFor { log.findViewById<TextView>(R.id.foodUnit).text.isNotEmpty() }
        log.findViewById<View>(R.id.foodUnit).performClick()
        settle()
        val units = shown<ir.aldefen.telranix.android.redesign.features.food.report.FoodReportBottomSheetFragment>(host).requireView()
        // the food's own unit, then the gram that the app adds (once), then the row that suggests a unit
        assertEquals(listOf("کف دست", "گرم"), items(units).dropLast(1).map { it.findViewById<TextView>(R.id.tvUnitName).text.toString() })

        items(units).last().findViewById<View>(R.id.suggestFoodUnitLayout).performClick()
        settle()
        val suggestion = shown<ir.aldefen.telranix.android.redesign.features.food.suggestion.FoodUnitSuggestionBottomSheetFragment>(host)
        // The unit image opens a second unit list, the units that can be offered.
        suggestion.requireView().findViewById<View>(R.id.imgFoodUnit).performClick()
        settle()
        val offered = shown<ir.aldefen.telranix.android.redesign.features.food.report.FoodReportBottomSheetFragment>(host).requireView()
        // Compared as a set, so the offered units may come in any order.
        assertEquals(setOf("عدد", "قاشق غذاخوری", "لیوان"), items(offered).map { it.findViewById<TextView>(R.id.tvUnitName).text.toString() }.toSet())
        items(offered).first { it.findViewById<TextView>(R.id.tvUnitName).text.toString() == "عدد" }.performClick()
        settle()
        // Submitting sends the chosen unit off, and the wait below looks for it in the tracking
        // logs.
        suggestion.requireView().findViewById<View>(R.id.buttonSubmitSuggestion).performClick()

        // the suggestion goes out with the tracking logs
        val tracking = koin.get<ApplicationDatabase>().trackingLogDao()
        // The tracking DAO is read on Dispatchers.IO. waitFor polls until some log's data carries
        // the picked unit's id.
        waitFor { runBlocking(Dispatchers.IO) { tracking.getTrackingLogList() }.any { "fu0000000000000000000002" in it.data } }
        // Exactly one such log, so a submit that queued the suggestion twice fails here.
        assertEquals(1, runBlocking(Dispatchers.IO) { tracking.getTrackingLogList() }.count { "fu0000000000000000000002" in it.data })
    }

    @Test
    fun aPaidUsersAiTextLogFindsTheFoodNamedInTheTextAndSavesItToTheMeal() {
        // test code alone makes the user paid (in the backend stand-in); the app learns it at sign-in, as the code
        // validation screen signs in
        PaidSubscription.set(server, PHONE)
        val login = koin.get<LoginViewModel>()
        // Asks for a code for the phone, with 'MYKET' as the market name.
        login.getVerificationCode(PHONE, "MYKET")
        var code = ""
        // also stores the code as a side effect while the condition checks that the server has
        // issued one.
        waitFor { server.lastCode(PHONE)?.also { code = it } != null }
        // The code read from the server completes the sign-in; mResponse turns non-null once the
        // login has answered.
        login.getFirebaseFcmToken("", PHONE, code, "MYKET", "7", "7", AppOpenSharedPreferences(context))
        waitFor { login.mResponse.value != null }
        val (host, sheet) = openFoodSheet()
        sheet.requireView().findViewById<EditText>(R.id.search_component_et).setText("۲ عدد تخم‌مرغ آب‌پز و یک لیوان چای بدون قند")
        // no food of the catalog is named so: the sheet offers to ask the AI
        val ask = sheet.requireView().findViewById<View>(R.id.btnAskAiFoodSearch)
        // Waits until the ask-AI button is shown, since the search for this text runs
        // asynchronously.
        waitFor { ask.isShown }
        ask.performClick()

        val results = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearch)
        // found lists the non-empty AI food names of every bound result item. It is empty before
        // the adapter is set, and rows without that TextView, or whose text is empty, are left
        // out.
        val found = { (if (results.adapter == null) emptyList() else items(results)).mapNotNull { it.findViewById<TextView>(R.id.tvAiTextFoodName)?.text?.toString()?.ifEmpty { null } } }
        waitFor { found().isNotEmpty() }
        // Two foods, in the order they come in the text.
        assertEquals(listOf("تخم‌مرغ آب‌پز", "چای بدون قند"), found())
        Thread.sleep(600)
        // The first result opens the add-log sheet for it.
        items(results).first().performClick()
        val log = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.AddFoodLogBottomSheetFragment>(host).requireView()
        // two eggs, as the text says
        assertEquals(listOf("تخم‌مرغ آب‌پز", "2"), listOf(R.id.tvFoodTitle, R.id.textFoodLogAmount).map { log.findViewById<TextView>(it).text.toString() })
        // the calorie line follows the amount (two eggs, 100 g, 155 kcal; one, 78); an empty amount saves nothing
        val amount = log.findViewById<TextView>(R.id.textFoodLogAmount)
        amount.text = "1"
        // Half of 155 is 77.5, and the line shows 78.
        assertEquals(log.context.getString(R.string.protein_calorie_etc_dynamic_place_holder, 78), log.findViewById<TextView>(R.id.tvFoodFact).text.toString())
        amount.text = ""
        Thread.sleep(600)
        log.findViewById<View>(R.id.btnSubmitChanges).performClick()
        settle()
        // After the tap with an empty amount, the add-log sheet is still the host's top fragment.
        assertTrue(host.childFragmentManager.fragments.last() is ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.AddFoodLogBottomSheetFragment)
        amount.text = "2"
        Thread.sleep(600)
        log.findViewById<View>(R.id.btnSubmitChanges).performClick()

        waitFor { "تخم‌مرغ آب‌پز" in breakfast() }
        // one log, of two eggs
        assertEquals(listOf(155f), breakfastLogs().map { it.foodFact.calorie })
    }

    /** The photo log's camera screen sends a photo picked from the gallery, then closes for home. */
    private fun sendAPhoto() {
        // The flag goes into ai_onboarding_prefs before the card is tapped; commit writes it
        // synchronously.
        context.getSharedPreferences("ai_onboarding_prefs", 0).edit().putBoolean("onboarding_completed", true).commit()
        val camera = openedByCard(R.id.aiCard)
        camera.findViewById<View>(R.id.btnGallery).performClick()
        settle()
        // The picked file is 64 bytes, 0 to 63, written into the app's cache directory.
        val photo = File(context.cacheDir, "plate.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The gallery button starts an ACTION_GET_CONTENT request for a result, answered here with
        // RESULT_OK and the file's Uri.
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        settle()
        camera.findViewById<View>(R.id.btnSendImage).performClick()
        // Polls until the camera activity has called finish.
        waitFor { camera.isFinishing }
    }

    @Test
    fun aPhotoPickedFromTheGalleryReachesItsResultAndIsSaved() {
        sendAPhoto()

        // home's tile opens the finished request's result
        val requestId = context.getSharedPreferences("ai_processing_prefs", 0).getString("pending_request_id", null)!!
        // The extras open the result screen for that request and for breakfast.
        val (result, _) = foodActivity {
            putExtra("openAiResult", true).putExtra("aiRequestId", requestId).putExtra("aiMeal", "BREAKFAST")
        }
        // Waits until the detected food's name appears in any TextView of the window.
        waitFor { views(result.window.decorView).any { it is TextView && it.text.toString() == "نان سنگک" } }
        // a first result walks through three tips (the second points at the add-food button), then saving is on
        listOf(R.string.tutorial_step1_title, R.string.tutorial_step2_title, R.string.tutorial_step3_title).map { result.getString(it) }.forEach { title ->
            var tip: View? = null
            // Each tip is looked for by its title among shown TextViews. The looper is idled for
            // 500 ms on every try, so delayed work has time to put the tip up.
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                tip = views(result.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
                tip != null
            }
            // The tip's next button is searched for from the title's parent upward, and the
            // nearest one found is tapped.
            generateSequence(tip!!.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.btn_next) }.performClick()
        }
        waitFor { result.findViewById<View>(R.id.btnRegisterFoodFacts).isEnabled }
        assertTrue(result.findViewById<View>(R.id.btnRegisterFoodFacts).isEnabled)
        result.findViewById<View>(R.id.btnRegisterFoodFacts).performClick()

        // Saving the result writes the detected food into today's breakfast.
        waitFor { "نان سنگک" in breakfast() }
    }

    @Test
    fun theFoodsAddedOnAPhotoResultAreListedThereAndKeptOnceSaved() {
        storeTheCatalog()
        sendAPhoto()
        // TutorialHelper marks the result tutorial as already shown before the result opens, so
        // this test taps no tips.
        ir.aldefen.telranix.android.redesign.helper.TutorialHelper(context).setAiImageResultTutorialShown()
        val requestId = context.getSharedPreferences("ai_processing_prefs", 0).getString("pending_request_id", null)!!
        val (result, host) = foodActivity {
            putExtra("openAiResult", true).putExtra("aiRequestId", requestId).putExtra("aiMeal", "BREAKFAST")
        }
        waitFor { views(result.window.decorView).any { it is TextView && it.text.toString() == "نان سنگک" } }
        // the result's add button, the food list's pick of the food, its amount
        fun add(foodId: String, amount: String) {
            result.findViewById<View>(R.id.btnAddFood).performClick()
            // The food sheet's pick is sent as the same food_log_request result that the unit test
            // uses.
            shown<FoodsBottomSheetFragment>(host).requireActivity().supportFragmentManager.setFragmentResult("food_log_request", bundleOf("food_id_key" to foodId))
            settle()
            val log = shown<ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.AddFoodLogBottomSheetFragment>(host).requireView()
            waitFor { log.findViewById<TextView>(R.id.foodUnit).text.isNotEmpty() }
            log.findViewById<TextView>(R.id.textFoodLogAmount).text = amount
            // The pause keeps the submit tap outside the window of the previous tap.
            Thread.sleep(600)
            log.findViewById<View>(R.id.btnSubmitChanges).performClick()
        }
        add("fd0000000000000000000005", "2") // two apples

        // The added food is listed on the result screen itself, before anything is saved.
        waitFor { views(result.window.decorView).any { it is TextView && it.text.toString() == "سیب" } }
        assertTrue(views(result.window.decorView).any { it is TextView && it.text.toString() == "سیب" })

        // a second food, one banana (the add button is the list's last row), is listed beside it once the reload that
        // the add's refresh starts has run its course
        result.findViewById<RecyclerView>(R.id.rvMenuItems).scrollToPosition(2)
        settle()
        add("fd0000000000000000000006", "1")
        // A waitFor that only checks a deadline acts as a three-second pause, during which the
        // reload runs.
        val end = System.currentTimeMillis() + 3000
        waitFor { System.currentTimeMillis() > end }
        // The three foods add up to 424.8 (162 + 156 + 106.8). This label shows 424, while home's
        // row below shows 425.
        assertEquals("424 کالری", result.findViewById<TextView>(R.id.tv_detected_calories).text.toString())
        assertTrue(views(result.window.decorView).any { it is TextView && it.text.toString() == "موز" })

        // Saving sends the listed foods, and the toast below marks the end.
        result.findViewById<View>(R.id.btnRegisterFoodFacts).performClick()
        // the toast comes once the AI logs are read back from the server
        waitFor { ShadowToast.getTextOfLatestToast() == "غذاها با موفقیت ثبت شدند" }

        // home's meal row of them, as the day's breakfast reads them: the bread (162), two apples (2 x 150 g, 156) and a banana (120 g, 106.8)
        val logs = breakfastLogs()
        // A list built here with home's adapter in its dashboard layout binds the day's logs the
        // way home's meal row does.
        val meal = RecyclerView(result).apply { layoutManager = LinearLayoutManager(result); adapter = DashboardFoodLogAdapter(logs, useDashboardFoodLogLayout = true) }
        // items() must give a single row: the three names joined in one title, and the total.
        assertEquals(listOf("نان سنگک، سیب، موز", "425"), listOf(R.id.txt_title, R.id.txt_calories).map { items(meal).single().findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun homesTileOfAFinishedPhotoNamesItsFoods() {
        sendAPhoto()
        val home = koin.get<DashboardViewModel2>()
        // Called with an empty set and two empty maps; the test then waits for aiTileItems to
        // fill.
        home.restoreFinishedTiles(emptySet(), emptyMap(), emptyMap())
        waitFor { !home.aiTileItems.value.isNullOrEmpty() }
        // The tiles go to a fresh AiImageTileAdapter with a no-op click and are bound through
        // items().
        val tiles = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = AiImageTileAdapter({}).apply { submitList(home.aiTileItems.value!!) } }
        // The one photo gives a single tile, titled with its detected food.
        assertEquals("نان سنگک", items(tiles).single().findViewById<TextView>(R.id.title_text).text.toString())
    }

    @Test
    @Config(shadows = [Microphone::class])
    fun aVoiceLogsTranscriptReachesItsResultAndIsSaved() {
        // The voice guide flag is committed before the card is tapped.
        context.getSharedPreferences("ai_processing_prefs", 0).edit().putBoolean("voice_onboarding_guide_shown", true).commit()
        // RECORD_AUDIO is granted before recording starts.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = openedByCard(R.id.voiceCard)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.findViewById<View>(R.id.btnMic).performClick()
        // The mic button moves the activity's host to the record screen.
        waitFor { host.navController.currentDestination?.id == R.id.recordFragment }
        // two seconds of the phone's microphone (its stand-in hears silence), then stop: the take is uploaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.btnStop).performClick()

        // no speech can be recognized here: the user writes what they ate
        waitFor { host.navController.currentDestination?.id == R.id.convertedVoiceLogFragment }
        settle()
        // The typed text takes the place of a transcript.
        activity.findViewById<EditText>(R.id.et_voiceLog).setText("یک موز")
        activity.findViewById<View>(R.id.btnRegisterVoiceText).performClick()
        // Registering the text leads to the voice result screen, which then lists the food.
        waitFor { host.navController.currentDestination?.id == R.id.aiVoiceResultFragment }
        waitFor { views(activity.window.decorView).any { it is TextView && it.text.toString() == "موز" } }
        activity.findViewById<View>(R.id.btnRegisterFoodFacts).performClick()

        waitFor { "موز" in breakfast() }
        // The single breakfast log is marked as coming from voice.
        assertEquals(FoodLogSource.VOICE, breakfastLogs().single().source)
    }
}
