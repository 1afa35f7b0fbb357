/*
 * Represents the error case of MediaItem as a single parcelable object.
 */
package app.importer

import kotlinx.parcelize.Parcelize

@Parcelize
public object ErrorState : MediaItem {
    /**
     * Equal to any ErrorState by type.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ErrorState

    override fun hashCode(): Int = 1273914694

    override fun toString(): String = "Error"
}
