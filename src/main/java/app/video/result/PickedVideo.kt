/*
 * The name the video picker gives the picked media it posts and reads back by result key: the
 * app's SelectedGuidanceMedia (url, id, whether it was uploaded, and the video's duration).
 */
package app.video.result

/** A picked video as handed back through the back stack: the same class as [app.model3.SelectedGuidanceMedia]. */
typealias PickedVideo = app.model3.SelectedGuidanceMedia
