/*
 * Packs many small two-argument callbacks into one class, chosen by the integer `variant` fixed at
 * construction, so `invoke` runs exactly one branch per call. Most branches expect a Composer and
 * an Int of change bits, and either draw one UI element or skip the group when the composer says
 * no work is needed. A few branches ignore the composer and map a plain object to a value instead:
 * a saved state, a validator's current value, a combined fetch strategy or a Bundle. A branch is
 * picked only by `variant`, so the caller must pass arguments whose runtime types match that
 * branch, or the casts fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generation.ui

import ai.leonardo.leonardo.R
import android.os.Bundle
import app.api.ButtonDefaults
import app.designsystem.Spacing
import app.api.SwitchDefaults
import app.api.UiComponentsKt
import app.blueprints.ScriptUtils
import app.core2.AppAlertDialogDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerKt
import app.fetch.CombinedFetchStrategy
import app.fetch.ContextElement
import app.fetch.FetchStrategies
import app.fetch.FetchStrategy
import app.flags.ProviderFunction
import app.generation.ui2.CaldaZaScreensKt
import app.layout.BoxLayoutKt
import app.layout.DeleteInitImageContinuation
import app.layout.LayoutModifiersKt
import app.layout.SizeModifiers
import app.media.UploadedMediaFlow
import androidx.compose.ui.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierHelpers
import app.nodes.NodeSetters
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList
import app.onboarding2.OnboardingKt
import app.onboarding2.OnboardingState
import app.theme.ThemeAccessors
import app.toast.ToastHelper
import app.ui.components.ComponentsKt
import app.validation.ValueValidator
import io.sentry.compose.SentryModifier

/**
 * The `variant` field is the only state, and it never changes after construction, so one instance
 * always runs the same branch; any value not listed below, including negatives and anything from
 * 29 up, falls to the last branch.
 */
