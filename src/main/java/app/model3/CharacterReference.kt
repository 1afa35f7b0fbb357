/*
 * Stateless singleton BaseItem built with fixed constructor arguments; serializable and
 * parcelable.
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
public data object CharacterReference : BaseItem("FaceTransfer", 0, true)
