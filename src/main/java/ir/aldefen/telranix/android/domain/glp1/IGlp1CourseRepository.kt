/*
 * Declares the course operations. Reads cover the current course, archived courses, one course by
 * id, and a dashboard. Writes change the current course by activating it, changing its dose or
 * start date, pausing, resuming or ending it. Each call suspends and returns a BaseResult whose
 * error side is Glp1Failure.
 */
package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IGlp1CourseRepository {
    /**
     * A successful null result is allowed and is distinct from a failure.
     */
    suspend fun currentCourse(): BaseResult<Glp1CurrentCourse?, Glp1Failure>

    suspend fun archivedCourses(): BaseResult<List<Glp1Course>, Glp1Failure>

    suspend fun activateCourse(params: ActivateTreatmentCourseParams): BaseResult<Unit, Glp1Failure>

    suspend fun changeCurrentDose(dose: Glp1Dose): BaseResult<Unit, Glp1Failure>

    /**
     * The day may be passed as null.
     */
    suspend fun changeStartDate(day: String?): BaseResult<Unit, Glp1Failure>

    suspend fun pause(): BaseResult<Unit, Glp1Failure>

    suspend fun resume(): BaseResult<Unit, Glp1Failure>

    suspend fun end(): BaseResult<Unit, Glp1Failure>

    suspend fun course(courseId: String): BaseResult<Glp1Course?, Glp1Failure>

    /**
     * The time zone is passed as a plain string.
     */
    suspend fun dashboard(timeZone: String): BaseResult<Glp1Dashboard?, Glp1Failure>
}
