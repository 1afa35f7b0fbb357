/*
 * Defines the preset category tabs and two independent ways to assign them to a preset.
 * categoriesFor looks up the preset's default model id in a fixed table and returns all plus some
 * of realAndCinematic, artistic, designAndMarketing, editAndExperiment and textAndTypography.
 * allCategoriesFor instead tests the id against six model-id sets and returns all plus some of the
 * other six categories, so apart from all the two functions never return the same category. Every
 * category and set is created once with the object and shared by all callers.
 */
package app.presets

import app.guidance2.Preset
import app.guidance2.PresetCategory

/**
 * Category grouping for presets, keyed by the preset's default model id.
 */
object ModelCategories {

    /**
     * The one category both lookups always put first; an id that matches nothing still yields a
     * list holding just this entry.
     */
    val all = PresetCategory(
        id = "category-all",
        name = "All",
    )
    /**
     * realAndCinematic through textAndTypography are the only categories categoriesFor adds after
     * all.
     */
    val realAndCinematic = PresetCategory(
        id = "category-real-and-cinematic",
        name = "Real & Cinematic",
    )
    val artistic = PresetCategory(
        id = "category-artistic",
        name = "Artistic",
    )
    val designAndMarketing = PresetCategory(
        id = "category-design-and-marketing",
        name = "Design & Marketing",
    )
    val editAndExperiment = PresetCategory(
        id = "category-edit-and-experiment",
        name = "Edit & Experiment",
    )
    val textAndTypography = PresetCategory(
        id = "category-text-and-typography",
        name = "Text & Typography",
    )
    /**
     * cinematicAndRealism through longForm are reachable only through allCategoriesFor, each tied
     * to one of the model-id sets below.
     */
    val cinematicAndRealism = PresetCategory(
        id = "category-cinematic-and-realism",
        name = "Cinematic & Realism",
    )
    val stylisedAndAnimation = PresetCategory(
        id = "category-stylised-and-animation",
        name = "Stylised & Animation",
    )
    val contentAndSocial = PresetCategory(
        id = "category-content-and-social",
        name = "Content & Social",
    )
    val quickAndExperimental = PresetCategory(
        id = "category-quick-and-experimental",
        name = "Quick & Experimental",
    )
    val soundAndDialogue = PresetCategory(
        id = "category-sound-and-dialogue",
        name = "Sound & Dialogue",
    )
    val longForm = PresetCategory(
        id = "category-long-form",
        name = "Long Form",
    )

    /** Model ids listed under [cinematicAndRealism]. */
    val cinematicModels: Set<String> = setOf(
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
        "happy-horse-1.1",
    )

    /** Model ids listed under [stylisedAndAnimation]. */
    val motionModels: Set<String> = setOf(
        "hailuo-2_3",
        "motion_2.0",
        "motion_1.0",
        "hailuo-2_3-fast",
        "motion_2.0-fast",
    )

    /** Model ids listed under [contentAndSocial]. */
    val socialModels: Set<String> = setOf(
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
        "grok-imagine-1.5",
    )

    /** Model ids listed under [quickAndExperimental]. */
    val quickModels: Set<String> = setOf(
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
        "gemini-omni-flash",
    )

    /** Model ids listed under [soundAndDialogue]. */
    val soundModels: Set<String> = setOf(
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
        "bfl/flux-3-video",
    )

    /** Model ids listed under [longForm]. */
    val longFormModels: Set<String> = setOf(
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
        "kling-video-o-3",
    )

