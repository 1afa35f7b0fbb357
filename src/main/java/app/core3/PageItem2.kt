/*
 * Maps a preset's id to the categories it is listed under, in two independent schemes.
 * presetCategories matches the id exactly against a fixed table of preset ids. modelCategories
 * tests the same id against six overlapping model-id sets and adds one category for each set that
 * contains it. Both put ALL first and fall back to ALL alone for ids they do not recognise. The
 * object holds no mutable state, so the functions can be called in any order.
 */
package app.core3

import app.format.Preset
import app.format.PresetCategory

/**
 * Categories assigned to presets and to video models.
 */
object PageItem2 {

    /**
     * Shared by both schemes and placed first in every list that either function returns.
     */
    val ALL: PresetCategory = PresetCategory("category-all")

    // Presets categories
    val REAL_AND_CINEMATIC: PresetCategory = PresetCategory("category-real-and-cinematic")
    val ARTISTIC: PresetCategory = PresetCategory("category-artistic")
    val DESIGN_AND_MARKETING: PresetCategory = PresetCategory("category-design-and-marketing")
    val EDIT_AND_EXPERIMENT: PresetCategory = PresetCategory("category-edit-and-experiment")
    val TEXT_AND_TYPOGRAPHY: PresetCategory = PresetCategory("category-text-and-typography")
    val AUDIO: PresetCategory = PresetCategory("category-audio")

    // Model categories
    val CINEMATIC_AND_REALISM: PresetCategory = PresetCategory("category-cinematic-and-realism")
    val STYLISED_AND_ANIMATION: PresetCategory = PresetCategory("category-stylised-and-animation")
    val CONTENT_AND_SOCIAL: PresetCategory = PresetCategory("category-content-and-social")
    val QUICK_AND_EXPERIMENTAL: PresetCategory = PresetCategory("category-quick-and-experimental")
    val SOUND_AND_DIALOGUE: PresetCategory = PresetCategory("category-sound-and-dialogue")
    val LONG_FORM: PresetCategory = PresetCategory("category-long-form")

    /**
     * Each of the six sets feeds exactly one model category in modelCategories. An id may appear
     * in several sets and then gets each matching category; several ids here also appear in
     * CONTENT_MODELS and LONG_FORM_MODELS.
     */
    private val CINEMATIC_MODELS = setOf(
        "veo-3.1-generate-001",
        "sora-2",
        "kling-3.0",
        "kling-video-o-3",
        "kling-video-o-1",
        "seedance-1.0-pro",
        "ltxv-2.0-pro",
        "ltxv-2.0-fast",
        "ltxv-2.0-ultra",
        "ltxv-2.3-pro",
        "ltxv-2.3-fast",
        "veo-3.1-fast-generate-001",
        "sora-2-pro",
        "seedance-1.0-pro-fast",
        "kling-2.5",
        "kling-2.5-turbo-standard",
        "seedance-2.0-fast",
        "kling-3.0-turbo",
        "bytedance/seedance-2.5",
        "alibaba/wan-3.0",
        "wan-2.7",
        "wan-2.6",
        "hailuo-03",
        "bfl/flux-3-video",
        "gemini-omni-flash",
        "grok-imagine-1.5",
        "happy-horse",
        "happy-horse-1.1"
    )

    /**
     * Checked second, so STYLISED_AND_ANIMATION comes after CINEMATIC_AND_REALISM when an id is in
     * both sets.
     */
    private val STYLISED_MODELS = setOf(
        "hailuo-2_3", "motion_2.0", "motion_1.0",
        "hailuo-2_3-fast", "motion_2.0-fast"
    )

    /**
     * Adds CONTENT_AND_SOCIAL. Membership is exact, case-sensitive string equality, so an id that
     * differs in spelling, or only shares a prefix, gets nothing from this set.
     */
    private val CONTENT_MODELS = setOf(
        "seedance-1.0-pro",
        "seedance-1.0-lite",
        "seedance-2.0",
        "kling-2.6",
        "kling-2.1",
        "seedance-1.0-pro-fast",
        "bytedance/seedance-2.5",
        "seedance-2.0-mini",
        "alibaba/wan-3.0",
        "wan-2.6",
        "happy-horse",
        "happy-horse-1.1",
        "grok-imagine-1.5"
    )

