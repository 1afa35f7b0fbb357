/*
 * The minified name under which lowered callers reach Compose's MutableFloatState, an observable
 * Float, with its value read (s) and written (t) under their short names.
 */
package ea

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Compose's MutableFloatState under its minified name. */
typealias j1_2 = MutableFloatState

/** A state holding [value] (mutableFloatStateOf). */
fun j1_2(value: Float): MutableFloatState = mutableFloatStateOf(value)

/** The state's value (floatValue). */
fun MutableFloatState.s(): Float = floatValue

/** Sets the state's value to [value] (floatValue). */
fun MutableFloatState.t(value: Float) {
    floatValue = value
}
