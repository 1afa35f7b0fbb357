/*
 * The Kotlin interfaces that the generation-field configurations of this package implement: the
 * common field state (label, tooltip, hidden, disabled, upgrade required) and the per-kind shapes
 * built on it (toggles, choices, quantities, string lists, enum options).
 */
package app.config.fields

/**
 * A field configuration read by the generation settings screens: its label and tooltip, and whether
 * it is hidden, disabled or needs a plan upgrade, each under its "is" name.
 */
interface FieldConfig {
    val label: String?
    val tooltip: String? get() = null
    val isUpgradeRequired: Boolean
    val isHidden: Boolean
    val isDisabled: Boolean
}

/** The common state of a field configuration under its plain names. */
interface FieldState {
    val label: String?
    val tooltip: String?
    val hidden: Boolean
    val disabled: Boolean
    val upgradeRequired: Boolean
}

/** A field configuration with an on/off value. */
interface BooleanField : FieldState

/** A toggle field configuration. */
interface ToggleFieldConfiguration : FieldState

/** A field configuration whose options are shown in groups (the dimensions field). */
interface GroupedOptionField : FieldState

/** A field configuration holding a list of string ids, with the selected value. */
interface StringFieldConfiguration : FieldState {
    val options: List<Any>
    val value: String?
}

/** A choice field configuration with its API parameter name, options and default. */
interface QualityChoiceField : FieldState {
    val paramName: String
    val description: String?
    val thumbnailUrl: String?
    val flag: String?
    val options: List<DefaultEnumOption>
    val defaultValue: String?
    val value: String?
}

/** A numeric quantity field configuration with its bounds, step, options and default. */
interface QuantityChoiceField : FieldState {
    val paramName: String
    val description: String?
    val thumbnailUrl: String?
    val flag: String?
    val min: Long?
    val max: Long?
    val multipleOf: Int?
    val options: List<DefaultEnumOption>?
    val defaultValue: Long?
    val value: Long?
}

/** One option of an enum field: its value, label, order and availability. */
interface QualityEnumOption : FieldState {
    val value: String
    val description: String?
    val order: Int?
    val flag: String?
    val limitless: Boolean
}
