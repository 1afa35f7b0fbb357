/*
 * Common type of the limits a picked video is checked against (file size, duration, dimensions, frame rate, containers, codecs).
 */
package app.media.constraints;

/** One limit of a media upload; MediaConstraints holds the list. */
public interface Constraint {
}
