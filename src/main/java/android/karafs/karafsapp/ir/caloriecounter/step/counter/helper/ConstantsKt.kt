/*
 * Shared intent action names, the alarm request code, the notification id cancelled by
 * NotificationHelper and a sync interval, exposed to Java as ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

const val STEP_COUNTER_ACTION = "com.aldefen.stepcounter.STEP_COUNTER_ACTION"
const val RESET_STEP_COUNT_ACTION = "com.aldefen.stepcounter.RESET_STEP_COUNT_ACTION"
const val BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED"
const val QUICKBOOT_POWERON = "android.intent.action.QUICKBOOT_POWERON"
const val DATA_FETCHER_RC = 123
const val STEP_SYNC_INTERVAL = 50
const val notifyId = 0x000D // 13
const val NOTIFY_CANCEL_ACTION = "notify.cancel.action"
