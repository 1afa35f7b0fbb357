/*
 * Error raised when a video can't be read or turned into a GIF.
 */
package app.gif

/**
 * Thrown by the GIF export when the video's metadata or frames can't be read, or the GIF can't be
 * finished; [message] says which step failed.
 */
class GifException(message: String) : Exception(message)
