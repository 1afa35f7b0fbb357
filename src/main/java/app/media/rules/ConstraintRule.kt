/*
 * Common type of the rules a picked video is checked against (file size, duration, dimensions, frame rate, containers, codecs).
 */
package app.media.rules

/** One rule of a media upload; each rule class carries its own limit. */
interface ConstraintRule
