/*
 * Maps a preset's defaultModelId to the category tabs it belongs to, using two independent
 * schemes. presetCategoriesWithAll tests the id against six membership sets and collects
 * categories from the second group. presetCategories compares the id exactly against fixed
 * literals and returns categories from the first group. Both methods put All first and fall back
 * to All alone for a null or unrecognised id. The object holds only immutable values, so the
 * methods need no particular call order.
 */
package app.presets

import app.model2.Preset
import app.model2.PresetCategory

object VideoPresets {
  /**
   * First category group, returned only by presetCategories. Each constant is created once when
   * the object initialises, so every call hands back the same instances.
   */
  val All = PresetCategory(id = "category-all")
  val RealAndCinematic = PresetCategory(id = "category-real-and-cinematic")
  val Artistic = PresetCategory(id = "category-artistic")
  val DesignAndMarketing = PresetCategory(id = "category-design-and-marketing")
  val EditAndExperiment = PresetCategory(id = "category-edit-and-experiment")
  val TextAndTypography = PresetCategory(id = "category-text-and-typography")
  val Audio = PresetCategory(id = "category-audio")

  /**
   * Second category group, produced only by presetCategoriesWithAll, where each category pairs
   * with the membership set of the same prefix below.
   */
  val CinematicAndRealism = PresetCategory(id = "category-cinematic-and-realism")
  val StylisedAndAnimation = PresetCategory(id = "category-stylised-and-animation")
  val ContentAndSocial = PresetCategory(id = "category-content-and-social")
  val QuickAndExperimental = PresetCategory(id = "category-quick-and-experimental")
  val SoundAndDialogue = PresetCategory(id = "category-sound-and-dialogue")
  val LongForm = PresetCategory(id = "category-long-form")

