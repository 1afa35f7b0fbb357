/*
 * Bundles a version, a Unix-seconds generation time and per-message checksums.
 */
package app.core

internal data class ChecksumObject(
    val version: Int,
    val generatedAtUnixSeconds: Long,
    val messageIdentifierToChecksumMap: Map<String, String>
) {
    /**
     * Labels the output ChecksumObjectFields, not the data class name.
     */
    override fun toString(): String =
        "ChecksumObjectFields(version=$version, generatedAtUnixSeconds=$generatedAtUnixSeconds" +
            ", messageIdentifierToChecksumMap=$messageIdentifierToChecksumMap)"
}
