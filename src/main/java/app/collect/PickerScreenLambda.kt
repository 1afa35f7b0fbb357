/*
 * Packs several small composable bodies and one error handler behind a single (Any?, Any?, Any?)
 * -> Any? type, with the body picked by the dispatcher given at construction. Each composable
 * branch casts p2 to Composer and p3 to Int, runs only when shouldExecute allows, and otherwise
 * skips to the group end. Before drawing, each composable branch takes a handler from the
 * composer's slot and rebuilds it from callback only on first composition or when callback has
 * changed. It then passes that handler to a shared component: a close icon, a list item, an
 * error-retry view or a dropdown menu item. Branch 2 alone composes nothing and passes p1 directly
 * to callback.
 */
package app.collect


import ai.leonardo.leonardo.R
import app.account.delete.StateCallbackInvoker
import app.actions.ActionInvoker
import app.common.CallbackInvoker
import app.core2.ColorUtils
import app.core2.Shapes
import app.data.remote.DropdownItems
import app.designsystem.state.Dimens
import app.events.EventInvoker
import app.generation4.ErrorRetryView
import app.generation4.EventDispatcher
import app.items.ItemInvoker
import app.listitems.ListItems
import app.menus.MenuInvoker
import app.resources.StringResources
import androidx.compose.runtime.Composer
import app.subscription3.SubscriptionScreens
import app.theme.ThemeAccessorsKt
import app.ui.BaseModifier
import app.ui.components.AppComponentsKt
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * dispatcher is not range-checked. Values 0 to 6 select their own branches, and every other value,
 * negatives included, falls into the dropdown menu branch.
 */
