/*
 * Advice record used both for JSON parsing and by the local database mapper.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.domain.model

import com.google.gson.annotations.SerializedName

data class Advice(@SerializedName("_id") var id: String, var isDeleted: Boolean, var type: String, var content: String)
