/*
 * Checks how UiText turns its variants into text with the app's own resources.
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
}
