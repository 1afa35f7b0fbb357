/*
 * Routes each two-argument call to a small body chosen by the id fixed at construction. The bodies
 * save every registry of a SaveableStateHolderImpl into its savedStates map, join or fold
 * ContextElement values, compose icons, dialog text, gaps and loading views, build picker item
 * keys, compare integers, combine sets and build a License from JSON. Each branch casts its
 * arguments to the types it expects, so a dispatcher must get the argument shapes of its own id or
 * a ClassCastException follows. Most composable branches share one gate that reads the Int
 * argument and either emits content or skips the group. Nothing is kept between calls besides the
 * id.
 */
package app.saver

import ai.leonardo.leonardo.R

import app.compose2.BlueprintOverviewScreen

import collections.SetOps

import com.amplifyframework.foundation.store.EncryptedKeyValueRepository

import app.ui.components.MessageComponents
import components.Widgets

import context.CombinedExecutionContext
import context.ContextElement
import context.EmptyExecutionContext
import context.ExecutionContext
import context.Interceptor
import context.InterceptorKey

import app.ui3.LeoAlertDialogDefaults

import drawing.Backgrounds

import java.io.File

import layout.Sizing
import layout.Spacing

import licenses.License

import modifiers.ModifierRoot

import org.json.JSONObject

import picker.ImageItem
import picker.PickerItem
import picker.SeeMoreItem
import picker.VideoItem

import app.dispatch4.PresetScreens

import resources.Logger2

import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerCore

import shapes.Shapes

import app.theme.ThemeAccessors
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Ids 0 through 28 have their own branches; every other id, negative ones included, falls to the
 * branch that builds a License.
 */
class LambdaDispatcher : (Any?, Any?) -> Any? {
    @JvmField
    val id: Int

    constructor(id: Int) {
        this.id = id
    }

