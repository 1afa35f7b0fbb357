package app.media.rules

/** Allowed codec MIME types. */
data class AllowedCodecs(
    val mimeTypes: Set<String>,
) : VideoConstraint
