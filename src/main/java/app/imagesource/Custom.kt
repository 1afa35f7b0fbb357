/*
 * Result selection that hands the picked image to its callback; construction throws
 * IllegalArgumentException if the key equals the FAB flow's default.
 */
package app.imagesource

import app.model3.SelectedGuidanceMedia

internal data class Custom(
    private val resultKey: String,
    val onImageSelected: (SelectedGuidanceMedia) -> Unit,
) : ResultSelection {
    init {
        require(resultKey != "picked_image_result_key") {
            "Custom resultKey must differ from the FAB flow's default."
        }
    }

    override fun getKey(): String = resultKey
}
