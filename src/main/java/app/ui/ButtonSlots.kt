/*
 * Packs many unrelated lambda bodies into one function object of three untyped arguments, and the
 * index given at construction chooses which body runs. Two indices answer a retry question about a
 * failure and return a Boolean. One index measures and places a single child. The rest are
 * composable slot bodies that draw a button label, an icon, or a label with icons. Each slot body
 * casts its arguments to a scope, a Composer and an Int of change flags, then either emits its
 * content or skips its group. Arguments must have the types the selected branch casts to,
 * otherwise the cast throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.layout.PaddedPlacement
import app.resources.Logger2
import app.ui5.ColorToken
import app.ui.components.MessageComponents
import app.vectordrawable.VectorUtils
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import v8.e2_2
import androidx.compose.foundation.layout.ColumnScope
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * One instance serves one call site: index is fixed at construction and every invoke runs the same
 * branch, so two instances with different indices behave as unrelated lambdas.
 */
class ButtonSlots(
    val index: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Branches are keyed by index; any index not listed, including negatives, falls through to
        // the else branch, which draws the delete-account label.
        return when (index) {
            7 -> {
                val classifyCoinFailure = p1 as ew.r0_2
                val classifyCoinError = p2 as jw.c_2
                val cause = p3 as Throwable
                // Retry unless the unwrapped failure is a timeout or the call was cancelled.
                val unwrapped = mw.a_2.a(cause)
                // The three type checks run on the value returned by mw.a_2.a, but the
                // cancellation check runs on the raw cause, so the result is true only when all
                // four checks pass.
                unwrapped !is ew.o0_2 && unwrapped !is io.ktor.client.network.sockets.ConnectTimeoutException && unwrapped !is SocketTimeoutException
                        && cause !is CancellationException
            }
            // The branch yields true only when the number read from thrown.e().a lies in the
            // inclusive range 500..599: 500 and 503 give true, 499 and 600 give false.
            8 -> {
                val classifyCoinFailure = p1 as ew.r0_2
                val classifyCoinError = p2 as jw.b_2
                val thrown = p3 as lw.a_2
                // Retry on server errors (5xx).
                thrown.e().a in 500..599
            }
            // Index 0 draws the retry label as text-only content; the same cast, check and skip
            // pattern repeats in every composable branch below.
            0 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                // Mask 0x11 keeps bits 0 and 4 of the flags, and the value counts as changed
                // unless the result is exactly 16: flags 16 give 16, so changed is false; flags 17
                // give 17 and flags 0 give 0, both true. Bit 0 alone is then passed to
                // shouldExecute as its second argument.
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.general_retry), null, null, icon, 0, 6
                    )
                } else {
                    // Skipping to the group end keeps what the previous pass emitted for this slot
                    // instead of running the body again.
                    icon.skipToGroupEnd()
                }
                // The function type returns Any, so composable branches yield Unit explicitly, the
                // two retry branches yield a Boolean, and branch 4 yields whatever scope.q0
                // returns.
                Unit
            }

            // Index 1: done label, same text-only call as index 0.
            1 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.general_done), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 21 has the same body as index 0 and draws the same retry label.
            21 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.general_retry), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Indices 5 and 10 share one body: the try-again label with the reload drawable.
            5, 10 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    // Here the drawable is the argument right after the label and the last
                    // argument is 60. Branches 15 and 18 put their drawable in the fourth slot and
                    // pass 54, while branches 20, 24 and 25 match this branch.
                    MessageComponents.iconPreset.textWithIcons(
                        Logger2.getString(icon, R.string.blueprints_try_again),
                        R.drawable.ic_reload_02,
                        null,
                        null,
                        0L,
                        icon,
                        0,
                        60
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 3: manage-plan label, text-only.
            3 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.subscription_plan_manage), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 26: label from banned_account_log_out, text-only.
            26 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.banned_account_log_out), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 2 draws an icon-only slot: the vertical-more drawable, with its accessibility
            // text from a string resource and 0 as the last argument.
            2 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.icon(
                        R.drawable.ic_more_vertical,
                        Logger2.getString(icon, R.string.accessibility_more),
                        icon,
                        0
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    // Unlike index 2, the description is a fixed English literal rather than a
                    // resource, and 48 is passed as the last argument instead of 0, so the two
                    // branches are not interchangeable.
                    MessageComponents.iconPreset.icon(
                        R.drawable.ic_more_vertical,
                        "More options",
                        icon,
                        48
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 27: cancel drawable as an icon-only slot, described by the general close
            // string.
            27 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.icon(
                        R.drawable.ic_cancel_01,
                        Logger2.getString(icon, R.string.general_close),
                        icon,
                        0
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 13: settings drawable, described by the accessibility settings string.
            13 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.icon(
                        R.drawable.ic_settings_01,
                        Logger2.getString(icon, R.string.accessibility_settings),
                        icon,
                        0
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 4 is a measure lambda, not a composable: it takes a MeasureScope, one
            // Measurable and the incoming Constraints, and returns the result of scope.q0.
            4 -> {
                val scope = p1 as MeasureScope
                val icon = p2 as Measurable
                val constraints = p3 as Constraints
                // The value from scope.N is doubled and added to constraints.i, and both arguments
                // to constraints.b get that same sum: with i = 300 and a value of 16, both are
                // 332.
                val mediumPadding = scope.N(ColorToken.spacing)
                // Measure wider by the padding on both sides, then lay out at the incoming width.
                val placeable = icon.U(
                    constraints.b(constraints.i + mediumPadding * 2, mediumPadding * 2 + constraints.i)
                )
                // The width passed on is constraints.i, not the padded measure, and the second
                // argument is placeable.b. PaddedPlacement receives the same padding value, the
                // constant 1 and the measured placeable.
                scope.q0(
                    constraints.i,
                    placeable.b,
                    emptyMap(),
                    PaddedPlacement(mediumPadding, 1, placeable)
                )
            }

            // Index 11: remove-element label from the generate settings strings, text-only.
            11 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.generate_settings_elements_remove), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 6: OK label, text-only.
            6 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.general_ok), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 22: label from account_deletion_pending_continue, text-only.
            22 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.account_deletion_pending_continue), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 14: next-step label for the blueprint flow.
            14 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.blueprint_flow_next_step_button), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 15: auto top-up manage label, with the link drawable in the fourth slot and 54
            // as the last argument.
            15 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.textWithIcons(
                        Logger2.getString(icon, R.string.top_up_auto_top_up_manage_cta),
                        null,
                        null,
                        R.drawable.ic_link_square_02,
                        0L,
                        icon,
                        0,
                        54
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 16: reset-password label.
            16 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.login_reset_password_button), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 17: label from login_with_leo_button.
            17 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.login_with_leo_button), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 18: sign-up label, with the right-arrow drawable in the fourth slot and 54 as
            // the last argument.
            18 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.textWithIcons(
                        Logger2.getString(icon, R.string.login_sign_up_button),
                        null,
                        null,
                        R.drawable.ic_arrow_right_02,
                        0L,
                        icon,
                        0,
                        54
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 19: dismiss label from pre_prompt_dismiss_cta.
            19 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.pre_prompt_dismiss_cta), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 20: empty-picker label, with the left-arrow drawable right after the label and
            // 60 as the last argument.
            20 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.textWithIcons(
                        Logger2.getString(icon, R.string.generation_picker_empty_button),
                        R.drawable.ic_arrow_left_02,
                        null,
                        null,
                        0L,
                        icon,
                        0,
                        60
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 23 expects a LazyItemScope instead of e2_2, so it is passed in as a lazy list
            // item body rather than a button slot, and draws VectorUtils.OptionalLabel.
            23 -> {
                val scope = p1 as LazyItemScope
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    // sentryTag attaches the tag "<anonymous>" to the modifier for the Sentry
                    // Compose integration.
                    VectorUtils.OptionalLabel(
                        Modifier.sentryTag("<anonymous>"),
                        icon,
                        0
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 12 expects an x_2 scope and emits nothing when it runs; only the skip path
            // calls into the composer, so it acts as an empty slot.
            12 -> {
                val scope = p1 as x_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (!icon.shouldExecute(changed, flags and 1)) {
                    icon.skipToGroupEnd()
                }
                Unit
            }
            // Index 24: replace-image label, with the image-reload drawable right after the label.
            24 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.textWithIcons(
                        Logger2.getString(icon, R.string.image_step_replace_button),
                        R.drawable.ic_image_reload,
                        null,
                        null,
                        0L,
                        icon,
                        0,
                        60
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            // Index 25: log-out label, with the logout drawable right after the label.
            25 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.textWithIcons(
                        Logger2.getString(icon, R.string.more_log_out),
                        R.drawable.ic_logout_square_01,
                        null,
                        null,
                        0L,
                        icon,
                        0,
                        60
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }
            // Index 28: upgrade-app label, text-only.
            28 -> {
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.upgrade_app_button), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Catch-all body: every unlisted index draws the delete-account label, so an
                // unexpected index still renders a button instead of failing, as long as the
                // arguments are e2_2, Composer and Int.
                val scope = p1 as e2_2
                val icon = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (icon.shouldExecute(changed, flags and 1)) {
                    MessageComponents.iconPreset.text(
                        Logger2.getString(icon, R.string.delete_account_button_title), null, null, icon, 0, 6
                    )
                } else {
                    icon.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
