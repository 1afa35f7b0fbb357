/*
 * Where a guidance image came from: one of the user's generations or an upload.
 */
package app.domain.models

/** The origin of a guidance image; [rawValue] is the API's spelling of the case. */
enum class InitMediaKind(val rawValue: String) {
    Generated("GENERATED"),
    Uploaded("UPLOADED"),
}
