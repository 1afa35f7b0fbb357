/*
 * The Kotlin interfaces that the generation-field configurations of this package implement. The
 * package's Java interfaces (OptionBase, OptionsGroup, Options2) keep the shrunk build's accessor
 * names and can't be overridden by Kotlin properties, so each configuration imports the shape it
 * was written against from here under the name it uses.
 */
package app.fieldconfig

/** Any field configuration or option entry: what ImageGenFieldConfiguration.getByField returns. */
interface FieldConfigurationBase {
    val label: String?
}

/** A field configuration's common state under its plain names. */
interface FieldState : FieldConfigurationBase {
    override val label: String?
    val tooltip: String?
    val hidden: Boolean
    val disabled: Boolean
    val upgradeRequired: Boolean
}

/** A field configuration that also names its API parameter and carries a typed default and value. */
interface TypedFieldConfiguration<T> : FieldState {
    val paramName: String
    val description: String?
    val thumbnailUrl: String?
    val defaultValue: T
    val value: T
}

/** A typed field configuration chosen from a list of enum options. */
interface TypedChoiceFieldConfiguration<T> : TypedFieldConfiguration<T> {
    val options: List<DefaultEnumOption>
}

/** A field configuration with plain-named state and a list of options. */
interface OptionListFieldConfiguration : FieldState {
    val options: List<Any?>?
}

/** A field configuration with plain-named state, a list of options and the selected value. */
interface ChoiceFieldConfiguration : OptionListFieldConfiguration {
    val value: String?
}

/** Length limits of a text field configuration; null means no limit. */
interface HasTextLengthLimitations {
    val minLength: Int?
    val maxLength: Int?
    val pattern: String?
}

/** A field configuration whose state is read under "is" names, with its API parameter name. */
interface FlaggedFieldConfiguration : FieldConfigurationBase {
    val paramName: String
    val tooltip: String?
    val isHidden: Boolean
    val isDisabled: Boolean
    val isUpgradeRequired: Boolean
}

/** A field configuration read under "is" names, with a list of options and the selected value. */
interface FlaggedChoiceFieldConfiguration : FlaggedFieldConfiguration {
    val options: List<Any?>
    val value: String?
}

/**
 * State seen through the shrunk build's accessor names, as the option lists read it: isRequired
 * is hidden, isVisible is disabled, isEnabled is upgrade required and key is the tooltip.
 */
interface ShrunkAccessors : FieldConfigurationBase {
    val isEnabled: Boolean
    val key: String?
    val isRequired: Boolean
    val isVisible: Boolean
}

/** One option of an enum field: its value, description and order, with the shrunk accessors. */
interface EnumOptionEntry : ShrunkAccessors {
    val value: String
    val description: String?
    val order: Int?
}

/** A field configuration with the shrunk accessors and a list of options. */
interface ShrunkAccessorOptionsField : ShrunkAccessors {
    val options: List<Any?>?
}

/** A field configuration with the shrunk accessors, a list of options and the selected value. */
interface ShrunkAccessorChoiceField : ShrunkAccessorOptionsField {
    val value: String?
}
