/*
 * Describes one logged entry of a personal food. Gson maps objectId to the JSON key "id", and the
 * same object also serves as a use case request value.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model

import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

import com.google.gson.annotations.SerializedName

open class PersonalFoodLogModel (@SerializedName("id") var objectId: String,

                            var updatedAt: Long? = null,
                            var createdAt: Long? = null,

                            var size: Float? = null,
                            var meal: String? = null,
                            var isDeleted: Boolean = false,

                            var foodUnitId: String? = null,
                            var personalFoodId: String? =null
                            ): UseCase.RequestValue
