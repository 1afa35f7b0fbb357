@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.generation5

import app.domain.models.ElementDomain
import kotlinx.serialization.Serializable

/**
 * The selected element's type needs its own serializer for this to compile.
 */
@Serializable
data class EditElementScreen(val selectedElement: ElementDomain) : GenerateNavigationModule() {
    /**
     * Used by EditElementScreenSerializer: fails with a missing-field error when selectedElement was not read (bit 0 of
     * [seen] unset).
     */
    constructor(seen: Int, selectedElement: ElementDomain?) : this(
        kotlin.run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, EditElementScreenSerializer.descriptor)
            }
            selectedElement!!
        }
    )
}
