/*
 * Checks how UiText turns its variants into text with the app's own resources: parts joined in
 * order, and a plural argument (as the suspension and upcoming-time labels nest one) resolved in the
 * form its quantity picks before its resource is formatted.
 */
package app.ui3

import ai.leonardo.leonardo.R
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** UiText resolves resources through the context and joins nested parts with their joiner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiTextTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun joinsPlainTextAndResourcesInOrder() {
        val text = MultipleStrings(listOf(Text("Welcome to"), Resource(R.string.app_name, emptyList())), " ")

        assertEquals("Welcome to " + context.getString(R.string.app_name), text.toText(context))
    }

    @Test
    fun aPluralArgumentTakesTheFormOfItsQuantityInsideItsResource() {
        fun inHours(hours: Int) = Resource(R.string.date_in, listOf(QuantityText(R.plurals.date_hour, hours, listOf(hours))))
        assertEquals("in 1 hour" to "in 2 hours", inHours(1).toText(context) to inHours(2).toText(context))
    }
}
