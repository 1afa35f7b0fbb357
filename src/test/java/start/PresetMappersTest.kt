/*
 * Checks the conversions of presets between the stores' form and the preset picker's form.
 */
package start

import android.app.Application
import app.event.toDomainModel
import app.model2.Preset
import app.model2.PresetTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The preset mappers of app.event. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PresetMappersTest {

    /**
     * Builds one store-form preset in which only the default model id and the short details vary;
     * every other field is fixed, with "Long text" as the detailed description the mapper can fall
     * back to and limitless set to true so the return trip can be checked.
     */
    private fun preset(defaultModelId: String?, details: String?) = Preset(
        id = 3.0,
        name = "Anime",
        defaultModelId = defaultModelId,
        isPaid = false,
        details = details,
        brandLogoUrl = null,
        thumbnailUrl = null,
        isNew = false,
        isRetiring = false,
        tags = listOf(PresetTag("style", "anime")),
        detailedDescription = "Long text",
        videoUrl = null,
        isFeatured = false,
        order = null,
        modelFamily = null,
        modelFamilyLabel = null,
        modelFamilyOrder = null,
        limitless = true,
        isAuto = false,
        modelConst = null,
    )

    @Test
    fun missingDefaultModelGivesEmptyModelIdAndNoDefault() {
        // With no default model, the picker's form carries an empty model id and a null model id
        // instead of failing.
        val domain = preset(defaultModelId = null, details = "Short").toDomainModel()
        assertEquals("", domain.akUUID)
        assertNull(domain.modelId)
    }

    @Test
    fun descriptionFallsBackToDetailedDescription() {
        // When details is null, the picker's description is taken from the detailed description.
        assertEquals("Long text", preset(defaultModelId = "m", details = null).toDomainModel().description)
    }

    @Test
    fun domainPresetKeepsItsDefaultModel() {
        // The second call maps the picker's form back to the store's form, so the default model id
        // and the limitless flag must both survive the trip.
        val back = preset(defaultModelId = "m-1", details = "Short").toDomainModel().toDomainModel()
        assertEquals("m-1", back.defaultModelId)
        assertEquals(true, back.limitless)
    }
}
