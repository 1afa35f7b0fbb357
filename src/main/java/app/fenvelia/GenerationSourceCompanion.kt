/*
 * The companion object of the reference source enum (GenerationSource.Companion); nothing in the
 * app calls a member on it.
 */
package app.fenvelia

/** The companion of [GenerationSource], held in its Companion field. */
class GenerationSourceCompanion
