/*
 * Pairs a generation state with an optional two-integer size.
 */
package app.event

import app.generation3.GenerationState

data class ImageVariationDetails(val type: GenerationState, val size: Pair<Int, Int>?)
