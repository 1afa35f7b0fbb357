/*
 * Pairs a session id with its start and last-activity times in epoch milliseconds. It judges
 * expiry from idle time alone and shows both times in the device's default zone.
 */
package app.session

import config.DateFormat2
import java.time.Instant
import java.time.ZoneId

class SessionInfo(val startTime: Long, val lastActivityTime: Long, val sessionId: String) {
  companion object {
    /**
     * 10 × 60 × 60 × 1000 = 36,000,000 ms, which is ten hours and still fits in an Int.
     */
    const val SESSION_TIMEOUT = 10 * 60 * 60 * 1000

    @JvmStatic
    fun isExpired(info: SessionInfo, currentTime: Long): Boolean {
      // Idle time counts from lastActivityTime, not startTime. The check is inclusive, so with
      // lastActivityTime 0 and currentTime 36,000,000 the session is already expired.
      val elapsed = currentTime - info.lastActivityTime
      return elapsed >= SESSION_TIMEOUT
    }
  }

  fun toDisplayString(): String {
    val startFormatted =
      Instant.ofEpochMilli(startTime)
        .atZone(ZoneId.systemDefault())
        .format(DateFormat2.formatter)
    val activityFormatted =
      Instant.ofEpochMilli(lastActivityTime)
        .atZone(ZoneId.systemDefault())
        .format(DateFormat2.formatter)

    return "SessionInfo(id=${sessionId.take(8)}..., start=$startFormatted, lastActivity=$activityFormatted)"
  }

  /**
   * All three fields must match, and they are the same fields hashCode mixes, so equal sessions
   * always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SessionInfo) {
      return false
    }
    if (sessionId != other.sessionId) {
      return false
    }
    if (startTime != other.startTime) {
      return false
    }
    return lastActivityTime == other.lastActivityTime
  }

  override fun hashCode(): Int {
    var result = sessionId.hashCode()
    result = result * 31 + startTime.hashCode()
    return result * 31 + lastActivityTime.hashCode()
  }

  override fun toString(): String =
    "SessionInfo(sessionId=$sessionId, startTime=$startTime, lastActivityTime=$lastActivityTime)"
}
