/*
 * Wraps the repository's date-range query as a use case. executeUseCase hands the request's end
 * and start dates to getWaterLogsByDate and passes the list or the error on to the useCaseCallback
 * inherited from UseCase.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository
import java.util.Date

class GetWaterLogsBetweenDates(private val mWaterLogRepository: IWaterLogRepository) : UseCase<GetWaterLogsBetweenDates.RequestValues, GetWaterLogsBetweenDates.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {

        // The end date goes first and the start date second, matching both RequestValues and the
        // repository's parameter order.
        mWaterLogRepository.getWaterLogsByDate(object : NewRequestListener<List<WaterLog>> {
            override fun onError(message: String) {
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: List<WaterLog>) {
                useCaseCallback.onSuccess(ResponseValues(response))
            }
        },requestValues.endDate,requestValues.startDate)
    }

    /**
     * endDate precedes startDate here as well, so positional construction must pass the end date
     * first.
     */
    data class RequestValues(var endDate: Date,var startDate:Date): UseCase.RequestValue

    data class ResponseValues(var waterLogs: List<WaterLog>): UseCase.ResponseValue
}
