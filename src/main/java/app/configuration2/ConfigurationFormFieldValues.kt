/*
 * Bundles a field's default and current values, visibility flags, options, metadata, rules and
 * side effects; only modelConfig may be null.
 */
package app.configuration2

import app.config.form.ModelConfig

data class ConfigurationFormFieldValues(
    val defaultValue: Value,
    val value: Value,
    val hidden: Boolean,
    val disabled: Boolean,
    val options: List<*>,
    val metadata: ConfigurationFormFieldMetadata,
    val rules: ConfigurationFormFieldRules,
    val sideEffects: FieldSideEffects,
    val modelConfig: ModelConfig?
) {
    companion object {
        /**
         * The values of a field the schema does not describe: no default or value, shown and
         * enabled, no options, empty metadata and rules, and no side effects or model.
         */
        val EMPTY =
            ConfigurationFormFieldValues(
                defaultValue = Undefined,
                value = Undefined,
                hidden = false,
                disabled = false,
                options = emptyList<Any>(),
                metadata =
                    ConfigurationFormFieldMetadata(
                        label = null,
                        tooltip = null,
                        description = null,
                        upgradeRequired = false,
                        thumbnailUrl = null,
                        images = emptyList<Any>(),
                        flag = null,
                        badge = null,
                        tags = null,
                        id = null,
                        type = null,
                        isNew = null,
                        isRetiring = null,
                        isSlow = null,
                        isFeatured = null,
                        limitless = null,
                        detailedDescription = null,
                        videoUrl = null,
                        order = null,
                        modelFamily = null,
                        modelFamilyLabel = null,
                        modelFamilyOrder = null,
                        behaviours = null,
                    ),
                rules = ConfigurationFormFieldRules(null, null, null, null, null, null, null, null, null, null, null),
                sideEffects = FieldSideEffects(null),
                modelConfig = null,
            )
    }
}
