/*
 * Checks how an image guidance's model incompatibilities (ModelKind) are written and read back
 * through ModelKind's sealed serializer.
 */
package gen

import android.app.Application
import app.editor.BusinessLogic
import app.editor.DurationBudgetExceeded
import app.editor.ModelKind
import app.editor.Paid
import app.editor.UnknownModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** JSON round trips of [ModelKind] values. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IncompatibilitySerializationTest {

    /**
     * The companion's serializer() is cast to KSerializer<ModelKind> so that the Json calls below
     * encode and decode ModelKind values directly.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = ModelKind.Companion.serializer() as KSerializer<ModelKind>

    @Test
    fun businessLogicWithoutReasonReadsAsUnknown() {
        // The "type" key alone picks the BusinessLogic subtype; with no reason in the input,
        // decoding still yields a reason.
        val decoded = Json.decodeFromString(serializer, """{"type":"BusinessLogic"}""")
        // assertSame checks identity: the missing reason must be the shared UnknownModel.INSTANCE,
        // not an equal copy.
        assertSame(UnknownModel.INSTANCE, (decoded as BusinessLogic).reason)
    }

    @Test
    fun businessLogicReasonRoundTrips() {
        val value = BusinessLogic(DurationBudgetExceeded(12.0, 10.0))
        // The nested DurationBudgetExceeded(12.0, 10.0) reason is encoded and decoded with its
        // outer BusinessLogic, and the result must equal the original.
        assertEquals(value, Json.decodeFromString(serializer, Json.encodeToString(serializer, value)))
    }

    @Test
    fun paidIsWrittenAsPremium() {
        // Paid's written type name is "Premium", not its class name, and it carries no fields
        // beyond the type key.
        assertEquals("""{"type":"Premium"}""", Json.encodeToString(serializer, Paid.INSTANCE))
    }
}
