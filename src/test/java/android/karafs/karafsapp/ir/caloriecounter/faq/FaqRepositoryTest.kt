/*
 * Stores a complete FaqModel through FaqRepository.syncFromServer and reads it back from the
 * in-memory database. The local repository gets four FAQ DAOs from the same database, so every
 * stored part lands in one place. The remote repository is built on a Retrofit FaqApi. read()
 * turns the callback-style reads into plain return values, and the answer status is read from a
 * Flow.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq

import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.AnswerModel
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.FaqRepository
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.FaqApi
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.FaqRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** FAQ data from the server is stored by FaqRepository and read back from the in-memory database. */
@RunWith(RobolectricTestRunner::class)
class FaqRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = FaqRepository(
        FaqLocalRepository(db.faqDao(), db.faqQuestionDao(), db.faqUserQuestionDao(), db.faqUserAnswerDao()),
        FaqRemoteRepository(Retrofit.Builder().baseUrl("http://localhost/").build().create(FaqApi::class.java))
    )

    @After
    fun close() = db.close()

    /**
     * result starts as a marker string, so a missing reply is not mistaken for an answer. An
     * onError is stored as an AssertionError and thrown after the call. If no reply came before
     * call returned, the marker itself is returned, and the caller's use of it as T fails with a
     * ClassCastException.
     */
    private fun <T> read(call: (NewRequestListener<T>) -> Unit): T {
        var result: Any? = "no answer"
        call(object : NewRequestListener<T> {
            override fun onSuccess(response: T) { result = response }
            override fun onError(message: String) { result = AssertionError(message) }
        })
        (result as? Throwable)?.let { throw it }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun syncedFaqIsReadBackWithItsUserAnswers() {
        // The same ids appear across the parts: s1 in the question and its subcategory, c1 in the
        // subcategory and its category, and q1 in the question and the user question.
        val question = FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel("q1", 4, "s1", "subject", "body", "NONE")
        val answer = AnswerModel("a1", "LIKE", false, "answer text", 7L)
        val userQuestion = FaqModel.UserQuestionModel.FaqUserQuestionModel("u1", true, "my question", "2020", listOf(answer), "q1")
        repository.syncFromServer(
            FaqModel(
                listOf(FaqModel.FaqCategoryModel("c1", "category", listOf(FaqModel.FaqCategoryModel.FaqSubCategoryModel("s1", "sub", "c1", listOf(question))))),
                99L,
                FaqModel.UserQuestionModel(unseenAnswers = 1, faqUserQuestions = listOf(userQuestion))
            )
        )

        // The whole category tree must come back equal to what went in.
        val faq = read<FaqModel> { repository.getFaqList(it) }
        assertEquals(question, faq.categories.single().subcategories.single().questions.single())
        assertEquals(listOf("answer text"), faq.userQuestions.faqUserQuestions.single().answer.map { it.text })
        // The unseenAnswers value of 1 from the synced model is read back as the unseen answer
        // count.
        assertEquals(1, read<Int> { repository.getUnSeenAnswerCount(it) })

        // first() takes the first value of the Flow. It is a pair whose first part is the 3 passed
        // in and whose second part is the stored answer a1, read here for its status and seen
        // flag.
        val status = runBlocking { repository.getFaqUserAnswerStatus("a1", 3).first() }
        assertEquals(3, status.first)
        assertEquals("LIKE" to false, status.second!!.status to status.second!!.seen)
    }
}