class PickerScreenLambda(
    @JvmField val dispatcher: Int,
    @JvmField val callback: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (dispatcher) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                // The skip test works as in the other lambda: changed = 16 masks to 16, making the
                // first argument false so the body may be skipped, while changed = 1 masks to 1
                // and forces the first argument true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Branches 0, 1, 3 and 4 all draw ic_cancel_01 with the general_close
                    // description. They differ only in sentry tag, tint, padding value and which
                    // invoker class wraps callback.
                    val tint = ThemeAccessorsKt.colors(composer).iconColors.secondary
                    val description = StringResources.string(composer, R.string.general_close)
                    val tagged = Modifier.sentryTag("ElmeNiaContentView")
                    val paddingBase = Modifier.sentryTag("ElmeNiaContentView")
                    val clickBase = Modifier.sentryTag("ElmeNiaContentView").then(BaseModifier.INSTANCE)
                    // Reuse the remembered click handler unless the callback changed
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty appears only when the slot has never been written, so the
                    // first composition always stores a new StateCallbackInvoker. Later passes
                    // reuse it until composer.changed(callback) reports a different callback.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = StateCallbackInvoker(19, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // The icon's modifier nests the clickable clickBase inside paddingBase, joined
                    // with Dimens.iconPadding, inside tagged. The trailing 0, 0 go to icon as
                    // given.
                    AppComponentsKt.icon(
                        R.drawable.ic_cancel_01, tint, description,
                        tagged.then(
                            androidx.compose.foundation.layout.a_2.l(
                                paddingBase.then(
                                    androidx.compose.foundation.a_2.f(clickBase, false, null, null, onClick as () -> Unit, 15),
                                ),
                                Dimens.iconPadding,
                            ),
                        ),
                        composer, 0, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tint = ThemeAccessorsKt.colors(composer).iconColors.secondary
                    val description = StringResources.string(composer, R.string.general_close)
                    val tagged = Modifier.sentryTag("DaldaZaContentView")
                    val paddingBase = Modifier.sentryTag("DaldaZaContentView")
                    val clickBase = Modifier.sentryTag("DaldaZaContentView").then(BaseModifier.INSTANCE)
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        // The handler here is an ActionInvoker rather than a StateCallbackInvoker,
                        // and the tag is DaldaZaContentView. Otherwise the branch matches branch
                        // 0.
                        onClick = ActionInvoker(3, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    AppComponentsKt.icon(
                        R.drawable.ic_cancel_01, tint, description,
                        tagged.then(
                            androidx.compose.foundation.layout.a_2.l(
                                paddingBase.then(
                                    androidx.compose.foundation.a_2.f(clickBase, false, null, null, onClick as () -> Unit, 15),
                                ),
                                Dimens.iconPadding,
                            ),
                        ),
                        composer, 0, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // p1 must be a non-null Throwable: null or any other type fails the cast before
            // callback runs.
            2 -> {
                // Forwards the failure cause to the callback
                val error = p1 as Throwable
                // No composer is involved, so callback is invoked on every call with nothing
                // remembered between calls.
                callback(error)
            }

            3 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is the only close icon tinted with iconColors.primary. It also passes
                    // the literal 12 where the other close branches pass Dimens.iconPadding.
                    val tint = ThemeAccessorsKt.colors(composer).iconColors.primary
                    val description = StringResources.string(composer, R.string.general_close)
                    val tagged = Modifier.sentryTag("Topbar")
                    val paddingBase = Modifier.sentryTag("Topbar")
                    val clickBase = Modifier.sentryTag("Topbar").then(BaseModifier.INSTANCE)
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = EventInvoker(12, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    AppComponentsKt.icon(
                        R.drawable.ic_cancel_01, tint, description,
                        tagged.then(
                            androidx.compose.foundation.layout.a_2.l(
                                paddingBase.then(
                                    androidx.compose.foundation.a_2.f(clickBase, false, null, null, onClick as () -> Unit, 15),
                                ),
                                12,
                            ),
                        ),
                        composer, 0, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tint = ThemeAccessorsKt.colors(composer).iconColors.secondary
                    val description = StringResources.string(composer, R.string.general_close)
                    val tagged = Modifier.sentryTag("IxdaVikPickerContentView")
                    val paddingBase = Modifier.sentryTag("IxdaVikPickerContentView")
                    val clickBase = Modifier.sentryTag("IxdaVikPickerContentView").then(BaseModifier.INSTANCE)
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        // The remembered handler here is a CallbackInvoker built from callback.
                        // Tint, description and padding are the same as in branch 0.
                        onClick = CallbackInvoker(27, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    AppComponentsKt.icon(
                        R.drawable.ic_cancel_01, tint, description,
                        tagged.then(
                            androidx.compose.foundation.layout.a_2.l(
                                paddingBase.then(
                                    androidx.compose.foundation.a_2.f(clickBase, false, null, null, onClick as () -> Unit, 15),
                                ),
                                Dimens.iconPadding,
                            ),
                        ),
                        composer, 0, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        // Branch 5 draws no icon. It remembers an ItemInvoker under the same
                        // first-composition and callback-change rule and passes it to
                        // clickableItem.
                        onClick = ItemInvoker(19, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only the handler, a leading 0 and an anonymous-tagged modifier reach
                    // clickableItem. Everything else about the item comes from clickableItem
                    // itself.
                    ListItems.clickableItem(0, onClick as () -> Unit, composer, Modifier.sentryTag("<anonymous>"))
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Branch 6 shows ErrorRetryView with the related_images_error text. Its
                    // modifier wraps a tagged BaseModifier with the value 344, and 48 is passed to
                    // content as given.
                    val message = StringResources.string(composer, R.string.related_images_error)
                    val modifier = Modifier.sentryTag("<anonymous>")
                        .then(
                            androidx.compose.foundation.layout.d_2.f(
                                Modifier.sentryTag("<anonymous>").then(BaseModifier.INSTANCE),
                                344,
                            ),
                        )
                    val callbackChanged = composer.changed(callback)
                    var onRetry = composer.rememberedValue()
                    if (callbackChanged || onRetry === Composer.Empty) {
                        // The retry action is an EventDispatcher built from callback, kept in the
                        // slot across recompositions while callback is unchanged.
                        onRetry = EventDispatcher(11, callback)
                        composer.updateRememberedValue(onRetry)
                    }
                    ErrorRetryView.content(48, message, onRetry as () -> Unit, composer, modifier)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any dispatcher outside 0 to 6 reaches this menu-item branch.
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = BaseModifier.INSTANCE
                    // The menu item's modifier starts from a SubscriptionDropdownMenu-tagged
                    // BaseModifier combined with ColorUtils.menuBackground and Shapes.menuShape.
                    // It is then tagged again before being passed to menuItem.
                    val background = androidx.compose.foundation.a_2.b(
                        Modifier.sentryTag("SubscriptionDropdownMenu").then(base),
                        ColorUtils.menuBackground,
                        Shapes.menuShape,
                    )
                    val text = SubscriptionScreens.itemText
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    // The click handler is a MenuInvoker, remembered under the same rule as the
                    // other branches.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = MenuInvoker(21, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // Text and icon come from SubscriptionScreens. The false and null arguments
                    // and the Ints 3462 and 496 go to menuItem unchanged.
                    DropdownItems.menuItem(
                        text,
                        onClick as () -> Unit,
                        Modifier.sentryTag("SubscriptionDropdownMenu").then(background),
                        SubscriptionScreens.itemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3462,
                        496,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
