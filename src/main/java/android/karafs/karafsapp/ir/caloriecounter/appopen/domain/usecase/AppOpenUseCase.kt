/*
 * Runs the app-open report: executeUseCase passes the request's four fields to the repository and
 * turns the repository's listener into the use case's own callback. A successful
 * AppOpenResponseDataModel is wrapped in ResponseValue, and an error message is forwarded
 * unchanged through useCaseCallback.onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.IAppOpenRepository
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class AppOpenUseCase(private val appOpenRepository: IAppOpenRepository) :
    UseCase<AppOpenUseCase.RequestValue, AppOpenUseCase.ResponseValue>() {

    /**
     * Nothing is returned here; results reach the caller only through useCaseCallback, when the
     * repository's listener fires.
     */
    override fun executeUseCase(requestValues: RequestValue) {
        appOpenRepository.appOpen(
            requestValues.fcmToken,
            requestValues.marketName,
            requestValues.versionCode,
            requestValues.versionName,
            object : NewRequestListener<AppOpenResponseDataModel> {
                override fun onSuccess(response: AppOpenResponseDataModel) {
                    useCaseCallback.onSuccess(
                        ResponseValue(response)
                    )
                }

                override fun onError(message: String) {
                    useCaseCallback.onError(message)
                }

            })
    }

    /**
     * Input fields, handed to the repository in this order.
     */
    data class RequestValue(
        val fcmToken: String,
        val marketName: String,
        val versionCode: Int,
        val versionName: String
    ) : UseCase.RequestValue

    /**
     * Wraps the server response without changing it.
     */
    data class ResponseValue(
        val appOpenResponseDataModel: AppOpenResponseDataModel
    ) : UseCase.ResponseValue
}
