/*
 * Maps raw strings to the two media-origin cases and back through rawValue.
 */
package ai.leonardo.graphql

enum class InitMediaType(val rawValue: String) {
    Generated("GENERATED"),
    Uploaded("UPLOADED");

    companion object {
        // Case-insensitive lookup by raw value; unknown or null input yields null.
        fun from(value: String?): InitMediaType? {
            if (value == null) return null
            // Both sides are lowercased with lowercase(), which does not depend on the device
            // locale, so "gEnErAtEd" resolves to Generated and "other" falls through to null.
            return when (value.lowercase()) {
                Generated.rawValue.lowercase() -> Generated
                Uploaded.rawValue.lowercase() -> Uploaded
                else -> null
            }
        }
    }
}
