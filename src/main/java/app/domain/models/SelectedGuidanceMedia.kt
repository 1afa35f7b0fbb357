/*
 * The media a user picked as guidance, named in this package. The class stands in app.model3
 * (app.model4 points at it too), and this name points at it so all packages share one type.
 */
package app.domain.models

/**
 * The picked guidance media (url, id, whether it was uploaded, and a video's duration): the same
 * class as [app.model3.SelectedGuidanceMedia].
 */
typealias SelectedGuidanceMedia = app.model3.SelectedGuidanceMedia
