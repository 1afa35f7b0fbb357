/*
 * Action whose quality dispatch stores as the state's qualityMode field.
 */
package ai.leonardo.prirero

import app.format.Quality
import zs.Action

data class SetSelectedQualityMode(
    val qualityMode: Quality,
) : Action()
