/*
 * Stateless singleton AlriRenType built with fixed constructor arguments; serializable and
 * parcelable.
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
public data object CharacterReference : AlriRenType("FaceTransfer", 0, true)
