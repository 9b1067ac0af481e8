/*
 * Checks how GetGlp1CourseEntry turns the rollout switch and the repository's currentCourse answer
 * into a course entry. Each use case gets a queue of canned answers, one per read. A fake auth
 * repository records token renewals in saved and counts them in refreshes. An Unauthorized answer
 * is expected to renew the token once and read again. Any read beyond the queued answers throws,
 * which is how the tests show that no extra read happens.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.model.RefreshTokenModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.Glp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.Glp1Failure
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1TimingStatus
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetGlp1CourseEntryTest {

    /**
     * Token values passed to saveTokenComplete and saveRefreshToken, in call order.
     */
    private val saved = mutableListOf<String?>()
    /**
     * What getTokenCompleteSync returns; saveTokenComplete replaces it.
     */
    private var token = "old"
    private var refreshes = 0

    private val auth = fake<IAuthRepository> { name, args ->
        when (name) {
            "getTokenCompleteSync" -> token
            "refreshToken" -> {
                // Counts renewals; the first test expects exactly one.
                refreshes++
                BaseResult.Success(RefreshTokenModel("new", "refresh-2"))
            }
            "saveTokenComplete" -> { token = args[0] as String; saved.add(token); Unit }
            "saveRefreshToken" -> { saved.add(args[0] as String?); Unit }
            else -> null
        }
    }

    /**
     * Only the status varies. The other fields take the first enum values, nulls, false and an
     * empty list.
     */
    private fun course(status: Glp1CourseStatus) = Glp1CurrentCourse(
        "c1", status, "semaglutide", Glp1Mode.values().first(), null, null, null, null,
        Glp1TimingStatus.values().first(), null, null, false, emptyList(), null, null, null
    )

    private fun useCase(enabled: Boolean, answers: List<BaseResult<Glp1CurrentCourse?, Glp1Failure>>): GetGlp1CourseEntry {
        // removeFirst on an empty ArrayDeque throws NoSuchElementException, so a read beyond the
        // given answers fails the test.
        val queue = ArrayDeque(answers)
        val repository = fake<IGlp1CourseRepository> { name, _ -> if (name == "currentCourse") queue.removeFirst() else null }
        val rollout = object : IGlp1Rollout {
            override fun isEnabled() = enabled
        }
        return GetGlp1CourseEntry(auth, repository, rollout)
    }

    /**
     * Calls run directly with a fresh RequestValue inside runBlocking.
     */
    private fun run(useCase: GetGlp1CourseEntry) = runBlocking { useCase.run(GetGlp1CourseEntry.RequestValue()) }

    @Test
    fun anUnauthorizedReadRenewsTheTokenOnceAndReadsAgain() {
        // The first read fails with Unauthorized and code 401; the second returns a paused course.
        val result = run(
            useCase(
                true,
                listOf(BaseResult.Error(Glp1Failure.Unauthorized, 401), BaseResult.Success(course(Glp1CourseStatus.PAUSED)))
            )
        )
        // Once the second read succeeds, the entry follows the course's PAUSED status.
        assertEquals(UseCaseResult.Success(Glp1CourseEntry.PAUSED), result)
        assertEquals(1, refreshes)
        // The renewed access token is saved before the refresh token.
        assertEquals(listOf<String?>("new", "refresh-2"), saved)
    }

    @Test
    fun aDisabledRolloutNeverReadsTheCourse() {
        // With no queued answers any read would throw, so DISABLED must be returned before the
        // repository is touched.
        assertEquals(UseCaseResult.Success(Glp1CourseEntry.DISABLED), run(useCase(false, emptyList())))
    }

    @Test
    fun aFailedReadIsUnknownAndAMissingCourseIsNone() {
        // Only one answer is queued, so a Network failure must map to UNKNOWN without a renewal
        // and a second read.
        assertEquals(UseCaseResult.Success(Glp1CourseEntry.UNKNOWN), run(useCase(true, listOf(BaseResult.Error(Glp1Failure.Network)))))
        // A successful read that holds no course maps to NONE.
        assertEquals(UseCaseResult.Success(Glp1CourseEntry.NONE), run(useCase(true, listOf(BaseResult.Success(null)))))
    }
}
