/*
 * The images step's content in its loading form under the name its view model uses: the view model
 * starts from an empty PickerContent wrapped this way.
 */
package app.images.step

/** Loading wrapper of the images step's content; the same class as [LoadingContent]. */
typealias ImagesStepUiState = LoadingContent
