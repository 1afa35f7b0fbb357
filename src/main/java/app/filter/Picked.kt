package app.filter

/**
 * User selected media items
 */
data class Picked(
    val media: List<SelectedMedia>,
) : SelectionResult
