/*
 * Holds an InformationUpdatesTracker as informationUpdatesRepository and declares no methods.
 */
package app.usecase

import app.engagement.InformationUpdatesTracker

class InformationUpdatesUseCase(
    val informationUpdatesRepository: InformationUpdatesTracker,
    variant: Int,
)
