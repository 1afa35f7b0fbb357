/*
 * Holds the descriptive and classification attributes of one configuration form field as an
 * immutable value; being a data class, it gets structural equality, hashing and copy.
 */
package app.configuration2

import app.config.form.Badge

/**
 * Only upgradeRequired and images are non-null; every other attribute may be null, and list
 * elements are untyped.
 */
data class ConfigurationFormFieldMetadata(
    val label: String?,
    val tooltip: String?,
    val description: String?,
    val upgradeRequired: Boolean,
    val thumbnailUrl: String?,
    val images: List<*>,
    val flag: String?,
    val badge: Badge?,
    val tags: List<*>?,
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
