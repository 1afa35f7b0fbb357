/*
 * Holds two no-argument tasks selected by constructor. The holder form extends the session by
 * running a SessionExtender on builders of the holder's environment and last pageview, then
 * storing the results. The lookahead form places a layout node's lookahead delegate at a given
 * position. It uses the placement scope of the parent's lookahead delegate or of the parent
 * itself, falling back to the owner's scope.
 */
package app.lifecycle

import androidx.compose.ui.node.Owner
import info.InfoSource
import layout.LayoutChecks
import layout.LookaheadPass
import placement.Placeable
import state.EnvironmentStateHolder

class ViewPlacementAction private constructor(
    val kind: Int,
    val state: Any?,
    val atime_MicroSinceEpoch: Long,
    val callback: Any?,
) : Function0<Any?> {

    constructor(holder: EnvironmentStateHolder, expirationTime: Long, infoSource: InfoSource) :
        this(0, holder, expirationTime, infoSource)

    /**
     * The position is stored in the field named atime_MicroSinceEpoch, and the owner is stored in
     * callback.
     */
    constructor(pass: LookaheadPass, owner: Owner, position: Long) :
        this(1, pass, position, owner)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = state as EnvironmentStateHolder
                val infoSource = callback as InfoSource

                val impress = SessionExtender(holder, atime_MicroSinceEpoch, infoSource)

                val envProps = holder.environment.toBuilder()
                val inertEventProps = holder.lastPageviewInfo.toBuilder()

                impress.invoke(envProps, inertEventProps)

                holder.environment = envProps.build()
                holder.lastPageviewInfo = inertEventProps.build()

                return Unit
            }
            else -> {
                val layoutState = (state as LookaheadPass).layoutState
                val outermostRoot = LayoutChecks.isOutermostLookaheadRoot(layoutState.node)

                // A node that is neither the outermost lookahead root nor directly placed uses its
                // parent's lookahead scope; otherwise it uses the parent's regular scope.
                val ownScope = if (!outermostRoot && !layoutState.directPlacement) {
                    layoutState.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
                } else {
                    layoutState.outerCoordinator.wrappedBy?.placementScope
                }

                // Fall back to the owner's scope when no parent scope is available.
                val placementScope = ownScope ?: (callback as Owner).placementScope

                // The !! requires the outer coordinator to have a lookahead delegate when this
                // runs.
                val lookaheadDelegate = layoutState.outerCoordinator.lookaheadDelegate!!
                Placeable.place(placementScope, lookaheadDelegate, atime_MicroSinceEpoch)

                return Unit
            }
        }
    }
}
