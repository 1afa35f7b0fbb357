/*
 * The preset category a fresh video editor state starts with.
 */
@file:JvmName("PresetCategoryDefaults")

package app.presets

import app.model2.PresetCategory

/** The starting preset category: the "all presets" category, whose id ModelCategories.all uses. */
val defaultPresetCategory: PresetCategory = PresetCategory(ModelCategories.all.id)
