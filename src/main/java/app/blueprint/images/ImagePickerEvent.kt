/*
 * Marker type of the events the blueprint image picker sends.
 */
package app.blueprint.images

/**
 * Implemented by image selected, image removed and snackbar events.
 */
interface ImagePickerEvent
