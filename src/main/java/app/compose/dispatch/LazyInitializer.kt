@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
/*
 * Dispatches one shared three-argument function on the integer kind fixed at construction, so a
 * single class can serve as many separate callbacks. Most kinds cast the second argument to the
 * composer and the third to an Int of change flags. They test those flags and then either emit one
 * piece of UI, such as a localized label, an icon or a text-with-icon, or call composer.R(),
 * returning Unit either way. A few kinds compute a value instead: a DefaultBrazeImageLoader call,
 * two layout blocks over scope, measurable and constraints arguments, a grid item span, and a
 * merge of two values. No state is kept apart from kind, so one instance can be invoked any number
 * of times, but each call's arguments must have exactly the types its kind casts them to, or a
 * ClassCastException is thrown.
 */
package app.compose.dispatch

import ai.leonardo.leonardo.R
import android.content.Context
import android.net.Uri
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.blueprints.ScriptUtils
import app.core2.SnackbarActionLambda
import app.generation.ui.SelectionDisplayComponents
import app.generator.NorvevelSheetKt
import app.grid.ItemKey
import app.grid.ItemScope
import app.interop.JsonTokenBase
import app.interop.ViewModelResolver
import app.layout.SizeModifiers
import app.moderation.UploadScreens
import app.moderation.UploadViewModel
import app.moderation.UploadViewModel2
import app.parcel2.Holder
import app.parcel2.Item
import app.parcel2.Placeholder
import app.spans.AppUtils
import app.tasks.LayoutBlockFunction
import app.tasks.PlacementOffsetBlock
import app.theme.CopyDestinationUtils
import app.ui.components.ComponentsKt
import app.ui.components.UiComponents
import app.ui.panel.CopyDestination
import app.ui.panel.ModelItem
import com.braze.enums.BrazeViewBounds
import com.braze.images.DefaultBrazeImageLoader
import ea.*
import ua.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Shared three-argument body; [kind] selects which content, layout or merge logic runs.
 * Composable bodies take the composer as the second argument and the change flags as the third.
 */