    /**
     * Per-preset category list, always starting with [all]. Presets whose
     * model id is not listed here get [all] only.
     */
    fun categoriesFor(preset: Preset): List<PresetCategory> = buildList {
        // Added before the lookup, so it is present and first even when the model id is null or
        // absent from the table.
        add(all)
        // The when has no else branch, so a null or unlisted id adds nothing further. Ids are
        // matched as exact strings and only the first matching branch runs, so each id contributes
        // one fixed group of categories in the order written.
        when (preset.defaultModelId) {
            "1dd50843-d653-4516-a8e3-f0238ee453ff" -> add(editAndExperiment)
            "28aeddf8-bd19-4803-80fc-79602d1a9989" -> {
                // Categories are appended in written order, which is the order the caller
                // receives; reordering these calls changes the result order.
                add(designAndMarketing)
                add(editAndExperiment)
            }
            "2067ae52-33fd-4a82-bb92-c2c55e7d2786" -> add(artistic)
            "17b4c03d-f89b-4b84-a867-466d482a9b3b" -> {
                add(realAndCinematic)
                add(editAndExperiment)
            }
            "f1c295ea-1575-445f-89ae-9b4013a6a37c" -> {
                add(realAndCinematic)
                add(editAndExperiment)
                add(textAndTypography)
            }
            "7c02ef35-3a6b-4df6-b78d-873e5032c3b4" -> {
                add(designAndMarketing)
                add(editAndExperiment)
                add(textAndTypography)
            }
            "4a008a65-8d97-44f5-97a0-66c431612614" -> {
                add(designAndMarketing)
                add(editAndExperiment)
            }
            "05ce0082-2d80-4a2d-8653-4d1c85e2418e" -> {
                add(realAndCinematic)
            }
            "f75b1998-e5cb-4fdf-9eef-98e8186c2c2f" -> {
                add(designAndMarketing)
                add(editAndExperiment)
            }
            "94515e81-e589-4a5b-aeae-10ced50142c2" -> {
                add(realAndCinematic)
            }
            "6b645e3a-d64f-4341-a6d8-7a3690fbf042" -> {
                add(designAndMarketing)
            }
            "5c232a9e-9061-4777-980a-ddc8e65647c6" -> {
                add(realAndCinematic)
            }

            "e71a1c2f-4f80-4800-934f-2c68979d8cc8" -> add(artistic)
            "9d4ace10-25dd-42fd-a6be-a301a7ac614f" -> add(artistic)
            "f9672904-3313-4867-b883-407ef6a0edec" -> {
                add(designAndMarketing)
                add(textAndTypography)
            }
            "dd29ac47-ea88-4720-8678-b8633245c09c" -> add(artistic)
            "02dff998-e678-416c-a8a7-ce93188f2e68" -> {
                add(artistic)
                add(editAndExperiment)
            }

            "aa77f04e-3eec-4034-9c07-d0f619684628" -> add(realAndCinematic)
            "b2614463-296c-462a-9586-aafdb8f00e36" -> add(realAndCinematic)
            "0aa41308-4d25-4c32-8a08-dec311d2390e" -> add(realAndCinematic)

            "b617c6b4-ae27-4a70-b0df-6ca593c8e681" -> {
                add(realAndCinematic)
                add(designAndMarketing)
                add(textAndTypography)
            }
            "8318d93c-4d56-4de2-a589-53c44a38439f" -> {
                add(realAndCinematic)
                add(designAndMarketing)
                add(textAndTypography)
            }

            "21278dfe-ac26-4292-82e0-8e588373a30c" -> {
                add(designAndMarketing)
                add(editAndExperiment)
            }
            "de7d3faf-762f-48e0-b3b7-9d0ac3a3fcf3" -> {
                add(designAndMarketing)
                add(textAndTypography)
            }

            "5478273a-68e1-4efe-a0c4-3fe84e4c16a8" -> add(artistic)

            "99ecc726-3404-412c-9dc1-24d4cdef2299" -> {
                add(designAndMarketing)
                add(editAndExperiment)
            }
            "7418e71f-4133-4e1b-9895-bee19f48f2ce" -> {
                add(designAndMarketing)
                add(editAndExperiment)
            }
            "7a9534eb-1650-4e1d-8288-1145b3e3fa0b" -> {
                add(designAndMarketing)
                add(editAndExperiment)
                add(textAndTypography)
            }
            "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" -> {
                // This branch puts artistic before realAndCinematic, unlike the branches that lead
                // with realAndCinematic; each branch keeps its own order.
                add(artistic)
                add(realAndCinematic)
                add(textAndTypography)
            }
            "8d1d4062-d08d-4f22-9a46-970b60fa9d85" -> {
                add(designAndMarketing)
                add(editAndExperiment)
                add(textAndTypography)
            }
            "ec89afed-f1a7-40e2-91ef-41822bb83d06" -> {
                // Largest group in the table: a preset on this id gets five entries, all,
                // realAndCinematic, designAndMarketing, editAndExperiment, textAndTypography.
                add(realAndCinematic)
                add(designAndMarketing)
                add(editAndExperiment)
                add(textAndTypography)
            }
            "135b2740-a20b-48c8-8f86-6f68199e06c5" -> {
                add(designAndMarketing)
                add(editAndExperiment)
            }
        }
    }

    /**
     * Returns [all] plus every category whose model set
     * ([cinematicModels], [motionModels], [socialModels], [quickModels],
     * [soundModels], [longFormModels]) contains the preset's model id.
     */
    fun allCategoriesFor(preset: Preset): ArrayList<PresetCategory> {
        // Read once so the null check and the six membership tests all see the same value.
        val modelId = preset.defaultModelId
        // Starts the result with all, so a null id or one absent from every set returns a
        // one-entry list.
        val list = arrayListOf(all)
        // Only a non-null id reaches the set lookups; a null id skips them all.
        if (modelId != null) {
            // Each set is tested independently with no else, so an id in several sets collects
            // several categories, always in this fixed cinematic, motion, social, quick, sound,
            // long-form order. For example, an id found only in cinematicModels and quickModels
            // gives all, cinematicAndRealism, quickAndExperimental.
            if (modelId in cinematicModels) list.add(cinematicAndRealism)
            if (modelId in motionModels) list.add(stylisedAndAnimation)
            if (modelId in socialModels) list.add(contentAndSocial)
            if (modelId in quickModels) list.add(quickAndExperimental)
            if (modelId in soundModels) list.add(soundAndDialogue)
            if (modelId in longFormModels) list.add(longForm)
        }
        // A new ArrayList is returned on each call, so a caller may add to or reorder it without
        // affecting other callers or the shared sets.
        return list
    }
}
