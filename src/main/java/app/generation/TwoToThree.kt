/*
 * Parcelable singleton event whose ratio is always the shared two-by-three AspectRatio constant.
 */
package app.generation

import app.core3.AspectRatio
import app.core3.TwoToThreeRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object TwoToThree : BaseEvent() {
    override fun getRatio(): AspectRatio = TwoToThreeRatio.TWO_TO_THREE
}
