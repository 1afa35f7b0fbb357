/*
 * The image-source picker's UI state under the name its view model and sheet use.
 */
package app.imagesource

/** The picker's state (snackbar, upload flag, the reference picker flag and FAB stage): [Content]. */
typealias ContentState = Content
