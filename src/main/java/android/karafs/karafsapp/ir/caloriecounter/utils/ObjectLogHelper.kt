/*
 * Holds string label constants, one for each kind of object the app handles, such as food,
 * exercise, water, weight, shop or challenge. Each value is its name in upper case, with spaces in
 * place of underscores.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

object ObjectLogHelper {
    const val EXERCISE_FACT="EXERCISE FACT"
    const val EXERCISE_LOG="EXERCISE LOG"
    const val EXERCISE_CATEGORY="EXERCISE CATEGORY"
    const val EXERCISE_UNIT="EXERCISE UNIT"
    const val FOOD = "FOOD"
    const val FOOD_FACT = "FOOD FACT"
    const val FAVORITE_FOOD = "FAVORITE FOOD"
    const val FAVORITE_EXERCISE = "FAVORITE EXERCISE"
    const val FOOD_UNIT="FOOD UNIT"
    const val PERSONAL_FOOD = "PERSONAL FOOD"
    const val WEIGHT = "WEIGHT"
    const val USER = "USER"
    const val IMAGE = "IMAGE"
    const val WATER = "WATER"
    const val ADVICE = "ADVICE"
    /**
     * FOOD_LOG, QUICK_FOOD_LOG and PERSONAL_FOOD_LOG are distinct strings, so equality matching on
     * FOOD matches none of them.
     */
    const val FOOD_LOG = "FOOD LOG"
    const val SCENARIO = "SCENARIO"
    const val STEP = "STEP"
    const val GOAL = "GOAL"
    const val PROFILE = "PROFILE"
    const val WORKOUT = "WORKOUT"
    const val SHOP = "SHOP"
    const val TRACKING_EVENT = "TRACKING EVENT"
    const val BARCODE = "BARCODE"
    const val FOOD_RECIPE = "FOOD RECIPE"
    const val QUICK_EXERCISE_LOG = "QUICK EXERCISE LOG"
    const val QUICK_FOOD_LOG = "QUICK FOOD LOG"
    const val PERSONAL_FOOD_LOG = "PERSONAL FOOD LOG"
    const val CHALLENGE = "CHALLENGE"
}
