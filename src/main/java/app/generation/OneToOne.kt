/*
 * Parcelable singleton event whose ratio is always the shared one-to-one AspectRatio constant.
 */
package app.generation

import app.core3.AspectRatio
import app.core3.OneToOneRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object OneToOne : BaseEvent() {
    override fun getRatio(): AspectRatio = OneToOneRatio.ONE_TO_ONE
}
