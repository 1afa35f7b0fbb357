/*
 * The base class of the PrireRo editor's store actions (set the prompt, add or remove a guidance,
 * pick a preset or quality mode ...), which the PrireRo reducer takes. The compiled base class also
 * held the outline helpers that PresetOptionsUtils.kt keeps under the facade name
 * PresetOptionsFunctions.
 */
package app.http.engine

/**
 * One action of the PrireRo store; the reducer tells the actions apart by their class.
 */
abstract class PresetOptionsUtils
