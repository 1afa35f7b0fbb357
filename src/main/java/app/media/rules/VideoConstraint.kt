/*
 * The rule type that the video rule classes implement and that VideoConstraints lists; a
 * ConstraintRule of a picked video.
 */
package app.media.rules

/** One rule that a picked video is checked against; each rule class carries its own limit. */
interface VideoConstraint : ConstraintRule

/** The name the video checks and the preprocessor use for [VideoConstraint]. */
typealias Rule = VideoConstraint
