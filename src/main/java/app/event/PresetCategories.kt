/*
 * Turns preset category ids into display labels. A fixed map links each known video preset
 * category id to a string resource. resolveCategoryLabel looks an id up in that map, and
 * toLabeledValue wraps the category's id with the resolved label in a Notice.
 */
package app.event

import ai.leonardo.leonardo.R
import app.core2.PlainText
import app.core2.ResourceText
import app.core2.UiText
import app.model2.PresetCategory
import app.parcel2.Notice
import app.presets.VideoPresets
import kotlin.collections.emptyList

/**
 * Keys are read from the VideoPresets category objects, so a label follows its category's id. If
 * two categories ever share an id, mapOf keeps only the last pair for that key.
 */
private val presetCategories = mapOf(
    VideoPresets.allCategory.id to R.string.preset_category_all,
    VideoPresets.realAndCinematicCategory.id to R.string.preset_category_real_and_cinematic,
    VideoPresets.artisticCategory.id to R.string.preset_category_artistic,
    VideoPresets.designAndMarketingCategory.id to R.string.preset_category_design_and_marketing,
    VideoPresets.editAndExperimentCategory.id to R.string.preset_category_edit_and_experiment,
    VideoPresets.textAndTypographyCategory.id to R.string.preset_category_text_and_typography,
    VideoPresets.audioCategory.id to R.string.preset_category_audio,
    VideoPresets.cinematicAndRealismCategory.id to R.string.preset_category_cinematic_and_realism,
    VideoPresets.stylisedAndAnimationCategory.id to R.string.preset_category_stylised_and_animation,
    VideoPresets.contentAndSocialCategory.id to R.string.preset_category_content_and_social,
    VideoPresets.quickAndExperimentalCategory.id to R.string.preset_category_quick_and_experimental,
    VideoPresets.soundAndDialogueCategory.id to R.string.preset_category_sound_and_dialogue,
    VideoPresets.longFormCategory.id to R.string.preset_category_long_form,
)

/**
 * The Notice keeps the raw id next to the resolved label, so callers can still match the entry by
 * id.
 */
fun PresetCategory.toLabeledValue(): Notice {
    return Notice(
        id,
        resolveCategoryLabel(this.id),
    )
}

// Known category ids get a localized label; anything else is shown as its raw id.
fun resolveCategoryLabel(id: String): UiText {
    // A missing id gives null from the map lookup, which the elvis operator turns into PlainText;
    // for example, an unlisted id "abc" is shown as the text "abc".
    return presetCategories[id]?.let { resId ->
        ResourceText(resId, emptyList())
    } ?: PlainText(id)
}

// The names under which the label map reads VideoPresets' categories: each is the VideoPresets
// constant of the same category.
private val VideoPresets.allCategory: PresetCategory get() = All
private val VideoPresets.realAndCinematicCategory: PresetCategory get() = RealAndCinematic
private val VideoPresets.artisticCategory: PresetCategory get() = Artistic
private val VideoPresets.designAndMarketingCategory: PresetCategory get() = DesignAndMarketing
private val VideoPresets.editAndExperimentCategory: PresetCategory get() = EditAndExperiment
private val VideoPresets.textAndTypographyCategory: PresetCategory get() = TextAndTypography
private val VideoPresets.audioCategory: PresetCategory get() = Audio
private val VideoPresets.cinematicAndRealismCategory: PresetCategory get() = CinematicAndRealism
private val VideoPresets.stylisedAndAnimationCategory: PresetCategory get() = StylisedAndAnimation
private val VideoPresets.contentAndSocialCategory: PresetCategory get() = ContentAndSocial
private val VideoPresets.quickAndExperimentalCategory: PresetCategory get() = QuickAndExperimental
private val VideoPresets.soundAndDialogueCategory: PresetCategory get() = SoundAndDialogue
private val VideoPresets.longFormCategory: PresetCategory get() = LongForm
