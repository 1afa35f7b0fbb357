/*
 * Serializable flow type carrying the Icon2 element chosen for editing.
 */
package garvinia

import app.model3.Icon2
import kotlinx.serialization.Serializable

@Serializable
public data class EditElementDialog(val selectedElement: Icon2) : FlowType()
