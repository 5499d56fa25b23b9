/*
 * UI tests for two forms opened from the drawer: feedback and the review with a rating and topic.
 * Each test opens its form, fills name, phone, email and comment by view id through fill, and
 * sends. It then checks what the test server received, or that nothing was sent when the email is
 * empty. field looks a view up in the fragment's current view, so it must be called while that
 * fragment is shown.
 */
package co.jalrovex.okidokiapp.ui.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.rate.RateCategoryFragment
import co.jalrovex.okidokiapp.ui.rate.RateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Feedback (the drawer's cooperation item) and the review with its rating and topic (rate us). */
class FeedbackTest : AppTest() {

    @Test
    fun sentFeedbackReachesTheServerWithItsFields() {
        openFromDrawer("Сотрудничество", FeedbackFragment::class.java)
        fill(FeedbackFragment::class.java, "Вера", "+7 914 555-66-77", "vera@example.com", "Хотим поставлять вам сыр")
        click("Отправить")
        waitUntil("the feedback on the server") { server.lastFeedback() != null }
        val feedback = server.lastFeedback()
        assertEquals(listOf("Вера", "+7 914 555-66-77", "vera@example.com", "Хотим поставлять вам сыр"),
            listOf("person", "phone", "email", "text").map { feedback.get(it).asString })
    }

    @Test
    fun aReviewReachesTheServerWithItsRatingAndTopic() {
        openFromDrawer("Оставить отзыв", RateFragment::class.java)
        // The third star in the first row of llRate is tapped, which is sent as rating 3 below.
        val stars = field(RateFragment::class.java, R.id.llRate) as ViewGroup
        (stars.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        field(RateFragment::class.java, R.id.etCategory).performClick()
        waitUntil("the topics") { fragment(RateCategoryFragment::class.java) != null }
        // Choosing a topic closes the topic list and returns to the form, which then shows the
        // topic in its field.
        click("Доставка")
        waitUntil("the review form") { fragment(RateFragment::class.java) != null }
        waitForText("Доставка")
        fill(RateFragment::class.java, "Глеб", "+7 914 555-66-78", "gleb@example.com", "Привезли быстро")
        click("Отправить")
        waitUntil("the review on the server") { server.reviews.isNotEmpty() }
        val review = server.reviews.last()
        // The topic Доставка is sent as topic_id 2.
        assertEquals(listOf(3, 2), listOf(review.get("rating").asInt, review.get("topic_id").asInt))
        assertEquals("Привезли быстро", review.get("message").asString)
    }

    @Test
    fun anEmptyEmailShowsTheEmailErrorAndSendsNothing() {
        openFromDrawer("Сотрудничество", FeedbackFragment::class.java)
        fill(FeedbackFragment::class.java, "Вера", "+7 914 555-66-77", "", "Хотим поставлять вам сыр")
        click("Отправить")
        waitForText("Укажите e-mail")
        // Validation stops the form before sending, so no feedback request reaches the server.
        assertNull(server.lastRequest("appeals/feedback"))
    }

    private fun openFromDrawer(item: String, screen: Class<out Fragment>) {
        launch()
        click("Нужна доставка")
        clickInDrawer(item)
        waitUntil("the form") { fragment(screen) != null }
    }

    private fun fill(screen: Class<out Fragment>, name: String, phone: String, email: String, text: String) {
        mapOf(R.id.etName to name, R.id.etPhone to phone, R.id.etEmail to email, R.id.etComment to text)
            .forEach { (id, value) -> (field(screen, id) as EditText).setText(value) }
        settle(100)
    }

    /**
     * Throws if the fragment is not shown or has no view.
     */
    private fun field(screen: Class<out Fragment>, id: Int): View = fragment(screen)!!.requireView().findViewById(id)
}
