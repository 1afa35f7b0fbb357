/*
 * The media a user picked as guidance, named in this package. The domain class stands in
 * app.model3, and this name points at it so both packages share one type.
 */
package app.model4

/**
 * The picked guidance media (url, id, whether it was uploaded, and a video's duration): the same
 * class as [app.model3.SelectedGuidanceMedia].
 */
typealias SelectedGuidanceMedia = app.model3.SelectedGuidanceMedia
