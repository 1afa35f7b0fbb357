/*
 * Holds fixed sample data: two custom models, two presets tied to those models by matching id
 * strings, two further style payloads with ids, and builders for a generation record. Every
 * constructor call is positional, so each value list must follow its constructor's parameter
 * order. The vals are built once, when the object is first used. sampleGeneration and
 * sampleGenerationItem build new objects on each call, and the item wraps its own fresh details
 * object.
 */
package app.guidance

import ai.leonardo.style.GenerationSettingsPayload
import ai.leonardo.style.StylePayload
import ai.leonardo.style.OutputSettingsPayload
import ai.leonardo.style.FluxDevModel
import ai.leonardo.style.PhoenixModel

import java.time.LocalDateTime
import java.time.ZonedDateTime

import kotlin.math.abs

import app.domain.models.CustomModelDomain
import app.domain.models.PresetDomain

import app.generation5.CompleteStatus
import app.generation5.SharedSpec
import app.generation5.Image
import generation.DefaultStyle
import app.generation5.Generation
import generation.GenerationDetails

object SampleData {
    /**
     * The two entries differ in id, name, model object and boolean flag, and in the two Int
     * arguments, which are 0 and 0 for the first entry and 1024 and 1024 for the second.
     */
    val sampleModels: List<CustomModelDomain> =
        listOf(
            CustomModelDomain(
                "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
                "Phoenix v0.9",
                null,
                0,
                0,
                PhoenixModel,
                false,
                null,
                null
            ),
            CustomModelDomain(
                "b2614463-296c-462a-9586-aafdb8f00e36",
                "Flux Dev",
                null,
                1024,
                1024,
                FluxDevModel,
                true,
                null,
                null
            )
        )

    /**
     * Each preset repeats one sample model's id in its second and fourth arguments, which pairs
     * the first preset with the first model and the second preset with the second model. Both
     * styles list the same two ids, and each style's single id is one of them. abs changes nothing
     * for these positive literals, so the first id is 582414623.0.
     */
    private val samplePresets =
        listOf(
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
                    listOf(
                        "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                        "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"
                    ),
                    OutputSettingsPayload(null, null)
                ),
                3840
            ),
            PresetDomain(
                abs(1590683521).toDouble(),
                "b2614463-296c-462a-9586-aafdb8f00e36",
                null,
                "b2614463-296c-462a-9586-aafdb8f00e36",
                "Flux Dev",
                "Flexible model for creating detailed, realistic images.",
                false,
                "https://cdn.dev.example/preset_assets/thumbnails/b6685533-26a9-448d-be9c-d3879bddb12a/thumbnail-9b30.png",
                null,
                false,
                StylePayload(
                    emptyList(),
                    GenerationSettingsPayload(false, null, false, false, null),
                    "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                    listOf(
                        "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                        "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"
                    ),
                    OutputSettingsPayload(null, null)
                ),
                3840
            )
        )

    // Values for two further presets that are left out of the sample list.
    private val thirdPresetId = abs(-1633855293).toDouble()

    /**
     * Same content as fourthPresetStyle but a separate instance; unlike the sample presets'
     * styles, its single id is not in its own list.
     */
    private val thirdPresetStyle =
        StylePayload(
            emptyList(),
            GenerationSettingsPayload(false, null, false, null, null),
            "1f2fdbba-4259-4dec-acee-6cad506d7b30",
            listOf(
                "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"
            ),
            OutputSettingsPayload(null, null)
        )

    /**
     * abs turns the negative literal into 1317098968.0. The literal lies inside the Int range, so
     * it avoids Int.MIN_VALUE, for which abs stays negative.
     */
    private val fourthPresetId = abs(-1317098968).toDouble()

    private val fourthPresetStyle =
        StylePayload(
            emptyList(),
            GenerationSettingsPayload(false, null, false, null, null),
            "1f2fdbba-4259-4dec-acee-6cad506d7b30",
            listOf(
                "ab5a4220-7c42-41e5-a578-eddb9fed3d75",
                "a5632c7c-ddbb-4e2f-ba34-8456ab3ac436"
            ),
            OutputSettingsPayload(null, null)
        )

    /**
     * Reads ZonedDateTime.now() on every call, so two results differ in time while every other
     * argument, such as the fixed "id" and the two 512 values, stays the same.
     */
    fun sampleGeneration(): GenerationDetails =
        GenerationDetails(
            "id",
            2,
            CompleteStatus.SUCCESS,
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
            SharedSpec.value,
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
            DefaultStyle,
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
            Image
        )

    /**
     * LocalDateTime.now() is evaluated before sampleGeneration() runs its own ZonedDateTime.now(),
     * so the item time and the details time come from two separate clock reads; both objects carry
     * the id "id".
     */
    fun sampleGenerationItem(): Generation =
        Generation(
            "id",
            "https://app.example/dummy",
            null,
            LocalDateTime.now(),
            false,
            sampleGeneration(),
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
