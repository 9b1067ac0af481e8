/*
 * Checks that FaqViewModel keeps both of two feedbacks sent one right after the other in the
 * stored user-question list. A real FaqRepository runs over an in-memory Room database, with its
 * local side on Dispatchers.Unconfined. Its remote side answers only sendUserFaqFeedback, building
 * the reply from the call's first two arguments, and returns null for every other call. All the
 * view model's use cases wrap that one repository. The test seeds an empty user-question record,
 * loads it, and sends two feedbacks, idling the main looper after each call so posted work ends
 * before the next starts. It then reads the repository directly.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.faq.FaqRepository
import ir.aldefen.telranix.android.data.faq.local.FaqLocalRepository
import ir.aldefen.telranix.android.data.faq.remote.IFaqRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.domain.faq.usecase.EditFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.GetAllFaqList
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqQuestionById
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserAnswerStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.GetUnSeenAnswerCount
import ir.aldefen.telranix.android.domain.faq.usecase.ReactFaqUserAnswer
import ir.aldefen.telranix.android.domain.faq.usecase.SendSeenFaqUserAnswer
import ir.aldefen.telranix.android.domain.faq.usecase.SendUserFaqFeedBack
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserAnswerSeen
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserQuestionList
import ir.aldefen.telranix.android.redesign.features.faq.viewmodel.FaqViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqViewModelTest {

    /**
     * allowMainThreadQueries lets the DAO calls made from runBlocking on the test thread go
     * through Room's main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    // the server takes each feedback and answers with it as a new user question
    private val faq = FaqRepository(
        FaqLocalRepository(db.faqDao(), db.faqQuestionDao(), db.faqUserQuestionDao(), db.faqUserAnswerDao(), Dispatchers.Unconfined),
        fake<IFaqRemoteRepository> { name, args ->
            if (name == "sendUserFaqFeedback") BaseResult.Success(FaqFeedbackModel("id-${args[0]}", args[1] as String, args[0] as String, "", false))
            else null
        }
    )

    /**
     * Releases the in-memory database this test instance built; its data is gone with it.
     */
    @After
    fun close() = db.close()

    @Test
    fun twoFeedbacksInARowAreBothKeptInTheUsersQuestions() = runBlocking {
        // Seeds a user-question record with an empty list, so the view model has a record to load
        // and the feedbacks have a list to join.
        faq.insertFaqUSerQuestion(FaqModel.UserQuestionModel(1, 0, emptyList()))
        // Every use case gets the same repository, so reads and writes from the view model and
        // from the test meet in one database.
        val viewModel = FaqViewModel(
            GetAllFaqList(faq), EditFaqQuestion(faq), GetFaqQuestionById(faq), SendUserFaqFeedBack(faq),
            UpdateFaqUserQuestionList(faq), GetFaqUserQuestion(faq), ReactFaqUserAnswer(faq), GetFaqUserAnswerStatus(faq),
            GetUnSeenAnswerCount(faq), UpdateFaqUserAnswerSeen(faq), SendSeenFaqUserAnswer(faq)
        )
        // The load comes before any send, so both sends run against a list the view model already
        // holds.
        viewModel.getFaqUserQuestion()
        // Idling runs the main-looper work the load posted, so its result is in place before the
        // first send.
        shadowOf(Looper.getMainLooper()).idle()

        // The text goes first and an id second; the remote reply is built from these two values.
        viewModel.sendUserFaqFeedBack("first question", "q1")
        shadowOf(Looper.getMainLooper()).idle()
        // The second send starts only after the first has finished. If it worked from a list read
        // before the first question was stored, only one question would remain and the assertion
        // would fail.
        viewModel.sendUserFaqFeedBack("second question", "q2")
        shadowOf(Looper.getMainLooper()).idle()

        // Read from the repository rather than the view model, so the check covers what was
        // stored, and in the order the two were sent.
        assertEquals(listOf("first question", "second question"), faq.getFaqUserQuestion()!!.faqUserQuestions.map { it.text })
    }
}
