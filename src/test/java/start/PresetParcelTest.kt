/*
 * Checks that the preset picker's parcelable models read back what they write.
 */
package start

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import app.dispatch4.GenerationKind
import app.dispatch4.MediaType
import app.generation.model.GenerationSettingsPayload
import app.generation.model.OutputSettingsPayload
import app.generation.model.StylePayload
import app.generation.model.TagPayload
import app.generation4.PresetSelectionUIState
import app.model4.PresetCategoryDomain
import app.model4.PresetDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Parcel round trips of [PresetDomain], [PresetCategoryDomain] and [PresetSelectionUIState]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PresetParcelTest {

    /**
     * Writes the value into a fresh parcel, rewinds it and reads a new object through the creator,
     * so the caller compares it with the original; it passes only if writeToParcel and
     * createFromParcel handle the same fields in the same order.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Without rewinding, the read would start after the written data instead of at its
            // first byte.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // The parcel goes back to the pool in finally, whether the write or the read throws.
            parcel.recycle()
        }
    }

    @Test
    fun presetWithoutOptionalTextsReadsBackEqual() {
        // The brand logo, model id, description and video fields are null, so their null path is
        // both written and read; the nested style payload is also written and read back.
        val preset = PresetDomain(
            id = 7.0,
            akUUID = "model-uuid",
            brandLogoUrl = null,
            modelId = null,
            name = "Cinematic",
            description = null,
            isPaid = true,
            thumbnailURL = "https://example.invalid/t.png",
            videoUrl = null,
            isNew = true,
            isRetiring = false,
            limitless = true,
            isAuto = false,
            stylePayload = StylePayload(
                listOf(TagPayload("style", "film")),
                GenerationSettingsPayload(),
                null,
                listOf("a"),
                OutputSettingsPayload(null, null),
            ),
        )
        // The assertion holds only if every field, the nested style payload included, compares
        // equal after reading.
        assertEquals(preset, roundTrip(preset, PresetDomain.CREATOR))
    }

    @Test
    fun presetCategoryReadsBackEqual() {
        val category = PresetCategoryDomain("portraits")
        assertEquals(category, roundTrip(category, PresetCategoryDomain.CREATOR))
    }

    @Test
    fun pickerStateReadsBackEqual() {
        // An empty preset list, a video media type and generation kind, a null fourth value and
        // true cover the picker state's fields.
        val state = PresetSelectionUIState(emptyList(), MediaType.VIDEO, GenerationKind.VIDEO_GEN, null, true)
        assertEquals(state, roundTrip(state, PresetSelectionUIState.CREATOR))
    }
}
