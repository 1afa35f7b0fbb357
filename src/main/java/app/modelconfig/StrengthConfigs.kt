/*
 * The strength settings that a model config gives a guidance type, under the names the guidance
 * editor uses: a choice among named strength types, a numeric range, or no strength control. They
 * are the model config's own strength classes (app.fieldconfig's, and app.dimensions' NoStrength,
 * the default a guidance type's config holds).
 */
package app.modelconfig

/** A choice among named strength types (options), with an optional default value. */
typealias StrengthTypeConfig = app.fieldconfig.EnumStrength

/** A numeric strength between min and max, with an optional step and default value. */
typealias StrengthRangeConfig = app.fieldconfig.NumericStrength

/** The guidance type takes no strength setting. */
typealias NoStrengthConfig = app.dimensions.NoStrength
