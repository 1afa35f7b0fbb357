/*
 * The failure the omni-model configuration loader logs when building a release's configuration
 * throws (OmniConfigLoader): its description with the exception that caused it.
 */
package errors

/**
 * An omni configuration that could not be built, with [message] and the [cause] that stopped it;
 * as a data class, two with equal message and cause are equal.
 */
data class OmniConfigException(
    override val message: String,
    override val cause: Throwable?,
) : Exception(message, cause)
