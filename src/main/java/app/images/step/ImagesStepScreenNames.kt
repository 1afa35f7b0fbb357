/*
 * The names under which the images step's screen (ImagesStepViewsKt) refers to its view model, its
 * states, its picker listener and their members.
 */
package app.images.step

/** The images step's view model. */
typealias BlueprintStepImagesViewModel = ImagesStepViewModel

/** The shown content: the picker or the preview of the chosen images. */
typealias ImagesContentState = ImagesStepContent

/** The content in its loading form, which draws nothing. */
typealias ImagesLoadingState = LoadingContent

/** The picker content. */
typealias ImagesPickerState = PickerContent

/** The preview of the chosen images. */
typealias ImagesPreviewState = PreviewContent

/** The inline picker's listener, which hands its events to the screen's onEvent. */
internal typealias ImagesStepPickerListener = PickerEventForwarder

/** The step's title: the label of its next image to choose. */
val ImagesStepContent.title: String? get() = label

/** The number of images the step asks for, as the subtitle counts them. */
val ImagesStepContent.imageCount: Int get() = minimumImageRequired

/** True when the full-height picker (the reference picker) takes the place of the inline one. */
val PickerContent.isPickerOpen: Boolean get() = isFenveLiaEnabled

/** The chosen images, in the preview's grid. */
val PreviewContent.images: List<SelectedImage> get() = selectedImages

/** True while another image may be added. */
val PreviewContent.canAddImage: Boolean get() = canAddMore
