package app.generation4

import app.domain.models.ElementDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class Element(
    val element: ElementDomain,
    @get:JvmName("idValue") val id: String,
    @get:JvmName("imageUrlValue") val imageUrl: String?,
    val displayName: String?,
    val isDisabled: Boolean,
) : SelectableImage {
    /**
     * isSelected returns isDisabled, so a disabled element reports itself as selected.
     */
    override fun isSelected(): Boolean = isDisabled

    override fun getTitle(): String? = displayName

    // A Kotlin property can't override a Java getter, so SelectableImage's id and image URL
    // getters return the constructor's properties.
    override fun getId(): String = id

    override fun getImageUrl(): String? = imageUrl
}
