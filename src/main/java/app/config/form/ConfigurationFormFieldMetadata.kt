package app.config.form

import app.configuration2.ModelBehaviours
import app.configuration2.ModelType

/**
 * Display metadata of a configuration form field.
 */
data class ConfigurationFormFieldMetadata(
    val label: String?,
    val tooltip: String?,
    val description: String?,
    val upgradeRequired: Boolean,
    val thumbnailUrl: String?,
    val images: List<Any>,
    val flag: String?,
    val badge: Badge?,
    val tags: List<Tag>? = null,

    val id: String?,
    val type: ModelType?,
    val isNew: Boolean?,
    val isRetiring: Boolean?,
    val isSlow: Boolean?,
    val isFeatured: Boolean?,
    val limitless: Boolean?,
    val detailedDescription: String?,
    val videoUrl: String?,
    val order: Int?,
    val modelFamily: String?,
    val modelFamilyLabel: String?,
    val modelFamilyOrder: Int?,
    val behaviours: ModelBehaviours?
)
