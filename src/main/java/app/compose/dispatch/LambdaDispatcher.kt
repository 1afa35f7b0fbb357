/*
 * A single two-argument function object whose constant id, set at construction, picks one of many
 * small bodies inside invoke. Most ids treat the first argument as a UiComposer and the second as
 * an Int of change bits, and either emit one piece of UI or tell the composer to skip the rest of
 * its group. A few ids do other work: one passes a value to an LDClient, one computes an offset
 * along a scroll area's axis, and the rest check two ListEntry values and always answer true.
 * Callers must pass arguments of the types the chosen branch expects, because every branch casts
 * them and a wrong type throws ClassCastException.
 */
package app.compose.dispatch

import app.compose.actions.ActionLambda
import app.data.ListEntry
import app.flags.FlagsOwner
import app.theme.AppTheme
import app.ui.axis.ScrollAxis
import app.ui.components.TextComposables
import app.ui.geometry.Offsets
import app.ui.runtime.ChangedFlags
import app.ui.runtime.Slots
import app.ui.runtime.UiComposer
import app.ui.runtime.UiComposerImpl
import app.ui.scope.LayoutScope
import app.ui.scroll.ScrollAreaState
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Shared two-argument lambda; [id] selects which body [invoke] runs.
 */
class LambdaDispatcher : (Any?, Any?) -> Any? {
    /**
     * Read by invoke on every call to choose a branch and never reassigned after construction, so
     * one instance always runs the same body.
     */
    @JvmField
    val id: Int

    /**
     * Always yields id 23, the branch that draws EmptyContent, whatever Int is passed.
     */
    constructor(unused: Int) {
        id = 23
    }

    /**
     * Takes the branch number directly; the Byte is not read and only keeps this signature apart
     * from the one-Int constructor. Any id outside 0..28 reaches the else branch.
     */
    constructor(id: Int, marker: Byte) {
        this.id = id
    }

    /**
     * Always yields id 24, the branch that forwards a value to an LDClient; the owner is not
     * stored.
     */
    constructor(owner: FlagsOwner) {
        id = 24
    }

