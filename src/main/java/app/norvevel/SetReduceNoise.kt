/*
 * Carries the reduce-noise setting the user chose, as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope

/** Turns the store's reduce-noise setting on or off. */
data class SetReduceNoise(val reduceNoise: Boolean) : AppScope()
