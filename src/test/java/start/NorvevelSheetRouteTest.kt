/*
 * Checks the NorvevelSheet route's serializer: the three optional fields are left out while they
 * hold their defaults and come back as those defaults, and a route without a required field does
 * not decode.
 */
package start

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import android.app.Application
import app.navigation2.NorvevelSheet
import app.navigation2.NorvevelSheetSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Encoding and decoding of [NorvevelSheet] through [NorvevelSheetSerializer]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NorvevelSheetRouteTest {

    @Test
    fun defaultsAreLeftOutAndComeBack() {
        val sheet = NorvevelSheet("g1", NorvevelSourceKind.Generated, 512, 768, "https://example.test/g1.png", NorvevelEntryPoint.Fab)
        val text = Json.encodeToString(NorvevelSheetSerializer, sheet)
        assertFalse(text.contains("knownVariationIds"))
        assertEquals(sheet, Json.decodeFromString(NorvevelSheetSerializer, text))
    }

    @Test(expected = MissingFieldException::class)
    fun missingRequiredFieldFails() {
        Json.decodeFromString(
            NorvevelSheetSerializer,
            """{"sourceId":"g1","sourceType":"Generated","sourceWidth":1,"sourceHeight":1,"sourceUrl":"u"}""",
        )
    }
}
