/*
 * The names the generate screen's view model uses in its guidance and upsell updates for the
 * screen state: the screen's ContentState (the content the state holder keeps, at the top or
 * inside a container state; NestedStateAccessors.kt reads a container's child).
 */
package app.generation

/** The generate screen's content state, as the guidance and upsell updates name it. */
typealias GenerationScreenState = ContentState
