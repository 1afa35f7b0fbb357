/*
 * Event carrying a picked media item, which may be null.
 */
package app.dispatch3

import app.domain.models.SelectedGuidanceMedia

data class OnImagePicked(
    val isAtLeastMedium: Boolean,
    val image: SelectedGuidanceMedia?,
) : LongBlobRecord
