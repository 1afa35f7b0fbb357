/*
 * A plain text message for the user's message queue.
 */
package app.messages

/**
 * A message that shows only [text].
 */
data class TextMessage(val text: String)
