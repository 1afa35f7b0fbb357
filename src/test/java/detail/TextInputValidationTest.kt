/*
 * Checks the blueprint text input's length limits as they come from and go to JSON: a limit
 * missing from the input stays unset, and an unset limit is left out of the output.
 */
package detail

import android.app.Application
import app.blueprint3.TextInputValidation
import app.blueprint3.TextInputValidationSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [TextInputValidationSerializer] reads and writes only the limits that are present. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TextInputValidationTest {

    @Test
    fun aLimitMissingFromTheInputStaysUnset() {
        val validation = Json.decodeFromString(TextInputValidationSerializer, """{"maxCharacters":120}""")
        assertNull(validation.minCharacters)
        assertEquals(120, validation.maxCharacters)
    }

    @Test
    fun anUnsetLimitIsLeftOutOfTheOutput() {
        val validation = TextInputValidation(3, null, 40)
        assertEquals("""{"maxCharacters":40}""", Json.encodeToString(TextInputValidationSerializer, validation))
    }
}
