/*
 * The root type of the blueprint image step's upload slot state: an UploadContent (the slot
 * shown), or UploadLoading wrapping one while an upload runs.
 */
package app.imagestep

import app.navigation.StateParcelable

/** The image step's slot state as the saved-state holder keeps it: UploadContent or UploadLoading. */
abstract class Connection : StateParcelable
