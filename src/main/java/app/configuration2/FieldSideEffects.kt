/*
 * What choosing a value in a configuration form field does to other fields.
 */
package app.configuration2

import app.config.form.ConfigurationFormFieldDimensionsModifier

/**
 * The side effects of one form field: [dimensionsModifier], when set, scales the width and height
 * that the field's value implies (its schema's ui:dimensions_modifier).
 */
data class FieldSideEffects(
    val dimensionsModifier: ConfigurationFormFieldDimensionsModifier?
)
