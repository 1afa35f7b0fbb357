package app.di

import app.config.RemoteValuesDomain
import app.payment.PaymentDetails
import app.payment.UserDetails
import app.generation2.GenerationStatus
import app.generation2.Complete
import app.adapter.GenerationCoordinator
import app.session.SessionData
import app.status.Saved

/**
 * Combines remote values domain, user details, and payment details into a single Triple.
 */
internal fun buildResult(
    remoteValuesDomain: RemoteValuesDomain,
    userDetails: UserDetails?,
    paymentDetails: PaymentDetails?
) = Triple(remoteValuesDomain, userDetails, paymentDetails)

/**
 * Marks the settings as saved once the given generation has completed.
 */
internal fun GenerationCoordinator.onGenerationStatus(
    generationId: String,
    status: GenerationStatus,

    ): Boolean {
    // Saved is emitted only for the matching id at COMPLETE. tryEmit never suspends.
    if (status.generationId == generationId && status.status == Complete.COMPLETE) {
        settings.tryEmit(Saved)
    }
    // Returns true for every status, matching or not.
    return true


}

/**
 * Builds session data only when all three values are present.
 */
internal fun buildSessionData(
    userId: String?,
    sessionStart: Long?,
    sessionExpire: Long?
): SessionData? {
    // Returns null if any value is missing. Start and expiry are not compared.
    return if (sessionStart == null || sessionExpire == null || userId == null) {
        null
    } else {
        SessionData(
            sessionStart = sessionStart,
            sessionExpire = sessionExpire,
            userId = userId
        )
    }
}
