/*
 * Groups one optional UpdateTimeResponseModel per user data category into a single sync request
 * value, with subscription pinned to Unit.
 */
package ir.aldefen.telranix.android.data.syncdata.remote.model

/**
 * Every property has a default, so a no-argument call leaves all categories null, and named
 * arguments or copy can set just the categories a caller needs.
 */
data class SyncUserDataRequestBody(
    val personalFoods: UpdateTimeResponseModel? = null,
    val personalFoodLogs: UpdateTimeResponseModel? = null,
    val exerciseLogs: UpdateTimeResponseModel? = null,
    val quickAddExercise: UpdateTimeResponseModel? = null,
    val foodLogs: UpdateTimeResponseModel? = null,
    val quickAddFood: UpdateTimeResponseModel? = null,
    val weightGoalChange: UpdateTimeResponseModel? = null,
    val stepLog: UpdateTimeResponseModel?=null,
    val waterLogs: UpdateTimeResponseModel?=null,
    val images: UpdateTimeResponseModel?=null,
    val weightLogs: UpdateTimeResponseModel?=null,
    val weightGoals: UpdateTimeResponseModel?=null,
    val favoriteFoods: UpdateTimeResponseModel?= null,
    val favoriteExercises: UpdateTimeResponseModel?=null,
    val subscription: Unit = Unit,
)
