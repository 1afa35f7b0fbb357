/*
 * EditorAction subtype carrying a fixed seed held as a String.
 */
package app.imagegen.state

import app.util8.EditorAction as q0_2

data class SetFixedSeed(val fixedSeed: String): q0_2()
