/*
 * The outcome of a request that the user is told about through the app's message queue: the
 * moderation notice (RequestAction) or a plain error (RequestError).
 */
package app.request

import app.messages.MessageType

/**
 * A request's result as a message for the user; UploadViewModel2.mapModerationResult turns an
 * upload's error state into one, and the upload screen queues it with MessageQueue.show.
 */
sealed interface RequestResult : MessageType
