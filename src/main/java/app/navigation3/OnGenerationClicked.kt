/*
 * Profile event carrying one Generation, compared by that generation's equality.
 */
package app.navigation3

import app.generation5.Generation

data class OnGenerationClicked(
    val generation: Generation
) : ProfileEvent
