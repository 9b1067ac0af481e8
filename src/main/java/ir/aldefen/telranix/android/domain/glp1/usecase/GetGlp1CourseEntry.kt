package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout

/**
 * Collapse course state + rollout flag into a [Glp1CourseEntry]. A disabled rollout wins; if the
 * current-course read fails, it falls back to Glp1CourseEntry.UNKNOWN.
 */
class GetGlp1CourseEntry(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
    private val rollout: IGlp1Rollout,
) : BaseUseCase<GetGlp1CourseEntry.RequestValue, Glp1CourseEntry>(auth) {

    override suspend fun executeUseCase(params: RequestValue): Glp1CourseEntry {
        // The rollout check runs first, so a disabled flag returns DISABLED without touching the
        // repository, even when the course read would fail.
        if (!rollout.isEnabled()) return Glp1CourseEntry.DISABLED
        val course = try {
            valueOrNull(repository.currentCourse())
        } catch (_: Glp1FailureException) {
            // Read failure — degrade to UNKNOWN.
            return Glp1CourseEntry.UNKNOWN
        }
        // A null course and any status besides ACTIVE or PAUSED both map to NONE; only a thrown
        // Glp1FailureException yields UNKNOWN.
        return when (course?.status) {
            Glp1CourseStatus.ACTIVE -> Glp1CourseEntry.ACTIVE
            Glp1CourseStatus.PAUSED -> Glp1CourseEntry.PAUSED
            else -> Glp1CourseEntry.NONE
        }
    }

    class RequestValue : BaseUseCase.RequestValue
}
