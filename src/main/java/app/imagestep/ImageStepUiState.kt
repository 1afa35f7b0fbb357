/*
 * The image step's content in its loading form under the name its view model and contents use:
 * the view model starts from an empty NoDefaults wrapped this way, and NoDefaults and HasDefaults
 * hand out this wrapper as their owned state.
 */
package app.imagestep

/** Loading wrapper of the image step's upload content; the same class as [UploadLoading]. */
typealias ImageStepUiState = UploadLoading
