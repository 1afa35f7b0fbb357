/*
 * The paging/visibility limits object the DI graph builds per view model under the name
 * UploadConfig; it is the same class as app.runtime.VisibleItemTracker.
 */
package upload

/** The per-view-model limits object, known to the DI graph as UploadConfig. */
typealias UploadConfig = app.runtime.VisibleItemTracker
