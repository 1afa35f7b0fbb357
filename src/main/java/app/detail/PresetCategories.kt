/*
 * Turns preset category ids into display text and filter items. An id equal to a known core
 * category key resolves to a localised string resource, and any other id is shown as its own raw
 * text.
 */
package app.detail

import ai.leonardo.leonardo.R
import app.core3.PresetCategories as CorePresetCategories
import app.format.PresetCategory
import app.parcel3.SelectionFilterItem
import app.ui3.Resource
import app.ui3.Text
import app.ui3.UiText

object PresetCategories {
    /**
     * Keyed by the core category key strings. Lookups match exactly, so an id that differs only in
     * case falls back to raw text.
     */
    private val categoryLabels =
        mapOf(
            CorePresetCategories.ALL.key to R.string.preset_category_all,
            CorePresetCategories.REAL_AND_CINEMATIC.key to R.string.preset_category_real_and_cinematic,
            CorePresetCategories.ARTISTIC.key to R.string.preset_category_artistic,
            CorePresetCategories.DESIGN_AND_MARKETING.key to R.string.preset_category_design_and_marketing,
            CorePresetCategories.EDIT_AND_EXPERIMENT.key to R.string.preset_category_edit_and_experiment,
            CorePresetCategories.TEXT_AND_TYPOGRAPHY.key to R.string.preset_category_text_and_typography,
            CorePresetCategories.AUDIO.key to R.string.preset_category_audio,
            CorePresetCategories.CINEMATIC_AND_REALISM.key to R.string.preset_category_cinematic_and_realism,
            CorePresetCategories.STYLISED_AND_ANIMATION.key to R.string.preset_category_stylised_and_animation,
            CorePresetCategories.CONTENT_AND_SOCIAL.key to R.string.preset_category_content_and_social,
            CorePresetCategories.QUICK_AND_EXPERIMENTAL.key to R.string.preset_category_quick_and_experimental,
            CorePresetCategories.SOUND_AND_DIALOGUE.key to R.string.preset_category_sound_and_dialogue,
            CorePresetCategories.LONG_FORM.key to R.string.preset_category_long_form,
        )

    // Known ids use a string resource, anything else is shown as-is
    fun label(id: String): UiText = categoryLabels[id]?.let { Resource(it, emptyList()) } ?: Text(id)

    /**
     * The category id serves both as the filter item's id and as the key for its label. For
     * example, the ALL key gets the resource string, while an unknown id "xyz" gets the label
     * "xyz".
     */
    fun item(category: PresetCategory): SelectionFilterItem =
        SelectionFilterItem(
            id = category.id,
            label = label(category.id),
        )
}
