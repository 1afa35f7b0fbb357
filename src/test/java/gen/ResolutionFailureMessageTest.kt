/*
 * Checks the readable messages of the schema resolution failures.
 */
package gen

import android.app.Application
import app.schema.traversal.MissingDiscriminatorProperty
import app.schema.traversal.RefCycleDetected
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Messages of [app.schema.traversal.ResolutionFailure] subtypes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ResolutionFailureMessageTest {

    @Test
    fun refCycleMessageShowsALiteralRef() {
        // The \$ escape keeps Kotlin from reading a template, so the expected text contains a
        // literal "$ref"; the path comes first and the quoted ref target last.
        assertEquals("Circular \$ref detected at #/a: '#/defs/x'", RefCycleDetected("#/a", "#/defs/x").getMessage())
    }

    @Test
    fun missingDiscriminatorNamesPropertyAndPath() {
        // The property name is quoted and the subschema's path ends the message.
        assertEquals(
            "Discriminator property 'kind' was not found in subschema at #/oneOf/0",
            MissingDiscriminatorProperty("#/oneOf/0", "kind").getMessage(),
        )
    }
}
