/*
 * Declares the Retrofit endpoints for the GLP-1 treatment feature, all under "api/glp1". Every
 * method suspends and returns the server's NewApiResponse wrapper around a response model. Paths
 * containing "current" act on whichever course the server holds as current, so they take no id.
 * Per-course reminder and dose-record endpoints take a courseId path value. Request bodies come
 * from the mappers in Glp1RequestMappers.
 */
package ir.aldefen.telranix.android.data.glp1.remote

import ir.aldefen.telranix.android.data.glp1.remote.model.ActivateTreatmentCourseRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.ArchivedTreatmentCoursesResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.ChangeCurrentDoseRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.CurrentTreatmentCourseResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.DoseRecordsResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.EditDoseRecordRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1ChartResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1DashboardResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1MedicationResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.MedicationIntentResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.MutationResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.RecordDoseRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.ReminderScheduleResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.SetMedicationIntentRequest
import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentAccessResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentCourseCreatedResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentCourseResponse
import ir.aldefen.telranix.android.data.glp1.remote.model.UpdateReminderScheduleRequest
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds each call's URL from the relative path in the annotation joined to the base URL
 * configured elsewhere. Path and Query values are URL-encoded by default.
 */
interface IGlp1TreatmentApi {
    @GET("api/glp1/treatmentAccess")
    suspend fun getTreatmentAccess(): NewApiResponse<TreatmentAccessResponse>

    @GET("api/glp1/medicationIntent")
    suspend fun getMedicationIntent(): NewApiResponse<MedicationIntentResponse>

    /**
     * The same path serves reads by GET and writes by PUT. The write returns only a
     * MutationResponse, so callers must read again to see the stored value.
     */
    @PUT("api/glp1/medicationIntent")
    suspend fun setMedicationIntent(
        @Body body: SetMedicationIntentRequest,
    ): NewApiResponse<MutationResponse>

    /**
     * The dashboard needs the caller's time zone as a query parameter, which lets the server
     * compute day boundaries for that zone.
     */
    @GET("api/glp1/dashboard")
    suspend fun getDashboard(
        @Query("timeZone") timeZone: String,
    ): NewApiResponse<Glp1DashboardResponse>

    @GET("api/glp1/medications")
    suspend fun listMedications(): NewApiResponse<List<Glp1MedicationResponse>>

    @GET("api/glp1/treatmentCourses/current")
    suspend fun getCurrentCourse(): NewApiResponse<CurrentTreatmentCourseResponse>

    @POST("api/glp1/treatmentCourses")
    suspend fun activateCourse(
        @Body body: ActivateTreatmentCourseRequest,
    ): NewApiResponse<TreatmentCourseCreatedResponse>

    /**
     * Takes a raw RequestBody rather than a model, so the body from startDateBody reaches the
     * server unchanged, including an explicit null date.
     */
    @PATCH("api/glp1/treatmentCourses/current/startDate")
    suspend fun changeTreatmentStartDate(
        @Body body: RequestBody,
    ): NewApiResponse<MutationResponse>

    @PATCH("api/glp1/treatmentCourses/current/currentDose")
    suspend fun changeCurrentDose(
        @Body body: ChangeCurrentDoseRequest,
    ): NewApiResponse<MutationResponse>

    /**
     * End, pause and resume are bodyless POSTs on the current course. Each returns only a
     * MutationResponse, so fresh course state must be fetched with getCurrentCourse.
     */
    @POST("api/glp1/treatmentCourses/current/end")
    suspend fun endCourse(): NewApiResponse<MutationResponse>

    @POST("api/glp1/treatmentCourses/current/pause")
    suspend fun pauseCourse(): NewApiResponse<MutationResponse>

    @POST("api/glp1/treatmentCourses/current/resume")
    suspend fun resumeCourse(): NewApiResponse<MutationResponse>

    /**
     * "archived" in listArchivedCourses is a literal segment. Any courseId passed here is inserted
     * into the path as given.
     */
    @GET("api/glp1/treatmentCourses/{courseId}")
    suspend fun getCourse(
        @Path("courseId") courseId: String,
    ): NewApiResponse<TreatmentCourseResponse>

    @GET("api/glp1/treatmentCourses/archived")
    suspend fun listArchivedCourses(): NewApiResponse<ArchivedTreatmentCoursesResponse>

    @GET("api/glp1/treatmentCourses/{courseId}/reminderSchedule")
    suspend fun getReminderSchedule(
        @Path("courseId") courseId: String,
    ): NewApiResponse<ReminderScheduleResponse>

    /**
     * The reminder schedule is replaced with PUT, using the body from
     * ReminderScheduleParams.toRequest.
     */
    @PUT("api/glp1/treatmentCourses/{courseId}/reminderSchedule")
    suspend fun updateReminderSchedule(
        @Path("courseId") courseId: String,
        @Body body: UpdateReminderScheduleRequest,
    ): NewApiResponse<MutationResponse>

    /**
     * Recording a dose needs an explicit courseId, while listing dose records uses the current
     * course.
     */
    @POST("api/glp1/treatmentCourses/{courseId}/doseRecords")
    suspend fun recordDose(
        @Path("courseId") courseId: String,
        @Body body: RecordDoseRequest,
    ): NewApiResponse<MutationResponse>

    /**
     * page and limit are sent as plain integer query parameters. No defaults are applied on the
     * client, so callers must pass both.
     */
    @GET("api/glp1/treatmentCourses/current/doseRecords")
    suspend fun listCurrentCourseDoseRecords(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NewApiResponse<DoseRecordsResponse>

    /**
     * Edit uses PATCH with the EditDoseRecordRequest fields and needs both the course id and the
     * dose record id in the path.
     */
    @PATCH("api/glp1/treatmentCourses/{courseId}/doseRecords/{doseRecordId}")
    suspend fun editDoseRecord(
        @Path("courseId") courseId: String,
        @Path("doseRecordId") doseRecordId: String,
        @Body body: EditDoseRecordRequest,
    ): NewApiResponse<MutationResponse>

    /**
     * Delete sends no body, only the two path ids.
     */
    @DELETE("api/glp1/treatmentCourses/{courseId}/dose-records/{doseRecordId}")
    suspend fun deleteDoseRecord(
        @Path("courseId") courseId: String,
        @Path("doseRecordId") doseRecordId: String,
    ): NewApiResponse<MutationResponse>

    /**
     * Chart data is fetched only for the current course and takes no parameters.
     */
    @GET("api/glp1/treatmentCourses/current/chart")
    suspend fun getCurrentCourseChart(): NewApiResponse<Glp1ChartResponse>
}
