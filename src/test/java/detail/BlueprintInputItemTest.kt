/*
 * Checks that a blueprint's input items decode from the API's JSON: the serial names of the input
 * type and setting name, and the optional text validation limits.
 */
package detail

import ai.leonardo.blueprints.InputItem
import android.app.Application
import app.blueprint3.InputItemSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Decoding of [InputItem] through [InputItemSerializer]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintInputItemTest {

    @Test
    fun serialNamesDecodeToTheirConstants() {
        val json = """{"type":"preset-options","nodeId":"n1","label":"Style","required":true,""" +
            """"settingName":"imageUrl","presetOptions":["a","b"]}"""
        val item = Json.decodeFromString(InputItemSerializer, json)
        assertEquals(InputItem.InputType.PresetOptions, item.type)
        assertEquals(InputItem.SettingName.Image, item.settingName)
        assertEquals("imageUrl", item.settingName.rawValue)
        assertEquals(listOf("a", "b"), item.presetOptions)
    }

    @Test
    fun absentValidationLimitStaysNull() {
        val json = """{"type":"text","nodeId":"n2","label":"Prompt","required":false,""" +
            """"settingName":"text","validation":{"minCharacters":3}}"""
        val validation = Json.decodeFromString(InputItemSerializer, json).validation!!
        assertEquals(3, validation.minCharacters)
        assertNull(validation.maxCharacters)
    }
}
