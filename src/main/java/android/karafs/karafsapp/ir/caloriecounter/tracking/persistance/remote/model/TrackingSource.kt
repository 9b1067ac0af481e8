/*
 * Enumerates the screens and triggers an event can be attributed to, each holding a string key
 * that is the constant's name in lower camel case. The existing comments group them into food,
 * personalization, shop entrance, goal entrance, goal register and other sources, with an Unknown
 * entry last.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model

enum class TrackingSource(val key: String) {

    // Food foodSource
    Recipe("recipe"),
    ExerciseInstruction("exerciseInstruction"),
    NutritionFact("nutritionFact"),
    CalorieGoal("calorieGoal"),
    ProteinGoal("proteinGoal"),

    // Personalization source
    GoalPage("goalPage"),
    WeightGoal("weightGoal"),
    ProfileGoal("profileGoal"),
    BreastFeeding("breastFeeding"),

    // Shop entrance source
    CalorieNet("calorieNet"),
    OfferPopUp("offerPopUp"),

    /**
     * These two entries, like the ones from ObsaVex to WeightGoalCongratsPopup, sit outside any
     * labelled group.
     */
    AddWaterLog("addWaterLog"),
    WeightReport("weightReport"),

    // Goal Entrance Source
    NavigationBar("navigationBar"),

    // Goal register source
    AfterRegistration("afterRegistration"),

    ProfileExpiredSubscription("profileExpiredSubscription"),
    SideMenu("sideMenu"),

    // Goal Break
    GoalBreak("goalBreak"),

    ObsaVex("obsaVex"),
    WaterGoal("waterGoal"),
    GoalPopUp("goalPopUp"),

    AddWeight("addWeight"),
    WeightGoalCongratsPopup("weightGoalCongratsPopup"),

    // Notification
    Notification("notification"),

    // Unknown
    Unknown("unknown");

}
