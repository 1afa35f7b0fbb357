/*
 * Parcelable singleton event whose ratio is always the shared sixteen-by-nine AspectRatio
 * constant.
 */
package app.generation

import app.core3.AspectRatio
import app.core3.SixteenToNineRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object SixteenToNine : BaseEvent() {
    override fun getRatio(): AspectRatio = SixteenToNineRatio.SIXTEEN_TO_NINE
}
