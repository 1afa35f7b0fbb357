/*
 * Profile event raised with the generation the user clicked.
 */
package app.profile2

import app.generation3.Generation

data class OnGenerationClicked(
    val generation: Generation
) : ProfileEvent
