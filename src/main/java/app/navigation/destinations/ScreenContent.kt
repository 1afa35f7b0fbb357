/*
 * Holds the bodies of many small lambdas in one class: the index given at construction picks the
 * branch invoke runs, and the three untyped arguments are cast to what that branch expects. Most
 * branches are composable slot contents taking a scope, a ComposerImpl and an Int of changed
 * flags; they emit one label, icon or loader, or skip the group when shouldExecute returns false.
 * Index 22 hosts snackbars, 28 draws an image, 24 measures a child, 7 forwards to an image loader,
 * and any index outside 0 to 28 renders an upload route.
 */
package app.navigation.destinations

import aboutlibraries.LibrariesScope
import ai.leonardo.leonardo.R
import android.content.Context
import android.net.Uri
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.billing4.BillingLoading
import app.billing4.BillingSnackbars
import app.billing4.SnackbarData
import androidx.navigation.NavBackStackEntry
import app.compose.lambda.MeasureScope
import app.compose.lambda.Measurable
import app.lazy.UnitValue
import app.moderation.codes.UploadViewModel
import app.moderation.codes.renderUploadRoute
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import app.subscription2.PlaceableLayout
import app.theme.ThemeAccessors
import app.theme.AppTheme
import app.ui.components.MessageComponents
import app.ui5.LeoSnackbarVisuals
import app.util.CommonUtils
import app.vectordrawable.VectorUtils
import box.BoxScope
import box.BoxSizes
import box.ImageBox
import box.PaddingModifier
import com.braze.enums.BrazeViewBounds
import com.braze.images.DefaultBrazeImageLoader
import design.Dimens
import design.ImageData
import functions.Action
import functions.ContentSlot
import layout.Constraints
import lazylist.LazyItemScope
import app.collections.EmptyMap
import modifier.Modifier
import owners.LocalStoreOwner
import painting.PainterModifiers
import resources.stringResource
import shapes.ShapeDefaults
import snackbar.SnackbarCallback
import viewmodel.creation.EmptyExtras

/**
 * The index never changes after construction, so one instance always runs the same branch; passing
 * arguments of the wrong type for that branch throws ClassCastException at the first cast.
 */