class LazyInitializer(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns directly, so no kind falls through to another. Composable kinds return
     * Unit, while kinds 12, 17, 24, 25 and the else branch return a computed value the caller must
     * use. Kinds whose first line casts only p2 and p3 never read p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 28, negative values included, reaches the else merge branch and
        // casts its arguments to mz.o_2, so a new kind needs its own branch here.
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument to O is the lowest flag bit, and the second is true unless
                // bits 0 and 4 together read exactly 16. changed = 16 gives 16 and 0x11 = 16, so
                // false with bit 0 clear; changed = 17 gives 17, so true with bit 0 set; changed =
                // 0 gives 0, so true. The label is emitted only when O returns true, and R runs
                // otherwise. Every plain label kind below repeats this test unchanged.
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 0 and 26 share this shape, an icon drawable with a localized
                    // accessibility string, and differ only in the resources they pass.
                    UiComponents.icon(R.drawable.ic_settings_01, ScriptUtils.getStringRes(composer, R.string.accessibility_settings), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 1, 4, 9, 10, 14, 16, 18, 20, 27 and 28 all pass a string resource to
                    // UiComponents.text with the same trailing 0 and 6. Kinds 4, 14 and 16 are
                    // identical, as are 18 and 20, so editing one does not change its twins.
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.reset_password_send_verification_button), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 2 and 8 pass the result of SentryModifier.sentryTag on the literal
                    // label <anonymous> rather than a string resource, under the same flag test as
                    // the labels.
                    android.support.v4.media.session.b_2.a(Modifier.sentryTag("<anonymous>"), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 3, 7, 11, 13 and 19 pair a string with a drawable in textWithIcons,
                    // always with 0L and the trailing 0 and 60. Kinds 7 and 11 share ic_reload_02
                    // but use different strings.
                    UiComponents.textWithIcons(ScriptUtils.getStringRes(composer, R.string.blueprint_video_step_replace_button), R.drawable.ic_video_reload, null, null, 0L, composer, 0, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.general_retry), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 5 and 6 differ only in drawable. Both take the tint from the current
                    // main colors, use a modifier built from the <anonymous> label chained with a
                    // size of 16, and pass 3456 as a fixed argument.
                    ComponentsKt.icon(R.drawable.ic_image_01, CopyDestinationUtils.getMainColors(composer).iconColors.tint, null, Modifier.sentryTag("<anonymous>").then(SizeModifiers.size(androidx.compose.ui.Modifier, 16)), composer, 3456, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComponentsKt.icon(R.drawable.ic_video_01, CopyDestinationUtils.getMainColors(composer).iconColors.tint, null, Modifier.sentryTag("<anonymous>").then(SizeModifiers.size(androidx.compose.ui.Modifier, 16)), composer, 3456, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.textWithIcons(ScriptUtils.getStringRes(composer, R.string.blueprints_try_again), R.drawable.ic_reload_02, null, null, 0L, composer, 0, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    androidx.compose.ui.Modifier.d(Modifier.sentryTag("<anonymous>"), 0.0f, 0L, composer, 0, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.sign_up_button), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.sign_up_with_email_button), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.textWithIcons(ScriptUtils.getStringRes(composer, R.string.general_retry), R.drawable.ic_reload_02, null, null, 0L, composer, 0, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Runs with no flag test and returns whatever DefaultBrazeImageLoader.m returns. The
            // casts throw ClassCastException unless the arguments are a Context, a Uri and a
            // BrazeViewBounds, in that order.
            12 -> return DefaultBrazeImageLoader.m(p1 as Context, p2 as Uri, p3 as BrazeViewBounds)
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.textWithIcons(ScriptUtils.getStringRes(composer, R.string.recent_uploads_picker_empty_button), R.drawable.ic_arrow_left_02, null, null, 0L, composer, 0, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.general_retry), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val data = p1 as ModelItem
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 are filled in from f(data) only when both are clear: 4 if f returns
                // true, otherwise 2. Starting from changed = 16, true gives 20 and false gives 18,
                // and flags that already carry 2 or 4 are kept as given.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ea.j0_2).f(data)) 4 else 2)
                }
                val impl = composer as ea.j0_2
                // This kind tests with mask 0x13 against 18 because bit 1 now takes part. changed
                // = 18, with bits 1 and 4 set and bit 0 clear, makes the second argument false,
                // while 20 makes it true.
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val visuals = data.visuals
                    // Visuals of type z2.z_2 take the snackbar path, and every other ModelItem is
                    // passed whole to CopyDestination.renderItem.
                    if (visuals is z2.z_2) {
                        // Each branch opens with its own X key and closes with p(false), so an
                        // edit must keep that pair balanced within the branch and the two keys
                        // distinct.
                        impl.startReplaceGroup(1102741497)
                        // The remembered callbacks are recreated when the snackbar data changed
                        val dataChanged = (changed and 0xe) == 4
                        var onAction = impl.rememberedValue()
                        // A stored value equal to Composer.Empty also forces a new lambda, so a callback
                        // is built even when dataChanged is false but L returns that value.
                        // Otherwise the stored lambda is reused.
                        if (dataChanged || onAction === Composer.Empty) {
                            // Both lambdas capture data and differ only in the integer 0 or 1 they
                            // are built with, which is why a change in data must replace them
                            // rather than reuse stale ones.
                            onAction = SnackbarActionLambda(data, 0)
                            impl.updateRememberedValue(onAction)
                        }
                        var onDismiss = impl.rememberedValue()
                        if (dataChanged || onDismiss === Composer.Empty) {
                            onDismiss = SnackbarActionLambda(data, 1)
                            impl.updateRememberedValue(onDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ComponentsKt.snackbar(visuals, onAction as () -> Unit, onDismiss as () -> Unit, composer, 0)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1102973036)
                        // Only bits 1 to 3 of changed are forwarded, so the flags for data
                        // computed above travel with it to renderItem. All five long arguments are
                        // passed as 0L.
                        CopyDestination.renderItem(data, Modifier.sentryTag("<anonymous>"), null, 0L, 0L, 0L, 0L, 0L, composer, changed and 0xe)
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.general_retry), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as androidx.compose.ui.layout.Measurable
                val constraints = p3 as qc.a_2
                // Both layout kinds call N with the a field of the constraints and build their
                // result through s0 with an empty map.
                val placeable = measurable.N(constraints.a)
                // The first size argument is the placeable's a and the second is fixed at 0.
                // LayoutBlockFunction receives the placeable with kind 12.
                return scope.s0(placeable.a, 0, emptyMap(), LayoutBlockFunction(placeable, 12))
            }
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.general_get_started), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.textWithIcons(ScriptUtils.getStringRes(composer, R.string.general_upgrade), R.drawable.ic_diamond_02, null, null, 0L, composer, 0, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.general_get_started), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p2 as Composer
                // Kinds 21 and 22 skip the change-flag test and ignore p3. They always resolve a
                // view model and render the route, throwing IllegalStateException when se.a_2.a
                // returns null.
                val localOwner = se.a_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = JsonTokenBase.createHiltViewModelFactory(localOwner, composer)
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras, and any other owner falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.
                val extras = if (localOwner is HasDefaultViewModelProviderFactory) localOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                // ViewModelResolver.resolve is called with null as its third argument and the
                // factory built above. Its result is cast to UploadViewModel here, while kind 22
                // asks for UploadViewModel2 and renders UploadRouteAlt.
                UploadScreens.UploadRoute(ViewModelResolver.resolve(UploadViewModel::class, localOwner, null, factory, extras, composer) as UploadViewModel, composer, 0)
                return Unit
            }
            22 -> {
                val composer = p2 as Composer
                val localOwner = se.a_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = JsonTokenBase.createHiltViewModelFactory(localOwner, composer)
                val extras = if (localOwner is HasDefaultViewModelProviderFactory) localOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                UploadScreens.UploadRouteAlt(ViewModelResolver.resolve(UploadViewModel2::class, localOwner, null, factory, extras, composer) as UploadViewModel2, composer, 0)
                return Unit
            }
            23 -> {
                val composer = p2 as Composer
                // Renders NorvevelSheet with null and 0 on every call, with no flag test.
                NorvevelSheetKt.NorvevelSheet(null, composer, 0)
                return Unit
            }
            24 -> {
                // Only p3 is read. Placeholder items get FullLineSpan and Holder items a span of
                // 1, and each value passes through AppUtils.checkedSpan before being wrapped in
                // ItemKey.
                val item = p3 as Item
                // Any other Item subtype throws NoWhenBranchMatchedException, so a new subtype
                // needs its own branch here.
                val fixed = when (item) {
                    is Placeholder -> AppUtils.checkedSpan(ItemScope.FullLineSpan)
                    is Holder -> AppUtils.checkedSpan(1)
                    else -> throw NoWhenBranchMatchedException()
                }
                return ItemKey(fixed)
            }
            25 -> {
                val spacing49 = SelectionDisplayComponents.mediumSpacing
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as androidx.compose.ui.layout.Measurable
                val constraints = p3 as qc.a_2
                // The spacing converted by Q is subtracted twice from each of a and b. For a =
                // 200, b = 120 and dpPx = 8, s0 receives 184 and 104.
                val dpPx = scope.Q(spacing49)
                val placeable = measurable.N(constraints.a)
                // PlacementOffsetBlock receives dpPx itself together with kind 6 and the
                // placeable, so it sees the spacing before any subtraction.
                return scope.s0(placeable.a - dpPx * 2, placeable.b - dpPx * 2, emptyMap(), PlacementOffsetBlock(dpPx, 6, placeable))
            }
            26 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.icon(R.drawable.ic_more_vertical, ScriptUtils.getStringRes(composer, R.string.accessibility_more), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.general_skip), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((composer as ea.j0_2).shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.onboarding_got_it), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Merges an existing and a new value: two arrays are intersected, otherwise the array side wins
                val left = p1 as mz.o_2
                // Both arguments must be mz.o_2, and only those that are also mz.f_2 count as
                // arrays.
                val right = p2 as mz.o_2
                val leftArray = left as? mz.f_2
                val rightArray = right as? mz.f_2
                return when {
                    // When neither side is an array, right is returned unchanged.
                    leftArray == null && rightArray == null -> right
                    leftArray == null -> rightArray ?: mz.f_2(emptyList())
                    rightArray == null -> leftArray
                    else -> {
                        // Membership is tested through a set built from rightArray, so the
                        // elements' equals and hashCode decide matches, and each left element is
                        // checked once.
                        val set = rightArray.toSet()
                        val result = ArrayList<mz.o_2>()
                        // Iterating leftArray.a keeps left's order and duplicates. Left [x, y, x,
                        // z] with right [z, x] yields [x, x, z], and an empty side yields an empty
                        // mz.f_2.
                        val iter = leftArray.a.iterator()
                        while (iter.hasNext()) {
                            val elem = iter.next()
                            if (set.contains(elem)) {
                                result.add(elem)
                            }
                        }
                        // A new mz.f_2 is always built, even when every left element is kept.
                        mz.f_2(result)
                    }
                }
            }
        }
    }
}
