/*
 * Holds one drop-down entry: a required title, with an optional image URL and description.
 */
package app.ui.components

data class LeoDropDownItem(
    val imageUrl: String?,
    val title: String,
    val description: String?
)
