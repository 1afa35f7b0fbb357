/*
 * Converts a style of the image generation store (app.model2.PresetStyle) into the form the
 * generate screen lists and shows (app.model3.StyleDomain): the style mapper moved out of
 * ModelMappers.kt, whose other mappers still wait on missing classes.
 */
package app.generation2

import app.model2.PresetStyle
import app.model3.StyleDomain

/**
 * A missing preset id is replaced by an empty string so akUuid is never null. Converting back
 * through toPresetStyle therefore gives an empty id, not null.
 */
fun PresetStyle.toPromptRecord(): StyleDomain = StyleDomain(
    akUUID      = id ?: "",
    name        = name.orEmpty(),
    description = description,
)
