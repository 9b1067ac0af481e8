/*
 * Parses one water-goal JSON with Gson into two response models, one from this package and one
 * from the karafs package. Each model is then mapped to its domain goal by its own mapper. The
 * test checks that a null endDate stays null through both paths.
 */
package ir.aldefen.telranix.android.data.goal

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.goal.watergoal.remote.model.WaterGoalDetailResponseModel
import ir.aldefen.telranix.android.data.goal.watergoal.remote.model.WaterGoalRemoteMapper
import org.junit.Assert.assertNull
import org.junit.Test
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.WaterGoalRemoteMapper as KarafsWaterGoalRemoteMapper

/** A water goal as the server sends it (read with Gson, as Retrofit's converter does) reaches the domain. */
class WaterGoalRemoteMapperTest {

    @Test
    fun activeGoalWithoutEndDateKeepsNoEndDate() {
        val json = """{"objectId":"g1","isDeleted":false,"startDate":1700000000000,"endDate":null,
            "amount":8,"state":"DEFAULT","parent":"p0"}"""

        val goal = WaterGoalRemoteMapper.mapToDomain(Gson().fromJson(json, WaterGoalDetailResponseModel::class.java))
        // This mapper also takes an object status, and its result is nullable, hence the !! below.
        val syncedGoal = KarafsWaterGoalRemoteMapper.mapToDomain(
            Gson().fromJson(json, WaterGoalDetailResponseDataModel::class.java), ObjectStatus.SYNC
        )

        assertNull(goal.endDate)
        assertNull(syncedGoal!!.endDate)
    }
}
