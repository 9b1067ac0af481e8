/*
 * Runs as a background job that, by chance, shows one of six notifications for a meal and then
 * schedules itself again. doWork reads a probability and a meal from its input data and rolls a
 * random number. On a hit it shows a notification; in either case it posts a hit or miss runnable
 * to a Handler for analytics. It then builds a one-off request that carries the same input and is
 * tagged by meal, cancels work with that tag and enqueues the new request.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.os.Handler
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.NotificationDisplay
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class AddFoodWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {
  private lateinit var handler: Handler

  private fun showRandomNotification(context: Context): Int {
    // Picks one of six cases uniformly. Cases 1, 3 and 5 pass random numbers as format arguments,
    // and cases 3 and 5 also pass a random entry from the names array. The index is returned so
    // the hit log records which case was shown.
    val index = (1..6).random()
    when (index) {
      1 -> {
        val randomWeight = (75..85).random()
        NotificationDisplay.showNotification(context.getString(R.string.inner_notification_title_1),
            context.getString(R.string.inner_notification_type_1, randomWeight), context,
            MainActivity::class.java, autoCancel = true)
      }
      2 -> {
        NotificationDisplay.showNotification(context.getString(R.string.inner_notification_title_1),
            context.getString(R.string.inner_notification_type_2), context,
            MainActivity::class.java, autoCancel = true)
      }
      3 -> {
        val sampleNames = context.resources.getStringArray(R.array.names)
        val randomName = sampleNames.random()
        val randomDays = (30..40).random()
        NotificationDisplay.showNotification(context.getString(R.string.inner_notification_title_1),
            context.getString(R.string.inner_notification_type_3, randomName,
                randomDays), context,
            MainActivity::class.java, autoCancel = true)
      }
      4 -> {
        NotificationDisplay.showNotification(context.getString(R.string.inner_notification_title_1),
            context.getString(R.string.inner_notification_type_4), context,
            MainActivity::class.java, autoCancel = true)
      }
      5 -> {
        val randomName = context.resources.getStringArray(R.array.names).random()
        val randomKgs = (3..5).random()
        NotificationDisplay.showNotification(context.getString(R.string.inner_notification_title_1),
            context.getString(R.string.inner_notification_type_5, randomName,
                randomKgs), context,
            MainActivity::class.java, autoCancel = true)
      }
      6 -> {
        NotificationDisplay.showNotification(context.getString(R.string.inner_notification_title_2),
            context.getString(R.string.inner_notification_type_6), context,
            MainActivity::class.java, autoCancel = true)
      }
    }
    return index
  }

  override fun doWork(): Result {
    try {
      // If the worker thread has no looper, the main looper is used, so the analytics runnables
      // then run on the main thread.
      handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

      // A missing probability defaults to 0, which hits only when nextFloat returns exactly 0.
      val probability = inputData.getFloat("probability", 0f)
      val mealToAdd =
        inputData.getString("meal")?.let { Meal.valueOf(it) } ?: Meal.DINNER
      val result = Random.nextFloat()
      // With probability 0.3, a roll of 0.25 hits and 0.31 misses. Because nextFloat is below 1, a
      // probability of 1 always hits.
      if (result <= probability) {
        val index = showRandomNotification(context)
        handler.post(
            FoodHitRunnable(result, mealToAdd, index))
      } else {
        handler.post(
            FoodMissRunnable(result, mealToAdd))
      }
      // schedule the next run of this worker
      val currentTime = Calendar.getInstance()
      // LUNCH targets 15:00; every other meal targets 22:30.
      val targetDateTime =
        if (mealToAdd == Meal.LUNCH) DateHelper.calendarAt(
            15, 0)
        else DateHelper.calendarAt(22, 30)
      val initialDelay = targetDateTime.timeInMillis - currentTime.timeInMillis

      // The same input data is reused, so the next run rolls against the same probability and
      // meal.
      val workRequest = OneTimeWorkRequest.Builder(AddFoodWorker::class.java)
          .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
          .addTag(if (mealToAdd == Meal.LUNCH) "add_food_tag_lunch" else "add_food_tag_dinner")
          .setInputData(inputData)
          .build()
      val workManager = WorkManager.getInstance(context)
      val tagToCancel = if (mealToAdd != Meal.LUNCH) "add_food_tag_dinner" else "add_food_tag_lunch"
      workManager.cancelAllWorkByTag(tagToCancel)
      workManager.enqueue(workRequest)
    } catch (ex: Exception) {
      // Removes any runnables still queued on this handler, so no hit or miss is logged, and no
      // next run is enqueued.
      handler.removeCallbacksAndMessages(null)
      return Result.failure()
    }
    return Result.success()
  }
}
