/*
 * Describes the navigation action from the load-data screen to GLP-1 setup and packs its three
 * values into a Bundle under fixed keys. The companion factory supplies defaults, and
 * LoadDataFragment passes only registration and fromLoadData, so entrySource stays "ONBOARDING".
 */
package ir.aldefen.telranix.android.redesign.features.account.loadData

import android.os.Bundle

import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.redesign.R

class LoadDataFragmentDirections private constructor() {
  data class ActionLoadDataFragmentToGlp1SetupFragment(
    public val registration: Boolean,
    public val fromLoadData: Boolean,
    public val entrySource: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loadDataFragment_to_glp1SetupFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putBoolean("registration", this.registration)
        result.putBoolean("fromLoadData", this.fromLoadData)
        result.putString("entrySource", this.entrySource)
        return result
      }
  }

  public companion object {
    public fun actionLoadDataFragmentToGlp1SetupFragment(
      registration: Boolean = false,
      fromLoadData: Boolean = true,
      entrySource: String = "ONBOARDING",
    ): NavDirections = ActionLoadDataFragmentToGlp1SetupFragment(registration, fromLoadData,
        entrySource)
  }
}
