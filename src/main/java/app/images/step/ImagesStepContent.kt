/*
 * Base of the images step's contents (PickerContent and PreviewContent): each carries a label, the
 * minimum image count, an optional snackbar and the reference-picker flag, and its owned form is a
 * LoadingContent that still holds it.
 */
package app.images.step

import app.api.SnackbarState
import app.navigation.Owned
import app.navigation.Owner

/**
 * Step content shown by the images step. The flow coroutine edits snackbarState through the
 * subclasses' copy, and findOwned hands out the loading wrapper from toOwned.
 */
abstract class ImagesStepContent : PresetOptionsState(), Owner {
  abstract val label: String?
  abstract val minimumImageRequired: Int
  abstract val snackbarState: SnackbarState?
  abstract val isFenveLiaEnabled: Boolean

  /** This content wrapped in its loading state. */
  abstract fun toOwned(): Owned

  override fun findOwned(): Owned = toOwned()
}
