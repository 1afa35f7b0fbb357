/*
 * Checks the element model's mapping and serializer rules: a domain element maps to the element
 * model with its version rebuilt from the version name, and the serializer writes a family flag
 * that matches its version only when defaults are encoded.
 */
package ui

import ai.leonardo.graphql.SDVersion
import ai.leonardo.style.PhoenixModel
import android.app.Application
import app.domain.models.ElementDomain
import app.guidance2.Element
import app.guidance2.ElementSerializer
import app.mapper.toImageModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Runs toImageModel and ElementSerializer on a Phoenix element. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ElementMappingTest {

    private val module = SerializersModule { contextual(SDVersion::class, SDVersion.serializer()) }

    private fun phoenixElement() =
        Element("e1", SDVersion.PHOENIX, "name", null, null, null, 1.0, 2.0, 0.0)

    @Test
    fun toImageModelRebuildsTheVersionFromItsName() {
        val domain = ElementDomain("e1", PhoenixModel, "name", null, 1.0, 2.0, 0.0, emptySet(), null, null)
        val element = domain.toImageModel()
        assertEquals("e1", element.akUUID)
        assertEquals(SDVersion.PHOENIX, element.sdVersion)
        assertTrue(element.isPhoenixFamilyBaseModel)
    }

    @Test
    fun aDerivedFlagIsWrittenOnlyWhenDefaultsAreEncoded() {
        val element = phoenixElement()
        val withoutDefaults = Json { serializersModule = module }.encodeToString(ElementSerializer, element)
        val withDefaults = Json { serializersModule = module; encodeDefaults = true }
            .encodeToString(ElementSerializer, element)
        assertFalse(withoutDefaults.contains("isPhoenixFamilyBaseModel"))
        assertTrue(withDefaults.contains("\"isPhoenixFamilyBaseModel\":true"))
    }
}
