/*
 * Name shown for the step counter notification channel.
 */
@file:JvmName("NotificationHelperKt")

package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

const val STEP_COUNTER = "Step Counter"
