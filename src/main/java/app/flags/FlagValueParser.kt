/*
 * The name the flag declarations give their parsers: the parsing kinds (0 to 11) of
 * FlagValueFunction, which turn a flag's raw string into its typed value.
 */
package app.flags

/**
 * Parses a raw flag value; the kind picks the target type.
 */
typealias FlagValueParser = FlagValueFunction