    /**
     * Adds QUICK_AND_EXPERIMENTAL. Every id here also appears in at least one other set, so a
     * match here always comes with a second model category.
     */
    private val QUICK_MODELS = setOf(
        "motion_2.0-fast",
        "veo-3.1-fast-generate-001",
        "seedance-1.0-pro-fast",
        "kling-2.5-turbo-standard",
        "hailuo-2_3-fast",
        "motion_1.0",
        "seedance-2.0-fast",
        "veo-3.1-lite",
        "kling-3.0-turbo",
        "seedance-2.0-mini",
        "gemini-omni-flash"
    )

    /**
     * Adds SOUND_AND_DIALOGUE, and is checked after QUICK_MODELS, so this category follows
     * QUICK_AND_EXPERIMENTAL when both match.
     */
    private val SOUND_MODELS = setOf(
        "veo-3.1-generate-001",
        "veo-3.1-fast-generate-001",
        "veo-3.1-lite",
        "kling-3.0",
        "kling-video-o-3",
        "seedance-2.0",
        "seedance-2.0-fast",
        "seedance-2.0-mini",
        "bytedance/seedance-2.5",
        "alibaba/wan-3.0",
        "bfl/flux-3-video"
    )

    /**
     * Checked last, so LONG_FORM, when present, is always the final element of the returned list.
     */
    private val LONG_FORM_MODELS = setOf(
        "alibaba/wan-3.0",
        "wan-2.6",
        "bytedance/seedance-2.5",
        "seedance-2.0",
        "seedance-2.0-fast",
        "seedance-2.0-mini",
        "bfl/flux-3-video",
        "ltxv-2.3-fast",
        "hailuo-03",
        "grok-imagine-1.5",
        "happy-horse",
        "happy-horse-1.1",
        "kling-3.0",
        "kling-3.0-turbo",
        "kling-video-o-3"
    )

