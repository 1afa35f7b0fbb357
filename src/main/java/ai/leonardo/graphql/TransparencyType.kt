/*
 * The transparency a generated image may be asked for, as the domain's GenerationInputs carries it.
 */
package ai.leonardo.graphql

/**
 * Transparency of a generated image; [rawValue] is the string the API uses.
 */
enum class TransparencyType(val rawValue: String) {
    Disabled("disabled"),
    ForegroundOnly("foreground_only"),
}
