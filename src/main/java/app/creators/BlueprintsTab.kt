/*
 * The two tabs of the blueprints screen: exploring blueprints, and the user's blueprint
 * generations.
 */
package app.creators

/** A tab of the blueprints screen; the selected one is kept in the screen's saved state by name. */
enum class BlueprintsTab {
    /** The blueprints to choose from. */
    Explore,

    /** The generations the user made with blueprints. */
    Generations,
}
