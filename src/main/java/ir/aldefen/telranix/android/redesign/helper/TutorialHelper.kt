/*
 * Keeps per-tutorial "still to show" flags in an unencrypted preferences file obtained from
 * SharePrefManager. A flag reads true until its setter writes false, after which the tutorial
 * counts as shown.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.SharePrefManager

class TutorialHelper(
    private val context: Context
) {
    private val tutorialSharedPref : String = "tutorial_shared_pref_new"
    private val dashboardFirstTutorialShow : String = "dashboard_first_tutorial"
    private val dashboardSecondTutorialShow : String = "dashboard_second_tutorial"
    private val foodReportFirstTutorialShow : String = "food_report_first_tutorial"
    private val foodReportSecondTutorialShow : String = "food_report_second_tutorial"
    private val foodListTutorialShow : String = "food_list_tutorial"
    private val aiImageResultTutorialShow : String = "ai_image_result_tutorial"
    /**
     * Missing keys read as true, so a fresh install shows each tutorial.
     */
    private val defaultValue : Boolean = true

    private val sharedPref = SharePrefManager.getEncryptedSharePref(
        tutorialSharedPref,
        context,
        requiredEncryption = false
    )

    fun getAiImageResultTutorialShown():Boolean
    {
        return sharedPref.getBoolean(aiImageResultTutorialShow, defaultValue)
    }

    fun setAiImageResultTutorialShown(){
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(aiImageResultTutorialShow, false)
        // apply writes to disk in the background without blocking the caller.
        editor.apply()
    }
}
