/*
 * The content of a generate-screen state, whichever form it has: a ContentState is its own
 * content, a Loading carries the content it shows under the overlay.
 */
package app.generation

/** The ContentState this state shows: itself for a ContentState, the wrapped one for a Loading. */
val StateSource.content: ContentState
    get() = when (this) {
        is ContentState -> this
        is Loading -> content
    }
