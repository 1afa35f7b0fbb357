/*
 * Represents the loading case of MediaItem as a single parcelable object.
 */
package app.importer

import kotlinx.parcelize.Parcelize

@Parcelize
public object LoadingState : MediaItem {
    /**
     * Equal to any LoadingState by type.
     */
    override fun equals(other: Any?): Boolean = this === other || other is LoadingState

    override fun hashCode(): Int = 1981979898

    override fun toString(): String = "Loading"
}
