package app.filter

import app.filter.FenveLiaEvent as SelectionResult
import app.model3.SelectedGuidanceMedia as SelectedMedia

/**
 * User selected media items
 */
data class Picked(
    val media: List<SelectedMedia>,
) : SelectionResult
