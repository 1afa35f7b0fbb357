/*
 * Parcelable holder for one blueprint: its id, name and description, thumbnail URLs, categories,
 * owning user, access tier and a paging cursor, with a toString that lists every property.
 */
package app.blueprint4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Blueprint(
    val akUUID: String,
    val name: String, val description: String?,
    val thumbnailURL: String?,
    val optimisedThumbnailUrl: String?,
    val categories: List<BlueprintCategory>,
    val user: BlueprintUser,
    val accessTier: SubscriptionFilter,
    val cursor: String?
) : Parcelable {

    /**
     * Builds the same text a data class toString gives, naming all nine properties in declaration
     * order; null fields print as null.
     */
    override fun toString():String {
        val statement ="Blueprint(akUUID=${this.akUUID}, name=${this.name}, description=${this.description}, thumbnailURL=${this.thumbnailURL}, optimisedThumbnailUrl=${this.optimisedThumbnailUrl}, categories=${this.categories}, user=${this.user}, accessTier=${this.accessTier}, cursor=${this.cursor})"
        return statement
    }
}
