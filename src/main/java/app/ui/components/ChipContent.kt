/*
 * The content of a label: plain text (Plain) or styled text (Annotated), each with an optional
 * leading icon.
 */
package app.ui.components

/** What a label shows: its text in one of two forms, and [iconRes], its icon drawable or null. */
sealed interface ChipContent {
    /** The drawable of the leading icon, or null for none. */
    val iconRes: Int?
}
