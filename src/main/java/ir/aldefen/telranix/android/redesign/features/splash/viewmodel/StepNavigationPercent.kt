/*
 * Gives each onboarding step a fixed progress percent. Values rise strictly in declaration order,
 * from 11 at GOAL_SELECTION to 100 at MACROS.
 */
package ir.aldefen.telranix.android.redesign.features.splash.viewmodel

enum class StepNavigationPercent(val percent:Float) {

    GOAL_SELECTION(11.0F),
    ADDITIONAL_GOAL(22.0F),
    CHALLENGES(33.3F),
    GENDER(41.0F),
    DATE_OF_BIRTH(49.0F),
    HEIGHT(57.0F),
    WEIGHT(66.6F),
    BMI(69.0F),
    WEIGHT_GOAL(72.0F),
    ACTIVITY(75.0F),
    SPECIAL_TYPE(78.0F),
    HATED_FOOD(81.0F),
    DISEASES(84.0F),
    METHOD(87.0F),
    DIFFICULTY(90.0F),
    FASTING(93.0F),
    START_DAY(95.0F),
    WEIGHT_CHART(98.0F),
    MACROS(100.0F)
}
