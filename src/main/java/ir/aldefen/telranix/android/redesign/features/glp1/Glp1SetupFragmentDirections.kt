/*
 * Builds the navigation action from the GLP-1 setup screen to the load-data screen, carrying
 * "from", "userName" and "showGlp1" as arguments. The companion factory fills in defaults and
 * wraps the values in the action class. That class reports a fixed action id and packs the three
 * values into a Bundle each time it is asked. Equality, hashing and toString use all three fields,
 * so two actions with the same arguments compare equal.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import java.io.Serializable

public abstract class Glp1SetupFragmentDirections private constructor() {
  public companion object {
    /**
     * Calling this with no arguments gives an action equal to any other action built from the
     * defaults.
     */
    public fun actionGlp1SetupFragmentToLoadDataFragment(
      from: LoadDataEnum = LoadDataEnum.FROM_SIGN_UP,
      userName: String = "-",
      showGlp1: Boolean = false,
    ): NavDirections = ActionGlp1SetupFragmentToLoadDataFragment(from, userName, showGlp1)
  }

  public class ActionGlp1SetupFragmentToLoadDataFragment(
    private val from: LoadDataEnum,
    private val userName: String,
    private val showGlp1: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_glp1SetupFragment_to_loadDataFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check runs first and wins if LoadDataEnum is both types. If it is
        // neither, no "from" entry is written and the receiver finds nothing under that key.
        if (Parcelable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        result.putString("userName", this.userName)
        result.putBoolean("showGlp1", this.showGlp1)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlp1SetupFragmentToLoadDataFragment) return false
      if (this.from != other.from) return false
      if (this.userName != other.userName) return false
      if (this.showGlp1 != other.showGlp1) return false
      return true
    }

    /**
     * The fields are combined with the multiplier 31 in the same order equals compares them, so
     * equal actions always hash equal.
     */
    override fun hashCode(): Int {
      var result = this.from.hashCode()
      result = 31 * result + this.userName.hashCode()
      result = 31 * result + this.showGlp1.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionGlp1SetupFragmentToLoadDataFragment(from=${this.from}, userName=${this.userName}, showGlp1=${this.showGlp1})"
  }
}
