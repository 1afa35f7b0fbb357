/*
 * UiEvent carrying the new seed as unparsed text; no validation here.
 */
package app.caldaza

data class OnSeedChanged(val seed: String) : UiEvent
