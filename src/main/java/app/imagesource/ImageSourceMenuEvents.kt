/*
 * The image-source picker's events that carry no data: the FAB menu's stage changes, the snackbar's
 * dismissal, the screen being shown and the request to open image generation. The FAB's menu
 * lambdas send the first three (a tapped FabAction, or an upscale pick that returned no image).
 */
package app.imagesource

/** The FAB's "add image" action was tapped: the menu shows the add-image stage. */
data object AddImageSelected : ImageSourceEvent

/** The FAB's upscale action was tapped: the menu shows the upscale picker. */
data object UpscaleSelected : ImageSourceEvent

/** The upscale picker returned no image (or the menu was dismissed): the menu closes. */
data object NoImageSelected : ImageSourceEvent

/** The paste-error snackbar was dismissed: it is removed from the state. */
data object OnSnackbarDismissed : ImageSourceEvent

/** The picker's screen was shown. */
data object OnScreenShown : ImageSourceEvent

/** Image generation was asked for: the picker opens the image-generation screen. */
data object OnOpenImageGen : ImageSourceEvent
