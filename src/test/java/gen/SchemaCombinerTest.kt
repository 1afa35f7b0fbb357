/*
 * Checks how the schema combiner folds several JSON schemas into one: boolean schemas, enum
 * intersection, type conflicts and numeric bounds.
 */
package gen

import android.app.Application
import app.generate.ui.SchemaCombiner
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [SchemaCombiner.combine] with the default keyword dictionaries. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SchemaCombinerTest {

    /**
     * Parses schema text into the JsonElement that combine takes.
     */
    private fun json(text: String): JsonElement = Json.parseToJsonElement(text)

    @Test
    fun booleanSchemaEndsTheFold() {
        // The null second argument selects the default keyword dictionaries; a false boolean
        // schema makes the whole result false, and the string schema before it is dropped.
        val result = SchemaCombiner.combine(listOf(json("""{"type":"string"}"""), JsonPrimitive(false)), null)
        assertEquals(JsonPrimitive(false), result)
    }

    @Test
    fun enumsKeepTheValuesBothSidesAllow() {
        // An enum of a, b, c combined with b, c, d keeps only the shared values.
        val result = SchemaCombiner.combine(
            listOf(json("""{"enum":["a","b","c"]}"""), json("""{"enum":["b","c","d"]}""")),
            null,
        )
        // The shared values are b and c, in the order they hold in the first list.
        assertEquals(json("""{"enum":["b","c"]}"""), result)
    }

    @Test
    fun conflictingTypesKeepTheEarlierType() {
        // String and integer conflict without an error, and the earlier schema's type wins.
        val result = SchemaCombiner.combine(listOf(json("""{"type":"string"}"""), json("""{"type":"integer"}""")), null)
        assertEquals(json("""{"type":"string"}"""), result)
    }

    @Test
    fun lowerBoundsKeepTheStricterValue() {
        // minLength 2 and 5 combine to 5, the larger bound, since the larger minimum is the
        // stricter one.
        val result = SchemaCombiner.combine(listOf(json("""{"minLength":2}"""), json("""{"minLength":5}""")), null)
        assertEquals(json("""{"minLength":5}"""), result)
    }
}
