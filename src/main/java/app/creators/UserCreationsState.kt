/*
 * The state of the user's blueprint generations as the Blueprints screen follows it: idle (the
 * screen shows the Generations tab) or ready (the screen shows Explore).
 */
package app.creators

/** Where the user's blueprint generations stand; [BlueprintsViewModel] picks its tab from it. */
sealed interface UserCreationsState {
    /** No generation is ready: the Generations tab is shown. */
    data object GenerationIdle : UserCreationsState

    /** A generation is ready: the Explore tab is shown. */
    class GenerationReady : UserCreationsState
}
