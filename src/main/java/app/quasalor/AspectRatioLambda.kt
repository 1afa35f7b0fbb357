/*
 * Called with the width-to-height ratio of the guidance video once its size is known: stores it
 * in the state that sizes the media box. The kind is fixed at construction; the screen builds 0.
 */
package app.quasalor

import androidx.compose.runtime.MutableFloatState

class AspectRatioLambda(val aspectRatio: MutableFloatState, val kind: Int) : (Any?) -> Unit {

    override fun invoke(ratio: Any?) {
        aspectRatio.floatValue = ratio as Float
    }
}
