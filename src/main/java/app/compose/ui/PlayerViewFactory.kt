/*
 * Builds either a lazy list of plan image items or a video PlayerView, depending on which
 * secondary constructor created the instance. Each constructor packs its arguments into the shared
 * untyped fields and fixes mode, and invoke casts them back according to that mode. The argument
 * to invoke must be a LazyListScope in mode 0 and a Context in mode 1. In mode 1 the new view is
 * stored in playerState and takes over the player of the view stored there before, so a rebuilt
 * view keeps the same player.
 */
package app.compose.ui

import ai.leonardo.leonardo.R

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView

import actions.ScreenContentLambda
import app.collect.ListItemInvoker
import app.playback.PlayerManager

/**
 * mode selects the branch in invoke, and items, header and extra hold different types in each
 * mode, so they are set through the matching secondary constructor.
 */
class PlayerViewFactory private constructor(
    val mode: Int,
    val items: Any,
    val header: Any,
    val extra: Any,
    val useTexture: Boolean,
    val useCache: Boolean,
    val autoPlay: Boolean
): (Any) -> Any {

    /**
     * List mode: items and header go to each PlanImageItem, and action goes to the trailing
     * ScreenContentLambda.
     */
    constructor(
        items: List<*>,
        header: Function2<Any?, Any?, Unit>,
        useTexture: Boolean,
        useCache: Boolean,
        autoPlay: Boolean,
        action: Function2<Any?, Any?, Unit>
    ): this(
        mode = 0,
        items = items,
        header = header,
        extra = action,
        useTexture = useTexture,
        useCache = useCache,
        autoPlay = autoPlay
    )

    /**
     * Player mode: context and url are kept for creating a player when playerState holds no view
     * that already has one.
     */
    constructor(
        useTexture: Boolean,
        context: Context,
        url: String,
        useCache: Boolean,
        autoPlay: Boolean,
        playerState: MutableState<PlayerView?>
    ): this(
        mode = 1,
        items = context,
        header = url,
        extra = playerState,
        useTexture = useTexture,
        useCache = useCache,
        autoPlay = autoPlay
    )

    override fun invoke(second: Any): Any {
        return when (mode) {
            0 -> {
                val items = items as List<*>
                val header = header as Function2<Any, Any, Unit>
                val data = extra as Function2<Any, Any, Unit>

                val div = second as LazyListScope
                val count = items.size

                val e = ListItemInvoker(19, items)
                val c = PlanImageItem(items, header, useTexture, useCache)

                // Adds one entry per list element with a null key and ListItemInvoker as the
                // content type; PlanImageItem draws each entry for its index.
                div.items(count, null, e) { index -> c(this, index) }

                val screenContent = ScreenContentLambda(autoPlay, data, 4)
                // One extra item after all list entries shows the screen content.
                div.item { screenContent(this) }
                Unit
            }
            else -> {
                val first = items as Context
                val string = header as String
                val playerState = extra as MutableState<PlayerView?>

                val context = second as Context
                val playerView: PlayerView

                val useTexture2 = useTexture
                // Texture mode inflates a layout resource; the temporary FrameLayout only supplies
                // layout parameters, and the view is not attached to it because attachToRoot is
                // false.
                if (useTexture2) {
                    val layoutInflater = LayoutInflater.from(context)
                    val layoutParams = FrameLayout(context)
                    val mergeRoot = layoutInflater.inflate(R.layout.texture_player_view, layoutParams, false)
                    playerView = mergeRoot as PlayerView
                } else {
                    playerView = PlayerView(context, null)
                }

                playerView.setResizeMode(4)
                // The view shows no controller, fills its parent and keeps its last content when
                // the player is reset.
                playerView.setUseController(false)
                playerView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                playerView.setKeepContentOnPlayerReset(true)

                val playerView2 = playerState.value
                val player = if (playerView2 != null) playerView2.getPlayer() else null

                // A player already held by the stored view is reused; otherwise PlayerManager
                // creates one from the constructor's context and url, not from the Context passed
                // to invoke.
                val playerView3 = player ?: PlayerManager.getPlayer(first, string, useCache, autoPlay)
                playerView.setPlayer(playerView3)

                // Storing the new view lets the next build take over its player.
                playerState.value = playerView
                playerView
            }
        }
    }
}
