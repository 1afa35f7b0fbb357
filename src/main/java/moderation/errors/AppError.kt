/*
 * The common supertype of the moderation errors the generation request can fail with (a moderated
 * prompt, a suspension warning, a temporary suspension); each carries the moderation code the
 * server sent.
 */
package moderation.errors

import app.error.ErrorType
import app.policy.ModerationCode

/** A moderation error of a generation request, with the [errorCode] the server answered. */
abstract class AppError : ErrorType {
    /** The moderation code the server answered with. */
    abstract val errorCode: ModerationCode
}