class ComposeLambda(@JvmField val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this constructor behaves exactly like the primary one
     * given the same `variant`.
     */
    constructor(ignored: Int, variant: Int) : this(variant)

    /**
     * The return value depends on the branch: composable branches return Unit, while 6, 7, 8, 20
     * and 22 return a computed object that the caller receives as Any?.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = obj as Composer
                obj2 as Int
                // The Int in `obj2` is cast only to check its type and is otherwise unused; the
                // call passes `updateChangedFlags(1)` as its own change bits regardless of what
                // the caller sent.
                SelectionDisplayComponents.unlimitedBadge(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                // `changed` is false only when the low two bits equal 2. For example, 2 gives
                // false with `flags` 0, 3 gives true with `flags` 1, and 0 gives true with `flags`
                // 0.
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                // There is nothing to draw here, so this branch only tells the composer to skip
                // its group when `shouldExecute` returns false.
                if (!composerImpl.shouldExecute(flags, changed)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = obj as Composer
                obj2 as Int
                // This works like branch 0: the change bits received are ignored, and fresh bits
                // are built for the empty-state call.
                CaldaZaScreensKt.RecentGenerationsEmptyState(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(flags, changed)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    // A new OnboardingState is built on every executing pass, while the two
                    // callbacks below are kept in the composer's remembered slots.
                    val onboardingState = OnboardingState(OnboardingStepList(OnboardingStep.orderedImageGenSteps), OnboardingStep.GettingStartedImageGen)
                    // On the first composition the slot holds the EMPTY marker, so a
                    // ProviderFunction is created and stored; later passes get that same stored
                    // object back.
                    var rememberedValue = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedValue === empty) {
                        rememberedValue = ProviderFunction(29)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val function0 = rememberedValue as Function0<*>
                    // Remembered slots are read in call order, so this second read must stay after
                    // the first one. Swapping them would hand each cast the other object and make
                    // it fail.
                    var rememberedValue2 = composerImpl.rememberedValue()
                    if (rememberedValue2 === empty) {
                        rememberedValue2 = ToastHelper(13)
                        composerImpl.updateRememberedValue(rememberedValue2)
                    }
                    // The remembered values are cast to Function0 and Function1 at this point, so
                    // whatever sits in each slot must have that arity.
                    OnboardingKt.OnboardingTooltipContent(onboardingState, function0, rememberedValue2 as Function1<*, *>, composer, 432)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    // Box layout node holding the "Anchor preview" text
                    val modifier = SentryModifier.sentryTag("<anonymous>").then(SizeModifiers.size(ModifierCompanion.INSTANCE, 200, 48))
                    val measurePolicy = BoxLayoutKt.measurePolicy(Alignment.center, false)
                    // The key hash, the current locals and the materialized modifier are all taken
                    // before the node is started, and are then written into the node through the
                    // NodeSetters callbacks.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocals()
                    val materialized = ModifierHelpers.materialize(composer, modifier)
                    val factory = NodeSetters.constructor
                    // When the composer is inserting, a new node is made from the factory;
                    // otherwise the existing node is reused. Either way, the setters below apply
                    // to that node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerKt.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposerKt.set(composer, localMap, NodeSetters.setLocals)
                    ComposerKt.set(composer, keyHash, NodeSetters.setKeyHash)
                    // The reconcile step with `keyHashUpdate` runs after the key hash is set, so
                    // the node's stored hash matches the value just computed.
                    ComposerKt.reconcile(composer, NodeSetters.keyHashUpdate)
                    ComposerKt.set(composer, materialized, NodeSetters.setModifier)
                    ComponentsKt.Text("Anchor preview", ThemeAccessors.getSurfaceColors(composer).text.body.regular, ThemeAccessors.getMainColors(composer).content.secondary,
                        SentryModifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, composer, 6, 0, 2040)
                    // This closes the node opened by `startReusableNode`, and it must run after
                    // the Text child so the text is placed inside the box.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                (obj2 as UploadedMediaFlow).state.save()
            }
            7 -> {
                (obj2 as ValueValidator).current.get()
            }
            8 -> {
                val fetchStrategy = obj as FetchStrategy
                val contextElement = obj2 as ContextElement
                // This merges one element into a strategy. First, any entry under the element's
                // key is taken out with `minusKey`, so the element ends up present at most once.
                val minusKey = fetchStrategy.minusKey(contextElement.key)
                // If the remainder is the FetchStrategies.INSTANCE singleton, the element alone is
                // returned. Otherwise the remainder and the element are wrapped together, with the
                // element added last.
                if (minusKey !== FetchStrategies.INSTANCE) CombinedFetchStrategy(minusKey, contextElement) else contextElement
            }
            9 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                // Branches 9 to 13 are identical: each draws the same paint brush icon in the
                // primary content color, or skips when no work is needed.
                if (composerImpl.shouldExecute(flags, changed)) {
                    ComponentsKt.icon(R.drawable.ic_paint_brush_04, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    ComponentsKt.icon(R.drawable.ic_paint_brush_04, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    ComponentsKt.icon(R.drawable.ic_paint_brush_04, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    ComponentsKt.icon(R.drawable.ic_paint_brush_04, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    ComponentsKt.icon(R.drawable.ic_paint_brush_04, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    // The padding puts only `Spacing.small` on one side and zero on the others,
                    // and it is chained after the Sentry tag on the text's modifier.
                    val padding = LayoutModifiersKt.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, Spacing.small, 0.0f, 11)
                    // The text is read through the composer from a string resource, so it follows
                    // the current resources on each executing pass.
                    val stringRes = ScriptUtils.getStringRes(composer, R.string.generate_negative_prompt_prefix)
                    ComponentsKt.Text(stringRes, ThemeAccessors.getSurfaceColors(composer).text.body.strong, ThemeAccessors.getMainColors(composer).content.tertiary,
                        SentryModifier.sentryTag("<anonymous>").then(padding), null, 0, 0, 0, null, composer, 0, 0, 2032)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                // Like branches 1, 3 and 21, this one has no content and only decides whether to
                // skip.
                if (!composerImpl.shouldExecute(flags, changed)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    val title = ScriptUtils.getStringRes(composer, R.string.generate_reset_defaults_dialog_title)
                    // The dialog title is built from the reset-defaults string resource, and the
                    // remaining arguments are fixed literals.
                    AppAlertDialogDefaults.INSTANCE.Title(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    // Branches 17 to 19 use the same icon pattern as 9 to 13; only the drawable
                    // differs.
                    ComponentsKt.icon(R.drawable.ic_video_camera_ai, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    ComponentsKt.icon(R.drawable.ic_colors, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags, changed)) {
                    ComponentsKt.icon(R.drawable.ic_aspect_ratio, ThemeAccessors.getMainColors(composer).content.primary, null,
                        SentryModifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                // This branch needs no composer. It turns the switch defaults' visibility into a
                // Bundle holding one boolean entry.
                val switchDefaults = obj2 as SwitchDefaults
                val bundle = Bundle()
                // If the visibility value is not a Boolean, the cast throws here, and no Bundle is
                // returned.
                bundle.putBoolean("BottomBarVisibilityState_isVisible", switchDefaults.visibility.value as Boolean)
                bundle
            }
            21 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                // This branch is again empty apart from the skip check.
                if (!composerImpl.shouldExecute(flags, changed)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = obj as Composer
                obj2 as Int
                val composerImpl = composer as ComposerImpl
                // A replace group is opened and closed around building the continuation, so this
                // branch always adds one balanced group to the composition. `end(false)` must pair
                // with `startReplaceGroup`.
                composerImpl.startReplaceGroup(1883549959)
                // A new DeleteInitImageContinuation is created on each call and returned as the
                // branch's result, not remembered.
                val continuation = DeleteInitImageContinuation(0)
                composerImpl.end(false)
                continuation
            }
            23 -> {
                val composer = obj as Composer
                obj2 as Int
                // Branches 23 to 28 and the fallback each make one call with fresh change bits and
                // return Unit; they differ only in the function called.
                ButtonDefaults.preview(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            24 -> {
                val composer = obj as Composer
                obj2 as Int
                UiComponentsKt.spacerMedium(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            25 -> {
                val composer = obj as Composer
                obj2 as Int
                UiComponentsKt.spacerSmall(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            26 -> {
                val composer = obj as Composer
                obj2 as Int
                UiComponentsKt.spacerLarge(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            27 -> {
                val composer = obj as Composer
                obj2 as Int
                UiComponentsKt.spacerXLarge(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            28 -> {
                val composer = obj as Composer
                obj2 as Int
                UiComponentsKt.spacerTopAppBar(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
            else -> {
                // This fallback runs for every `variant` not matched above, so an unexpected value
                // still draws this spacer instead of failing. It fails only if the arguments are
                // not a Composer and an Int.
                val composer = obj as Composer
                obj2 as Int
                UiComponentsKt.spacerXXLarge(composer, ComposerKt.updateChangedFlags(1))
                Unit
            }
        }
    }
}
