/*
 * Packs many unrelated two-argument function bodies into one class, with the branch fixed at
 * construction by id. Ids 0, 1, 2, 18 and 19 draw composable content (three themed icons and a
 * dialog title and body), and id 4 draws nothing. Ids 6 to 17 re-invoke a spacer or focus
 * composable. Id 3 and ids 20 and above convert state into saveable forms (a Bundle, lists or
 * unwrapped values), resolving nested values through AuthViewModel.resolve with the matching saver
 * and the passed SaverScope. Id 5 builds a ContentRequest and id 21 flags a LayoutNode. Any id
 * above 28, or below 0, falls into the TextRange list branch.
 */
package app.camera.ui

import ai.leonardo.leonardo.R
import android.os.Bundle
import app.auth.AuthViewModel
import app.auth.ConfigState
import app.auth.FontHolder
import app.auth.TextRange
import app.billing3.DataSource
import app.content.ContentRequest
import app.lists.arrayListOfVarargs
import app.lists.listOfElements
import app.saver.SaverScope
import app.text.font.TextStyleHolder
import app.text.style.LayerConfig
import app.text.style.PointPair
import app.text.style.ShapeHolder
import app.text.style.SizePair
import app.text.unit.OffsetValue
import app.theme.ThemeAccessors
import app.ui.components.icon
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerImpl
import app.ui.compose.updateChangedFlags
import app.ui.dialog.AppAlertDialogDefaults
import app.ui.node.LayoutNode
import app.ui.res.formattedStringResource
import app.ui.res.stringResource
import app.ui.scaffold.BottomBarVisibilityState
import app.ui.scaffold.observeFocus
import app.ui.scaffold.spacerBottomNavigationBar
import app.ui.scaffold.spacerLarge
import app.ui.scaffold.spacerMedium
import app.ui.scaffold.spacerMediumPlus
import app.ui.scaffold.spacerSmall
import app.ui.scaffold.spacerTopAppBar
import app.ui.scaffold.spacerXLarge
import app.ui.scaffold.spacerXSmall
import app.ui.scaffold.spacerXXLarge
import app.ui.scaffold.spacerXXSmall
import app.ui.scaffold.spacerXXXLarge
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/** Shared body of several two-argument lambdas; [id] selects which one runs. */
class LambdaSwitch2(val id: Int) : (Any?, Any?) -> Any? {

