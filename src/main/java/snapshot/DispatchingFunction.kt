/*
 * A function object whose behaviour kind selects. Kind 0 reserves the next snapshot id and builds
 * a ReadonlySnapshot from the given SnapshotIdSet and target. Kinds 1 and 2 wrap a PlaybackError
 * in one of two event types for target. Any other kind divides a number by one million,
 * truncating, so 2,500,000 passes 2.
 */
package snapshot

import app.home.OnVideoPlayerError
import app.navigation5.VideoPlayerErrorEvent
import app.playback.PlaybackError

class DispatchingFunction(
    val kind: Int,
    val target: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val invalid = value as SnapshotIdSet
                val id: Long
                // The lock makes the read and increment one step, so concurrent callers get
                // distinct ids.
                synchronized(SnapshotIdCounter.lock) {
                    id = SnapshotIdCounter.next
                    SnapshotIdCounter.next = 1 + id
                }
                return ReadonlySnapshot(id, invalid, target)
            }
            1 -> {
                target(VideoPlayerErrorEvent(value as PlaybackError))
                return Unit
            }
            2 -> {
                target(OnVideoPlayerError(value as PlaybackError))
                return Unit
            }
            else -> {
                val number = (value as Number).toLong()
                return target(number / 1000000L)
            }
        }
    }
}
