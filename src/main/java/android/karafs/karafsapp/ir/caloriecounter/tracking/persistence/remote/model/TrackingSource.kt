/*
 * Names the screens, widgets and flows a tracked action can start from. Each entry carries the
 * string key that is sent as the value in tracking data in place of the enum name.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model

enum class TrackingSource(val key: String) {
    Recipe("recipe"),
    ExerciseInstruction("exerciseInstruction"),
    NutritionFact("nutritionFact"),
    MicroCounter("microCounter"),

    //goal page, goal
    CalorieGoal("calorieGoal"),
    ProteinGoal("proteinGoal"),
    GoalPage("goalPage"),
    /**
     * The keys of WeightGoal, WaterGoal and StepGoal match the same-named TrackingObjectType keys,
     * so a key string alone does not show which enum it came from.
     */
    WeightGoal("weightGoal"),
    ProfileGoal("profileGoal"),

    //breast feeding
    BreastFeeding("breastFeeding"),

    //dashboard widgets
    CalorieNet("calorieNet"),
    StepReport("stepReport"),

    //entrance source
    OfferPopUp("offerPopUp"),
    SubscriptionPopUp("subscriptionPopUp"),
    SubscriptionFinishedAlert("subscriptionFinishedAlert"),
    CampaignCard("campaignCard"),
    DashboardGoalCard("dashboardGoalCard"),
    AddWaterLog("addWaterLog"),
    WeightReport("weightReport"),
    NavigationBar("navigationBar"),
    AfterRegistration("afterRegistration"),
    ProfileExpiredSubscription("profileExpiredSubscription"),
    SideMenu("sideMenu"),


    //goal registration
    GoalBreak("goalBreak"),
    GoalDifficultyPage("goalDifficultyPage"),
    ObsaVex("obsaVex"),
    WaterGoal("waterGoal"),
    StepGoal("stepGoal"),
    GoalPopUp("goalPopUp"),
    AddWeight("addWeight"),


    WeightGoalCongratsPopup("weightGoalCongratsPopup"),
    Gateway("gateway"),
    Notification("notification"),

    /**
     * The key "unknown" is the default the goal-registration store reads back, and any stored
     * source equal to it is left out of the sent data.
     */
    Unknown("unknown"),
}
