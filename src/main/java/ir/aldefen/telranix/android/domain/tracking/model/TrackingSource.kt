/*
 * Source values for tracking events, each carrying its own string key; keys are the constant names
 * in lower camel case.
 */
package ir.aldefen.telranix.android.domain.tracking.model

enum class TrackingSource(val key: String) {
    Recipe("recipe"),
    ExerciseInstruction("exerciseInstruction"),
    MicroCounter("microCounter"),
    CampaignCard("campaignCard"),
    AddWaterLog("addWaterLog"),
    NavigationBar("navigationBar"),
    AfterRegistration("afterRegistration"),
    ProfileExpiredSubscription("profileExpiredSubscription"),
    SideMenu("sideMenu"),
    ActivityReport("activityReport"),
    ObsaVex("obsaVex"),
    GoalPopUp("goalPopUp"),
    Gateway("gateway"),
    Notification("notification"),
    DietGoal("dietGoal"),
    DietSuggestionBanner("dietSuggestionBanner"),
    FromRegister("fromRegister"),
    FromReGenerate("fromReGenerate"),
    Dashboard("dashboard"),
    CalorieNet("calorieNet"),
    Shortcut("shortcut"),
    /**
     * Its key "unknown" is the same string used by Unknown in TrackingObjectType.
     */
    Unknown("unknown"),
}
