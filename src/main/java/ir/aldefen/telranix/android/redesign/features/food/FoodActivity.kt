/*
 * Hosts the food navigation graph and picks its start screen from the launch arguments. The
 * options are an AI result screen (voice or image), photo onboarding or the camera, voice
 * onboarding, or the food report, which a deep link can also open. onCreate inflates the binding
 * before the lazy controller is first used, so the NavHostFragment exists when it is looked up.
 * Each branch sets the graph before it navigates. onDestroy clears the binding.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.databinding.ActivityGeneralFragmentContainerBinding
import ir.aldefen.telranix.android.redesign.features.food.ai.AiImageProcessingState
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportFragment2Args
import ir.aldefen.telranix.android.redesign.helper.DateHelper

class FoodActivity : AppCompatActivity() {

    private var _binding: ActivityGeneralFragmentContainerBinding? = null
    /**
     * Throws if read before onCreate or after onDestroy, while _binding is null.
     */
    private val binding get() = _binding!!

    private val args: FoodActivityArgs by navArgs()
    /**
     * This is lazy because the lookup only works after setContentView. Resolved earlier,
     * findFragmentById would find nothing and the cast would fail.
     */
    private val controller by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGeneralFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (args.openAiResult) {
            val graph = controller.navInflater.inflate(R.navigation.food_graph)
            // An unknown source name falls back to AI_IMAGE; for example, "" becomes AI_IMAGE.
            val source = runCatching { FoodLogSource.valueOf(args.aiSource) }
                .getOrDefault(FoodLogSource.AI_IMAGE)
            val startArgs = Bundle().apply {
                // The voice result gets the analysis id and, if one is given, a Meal enum. An
                // invalid meal name there becomes LUNCH. The image branch passes the meal string
                // through unchecked.
                if (source == FoodLogSource.VOICE) {
                    putString("analysisId", args.aiAnalysisId)
                    args.aiMeal.takeIf { it.isNotEmpty() }?.let { mealName ->
                        runCatching { Meal.valueOf(mealName) }
                            .getOrDefault(Meal.LUNCH)
                            .let { putSerializable("meal", it) }
                    }
                } else {
                    putString("requestId", args.aiRequestId)
                    putString("analysisId", args.aiAnalysisId)
                    putString("imageUrl", args.aiImageUrl)
                    putLong("relatedDate", args.time)
                    args.aiMeal.takeIf { it.isNotEmpty() }?.let { putString("meal", it) }
                }
            }
            // The start destination is set on the inflated graph before setGraph, so startArgs
            // reach the chosen result fragment.
            graph.setStartDestination(
                if (source == FoodLogSource.VOICE) R.id.aiVoiceResultFragment
                else R.id.aiImageResultFragment
            )
            controller.setGraph(graph, startArgs)
        } else if (args.openAiOnboarding) {
            AiAnalytics.methodSelected("photo", args.meal)
            AiImageProcessingState.setSelectedMeal(args.meal)
            // With the default false, the onboarding screen shows until something saves
            // onboarding_completed as true in this separate file.
            val prefs = getSharedPreferences("ai_onboarding_prefs", MODE_PRIVATE)
            val onboardingCompleted = prefs.getBoolean("onboarding_completed", false)
            // navigate pushes the chosen screen on top of the graph's own start destination.
            controller.setGraph(R.navigation.food_graph)
            if (onboardingCompleted) {
                controller.navigate(R.id.cameraFragment)
            } else {
                controller.navigate(R.id.aiOnboardingFragment)
            }
        } else if (args.openVoiceOnboarding) {
            AiAnalytics.methodSelected("voice", args.meal)
            controller.setGraph(R.navigation.food_graph)
            // bundleOf stores the Meal enum as a Serializable.
            controller.navigate(R.id.voiceOnboardingFragment, bundleOf("meal" to args.meal))
        } else {
            val graph = controller.navInflater.inflate(R.navigation.food_graph)
            val fragmentArgs: FoodReportFragment2Args =
                if (Intent.ACTION_VIEW == intent.action) {
                    // Deep link with host "log": the last path segment names the meal
                    val mealType = intent.data?.let { uri ->
                        if (uri.host == "log") {
                            // The segment is matched in upper case, so "/lunch" gives LUNCH. A
                            // null segment becomes "", which fails valueOf and also gives LUNCH.
                            val segment = uri.lastPathSegment?.uppercase()
                            try { Meal.valueOf(segment ?: "") } catch (_: Exception) { Meal.LUNCH }
                        } else Meal.LUNCH
                    } ?: Meal.LUNCH
                    // A deep link always uses the start-of-day millis from MiscHelpers, not
                    // args.time.
                    FoodReportFragment2Args(mealType, true, MiscHelpers.getStartOfDayMillis(DateHelper.Companion))
                } else {
                    // args.time is -1 when the launcher passed no time.
                    FoodReportFragment2Args(args.meal, false, args.time)
                }
            controller.setGraph(graph, fragmentArgs.toBundle())
        }
    }


    override fun onDestroy() {
        // Cleared before super.onDestroy() so the destroyed view hierarchy is not kept.
        _binding = null
        super.onDestroy()
    }
}
