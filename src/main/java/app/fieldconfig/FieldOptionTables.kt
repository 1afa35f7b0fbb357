/*
 * Builds the enum options of the level-based field configurations (contrast, prompt enhance,
 * generation mode, quality), which the shrunk build made through merged option adapters.
 */
package app.fieldconfig

/**
 * One option of a level-based field: [value] is what the request carries, [label] what the picker
 * shows, [order] the level's ordinal (1 for the lowest) and [description] the picker's help text.
 */
internal fun levelOption(value: String, label: String, order: Int, description: String? = null): DefaultEnumOption =
    DefaultEnumOption(value = value, label = label, description = description, order = order)
