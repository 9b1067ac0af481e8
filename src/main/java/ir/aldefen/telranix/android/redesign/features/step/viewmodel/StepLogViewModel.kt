/*
 * Declares a step log view model built from three use cases: by-date and date-range step lookups,
 * plus advice by type. Its private holders carry single-delivery events for a step log, its error
 * text, a maximum step value, a ready signal and an advice. A date-keyed step log map sits beside
 * them.
 */
package ir.aldefen.telranix.android.redesign.features.step.viewmodel

import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogsBetweenDates
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import java.util.Date
import java.util.LinkedHashMap

class StepLogViewModel(
    private val getStepLogByDate: GetStepLogByDate,
    private val getStepLogsBetweenDates: GetStepLogsBetweenDates,
    private val getAdvicesByType: GetAdvicesByType,
) : BaseViewModel() {

    private val mResponseGetByDate = SingleLiveEvent<StepLog>()

    private val mErrorByDate = SingleLiveEvent<String>()

    private val mMaximumStep = SingleLiveEvent<Int>()

    /**
     * Carries Unit, so observers react to the event itself rather than a value.
     */
    private val mDataIsReady = SingleLiveEvent<Unit>()

    private val advice = SingleLiveEvent<Advice>()

    /**
     * LinkedHashMap iterates dates in insertion order. Because it is a var, the whole map can be
     * replaced.
     */
    private var mStepDailyMap: MutableMap<Date, StepLog> = LinkedHashMap()
}
