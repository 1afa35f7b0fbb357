/*
 * The picker's events among the image step's actions: what the image picker reports (its loading
 * flag) reaches the step through the same callback as the step's own actions.
 */
package app.blueprint.images

/** An image step action that the image picker reports, such as [OnImagePickerLoading]. */
interface PickerEvent : ImageAction