    /**
     * Dispatches on id. UI and client branches return Unit, id 25 returns the result of
     * Offsets.along, and ids 26 and above return true.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                // Only the low two bits of changed decide whether the body may be skipped. For
                // changed = 6, 6 and 3 = 2, so shouldRun is false and flag is 0; for changed = 1,
                // 1 and 3 = 1, so shouldRun is true and flag is 1.
                val shouldRun = (changed and 3) != 2
                // The lowest bit goes to shouldRun as a separate argument alongside the two-bit
                // test.
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // This id emits nothing when it runs; the only work is calling skipRemaining when
                // the composer reports that this group need not run.
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            1 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    // Emits ValueText with a fixed literal and 6 as its change bits; on the skip
                    // path the same group is skipped instead.
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            // Same skip-only body as id 0.
            2 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            3 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // Same ValueText body as id 1, so either id gives identical output.
                if (impl.shouldRun(flag, shouldRun)) {
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            4 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            5 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // On the run path this id builds a clickable block whose handler is kept in a
                // composition slot.
                if (impl.shouldRun(flag, shouldRun)) {
                    // Remember the click handler across recompositions
                    var remembered = impl.rememberedValue()
                    // Slots.EMPTY marks a slot not yet filled, so only the first run creates
                    // ActionLambda(29) and stores it; later runs reuse the stored object, so the
                    // handler passed to ClickableContent stays the same instance.
                    if (remembered === Slots.EMPTY) {
                        remembered = ActionLambda(29)
                        impl.updateRememberedValue(remembered)
                    }
                    // The stored object must be a Function0, or this cast throws.
                    val onClick = remembered as Function0<*>
                    // Passes 6 as change bits, the stored handler as onClick, and a value built
                    // from the string "<anonymous>".
                    SharedComposables.ClickableContent(6, composer, Modifier.sentryTag("<anonymous>"), onClick)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            6 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            // Ids 6 and 7 sit next to each other and both only skip.
            7 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            8 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    // The color comes from the theme's secondary text color and is read before the
                    // typography style, both through the same composer.
                    val color = AppTheme.colors(composer).text.secondary
                    // Draws a fixed text string in the theme's small body style. The null and zero
                    // arguments and the trailing 6, 0 and 2040 are passed exactly as given.
                    TextComposables.StyledText(
                        "Content under the text field", AppTheme.typography(composer).body.small.style, color,
                        Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, composer, 6, 0, 2040
                    )
                } else {
                    // When skipped, no text is drawn for this group.
                    impl.skipRemaining()
                }
                Unit
            }
            9 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    // Same ValueText body as ids 1 and 3.
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            // Skip-only, like the other even ids below 15.
            10 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            11 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // Same ValueText body again; ids 9, 11 and 13 differ only by number.
                if (impl.shouldRun(flag, shouldRun)) {
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            12 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            13 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            14 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // Skip-only, like ids 0 and 2.
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            15 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // Ids 15 and 16 both run ValueText, so here two adjacent ids share the emitting
                // body.
                if (impl.shouldRun(flag, shouldRun)) {
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            16 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            17 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // Skip-only; from 17 to 22 skip-only and ValueText bodies alternate again.
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            18 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            19 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            20 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    // Same ValueText body; only the id tells it apart from its neighbors.
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            21 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                // Skip-only body, the last of that kind.
                if (!impl.shouldRun(flag, shouldRun)) {
                    impl.skipRemaining()
                }
                Unit
            }
            22 -> {
                val composer = o as UiComposer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(flag, shouldRun)) {
                    // Last ValueText body; 23 and above do different work.
                    SharedComposables.ValueText("20", composer, 6)
                } else {
                    impl.skipRemaining()
                }
                Unit
            }
            23 -> {
                // This branch ignores the caller's change bits and never asks the composer whether
                // to run.
                val composer = o as UiComposer
                // The cast only checks the type; a non-Int second argument still throws.
                o1 as Int
                // EmptyContent always receives the flags ChangedFlags.update(1) returns, whatever
                // was passed in.
                SharedComposables.EmptyContent(composer, ChangedFlags.update(1))
                Unit
            }
            24 -> {
                // The first argument must be an LDClient from the LaunchDarkly Android SDK and the
                // second an LDValue.
                val client = o as LDClient
                val value = o1 as LDValue
                // Calls the client's x method with the key "upgrade", the given value and null as
                // the third argument.
                client.x("upgrade", value, null)
                Unit
            }
            25 -> {
                // The scope is only type-checked; the offset depends on the scroll state alone.
                o as LayoutScope
                // The second argument must be a ScrollAreaState, which supplies both the position
                // and the axis.
                val state = o1 as ScrollAreaState
                // Passes the current scroll position to Offsets.along with true when the
                // orientation value is ScrollAxis.Vertical and false for any other axis; the
                // orientation value must be a ScrollAxis or the cast throws.
                Offsets.along(state.scroll.position(), (state.orientation.value as ScrollAxis) == ScrollAxis.Vertical)
            }
            26 -> {
                // Both arguments must be ListEntry values; their contents are never read.
                o as ListEntry
                o1 as ListEntry
                // Always true for any two entries, including the same entry passed twice.
                true
            }
            27 -> {
                // Same body as id 26.
                o as ListEntry
                o1 as ListEntry
                true
            }
            28 -> {
                // Same body as ids 26 and 27.
                o as ListEntry
                o1 as ListEntry
                true
            }
            else -> {
                // Catches every id not listed above, including negative ids and ids above 28 from
                // the two-argument constructor, and answers true for any two ListEntry values.
                o as ListEntry
                o1 as ListEntry
                true
            }
        }
    }
}
