package app.generation5

import app.model4.ElementDomain
import kotlinx.serialization.Serializable

/**
 * The selected element's type needs its own serializer for this to compile.
 */
@Serializable
data class EditElementScreen(val selectedElement: ElementDomain) : PageItem2()
