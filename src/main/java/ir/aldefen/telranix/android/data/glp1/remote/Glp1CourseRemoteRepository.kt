/*
 * Implements the GLP-1 treatment repository interfaces on top of a remote API, with each public
 * method wrapping a single call to IGlp1TreatmentApi or ICoreUserProfileApi. Read methods go
 * through request, which maps the response result to a domain value. Write methods go through
 * mutation, which drops the result and returns Unit. request runs the call on the injected
 * dispatcher and accepts only status "success". Every other response, and every caught exception,
 * becomes a Glp1Failure through failure.
 */
package ir.aldefen.telranix.android.data.glp1.remote

import com.google.gson.Gson
import ir.aldefen.telranix.android.data.glp1.remote.mapper.toDomain
import ir.aldefen.telranix.android.data.glp1.remote.model.ChangeCurrentDoseRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.SetMedicationIntentRequest
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.user.profile.remote.ICoreUserProfileApi
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.glp1.ActivateTreatmentCourseParams
import ir.aldefen.telranix.android.domain.glp1.DoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.EditDoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.Glp1CatalogMedication
import ir.aldefen.telranix.android.domain.glp1.Glp1ChartSeries
import ir.aldefen.telranix.android.domain.glp1.Glp1Course
import ir.aldefen.telranix.android.domain.glp1.Glp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.Glp1Dashboard
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecordPage
import ir.aldefen.telranix.android.domain.glp1.Glp1Failure
import ir.aldefen.telranix.android.domain.glp1.Glp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule
import ir.aldefen.telranix.android.domain.glp1.Glp1TreatmentAccess
import ir.aldefen.telranix.android.domain.glp1.IGlp1CatalogRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1ChartRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1DoseRecordRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1IntentRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1TreatmentAccessRepository
import ir.aldefen.telranix.android.domain.glp1.MedicationIntentParams
import ir.aldefen.telranix.android.domain.glp1.ReminderScheduleParams
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * One instance serves all seven repository interfaces. The dispatcher defaults to Dispatchers.IO
 * and can be replaced through the constructor.
 */
