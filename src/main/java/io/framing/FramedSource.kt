/*
 * Exposes one stream's incoming bytes as an okio Source, using the connection object as both lock
 * and wait monitor. read blocks on that monitor until readBuffer holds bytes, the stream is
 * finished, an error code appears or the source is closed. It then copies bytes out and batches
 * flow-control window updates. close marks the source, drops unread bytes, wakes any blocked
 * reader and returns the dropped bytes to the connection window.
 */
package io.framing

import httpclient.HeaderMap
import okio.Buffer
import okio.Source
import okio.Timeout
import java.io.IOException
import java.io.InterruptedIOException

/**
 * finished comes from the constructor. While it is true, an empty buffer reads as end of stream
 * instead of blocking, and an error code on the connection is not turned into an exception.
 */
internal class FramedSource(
  private val connection: IOConnection,
  private val streamId: Long,
  private var finished: Boolean
) : Source {
  private val writeBuffer = Buffer()

  /** Buffer with readable data; accessed while holding the [connection] lock. */
  private val readBuffer = Buffer()

  /** True once this source was closed. */
  private var closed = false

  private var trailers: HeaderMap? = null

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

    // Each pass makes one decision under the lock; after a wait, the loop starts over and
    // re-checks every condition.
    while (true) {
      var tryAgain = false
      var errorException: IOException? = null
      var bytesRead = -1L
      synchronized(connection) {
        val shouldPauseNitro = connection.status.closed || connection.status.finished
        if (shouldPauseNitro) {
          connection.readTimeout.enter()
        }

        try {
          var errorCodeSnapshot: ErrorCode? = null
          synchronized(connection) {
            errorCodeSnapshot = connection.errorCode
          }
          // A pending error does not stop buffered bytes from being delivered. The exception is
          // thrown only once the buffer is empty, preferring connection.errorException over a new
          // StreamException.
          if (errorCodeSnapshot != null && !finished) {
            errorException = connection.errorException ?: StreamException(errorCodeSnapshot!!)
          }

          when {
            closed -> {
              throw IOException("stream closed")
            }
            readBuffer.size > 0L -> {
              // Returns at most byteCount bytes. For example, a request for 8192 with 100 buffered
              // returns 100.
              bytesRead = readBuffer.read(sink, minOf(byteCount, readBuffer.size))
              connection.readBytesWindow.update(bytesRead)
              val pendingUpdate = connection.readBytesWindow.unacknowledged

              // With an initialWindowSize of 65536, an update is queued once 32768 or more bytes
              // are unacknowledged, and those bytes are then marked acknowledged so they are not
              // sent again. No update is queued while an error is pending.
              if (errorException == null && pendingUpdate >= connection.client.okHttpSettings.initialWindowSize / 2) {
                connection.client.writeWindowUpdateLater(connection.id, pendingUpdate)
                connection.readBytesWindow.update(acknowledged = pendingUpdate)
              }
            }
            !finished && errorException == null -> {
              try {
                (connection as Object).wait()
              } catch (e: InterruptedException) {
                // Restores the interrupt flag before reporting the interruption as an
                // InterruptedIOException.
                Thread.currentThread().interrupt()
                throw InterruptedIOException()
              }
              tryAgain = true
            }
            else -> {
              // Reached when the buffer is empty and either finished is true or an error is
              // pending.
              bytesRead = -1L
            }
          }
        } finally {
          if (shouldPauseNitro) {
            connection.readTimeout.exitAndThrowIfTimedOut()
          }
        }
      }

      if (tryAgain) {
        continue
      }
      // Results are checked in order: data first, then the pending error, then end of stream.
      if (bytesRead != -1L) {
        return bytesRead
      }
      if (errorException != null) {
        throw errorException!!
      }
      return -1L
    }
  }

  @Throws(IOException::class)
  override fun close() {
    val bytesDiscarded: Long
    synchronized(connection) {
      // closed is set under the lock before notifyAll, so a woken reader sees it and throws
      // "stream closed".
      closed = true
      bytesDiscarded = readBuffer.size
      readBuffer.clear()
      (connection as Object).notifyAll()
    }
    // The dropped bytes are returned to the connection window outside the lock, and only when
    // there were any.
    if (bytesDiscarded > 0L) {
      connection.client.consumeConnectionWindow(bytesDiscarded)
    }
    connection.cancelIfNeeded()
  }

  override fun timeout(): Timeout {
    // Read deadlines come from the connection's shared read timeout.
    return connection.readTimeout
  }
}
