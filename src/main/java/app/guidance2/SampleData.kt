/*
 * Fixed sample objects: two custom models, two presets that reuse those model IDs, and a
 * generation together with a response that wraps it. The lists and payloads are built once when
 * the object is first used. The two getters build new objects on every read and stamp them with
 * the current time. The response getter nests a freshly built sample generation, so the two
 * samples always come as a matched pair.
 */
package app.guidance2

import app.generation.model.FluxDevPlan
import app.generation.model.GenerationSettingsPayload
import app.generation.model.OutputSettingsPayload
import app.generation.model.PhoenixVersion
import app.generation.model.StylePayload
import app.generation2.Complete
import app.generation2.Generation
import app.generation2.GenerationDetails
import app.generation2.Image
import app.generation2.LazyDefaultOption
import app.generation2.StandardStyle
import app.model4.CustomModelDomain
import app.model4.PresetDomain
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlin.math.abs

object SampleData {
    /**
     * Only the second model is marked default, at 1024 by 1024; the first has zero width and
     * height.
     */
    val myTrainedModels = listOf(
        CustomModelDomain(
            id = "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
            name = "Phoenix v0.9",
            default = false,
            width = 0,
            height = 0,
            version = PhoenixVersion
        ),

        CustomModelDomain(
            id = "b2614463-296c-462a-9586-aafdb8f00e36",
            name = "Flux Dev",
            default = true,
            width = 1024,
            height = 1024,
            version = FluxDevPlan
        )
    )

    /**
     * Each preset's first argument is abs of a positive Int literal turned into a Double, so abs
     * leaves it unchanged, e.g. 582414623 becomes 582414623.0. The second and fourth arguments
     * repeat the id of the matching model in myTrainedModels.
     */
    val myPresets = listOf(
        PresetDomain(
            abs(582414623).toDouble(),
            "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
            null,
            "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
            "Cinematic Kino",
            "Combines Kino XL and PhotoReal for great cinematic outputs.",
            false,
            null,
            null,
            false,
            StylePayload(
                emptyList(),
                GenerationSettingsPayload(false, true, true, false, 3.5),
                "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436",
                listOf("ab5a4220-7c42-41e5-a578-eddb9fed3d75", "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"),
                OutputSettingsPayload(null, null)
            ),
            7936
        ),
        PresetDomain(
            abs(1590683521).toDouble(),
            "b2614463-296c-462a-9586-aafdb8f00e36",
            null,
            "b2614463-296c-462a-9586-aafdb8f00e36",
            "Flux Dev",
            "Flexible model for creating detailed, realistic images.",
            false,
            "https://cdn.dev.app.example/preset_assets/thumbnails/b6685533-26a9-448d-be9c-d3879bddb12a/thumbnail-9b30.png",
            null,
            false,
            StylePayload(
                emptyList(),
                GenerationSettingsPayload(false, null, false, false, null),
                "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                listOf("ab5a4220-7c42-41e5-a578-eddb9fed3d75", "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"),
                OutputSettingsPayload(null, null)
            ),
            7936
        )
    )

    /**
     * Unlike the public presets, its generation settings pass null in the fourth position, and it
     * names a third style ID alongside the same two-ID list; secondExtraPresetPayload is built
     * from identical arguments.
     */
    private val extraPresetPayload = StylePayload(
        emptyList(),
        GenerationSettingsPayload(false, null, false, null, null),
        "1f2fdbba-4259-4dec-acee-6cad506d7b30",
        listOf("ab5a4220-7c42-41e5-a578-eddb9fed3d75", "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"),
        OutputSettingsPayload(null, null)
    )

    private val secondExtraPresetPayload = StylePayload(
        emptyList(),
        GenerationSettingsPayload(false, null, false, null, null),
        "1f2fdbba-4259-4dec-acee-6cad506d7b30",
        listOf("ab5a4220-7c42-41e5-a578-eddb9fed3d75", "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"),
        OutputSettingsPayload(null, null)
    )

    /**
     * A custom getter, so every read builds a new GenerationDetails with ZonedDateTime.now(); two
     * reads give separate instances whose timestamps may differ.
     */
    val createSampleGeneration: GenerationDetails
        get() {
            // Arguments are positional and must follow the GenerationDetails constructor order
            // exactly. Neighbouring parameters with the same type, such as the runs of null and
            // false, would take each other's values without a compile error if that order changed.
            return GenerationDetails(
                "id",
                2,
                Complete.COMPLETE,
                ZonedDateTime.now(),
                "prompt",
                512,
                512,
                null,
                null,
                false,
                false,
                null,
                null,
                false,
                false,
                null,
                LazyDefaultOption.defaultValue.value,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                StandardStyle,
                null,
                null,
                null,
                "sdxl_lightning",
                false,
                emptyList(),
                null,
                null,
                null,
                emptyList(),
                emptyList(),
                null,
                null,
                null,
                null,
                null,
                false,
                emptySet(),
                emptyList(),
                Image.empty
            )
        }

    /**
     * Also rebuilt on every read, and it nests a fresh createSampleGeneration, so the nested
     * details get their own ZonedDateTime separate from this object's time.
     */
    val createSampleResponse: Generation
        get() {
            // The sixth positional argument is the nested generation details. The timestamp here
            // is a LocalDateTime with no zone, unlike the ZonedDateTime inside the details.
            return Generation(
                "id",
                "https://app.example/dummy",
                null,
                LocalDateTime.now(),
                false,
                createSampleGeneration,
                emptyList(),
                null,
                null,
                null,
                false,
                emptyList(),
                false,
                null
            )
        }
}