class ScreenContent(private val index: Int) : ContentSlot {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? = when (index) {
        // Cancel label as plain text. The BoxScope cast only checks the argument type; drawing
        // goes through the composer alone, as in the other BoxScope branches.
        0 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            // Bit 0 of third is passed through as is. The first argument is false only when bit 4
            // is set and bit 0 is clear: third = 16 gives false, while 0 and 17 give true.
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.general_cancel), null, null, composer, 0, 6)
                }
                else -> {
                    // On a skip the composer jumps past this group, so the label emitted by the
                    // previous composition is kept without calling the text function again.
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        1 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Previous label with the left arrow as the second argument and the other icon
                    // slots null; the final 60 is 111100 in binary.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.general_previous),
                        R.drawable.ic_arrow_left_02, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        2 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Next puts the right arrow in the fourth argument instead, and its final 54
                    // (110110) differs from the 60 used with a second-argument icon in bits 1 and
                    // 3.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.general_next),
                        null, null, R.drawable.ic_arrow_right_02, 0L, composer, 0, 54)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        3 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Copy label built like case 1: icon in the second argument, then 0L, 0 and
                    // 60, with only the string and drawable changed.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.general_copy),
                        R.drawable.ic_copy_03, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        4 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Clear label for the generate header, same shape again with the eraser
                    // drawable.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.generate_header_clear),
                        R.drawable.ic_eraser, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        5 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Icon-only content: icon takes the drawable first and the resolved
                    // accessibility string second, with no separate text argument.
                    MessageComponents.iconPreset.icon(
                        R.drawable.ic_sent_03, stringResource(composer, R.string.accessibility_generate), composer, 0)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        6 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Settings icon built the same way as case 5, with its own drawable and
                    // accessibility string.
                    MessageComponents.iconPreset.icon(
                        R.drawable.ic_settings_01, stringResource(composer, R.string.accessibility_settings), composer, 0)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        7 -> {
            val context = first as Context
            val uri = second as Uri
            val viewBounds = third as BrazeViewBounds
            // Not composable: the context, uri and bounds go to the loader's m call unchanged, and
            // its result is returned instead of UnitValue.INSTANCE.
            DefaultBrazeImageLoader.m(context, uri, viewBounds)
        }
        8 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Get started as plain text; cases 25 and 27 repeat this exact body under
                    // other indices.
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.general_get_started), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        9 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Retry as plain text; 21 and 23 are identical, while 18 shows the same string
                    // through textWithIcons with a reload icon.
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.general_retry), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        10 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Plain text label for the reset password verification button, same call shape
                    // as case 0.
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.reset_password_send_verification_button),
                        null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        11 -> {
            // The only branch that casts first to LazyItemScope, so it accepts only a lazy list
            // item scope; OptionalLabel is shown and the scope itself is not read.
            val scope = first as LazyItemScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    VectorUtils.OptionalLabel(io.sentry.compose.e_2.a("<anonymous>"), composer, 0)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        12 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.blueprint_video_step_replace_button),
                        R.drawable.ic_video_reload, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        13 -> {
            // Casts first to LibrariesScope instead; BillingLoading gets 0f and 0L for its numeric
            // arguments and 7 as its final value.
            val scope = first as LibrariesScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    BillingLoading.show(io.sentry.compose.e_2.a("<anonymous>"), 0f, 0L, composer, 0, 7)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        14 -> {
            // The String argument is cast but never read, so the same image icon appears whatever
            // string arrives.
            first as String
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // The icon gets the primary color of the current theme mode and a modifier
                    // extended with 16 of padding; 3456 and 0 are passed through unchanged.
                    AppTheme.icon(
                        R.drawable.ic_image_01,
                        ThemeAccessors.getMode(composer).colors.primary,
                        null,
                        io.sentry.compose.e_2.a("<anonymous>").then(PaddingModifier.padding(Modifier, 16)),
                        composer,
                        3456,
                        0)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        15 -> {
            // Same as case 14 with the video drawable in place of the image one.
            first as String
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    AppTheme.icon(
                        R.drawable.ic_video_01,
                        ThemeAccessors.getMode(composer).colors.primary,
                        null,
                        io.sentry.compose.e_2.a("<anonymous>").then(PaddingModifier.padding(Modifier, 16)),
                        composer,
                        3456,
                        0)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        16 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Try again label with the reload icon in the second argument and the usual
                    // final 60.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.blueprints_try_again),
                        R.drawable.ic_reload_02, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        17 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Sign up text label, plain text form.
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.sign_up_button), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        18 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Retry with the reload icon, unlike cases 9, 21 and 23, which show the same
                    // string as plain text.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.general_retry),
                        R.drawable.ic_reload_02, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        19 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Sign up with email, plain text like case 17.
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.sign_up_with_email_button), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        20 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // The empty state button of the recent uploads picker reuses case 1's left
                    // arrow beside its own string.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.recent_uploads_picker_empty_button),
                        R.drawable.ic_arrow_left_02, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        21 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Retry again as plain text, identical to case 9.
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.general_retry), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }

        // Snackbar host content: Leo visuals get the custom snackbar, anything else the default one.
        22 -> {
            // Snackbar content does not use the fixed 17/16 test; it builds its own flag from
            // third and from whether snackbarData changed.
            val snackbarData = first as SnackbarData
            val composer = second as ComposerImpl
            val extras = third as Int
            // Bits 1 and 2 set by the caller are kept as they stand; only when both are clear does
            // changed decide, adding 4 if the data changed and 2 if not. Extras 16 becomes 20 or
            // 18.
            val flag = when {
                (extras and 6) != 0 -> extras
                composer.changed(snackbarData) -> extras or 4
                else -> extras or 2
            }

            // The test here masks with 19 and compares with 18: flag 18 (unchanged data, bit 4
            // set) passes false, while 20 gives 16 and passes true.
            when (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                true -> {
                    // Reading visuals once into a local lets the is check smart-cast it to
                    // LeoSnackbarVisuals for the Snackbar call.
                    val visuals = snackbarData.visuals
                    when (visuals) {
                        is LeoSnackbarVisuals -> {
                            // The two branches open groups with different keys, so switching
                            // between Leo and default visuals does not reuse slots remembered by
                            // the other branch.
                            composer.startReplaceableGroup(1102741497)
                            // The remembered callbacks are recreated whenever the snackbar data changed.
                            val dataChanged = (flag and 14) == 4
                            // Remembered slots are read by position. The dismiss callback must
                            // stay the first read and the action callback the second, or each
                            // would pick up the other's stored value. Composer.Empty marks a slot
                            // that has never been filled.
                            var remembered = composer.rememberedValue()
                            // With flag 20, flag and 14 is 4 and both callbacks are rebuilt; with
                            // flag 18 it is 2, so stored callbacks are kept unless a slot is still
                            // empty.
                            if (dataChanged || remembered === Composer.Empty) {
                                // The second constructor argument, 0 here and 1 for the action
                                // callback, is the only difference between the two callbacks built
                                // from the same data.
                                remembered = SnackbarCallback(snackbarData, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            val dismissAction = remembered as Action
                            var rememberedAction = composer.rememberedValue()
                            if (dataChanged || rememberedAction === Composer.Empty) {
                                rememberedAction = SnackbarCallback(snackbarData, 1)
                                composer.updateRememberedValue(rememberedAction)
                            }
                            // Both remembered callbacks go to the custom Snackbar with the
                            // visuals; the final 0 is passed through.
                            AppTheme.Snackbar(visuals, dismissAction, rememberedAction as Action, composer, 0)
                            composer.endReplaceableGroup(false)
                        }
                        else -> {
                            composer.startReplaceableGroup(1102973036)
                            // The default snackbar gets flag and 14, keeping bits 1 to 3: flag 20
                            // forwards 4 and flag 18 forwards 2, with zeros for its long arguments
                            // and null for the third.
                            BillingSnackbars.show(
                                snackbarData,
                                io.sentry.compose.e_2.a("<anonymous>"),
                                null,
                                0L,
                                0L,
                                0L,
                                0L,
                                0L,
                                composer,
                                flag and 14)
                            composer.endReplaceableGroup(false)
                        }
                    }
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        23 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.general_retry), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        24 -> {
            val scope = first as MeasureScope
            val measurable = second as Measurable
            val constraints = third as Constraints
            // The child is measured with the raw value inside the incoming Constraints, and its
            // measured width becomes the reported width.
            val placeable = measurable.measure(constraints.value)
            val width = placeable.width
            val layoutSnapshot = PlaceableLayout(placeable, 8)
            // The layout reports that width with a height of 0 and the empty map; the placeable
            // and 8 are wrapped in PlaceableLayout, and layout's result is returned.
            scope.layout(width, 0, EmptyMap.INSTANCE, layoutSnapshot)
        }
        25 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Get started once more, identical to case 8.
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.general_get_started), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        26 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    // Upgrade label with the diamond icon in the second argument and final 60.
                    MessageComponents.iconPreset.textWithIcons(
                        stringResource(composer, R.string.general_upgrade),
                        R.drawable.ic_diamond_02, null, null, 0L, composer, 0, 60)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        27 -> {
            val scope = first as BoxScope
            val composer = second as ComposerImpl
            when (composer.shouldExecute((third and 17) != 16, third as Int and 1)) {
                true -> {
                    MessageComponents.iconPreset.text(
                        stringResource(composer, R.string.general_get_started), null, null, composer, 0, 6)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }
        28 -> {
            val imageData = first as ImageData
            val composer = second as ComposerImpl
            val extras = third as Int
            // Same flag scheme as case 22, with changed checked against imageData only when the
            // caller left bits 1 and 2 clear.
            val flag = when {
                (extras and 6) != 0 -> extras
                composer.changed(imageData) -> extras or 4
                else -> extras or 2
            }
            when (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                true -> {
                    // The modifier is built inside out: sized is applied to the bare Modifier,
                    // then fillFraction with 1.0f, then withSize with the padding dimension, and
                    // paint adds the image's painter with the default shape.
                    ImageBox.show(
                        PainterModifiers.paint(
                            PaddingModifier.withSize(
                                PaddingModifier.fillFraction(
                                    BoxSizes.sized(Modifier, 0f, Dimens.iconSize, 1),
                                    1.0f),
                                Dimens.padding),
                            imageData.painter,
                            ShapeDefaults.defaultShape),
                        composer,
                        0)
                }
                else -> {
                    composer.skipToGroupEnd()
                }
            }
            UnitValue.INSTANCE
        }

        else -> {
            // Any index outside 0 to 28 runs this branch, which casts second to the Composer
            // interface rather than ComposerImpl.
            val entry = first as NavBackStackEntry
            val composer = second as Composer
            third as Int
            // Without a ViewModelStoreOwner in composition this throws IllegalStateException
            // before any factory or view model is requested.
            val viewModelStoreOwner = LocalStoreOwner.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = CommonUtils.getHiltViewModelFactory(viewModelStoreOwner, composer)
            // Owners that provide default creation extras pass them on; any other owner falls back
            // to EmptyExtras.INSTANCE.
            val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            // The Hilt factory and the extras both come from the same owner, which is also the
            // store the UploadViewModel is requested from, with null as the third argument.
            val uploadViewModel = CommonUtils.getViewModel(
                UploadViewModel::class,
                viewModelStoreOwner,
                null,
                factory,
                creationExtras,
                composer)
            // The route is rendered with 0 as its flags, whatever value third carried.
            uploadViewModel.renderUploadRoute(composer, 0)
            UnitValue.INSTANCE
        }
    }
}
