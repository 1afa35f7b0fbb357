/*
 * Holds a moderation action code with its message, generation request, metadata and prompt.
 */
package app.error3

import app.moderation.ModerationAction

data class ModerationError(
    override val errorCode: ModerationAction,
    val message: String,
    val generationRequest: Map<*, *>,
    val metadata: Map<*, *>,
    val prompt: String
) : ErrorWithCode()
