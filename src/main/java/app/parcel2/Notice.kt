/*
 * One labelled choice of a filter row (a preset category, a feed filter): the id the choice is
 * matched by and the text shown for it.
 */
package app.parcel2

import app.core2.UiText

/**
 * A filter choice: [id] identifies it (the selected filter is matched by id) and [label] is the
 * text the chip shows.
 */
data class Notice(
    val id: String,
    val label: UiText,
)
