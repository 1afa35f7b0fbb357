/*
 * Serializable flow type carrying the ElementDomain element chosen for editing.
 */
package garvinia

import app.domain.models.ElementDomain
import kotlinx.serialization.Serializable

@Serializable
public data class EditElementDialog(val selectedElement: ElementDomain) : FlowType()
