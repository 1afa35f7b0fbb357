/*
 * Holds a moderation failure: error code, message, prompt, and untyped request and metadata maps.
 */
package app.generation2

import m3.ErrorCode

data class ModerationError(
    override val errorCode: ErrorCode,
    val message: String,
    val generationRequest: Map<*, *>,
    val metadata: Map<*, *>,
    val prompt: String
) : BaseError()
