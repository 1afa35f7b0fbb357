/*
 * Error carrying a moderation code, message, request, metadata and prompt.
 */
package moderation.errors

import app.policy.ModerationCode

data class ModerationError(
    override val errorCode: ModerationCode, val message: String, val generationRequest: Map<*, *>,
    val metadata: Map<*, *>, val prompt: String,
) : AppError()
