/*
 * Fetches the diet types for given difficulty params and picks the source by GLP-1 course state.
 * With the rollout flag on and a current course that is ACTIVE or PAUSED, the core repository
 * answers; otherwise the diet repository does. request calls the base run and maps its
 * UseCaseResult into a BaseResult whose error message may be null.
 */
package ir.aldefen.telranix.android.domain.diet.usecase.changepackage

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.diet.ICoreDietTypeRepository
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.Glp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout
import java.util.concurrent.CancellationException

class GetDietTypes(
    auth: IAuthRepository,
    private val courseRepository: IGlp1CourseRepository,
    private val rollout: IGlp1Rollout,
    private val dietRepository: IDietRepository,
    private val coreRepository: ICoreDietTypeRepository
) :
    BaseUseCase<GetDietTypes.RequestValues, BaseResult<List<DietTypeMethodsModel>?, String>>(auth) {

    class RequestValues(val params: DifficultyParams) : RequestValue

    // Any failure other than cancellation counts as no running course.
    private suspend fun hasRunningGlp1Course(): Boolean {
        // The rollout check comes first, so with the flag off the course repository is never
        // called.
        if (!rollout.isEnabled()) return false
        // Cancellation is rethrown so a cancelled coroutine stops instead of falling back to the
        // diet repository.
        val status = when (val result = try {
            courseRepository.currentCourse()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }) {
            is BaseResult.Success -> (result.data as Glp1CurrentCourse?)?.status
            else -> null
        }
        // Only ACTIVE and PAUSED count as running; an Error result or a null course gives a null
        // status and so false.
        return status == Glp1CourseStatus.ACTIVE || status == Glp1CourseStatus.PAUSED
    }

    suspend fun request(params: DifficultyParams): BaseResult<List<DietTypeMethodsModel>?, String?> {
        return when (val result = run(RequestValues(params))) {
            is UseCaseResult.Success -> result.data
            is UseCaseResult.Failed -> {
                val ex = result.exception
                // The code is the exception's errorCode when it is a CoroutineRetrofitException;
                // any other exception, e.g. an IOException, yields 200 with its message.
                BaseResult.Error(ex.message, (ex as? CoroutineRetrofitException)?.errorCode ?: 200)
            }

            // An unauthenticated run becomes an Error with code 401 and no message.
            UseCaseResult.Unauthenticated -> BaseResult.Error(null, HTTP_UNAUTHORIZED)
        }
    }

    override suspend fun executeUseCase(params: RequestValues): BaseResult<List<DietTypeMethodsModel>?, String> {
        // With a running GLP-1 course the diet types come from the core repository.
        return if (hasRunningGlp1Course()) {
            val result = coreRepository.getDietTypeList(params.params)
            // 401 and 403 from the core repository are rethrown as exceptions.
            if (result is BaseResult.Error) {
                when (result.code) {
                    HTTP_UNAUTHORIZED -> throw CoroutineRetrofitException(
                        result.message, result.code, result.errorCode
                    )
                    HTTP_FORBIDDEN -> throw CoroutineRetrofitException(
                        result.message, result.code, result.errorCode
                    )
                    else -> result
                }
            } else {
                result
            }
        } else {
            // Without a running course, the diet repository's result is returned as is, errors
            // included.
            dietRepository.getDietTypeList(params.params)
        }
    }

    private companion object {
        /**
         * These status codes are matched against core repository errors, and 401 is also used for
         * the Unauthenticated mapping in request.
         */
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
    }
}
