package app.generation4

import app.domain.models.ElementDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class Element(
    val element: ElementDomain,
    override val id: String,
    override val imageUrl: String?,
    val displayName: String?,
    val isDisabled: Boolean,
) : SelectableImage {
    /**
     * isSelected returns isDisabled, so a disabled element reports itself as selected.
     */
    override val isSelected: Boolean get() = isDisabled

    override val title: String? get() = displayName
}
