/*
 * The name some flags are declared with: the same flag type as FeatureFlag2.
 */
package app.flags

/**
 * A flag with a key, a default, an optional raw value type and an optional parser.
 */
typealias FeatureFlag<T> = FeatureFlag2<T>
