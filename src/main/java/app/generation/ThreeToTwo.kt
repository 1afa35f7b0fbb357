/*
 * Parcelable singleton event whose ratio is always the shared three-by-two AspectRatio constant.
 */
package app.generation

import app.core3.AspectRatio
import app.core3.ThreeToTwoRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object ThreeToTwo : BaseEvent() {
    override fun getRatio(): AspectRatio = ThreeToTwoRatio.THREE_TO_TWO
}
