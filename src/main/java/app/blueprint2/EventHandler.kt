/*
 * Turns one untyped callback argument into a call on delegate, with kind choosing the behaviour
 * and enabled acting as a switch or as payload. Kinds 0 and 1 pick one of two events by enabled,
 * and kind 2 forwards the argument's isFocused value only when enabled is false. Kind 3 and every
 * other kind cast the argument to Uri and wrap it, with enabled, in an image or video selection
 * event.
 */
package app.blueprint2

import android.net.Uri
import app.generation.EmptyPauseOrDisposeResult
import app.imagepicker2.OnGalleryImageSelected
import app.imagepicker2.OnGalleryVideoSelected

class EventHandler(private val delegate: (Any) -> Any?, private val enabled: Boolean, private val kind: Int) : (Any) -> Any? {

    constructor(enabled: Boolean, delegate: (Any) -> Any?, kind: Int) : this(delegate, enabled, kind)

    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            val blueprintId = p1 as String
            if (enabled) {
                delegate(
                    OnBlueprintClickedForMediumPlus(
                        blueprintId = blueprintId
                    )
                )
            } else {
                delegate(
                    OnBlueprintClickedForCompact(
                        blueprintId = blueprintId
                    )
                )
            }
            Unit
        }

        1 -> {
            p1 as je.d_2
            if (enabled) {
                delegate(OnScreenFirstResumed)
            } else {
                delegate(OnScreenPaused)
            }
            // Unlike the other kinds, returns a fresh EmptyPauseOrDisposeResult rather than Unit,
            // and the delegate's own result is discarded.
            EmptyPauseOrDisposeResult()
        }

        2 -> {
            p1 as ra.d0_2
            if (!enabled) {
                delegate(p1.isFocused)
            }
            Unit
        }

        3 -> {
            delegate(
                OnGalleryImageSelected(
                    enabled,
                    p1 as Uri
                )
            )
            Unit
        }

        else -> {
            delegate(
                OnGalleryVideoSelected(
                    enabled,
                    p1 as Uri
                )
            )
            Unit
        }
    }
}
