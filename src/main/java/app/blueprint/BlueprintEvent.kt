/*
 * The common type of the events the blueprints explore screen sends to its view model (a blueprint
 * shown or clicked, a category selected).
 */
package app.blueprint

/** A user event of the blueprints explore screen. */
interface BlueprintEvent