    /**
     * The first argument is discarded; only the second becomes the id.
     */
    constructor(ignored: Int, id: Int) {
        this.id = id
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                // Id 0 saves every registry of the holder into its savedStates map and returns
                // that map, or null when the map ends up empty.
                val holder = second as SaveableStateHolderImpl
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // lastIndex is the index of the last group to scan; with fewer than two metadata
                // words nothing is scanned and the map is returned as it was.
                val lastIndex = metadata.size - 2
                // Walks the table's control bytes in groups of eight; a byte below 0x80 marks an occupied slot.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The result equals the mask only when all eight bytes have the high bit
                        // set and the low bit clear, so none of them is occupied and the whole
                        // group is skipped.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastIndex and 7 for the last one:
                            // with i=3 and lastIndex=5, (3-5).inv() is 1 and ushr 31 gives 0, so
                            // count is 8; with i=5 the difference is 0, inv is -1 and ushr 31
                            // gives 1, so count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((0xffL and slot) < 128L) {
                                    // Byte j of group i maps to slot i*8+j in keys and values; for
                                    // example, byte 3 of group 2 is slot 19.
                                    val index = (i shl 3) + j
                                    val key = keys[index]
                                    val state = (values[index] as SaveableStateRegistry).performSave()
                                    // An empty save result removes the key, so no state remains
                                    // for a registry that now has nothing to save.
                                    if (state.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates[key] = state
                                    }
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 means the last group was just scanned, so the walk
                            // ends here.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                if (savedStates.isEmpty()) null else savedStates
            }
            // Id 1 returns its second argument unchanged and ignores the first.
            1 -> second
            2 -> {
                // Id 2 builds a comma-separated list: an empty accumulator starts with the
                // element's text, otherwise ", " and the element are appended, so folding A then B
                // gives "A, B".
                val acc = first as String
                val element = second as ContextElement
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            3 -> {
                // Id 3 adds an element to an accumulated context and drops any entry that has the
                // same key.
                val acc = first as ExecutionContext
                val element = second as ContextElement
                var result: ExecutionContext = element
                val removed = acc.minusKey(element.key)
                // When the element's key was the only entry, the element alone is the result.
                if (removed !== EmptyExecutionContext) {
                    val interceptor = removed.get(InterceptorKey) as Interceptor?
                    if (interceptor == null) {
                        result = CombinedExecutionContext(element, removed)
                    } else {
                        val left = removed.minusKey(InterceptorKey)
                        if (left === EmptyExecutionContext) {
                            result = CombinedExecutionContext(interceptor, element)
                        } else {
                            val combined = CombinedExecutionContext(element, left)
                            result = CombinedExecutionContext(interceptor, combined)
                        }
                    }
                }
                result
            }
            4 -> {
                val composer = first as Composer
                val flags = second as Int
                // Low two bits equal to 2 give changed=false, and mask is the lowest bit: flags 2
                // give changed=false and mask 0, while flags 3 give changed=true and mask 1.
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                // The same gate recurs in ids 6, 7, 13, 14, 15, 20, 26 and 27: content is emitted
                // only when shouldCompose allows it, and otherwise the group is skipped.
                if (core.shouldCompose(mask, changed)) {
                    MessageComponents.loadingPreset.show(
                        Logger2.getString(composer, R.string.image_picker_uploads_see_more), null, null, null, null,
                        composer, 0, 62
                    )
                } else {
                    core.skipGroup()
                }
                Unit
            }
            5 -> {
                // Id 5 builds a key per picker item: an image with id "42" gives "image_42", a
                // video gives "video_" plus its id, and SeeMoreItem gives "see_more".
                val item = second as PickerItem
                val id: String
                val prefix: String
                if (item is ImageItem) {
                    id = item.image.id
                    prefix = "image_"
                } else {
                    if (item !is VideoItem) {
                        if (item != SeeMoreItem) {
                            // Any other PickerItem subtype throws, so a new subtype needs its own
                            // branch here.
                            throw NoWhenBranchMatchedException()
                        }
                        // Returns from invoke directly and skips the prefix concatenation below.
                        return "see_more"
                    }
                    id = item.video.id
                    prefix = "video_"
                }
                prefix + id
            }
            6 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                if (core.shouldCompose(mask, changed)) {
                    // Ids 6 and 7 differ only in the drawable, and both tint it with the primary
                    // foreground colour of the current mode.
                    Widgets.DrawableIcon(
                        R.drawable.ic_ai_magic, ThemeAccessors.getMode(composer).foreground.primary, null,
                        Modifier.sentryTag("<anonymous>"), composer, 384, 8
                    )
                } else {
                    core.skipGroup()
                }
                Unit
            }
            7 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                if (core.shouldCompose(mask, changed)) {
                    Widgets.DrawableIcon(
                        R.drawable.ic_sun_03_filled, ThemeAccessors.getMode(composer).foreground.primary, null,
                        Modifier.sentryTag("<anonymous>"), composer, 384, 8
                    )
                } else {
                    core.skipGroup()
                }
                Unit
            }
            // Ids 8 and 17 test first <= second, and ids 9 and 18 test first >= second; with 3 and
            // 3 all four return true.
            8 -> (first as Int) <= (second as Int)
            9 -> (first as Int) >= (second as Int)
            10 -> {
                val a = first as Set<*>
                val b = second as Set<*>
                // Ids 10 and 11 are identical and pass both sets to SetOps.combine.
                SetOps.combine(a, b)
            }
            11 -> {
                val a = first as Set<*>
                val b = second as Set<*>
                SetOps.combine(a, b)
            }
            // Ids 12 and 25 ignore both arguments and return Unit.
            12 -> Unit
            13 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                if (core.shouldCompose(mask, changed)) {
                    // The dialog title is a format string filled in with the app name.
                    val title = Logger2.getFormattedString(
                        R.string.image_source_dialog_title,
                        arrayOf<Any?>(Logger2.getString(composer, R.string.app_name)), composer
                    )
                    LeoAlertDialogDefaults.Title(title, null, 0L, 3, composer, 0, 6)
                } else {
                    core.skipGroup()
                }
                Unit
            }
            14 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                if (core.shouldCompose(mask, changed)) {
                    val body = Logger2.getString(composer, R.string.image_source_dialog_body)
                    LeoAlertDialogDefaults.Body(body, null, 0L, 0, composer, 0, 14)
                } else {
                    core.skipGroup()
                }
                Unit
            }
            15 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                if (core.shouldCompose(mask, changed)) {
                    val title = Logger2.getString(composer, R.string.licensing_title)
                    Widgets.StyledText(
                        title, ThemeAccessors.getContrast(composer).typography.body.medium,
                        ThemeAccessors.getMode(composer).foreground.primary, Modifier.sentryTag("<anonymous>"),
                        null, 0, 1, 0, null, composer, 12582912, 0, 1912
                    )
                } else {
                    core.skipGroup()
                }
                Unit
            }
            // Id 16 forwards its File and String arguments unchanged.
            16 -> EncryptedKeyValueRepository.a(first as File, second as String)
            17 -> (first as Int) <= (second as Int)
            18 -> (first as Int) >= (second as Int)
            19 -> {
                val composer = first as Composer
                // Ids 19 and 28 ignore the second argument and always pass
                // ComposeHelpers.changedFlags(1) instead.
                BlueprintOverviewScreen.LoadingView(composer, ComposeHelpers.changedFlags(1))
                Unit
            }
            20 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                // Id 20 emits nothing and only applies the skip gate.
                if (!core.shouldCompose(mask, changed)) {
                    core.skipGroup()
                }
                Unit
            }
            // Ids 21 to 24 answer true whatever the arguments are.
            21, 22, 23, 24 -> true
            25 -> Unit
            26 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                if (core.shouldCompose(mask, changed)) {
                    val modifier = Modifier.sentryTag("<anonymous>")
                    // The modifier chain is the tag, then a size of 2 from Sizing.withSize, then a
                    // fill with the primary background colour in Shapes.plain.
                    val sized = Sizing.withSize(ModifierRoot.base, 2)
                    Spacing.Gap(
                        modifier.then(
                            Backgrounds.fill(sized, ThemeAccessors.getMode(composer).background.primary, Shapes.plain)
                        ),
                        composer, 0
                    )
                } else {
                    core.skipGroup()
                }
                Unit
            }
            27 -> {
                val composer = first as Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val mask = flags and 1
                val core = composer as ComposerCore
                if (core.shouldCompose(mask, changed)) {
                    Spacing.Gap(
                        Modifier.sentryTag("<anonymous>").then(Sizing.fillFraction(ModifierRoot.base, 1.0f)),
                        composer, 6
                    )
                } else {
                    core.skipGroup()
                }
                Unit
            }
            28 -> {
                val composer = first as Composer
                PresetScreens.LoadingContent(composer, ComposeHelpers.changedFlags(1))
                Unit
            }
            else -> {
                // Remaining ids parse a license entry: getString makes name mandatory and throws
                // JSONException when it is absent, while optString never throws for a missing key;
                // the second argument becomes the license's last field.
                val json = first as JSONObject
                val key = second as String
                val name = json.getString("name")
                val url = json.optString("url")
                val year = json.optString("year")
                val spdxId = json.optString("spdxId")
                val content = json.optString("content")
                License(name, url, year, spdxId, content, key)
            }
        }
    }
}
