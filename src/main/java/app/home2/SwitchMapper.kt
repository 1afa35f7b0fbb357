/*
 * Adapts a one-argument callback according to the selector. Selectors 0 and 2 wrap a PlaybackError
 * before passing it to the delegate and return Unit. Selector 1 scales a Long, and any other
 * selector builds an envelope without calling the delegate.
 */
package app.home2

import app.envelope.IdGenerator
import app.envelope.Payload
import app.envelope.SequencedEnvelope
import app.navigation3.OnVideoPlayerError
import app.playback.PlaybackError

class SwitchMapper(
    private val selector: Int,
    private val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                delegate(ClearIconKt(p1 as PlaybackError))
                Unit
            }
            // Integer division truncates, so 2,500,000 becomes 2 and values under 1,000,000 become
            // 0. Any input that is not a Long fails the cast.
            1 -> delegate(p1 as Long / 1000000L)
            2 -> {
                delegate(OnVideoPlayerError(p1 as PlaybackError))
                Unit
            }
            else -> SequencedEnvelope(IdGenerator.nextId(), p1 as Payload, delegate)
        }
    }
}
