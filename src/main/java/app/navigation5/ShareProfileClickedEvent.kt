/*
 * Profile event that carries the title for sharing a profile; its toString labels it
 * OnShareProfileClicked.
 */
package app.navigation5

public data class ShareProfileClickedEvent(val title: String) : ProfileEvent {
    override fun toString(): String = "OnShareProfileClicked(title=$title)"
}
