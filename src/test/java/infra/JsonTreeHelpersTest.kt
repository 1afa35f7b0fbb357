/*
 * Checks the conversions between JSON trees and plain values that the schema registry uses:
 * numbers become the narrowest of Int, Long and Double, strings stay strings, and plain maps keep
 * only their string keys while other collections than lists become one string.
 */
package infra

import android.app.Application
import android.support.v4.media.session.JsonTreeHelpers
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** JSON tree conversions of [JsonTreeHelpers]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class JsonTreeHelpersTest {

    @Test
    fun numbersTakeTheNarrowestType() {
        assertEquals(42, JsonTreeHelpers.G(JsonPrimitive(42)))
        assertEquals(5000000000L, JsonTreeHelpers.G(JsonPrimitive(5000000000L)))
        assertEquals(1.5, JsonTreeHelpers.G(JsonPrimitive(1.5)))
    }

    @Test
    fun quotedNumberStaysAString() {
        assertEquals("42", JsonTreeHelpers.G(JsonPrimitive("42")))
    }

    @Test
    fun jsonNullGivesNull() {
        assertNull(JsonTreeHelpers.G(JsonNull))
    }

    @Test
    fun mapKeepsOnlyStringKeys() {
        assertEquals(JsonObject(mapOf("a" to JsonPrimitive(1))), JsonTreeHelpers.l(mapOf("a" to 1, 2 to "x")))
    }

    @Test
    fun setBecomesOneString() {
        assertEquals(JsonPrimitive("[1]"), JsonTreeHelpers.l(setOf(1)))
    }
}
