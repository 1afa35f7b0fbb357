/*
 * Serves as one callback object with two behaviours, and the constructor used fixes which one
 * through kind. Kind 0 is a view factory: given a Context, it builds a PlayerView, attaches a
 * player and stores the view in the shared MutableState, so the next call reuses that view's
 * player instead of creating another. Kind 1 fills a LazyRowScope with one entry per list element,
 * drawn by ImageListRenderer, followed by one trailing entry. The generic fields hold different
 * types for each kind, so invoke must cast them to match kind.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import app.compose.media.ComposeLambda
import app.compose.media.ImageListRenderer
import androidx.compose.runtime.MutableState
import app.functions.LazyRowScope
import app.player.PlayerManager
import garvinia.ListItemGetter
import androidx.compose.runtime.internal.ComposableLambda

class PlayerRowFunction : Function1<Any?, Any?> {
    /**
     * Set to 0 by the Context/url constructor and to 1 by the list constructor; invoke treats any
     * value other than 0 as the row builder.
     */
    val kind: Int
    /**
     * Holds the Context for kind 0 and the item List for kind 1; in the same way, playerOrItems
     * holds the url or onClick, and stateOrSecondary holds the MutableState or itemContent.
     */
    val contextOrList: Any?
    val playerOrItems: Any?
    val useTexture: Boolean
    /**
     * For kind 0, keepAlive and autoPlay go to PlayerManager.createPlayer; for kind 1, keepAlive
     * goes to ImageListRenderer and autoPlay goes to the trailing ComposeLambda.
     */
    val keepAlive: Boolean
    val autoPlay: Boolean
    val stateOrSecondary: Any?

    constructor(
        items: List<Any?>,
        onClick: (Int, Any) -> Unit,
        useTexture: Boolean,
        keepAlive: Boolean,
        autoPlay: Boolean,
        itemContent: Function2<*, *, *>
    ) {
        kind = 1
        contextOrList = items
        playerOrItems = onClick
        this.useTexture = useTexture
        this.keepAlive = keepAlive
        this.autoPlay = autoPlay
        stateOrSecondary = itemContent
    }

    constructor(
        useTexture: Boolean,
        context: Context,
        url: String,
        keepAlive: Boolean,
        autoPlay: Boolean,
        playerViewState: MutableState<PlayerView?>
    ) {
        kind = 0
        this.useTexture = useTexture
        contextOrList = context
        playerOrItems = url
        this.keepAlive = keepAlive
        this.autoPlay = autoPlay
        stateOrSecondary = playerViewState
    }

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Builds a full-size player view, reusing the player of the previously stored view if there is one
                val context = contextOrList as Context
                val url = playerOrItems as String
                @Suppress("UNCHECKED_CAST")
                val playerViewState = stateOrSecondary as MutableState<PlayerView?>
                // The view is inflated with the Context passed in as the argument, while the
                // stored context is used only if a new player has to be created.
                val ctx = argument as Context
                val view: PlayerView = if (useTexture) {
                    LayoutInflater.from(ctx)
                        .inflate(R.layout.texture_player_view, FrameLayout(ctx), false) as PlayerView
                } else {
                    PlayerView(ctx)
                }
                view.resizeMode = 4
                view.useController = false
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.setKeepContentOnPlayerReset(true)
                // If the state already holds a view with a player, that player moves onto the new
                // view, so createPlayer runs only on the first call or when the stored view or its
                // player is null.
                val player = playerViewState.value?.player
                    ?: PlayerManager.createPlayer(context, url, keepAlive, autoPlay)
                view.player = player
                // Storing the new view here is what lets the next invocation find and reuse its
                // player.
                playerViewState.value = view
                return view
            }
            else -> {
                // One row entry per list element, then a single trailing entry
                val items = contextOrList as List<*>
                @Suppress("UNCHECKED_CAST")
                val onClick = playerOrItems as (Int, Any) -> Unit
                val itemContent = stateOrSecondary as Function2<*, *, *>
                val lazyRowScope = argument as LazyRowScope
                // Example: three items give entries at indices 0 to 2 plus the trailing entry,
                // four in all, while an empty list gives only the trailing entry.
                val size = items.size
                val itemType = ListItemGetter(2, items)
                val renderer = ImageListRenderer(items, onClick, useTexture, keepAlive)
                lazyRowScope.items(size, null, itemType, ComposableLambda(renderer, true, 802480018))
                val trailing = ComposeLambda(autoPlay, itemContent, 0)
                LazyRowScope.item(3, lazyRowScope, ComposableLambda(trailing, true, -444933210))
                return Unit
            }
        }
    }
}
