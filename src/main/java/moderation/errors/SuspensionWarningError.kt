/*
 * Error carrying a moderation code with the warning's message and title.
 */
package moderation.errors

import app.policy.ModerationCode

data class SuspensionWarningError(
    override val errorCode: ModerationCode, val message: String, val title: String,
) : AppError()
