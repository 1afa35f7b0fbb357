/*
 * The tokens error of a Free plan whose balance can't pay for a generation.
 */
package app.presets

/** A Free user's tokens are too few for the generation's cost. */
data object FreeLowTokens : InsufficientTokensError