  /**
   * The sets are checked independently, so an id listed in several of them earns every matching
   * category. For example, alibaba/wan-3.0 also appears in the ContentAndSocial, SoundAndDialogue
   * and LongForm sets. Lookups are exact string matches, so any difference in version or prefix
   * misses.
   */
  val CinematicAndRealismModels =
    setOf(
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
      // Gemini Omni Flash
      "gemini-omni-flash",
      "grok-imagine-1.5",
      "happy-horse",
      "happy-horse-1.1",
    )
  /**
   * Only these ids add StylisedAndAnimation, and hailuo-2_3-fast, motion_2.0-fast and motion_1.0
   * also feed QuickAndExperimental.
   */
  val StylisedModels = setOf("hailuo-2_3", "motion_2.0", "motion_1.0", "hailuo-2_3-fast", "motion_2.0-fast")
  val ContentAndSocialModels =
    setOf(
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
      // Grok Imagine
      "grok-imagine-1.5",
    )
  val QuickAndExperimentalModels =
    setOf(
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
  val SoundAndDialogueModels =
    setOf(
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
  val LongFormModels =
    setOf(
      "alibaba/wan-3.0",
      "wan-2.6",
      "bytedance/seedance-2.5",
      "seedance-2.0",
      "seedance-2.0-fast",
      "seedance-2.0-mini",
      "bfl/flux-3-video",
      "ltxv-2.3-fast",
      "hailuo-03",
      // Grok Imagine
      "grok-imagine-1.5",
      // HappyHorse
      "happy-horse",
      "happy-horse-1.1",
      "kling-3.0",
      "kling-3.0-turbo",
      "kling-video-o-3",
    )

  /**
   * Builds a fresh mutable list that starts with All and appends one category for each set
   * containing the preset's defaultModelId. The order follows the checks below, not set order. For
   * seedance-2.0-fast the result is All, CinematicAndRealism, QuickAndExperimental,
   * SoundAndDialogue, LongForm, while a null or unlisted id yields just All.
   */
  fun presetCategoriesWithAll(preset: Preset): ArrayList<PresetCategory> {
    val modelId = preset.defaultModelId
    // All goes in before any lookup, so callers always get a non-empty list whose first element is
    // All.
    val categories = arrayListOf(All)

    if (modelId != null) {
      if (CinematicAndRealismModels.contains(modelId)) {
        categories.add(CinematicAndRealism)
      }
      if (StylisedModels.contains(modelId)) {
        categories.add(StylisedAndAnimation)
      }
      if (ContentAndSocialModels.contains(modelId)) {
        categories.add(ContentAndSocial)
      }
      if (QuickAndExperimentalModels.contains(modelId)) {
        categories.add(QuickAndExperimental)
      }
      if (SoundAndDialogueModels.contains(modelId)) {
        categories.add(SoundAndDialogue)
      }
      if (LongFormModels.contains(modelId)) {
        categories.add(LongForm)
      }
    }

    return categories
  }

  /**
   * Picks a fixed category list by exact equality of defaultModelId with the literals below, using
   * only the first category group. Ids from the membership sets, such as hailuo-2_3, match no
   * branch and get All alone. Each call builds a new read-only list.
   */
  fun presetCategories(preset: Preset): List<PresetCategory> {
    return when (preset.defaultModelId) {
      "1dd50843-d653-4516-a8e3-f0238ee453ff" -> {
        listOf(All, EditAndExperiment)
      }
      "17b4c03d-f89b-4b84-a867-466d482a9b3b" -> {
        listOf(All, RealAndCinematic, EditAndExperiment)
      }
      "f1c295ea-1575-445f-89ae-9b4013a6a37c" -> {
        listOf(All, RealAndCinematic, EditAndExperiment, TextAndTypography)
      }
      "94515e81-e589-4a5b-aeae-10ced50142c2" -> {
        listOf(All, RealAndCinematic)
      }
      "7c02ef35-3a6b-4df6-b78d-873e5032c3b4" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment, TextAndTypography)
      }
      "28aeddf8-bd19-4803-80fc-79602d1a9989" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment)
      }
      "e71a1c2f-4f80-4800-934f-2c68979d8cc8" -> {
        listOf(All, Artistic)
      }
      "05ce0082-2d80-4a2d-8653-4d1c85e2418e" -> {
        listOf(All, RealAndCinematic)
      }
      "9d4ace10-25dd-42fd-a6be-a301a7ac614f" -> {
        listOf(All, Artistic)
      }
      "f9672904-3313-4867-b883-407ef6a0edec" -> {
        listOf(All, DesignAndMarketing, TextAndTypography)
      }
      "7418e71f-4133-4e1b-9895-bee19f48f2ce" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment)
      }
      "7a9534eb-1650-4e1d-8288-1145b3e3fa0b" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment, TextAndTypography)
      }
      "2067ae52-33fd-4a82-bb92-c2c55e7d2786" -> {
        listOf(All, Artistic)
      }
      "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" -> {
        listOf(
          All,
          Artistic,
          RealAndCinematic,
          TextAndTypography,
        )
      }
      "8d1d4062-d08d-4f22-9a46-970b60fa9d85" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment, TextAndTypography)
      }
      "4a008a65-8d97-44f5-97a0-66c431612614" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment)
      }
      "ec89afed-f1a7-40e2-91ef-41822bb83d06" -> {
        listOf(All, RealAndCinematic, DesignAndMarketing, EditAndExperiment, TextAndTypography)
      }
      "6b645e3a-d64f-4341-a6d8-7a3690fbf042" -> {
        listOf(All, DesignAndMarketing)
      }
      "aa77f04e-3eec-4034-9c07-d0f619684628" -> {
        listOf(All, RealAndCinematic)
      }
      "135b2740-a20b-48c8-8f86-6f68199e06c5" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment)
      }
      "5c232a9e-9061-4777-980a-ddc8e65647c6" -> {
        listOf(All, RealAndCinematic)
      }
      "dd29ac47-ea88-4720-8678-b8633245c09c" -> {
        listOf(All, Artistic)
      }
      "8318d93c-4d56-4de2-a589-53c44a38439f" -> {
        listOf(All, RealAndCinematic, DesignAndMarketing, TextAndTypography)
      }
      "de7d3faf-762f-48e0-b3b7-9d0ac3a3fcf3" -> {
        listOf(All, DesignAndMarketing, TextAndTypography)
      }
      "21278dfe-ac26-4292-82e0-8e588373a30c" -> {
        listOf(All, DesignAndMarketing, EditAndExperiment)
      }
      "b2614463-296c-462a-9586-aafdb8f00e36" -> {
        listOf(All, RealAndCinematic)
      }
      "b617c6b4-ae27-4a70-b0df-6ca593c8e681" -> {
        listOf(All, RealAndCinematic, DesignAndMarketing, TextAndTypography)
      }
      "0aa41308-4d25-4c32-8a08-dec311d2390e" -> {
        listOf(All, RealAndCinematic)
      }
      "5478273a-68e1-4efe-a0c4-3fe84e4c16a8" -> {
        listOf(All, Artistic)
      }
      "02dff998-e678-416c-a8a7-ce93188f2e68" -> {
        listOf(All, Artistic, EditAndExperiment)
      }
      else -> {
        listOf(All)
      }
    }
  }

  // The categories under the names the label map and the store states read them by.
  /** The same category as [All]. */
  val allCategory: PresetCategory get() = All
  /** The same category as [RealAndCinematic]. */
  val realAndCinematicCategory: PresetCategory get() = RealAndCinematic
  /** The same category as [Artistic]. */
  val artisticCategory: PresetCategory get() = Artistic
  /** The same category as [DesignAndMarketing]. */
  val designAndMarketingCategory: PresetCategory get() = DesignAndMarketing
  /** The same category as [EditAndExperiment]. */
  val editAndExperimentCategory: PresetCategory get() = EditAndExperiment
  /** The same category as [TextAndTypography]. */
  val textAndTypographyCategory: PresetCategory get() = TextAndTypography
  /** The same category as [Audio]. */
  val audioCategory: PresetCategory get() = Audio
  /** The same category as [CinematicAndRealism]. */
  val cinematicAndRealismCategory: PresetCategory get() = CinematicAndRealism
  /** The same category as [StylisedAndAnimation]. */
  val stylisedAndAnimationCategory: PresetCategory get() = StylisedAndAnimation
  /** The same category as [ContentAndSocial]. */
  val contentAndSocialCategory: PresetCategory get() = ContentAndSocial
  /** The same category as [QuickAndExperimental]. */
  val quickAndExperimentalCategory: PresetCategory get() = QuickAndExperimental
  /** The same category as [SoundAndDialogue]. */
  val soundAndDialogueCategory: PresetCategory get() = SoundAndDialogue
  /** The same category as [LongForm]. */
  val longFormCategory: PresetCategory get() = LongForm
}