class Glp1CourseRemoteRepository(
    private val api: IGlp1TreatmentApi,
    private val profileApi: ICoreUserProfileApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IGlp1CourseRepository,
    IGlp1IntentRepository,
    IGlp1CatalogRepository,
    IGlp1DoseRecordRepository,
    IGlp1ReminderRepository,
    IGlp1ChartRepository,
    IGlp1TreatmentAccessRepository {

    /**
     * A successful call returns true or false depending only on whether the result is non-null. A
     * failed call comes back as an Error, never as false.
     */
    override suspend fun hasMedicationIntent(): BaseResult<Boolean, Glp1Failure> = request(
        mapper = { it != null },
        block = api::getMedicationIntent,
    )

    /**
     * Reads the intent from the user profile, not from the treatment API. A null profile result
     * passes null to fromApi.
     */
    override suspend fun profileMedicationIntent(): BaseResult<Glp1MedicationIntent?, Glp1Failure> =
        request(
            mapper = { Glp1MedicationIntent.fromApi(it?.glp1MedicationIntent) },
            block = profileApi::getProfile,
        )

    /**
     * The response payload is discarded, so the caller only learns whether the server accepted the
     * intent.
     */
    override suspend fun setMedicationIntent(params: MedicationIntentParams): BaseResult<Unit, Glp1Failure> = mutation {
        api.setMedicationIntent(
            SetMedicationIntentRequest(
                intent = params.intent,
                source = params.source,
            ),
        )
    }

    // A missing current course is reported as success with no course.
    override suspend fun currentCourse(): BaseResult<Glp1CurrentCourse?, Glp1Failure> =
        when (
            val response = request(
                mapper = { it?.toDomain() },
                block = api::getCurrentCourse,
            )
        ) {
            is BaseResult.Error -> if (response.message == Glp1Failure.NotFound) BaseResult.Success(null) else response
            is BaseResult.Success -> response
        }

    /**
     * The time zone string is forwarded unchanged. A null result becomes Success(null), not an
     * error.
     */
    override suspend fun dashboard(timeZone: String): BaseResult<Glp1Dashboard?, Glp1Failure> = request(
        mapper = { it?.toDomain() },
        block = { api.getDashboard(timeZone) },
    )

    /**
     * A null result body yields Success(null), so callers must handle a missing course on the
     * success path.
     */
    override suspend fun course(courseId: String): BaseResult<Glp1Course?, Glp1Failure> = request(
        mapper = { it?.toDomain() },
        block = { api.getCourse(courseId) },
    )

    /**
     * Request building is left to the params' toRequest extension; this method only turns the
     * outcome into Unit.
     */
    override suspend fun activateCourse(params: ActivateTreatmentCourseParams): BaseResult<Unit, Glp1Failure> = mutation {
        api.activateCourse(params.toRequest())
    }

    /**
     * Pause, resume and end take no course id, so they act on whichever course the server treats
     * as current.
     */
    override suspend fun pause(): BaseResult<Unit, Glp1Failure> = mutation(api::pauseCourse)

    override suspend fun resume(): BaseResult<Unit, Glp1Failure> = mutation(api::resumeCourse)

    override suspend fun end(): BaseResult<Unit, Glp1Failure> = mutation(api::endCourse)

    /**
     * A null day is passed to startDateBody as well, so that helper decides what body a missing
     * date produces.
     */
    override suspend fun changeStartDate(day: String?): BaseResult<Unit, Glp1Failure> = mutation {
        api.changeTreatmentStartDate(startDateBody(day))
    }

    /**
     * The dose is sent as a Double of its micrograms, so 250 micrograms goes out as 250.0.
     */
    override suspend fun changeCurrentDose(dose: Glp1Dose): BaseResult<Unit, Glp1Failure> = mutation {
        api.changeCurrentDose(ChangeCurrentDoseRequest(dose.micrograms.toDouble()))
    }

    /**
     * A null result becomes an empty list, so an empty catalog and a missing body look the same.
     */
    override suspend fun medications(): BaseResult<List<Glp1CatalogMedication>, Glp1Failure> = request(
        mapper = { body -> body.orEmpty().map { it.toDomain() } },
        block = api::listMedications,
    )

    /**
     * Dose records are always written to the "current" course id, never to a specific course.
     */
    override suspend fun recordDose(params: DoseRecordParams): BaseResult<Unit, Glp1Failure> = mutation {
        api.recordDose(CURRENT_COURSE_ID, params.toRequest())
    }

    override suspend fun editDoseRecord(recordId: String, params: EditDoseRecordParams): BaseResult<Unit, Glp1Failure> =
        mutation {
            api.editDoseRecord(CURRENT_COURSE_ID, recordId, params.toRequest())
        }

    override suspend fun deleteDoseRecord(recordId: String): BaseResult<Unit, Glp1Failure> = mutation {
        api.deleteDoseRecord(CURRENT_COURSE_ID, recordId)
    }

    /**
     * page and limit are forwarded without checks. A null body becomes a page with total 0 and no
     * records.
     */
    override suspend fun doseRecords(
        page: Int,
        limit: Int,
    ): BaseResult<Glp1DoseRecordPage, Glp1Failure> = request(
        mapper = { it?.toDomain() ?: Glp1DoseRecordPage(total = 0, records = emptyList()) },
        block = { api.listCurrentCourseDoseRecords(page, limit) },
    )

    override suspend fun reminder(): BaseResult<Glp1ReminderSchedule?, Glp1Failure> = request(
        mapper = { it?.toDomain() },
        block = { api.getReminderSchedule(CURRENT_COURSE_ID) },
    )

    /**
     * Rebuilds ReminderScheduleParams from the schedule's fields so that its toRequest mapping can
     * be reused.
     */
    override suspend fun updateReminder(schedule: Glp1ReminderSchedule): BaseResult<Unit, Glp1Failure> = mutation {
        api.updateReminderSchedule(CURRENT_COURSE_ID, ReminderScheduleParams(schedule.enabled, schedule.minutes, schedule.dayOfWeek).toRequest())
    }

    /**
     * A null result, or a null mapped list, becomes an empty list.
     */
    override suspend fun archivedCourses(): BaseResult<List<Glp1Course>, Glp1Failure> = request(
        mapper = { it?.toDomain().orEmpty() },
        block = api::listArchivedCourses,
    )

    /**
     * A missing chart becomes a series built from two empty lists, so callers never receive null.
     */
    override suspend fun chart(): BaseResult<Glp1ChartSeries, Glp1Failure> = request(
        mapper = { it?.toDomain() ?: Glp1ChartSeries(emptyList(), emptyList()) },
        block = api::getCurrentCourseChart,
    )

    override suspend fun treatmentAccess(): BaseResult<Glp1TreatmentAccess?, Glp1Failure> = request(
        mapper = { it?.toDomain() },
        block = api::getTreatmentAccess,
    )

    /**
     * The empty mapper returns Unit for any payload type D, which lets every write endpoint share
     * one signature.
     */
    private suspend fun <D> mutation(
        block: suspend () -> NewApiResponse<D>,
    ): BaseResult<Unit, Glp1Failure> = request(
        mapper = {},
        block = block,
    )

    /**
     * Runs block on the dispatcher and turns every outcome into a BaseResult. Exceptions not
     * caught below, such as Errors, still propagate.
     */
    private suspend fun <D, T> request(
        mapper: (D?) -> T,
        block: suspend () -> NewApiResponse<D>,
    ): BaseResult<T, Glp1Failure> = withContext(dispatcher) {
        try {
            val response = block()
            // The comparison is exact and case-sensitive. A missing code becomes 0, which failure
            // reports as Unknown with no code.
            if (response.status == "success") {
                BaseResult.Success(mapper(response.result))
            } else {
                failure(
                    code = response.code ?: 0,
                    message = response.error_message,
                    apiCode = response.error_code,
                )
            }
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still works. It must be
            // caught before the generic Exception clause, which would otherwise swallow it.
            throw throwable
        } catch (throwable: HttpException) {
            // Tries to read the error body as a NewApiResponse. If the body is absent or
            // unparseable, the result is null; the HTTP status is still used, but message and
            // apiCode become null.
            val body = runCatching {
                Gson().fromJson(
                    throwable.response()?.errorBody()?.string(),
                    NewApiResponse::class.java,
                )
            }.getOrNull()
            failure(
                code = throwable.code(),
                message = body?.error_message,
                apiCode = body?.error_code,
            )
        } catch (throwable: CoroutineRetrofitException) {
            // This exception already carries the HTTP and API codes, so they go straight to
            // failure.
            failure(
                code = throwable.errorCode,
                message = throwable.message,
                apiCode = throwable.apiErrorCode,
            )
        } catch (_: IOException) {
            // Any I/O failure, such as no connection, becomes Network and its details are dropped.
            BaseResult.Error(Glp1Failure.Network)
        } catch (throwable: Exception) {
            // Any other exception becomes Unknown with its message and without a code.
            BaseResult.Error(Glp1Failure.Unknown(message = throwable.message))
        }
    }

    /**
     * Both 401 and 403 become Unauthorized. 404 becomes NotFound, which currentCourse turns into
     * Success(null). 409 keeps the server message. For example, 500 gives Unknown(message, 500),
     * while 0 gives Unknown with a null code. The raw code and apiCode are kept on the Error in
     * every case.
     */
    private fun failure(
        code: Int,
        message: String?,
        apiCode: String?,
    ): BaseResult.Error<Glp1Failure> = BaseResult.Error(
        message = when (code) {
            401 -> Glp1Failure.Unauthorized
            403 -> Glp1Failure.Unauthorized
            404 -> Glp1Failure.NotFound
            409 -> Glp1Failure.Conflict(message)
            else -> Glp1Failure.Unknown(message = message, code = code.takeIf { it != 0 })
        },
        code = code,
        errorCode = apiCode,
    )

    private companion object {
        // Used as the course id for dose record and reminder calls, so they always target the
        // current course.
        private const val CURRENT_COURSE_ID = "current"
    }
}
