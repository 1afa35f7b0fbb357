/*
 * Which of the user's uploads the picker component lists: images or videos.
 */
package app.imagepicker2

/** The kind of media the picker component lists and uploads. */
sealed interface PickerSettings

/** The picker lists the user's uploaded images. */
data object ImageMode : PickerSettings

/** The picker lists the user's uploaded videos. */
data object VideoMode : PickerSettings

/** A picker lists images until it is told to list videos. */
val DefaultPickerSettings: PickerSettings get() = ImageMode