    /** The first argument is ignored. */
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * What first and second must be depends on id: composable branches take the composer and an
     * Int of change flags, while saver branches take a SaverScope and the value to save. A wrong
     * type makes the cast throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The low two bits equal 2 only when nothing relevant changed. For example,
                // changed 2 gives false so the icon may be skipped, while 0 or 3 give true and it
                // is drawn.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRender)) {
                    icon(
                        R.drawable.ic_video_camera_ai,
                        ThemeAccessors.getMode(composer).iconColors.tint,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8,
                    )
                } else {
                    // When the body is not executed, the composer must still move past this
                    // group's slots, or the next group would read the wrong ones.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRender)) {
                    icon(
                        R.drawable.ic_colors,
                        ThemeAccessors.getMode(composer).iconColors.tint,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRender)) {
                    icon(
                        R.drawable.ic_aspect_ratio,
                        ThemeAccessors.getMode(composer).iconColors.tint,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // The first argument is ignored here; only the state's current visibility is
                // saved.
                val currentState = second as BottomBarVisibilityState
                val bundle = Bundle()
                // Only isVisible is written, so the bundle holds one Boolean under this key and no
                // other state of the bar.
                bundle.putBoolean("BottomBarVisibilityState_isVisible", currentState.isVisible.value)
                bundle
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                // The body is empty, so the only work is skipping the group when execution is not
                // required.
                if (!composerImpl.shouldExecute(changed and 1, shouldRender)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composerImpl = first as ComposerImpl
                // The ContentRequest is created between startReplaceGroup and end, so the group's
                // begin and end stay balanced around the returned value.
                composerImpl.startReplaceGroup(1883549959)
                val request = ContentRequest(0)
                composerImpl.end(false)
                request
            }
            6 -> {
                // Ids 6 to 17 share this shape: the second argument is ignored, and the target
                // composable is called again with the composer and updateChangedFlags(1) as its
                // flags.
                observeFocus(first as Composer, updateChangedFlags(1))
                Unit
            }
            7 -> {
                spacerMedium(first as Composer, updateChangedFlags(1))
                Unit
            }
            8 -> {
                spacerSmall(first as Composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                spacerLarge(first as Composer, updateChangedFlags(1))
                Unit
            }
            10 -> {
                spacerXLarge(first as Composer, updateChangedFlags(1))
                Unit
            }
            11 -> {
                spacerTopAppBar(first as Composer, updateChangedFlags(1))
                Unit
            }
            12 -> {
                spacerXXLarge(first as Composer, updateChangedFlags(1))
                Unit
            }
            13 -> {
                spacerXXXLarge(first as Composer, updateChangedFlags(1))
                Unit
            }
            14 -> {
                spacerXXSmall(first as Composer, updateChangedFlags(1))
                Unit
            }
            15 -> {
                spacerBottomNavigationBar(first as Composer, updateChangedFlags(1))
                Unit
            }
            16 -> {
                spacerXSmall(first as Composer, updateChangedFlags(1))
                Unit
            }
            17 -> {
                spacerMediumPlus(first as Composer, updateChangedFlags(1))
                Unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRender)) {
                    // The app name is first read as its own string resource and then substituted
                    // into the title format as the only argument.
                    val title = formattedStringResource(
                        R.string.video_source_dialog_title,
                        arrayOf<Any?>(stringResource(composer, R.string.app_name)),
                        composer,
                    )
                    AppAlertDialogDefaults.defaults.titleText(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRender)) {
                    val body = stringResource(composer, R.string.video_source_dialog_body)
                    // The body text is a plain resource string with no format arguments, unlike
                    // the title in branch 18.
                    AppAlertDialogDefaults.defaults.contentText(body, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val source = second as DataSource
                // The position is saved as two Ints in order, index then offset; the restoring
                // side must read them back in that order.
                listOfElements(source.position.index.intValue, source.position.offset.intValue)
            }
            21 -> {
                (first as LayoutNode).measurePending = true
                Unit
            }
            22 -> {
                val scope = first as SaverScope
                val state = second as ConfigState
                // The id is kept as is, while the payload is converted by configPayloadSaver, so
                // the saved list always has two entries.
                arrayListOfVarargs(state.id, AuthViewModel.resolve(state.payload, AuthViewModel.configPayloadSaver, scope))
            }
            // Ids 23, 26 and 28 need no saver and just unwrap the held value.
            23 -> (second as LayerConfig).value
            24 -> {
                val point = second as PointPair
                // The point becomes a two-element list, x first.
                arrayListOfVarargs(point.x, point.y)
            }
            25 -> {
                val scope = first as SaverScope
                val pair = second as SizePair
                val start = pair.start
                // Both ends are wrapped in OffsetValue and saved with the same offsetValueSaver,
                // start before end, giving a two-element list.
                val startValue = OffsetValue(start)
                val saver = AuthViewModel.offsetValueSaver
                val savedStart = AuthViewModel.resolve(startValue, saver, scope)
                val end = pair.end
                arrayListOfVarargs(savedStart, AuthViewModel.resolve(OffsetValue(end), saver, scope))
            }
            26 -> (second as TextStyleHolder).value
            27 -> {
                val scope = first as SaverScope
                val font = second as FontHolder
                // The key is kept unconverted and only the style goes through fontStyleSaver.
                arrayListOfVarargs(font.key, AuthViewModel.resolve(font.style, AuthViewModel.fontStyleSaver, scope))
            }
            28 -> (second as ShapeHolder).value
            else -> {
                val scope = first as SaverScope
                val list = second as List<*>
                // Presized to the input, so the result has one entry per element in the same
                // order; an empty list yields an empty ArrayList. Every element must be a
                // TextRange or the cast throws.
                val saved = ArrayList<Any?>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    saved.add(AuthViewModel.resolve(list[i] as TextRange, AuthViewModel.textRangeSaver, scope))
                }
                saved
            }
        }
    }
}
