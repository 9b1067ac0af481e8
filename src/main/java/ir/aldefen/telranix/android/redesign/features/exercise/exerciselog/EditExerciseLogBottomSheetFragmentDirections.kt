/*
 * Describes the navigation action from the edit exercise log sheet to the exercise report sheet by
 * pairing an action id with a Bundle of its arguments. Callers build it through the companion
 * factory, which returns it typed as NavDirections. Whatever navigates with it then reads actionId
 * and arguments. The arguments Bundle is rebuilt from the stored fields on every read, so each
 * caller gets a fresh instance.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit
import ir.aldefen.telranix.android.redesign.R

public abstract class EditExerciseLogBottomSheetFragmentDirections private constructor() {
  public class ActionEditExerciseLogFragmentToExerciseReportBottomSheetFragment(
    private val title: String,
    private val imageSource: Int,
    private val type: String,
    private val exerciseUnitList: Array<ExerciseUnit>? = null,
    private val exerciseUnitName: String? = null
  ) : NavDirections {
    /**
     * The destination is not named here; it comes from the navigation graph entry that this
     * resource id points to.
     */
    override val actionId: Int = R.id.action_editExerciseLogFragment_to_exerciseReportBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("imageSource", this.imageSource)
        result.putString("type", this.type)
        // A null unit list is still put under its key as a null value, so the receiving side sees
        // the key present rather than absent.
        @Suppress("UNCHECKED_CAST")
        result.putParcelableArray("exerciseUnitList", this.exerciseUnitList as Array<Parcelable>?)
        result.putString("exerciseUnitName", this.exerciseUnitName)
        return result
      }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionEditExerciseLogFragmentToExerciseReportBottomSheetFragment

      if (title != other.title) return false
      if (imageSource != other.imageSource) return false
      if (type != other.type) return false
      // Arrays are compared element by element, because == on arrays compares references; two null
      // lists count as equal.
      if (!exerciseUnitList.contentEquals(other.exerciseUnitList)) return false
      if (exerciseUnitName != other.exerciseUnitName) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = title.hashCode()
      result = 31 * result + imageSource
      result = 31 * result + type.hashCode()
      // contentHashCode keeps the hash consistent with contentEquals and gives 0 for a null list.
      result = 31 * result + exerciseUnitList.contentHashCode()
      result = 31 * result + (exerciseUnitName?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
      return "ActionEditExerciseLogFragmentToExerciseReportBottomSheetFragment(title=$title, imageSource=$imageSource, type=$type, exerciseUnitList=${exerciseUnitList.contentToString()}, exerciseUnitName=$exerciseUnitName)"
    }
  }

  public companion object {
    /**
     * The default nulls let callers leave out the unit list and the unit name.
     */
    public fun actionEditExerciseLogFragmentToExerciseReportBottomSheetFragment(
      title: String,
      imageSource: Int,
      type: String,
      exerciseUnitList: Array<ExerciseUnit>? = null,
      exerciseUnitName: String? = null
    ): NavDirections =
        ActionEditExerciseLogFragmentToExerciseReportBottomSheetFragment(title, imageSource, type,
        exerciseUnitList, exerciseUnitName)
  }
}