    /**
     * Chooses by exact presetId match, and every branch lists ALL first. Any id not in the table
     * falls to else and yields [ALL]. Each call builds a new read-only list, and the order of
     * categories within a branch is fixed by the table rather than sorted.
     */
    fun presetCategories(preset: Preset): List<PresetCategory> = when (preset.presetId) {
        "1dd50843-d653-4516-a8e3-f0238ee453ff" -> listOf(ALL, EDIT_AND_EXPERIMENT)
        "99ecc726-3404-412c-9dc1-24d4cdef2299" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT)
        "17b4c03d-f89b-4b84-a867-466d482a9b3b" -> listOf(ALL, REAL_AND_CINEMATIC, EDIT_AND_EXPERIMENT)
        "f1c295ea-1575-445f-89ae-9b4013a6a37c" -> listOf(ALL, REAL_AND_CINEMATIC, EDIT_AND_EXPERIMENT, TEXT_AND_TYPOGRAPHY)
        "94515e81-e589-4a5b-aeae-10ced50142c2" -> listOf(ALL, REAL_AND_CINEMATIC)
        "7c02ef35-3a6b-4df6-b78d-873e5032c3b4" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT, TEXT_AND_TYPOGRAPHY)
        "28aeddf8-bd19-4803-80fc-79602d1a9989" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT)
        "e71a1c2f-4f80-4800-934f-2c68979d8cc8" -> listOf(ALL, ARTISTIC)
        "05ce0082-2d80-4a2d-8653-4d1c85e2418e" -> listOf(ALL, REAL_AND_CINEMATIC)
        "9d4ace10-25dd-42fd-a6be-a301a7ac614f" -> listOf(ALL, ARTISTIC)
        "f9672904-3313-4867-b883-407ef6a0edec" -> listOf(ALL, DESIGN_AND_MARKETING, TEXT_AND_TYPOGRAPHY)
        "7418e71f-4133-4e1b-9895-bee19f48f2ce" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT)
        "7a9534eb-1650-4e1d-8288-1145b3e3fa0b" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT, TEXT_AND_TYPOGRAPHY)
        "2067ae52-33fd-4a82-bb92-c2c55e7d2786" -> listOf(ALL, ARTISTIC)
        "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" -> listOf(ALL, ARTISTIC, REAL_AND_CINEMATIC, TEXT_AND_TYPOGRAPHY)
        "8d1d4062-d08d-4f22-9a46-970b60fa9d85" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT, TEXT_AND_TYPOGRAPHY)
        "4a008a65-8d97-44f5-97a0-66c431612614" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT)
        "ec89afed-f1a7-40e2-91ef-41822bb83d06" -> listOf(ALL, REAL_AND_CINEMATIC, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT, TEXT_AND_TYPOGRAPHY)
        "6b645e3a-d64f-4341-a6d8-7a3690fbf042" -> listOf(ALL, DESIGN_AND_MARKETING)
        "aa77f04e-3eec-4034-9c07-d0f619684628" -> listOf(ALL, REAL_AND_CINEMATIC)
        "135b2740-a20b-48c8-8f86-6f68199e06c5" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT)
        "5c232a9e-9061-4777-980a-ddc8e65647c6" -> listOf(ALL, REAL_AND_CINEMATIC)
        "dd29ac47-ea88-4720-8678-b8633245c09c" -> listOf(ALL, ARTISTIC)
        "8318d93c-4d56-4de2-a589-53c44a38439f" -> listOf(ALL, REAL_AND_CINEMATIC, DESIGN_AND_MARKETING, TEXT_AND_TYPOGRAPHY)
        "de7d3faf-762f-48e0-b3b7-9d0ac3a3fcf3" -> listOf(ALL, DESIGN_AND_MARKETING, TEXT_AND_TYPOGRAPHY)
        "21278dfe-ac26-4292-82e0-8e588373a30c" -> listOf(ALL, DESIGN_AND_MARKETING, EDIT_AND_EXPERIMENT)
        "b2614463-296c-462a-9586-aafdb8f00e36" -> listOf(ALL, REAL_AND_CINEMATIC)
        "b617c6b4-ae27-4a70-b0df-6ca593c8e681" -> listOf(ALL, REAL_AND_CINEMATIC, DESIGN_AND_MARKETING, TEXT_AND_TYPOGRAPHY)
        "0aa41308-4d25-4c32-8a08-dec311d2390e" -> listOf(ALL, REAL_AND_CINEMATIC)
        "5478273a-68e1-4efe-a0c4-3fe84e4c16a8" -> listOf(ALL, ARTISTIC)
        "02dff998-e678-416c-a8a7-ce93188f2e68" -> listOf(ALL, ARTISTIC, EDIT_AND_EXPERIMENT)
        else -> listOf(ALL)
    }

    /**
     * A model may belong to multiple categories; ALL always comes first.
     */
    fun modelCategories(preset: Preset): ArrayList<PresetCategory> {
        // The preset's id is used as the model id here: it is the same field that presetCategories
        // matches against its table.
        val modelCategoryId = preset.presetId
        // Seeding the list means that an id matching no set still returns [ALL], never an empty
        // list.
        val categories = arrayListOf(ALL)

        // A null id skips every membership test, so the result is [ALL].
        if (modelCategoryId != null) {
            // Independent ifs rather than else-if let one id collect several categories. For
            // example, an id in both STYLISED_MODELS and QUICK_MODELS yields [ALL,
            // STYLISED_AND_ANIMATION, QUICK_AND_EXPERIMENTAL]. Categories are appended in the
            // order of these checks.
            if (modelCategoryId in CINEMATIC_MODELS) categories.add(CINEMATIC_AND_REALISM)
            if (modelCategoryId in STYLISED_MODELS) categories.add(STYLISED_AND_ANIMATION)
            if (modelCategoryId in CONTENT_MODELS) categories.add(CONTENT_AND_SOCIAL)
            if (modelCategoryId in QUICK_MODELS) categories.add(QUICK_AND_EXPERIMENTAL)
            if (modelCategoryId in SOUND_MODELS) categories.add(SOUND_AND_DIALOGUE)
            if (modelCategoryId in LONG_FORM_MODELS) categories.add(LONG_FORM)
        }

        // A fresh mutable list is built on each call, so a caller can change it without affecting
        // later results.
        return categories
    }
}
