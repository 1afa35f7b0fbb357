/*
 * Draws one label string in one of nine layouts, chosen by caseIndex, each time the object is
 * invoked with three untyped arguments. The second argument is always cast to Composer and the third
 * to the Int named changed. Only case 5 and the else branch read the first argument, each as its
 * own scope type. Cases 0 to 7 test changed through O and then either emit their content or call
 * R, while the else branch emits on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import app.theme.AppTheme
import app.ui.theme.colors
import app.ui.theme.typography
import app.ui.panel.w7_2
import app.ui.panel.y7_2
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * caseIndex is fixed at construction, so an instance takes the same branch every time it is
 * invoked.
 */
class LeoButtonContent(private val label: String, private val caseIndex: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        // Any caseIndex outside 0 to 7 reaches the else branch, which casts the first argument to
        // y7_2.
        when (caseIndex) {
            0 -> {
                // The second argument to O is false only when bits 0 and 4 of changed read exactly
                // 16. For example, changed = 16 gives 16 and 0x11 = 16, so false, while changed =
                // 17 gives 17, so true, with changed and 1 = 1.
                val it = b as Composer?
                val changed = c as Int
                // Runs the content unless the composer is allowed to skip it
                if ((it as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tag =
                        Modifier.sentryTag("LeoSnackbar")
                    z9.m7_2.b(
                        label, tag,
                        0L,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        it,
                        0,
                        0,
                        262142
                    )
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            // Cases 1, 2 and 3 are identical, each passing 0 and 6 after the composer to
            // TextLabel.Button.Label.
            1 -> {
                val it = b as Composer?
                val changed = c as Int
                if ((it as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextLabel.Button.Label(label, null, null, it, 0, 6)
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            2 -> {
                val it = b as Composer?
                val changed = c as Int
                if ((it as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextLabel.Button.Label(label, null, null, it, 0, 6)
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            3 -> {
                val it = b as Composer?
                val changed = c as Int
                if ((it as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextLabel.Button.Label(label, null, null, it, 0, 6)
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            4 -> {
                val it = b as Composer?
                val changed = c as Int
                if ((it as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Style and color are read from AppTheme through the composer on every pass
                    // that emits.
                    val textStyle = AppTheme.typography(it).body.medium.regular
                    val textColor = AppTheme.colors(it).text.primary
                    LeoText(
                        label, textStyle,
                        textColor, Modifier.sentryTag("TopUpRadioItem"),
                        null, 0, 0, 0,
                        null,
                        it,
                        0,
                        0,
                        2040
                    )
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            5 -> {
                val scope = a as c9.w_2
                val it = b as Composer?
                var changed = c as Int
                // When bits 1 and 2 of changed are both clear, they are filled in from f(scope): 4
                // if it returns true, 2 if false. For example, changed = 16 with f false becomes
                // 18, and 18 and 0x13 = 18, so O gets false. With f true it becomes 20, giving 16,
                // so O gets true.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((it as ea.j0_2).f(scope)) 4 else 2)
                }
                if ((it as ea.j0_2).shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val tag =
                        Modifier.sentryTag("<anonymous>")
                    // Only bits 1 to 3 of the updated changed reach OverlayLabel, so the bits set
                    // above go with them.
                    scope.OverlayLabel(label, tag, it, changed and 0xe)
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            // Cases 6 and 7 match cases 1 to 3, except that 3072 is passed where those pass 0.
            6 -> {
                val it = b as Composer?
                val changed = c as Int
                if ((it as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextLabel.Button.Label(label, null, null, it, 3072, 6)
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            7 -> {
                val it = b as Composer?
                val changed = c as Int
                if ((it as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextLabel.Button.Label(label, null, null, it, 3072, 6)
                    return
                }
                (it as ea.j0_2).skipToGroupEnd()
                return
            }

            else -> {
                val scope = a as y7_2
                val it = b as Composer?
                val changed = c as Int
                val tag =
                    Modifier.sentryTag("DisabledTooltipWrapper")
                val tag2 =
                    z9.s7_2.b
                val tag3 =
                    e9.l_2.r(z2.c0_2.Small, "radius")
                // The flags passed on are bits 1 to 3 of changed combined with 0x36000000. For
                // example, changed = 5 gives 4 or 0x36000000 = 0x36000004.
                w7_2.a(
                    scope,
                    tag,
                    tag2,
                    0.0f,
                    tag3,
                    0L,
                    AppTheme.colors(it).surface.inverse,
                    0.0f,
                    2,
                    oa.k_2.d((-665340881), TextContent(label, 24), it),
                    it,
                    (changed and 0xe) or 0x36000000,
                    85
                )
                return
            }
        }
    }
}
