/*
 * Draws the subscription screen's blocking dialogs and its plan call-to-action button as Compose
 * functions that take the Composer and a changed bitmask as explicit trailing arguments.
 * showSubscriptionState chooses between a server-described dialog and two account-mismatch
 * dialogs, and draws all of them through showInfoDialog. showPlanCta keeps four remembered
 * MutableStates: CTA confirmation visibility, pending-downgrade visibility, upsell visibility, and
 * the plan awaiting confirmation. It hands these states to its click actions and, on later
 * compositions, uses them to open showYearlyUpsellDialog or showChangeToPaidPlanDialog, or to send
 * a SubscribeToPlanRequest through onEvent. Every function opens a restart group, may skip its
 * body when the bitmask shows its inputs unchanged, and registers a restart block that reruns it
 * with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.flow9

import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.a0_2
import app.account.delete.ScreenContentLambda
import app.billing.model.BillingPeriod
import app.billing.model.ChangeType
import app.billing.model.FreeProduct
import app.billing.model.PurchaseDetails
import app.blueprint.store.PollingTask
import app.compose.BranchErrors
import app.config.DateFormats
import app.core.util.MiscUtils
import app.cta.PlanCtaRestart
import app.data.remote.BlobListRecord
import app.dialog.DeferredContent
import app.dispatch3.ActionInvoker
import app.dropdown.pendingDowngradeDialog
import app.events.OnEventContent
import app.pritazo.ContentLambda
import app.http.engine.PresetOptionsUtils
import app.model2.UserDetails
import app.overlay.DialogPropertiesHolder
import app.permission.DialogActionLambda
import app.purchase.SubscribePlanAction
import app.subscription3.AccountType
import app.subscription3.AnnotationKind
import app.subscription3.ContentState
import app.subscription3.DowngradePendingState
import app.subscription3.NonGoogleSubscriptionDialogState
import app.subscription3.StateEventRecompose
import app.subscription3.SubscribeToPlanRequest
import app.subscription3.SubscriptionEvent
import app.subscription3.SubscriptionPlanState
import app.subscription3.VariationOneState
import app.theme.ThemeVariant
import app.theme.getThemeColors
import app.tokens.ui.TokenUiHelpers
import app.ui.components.ActionWrapper
import app.ui.components.ButtonSize
import app.ui.components.DismissButtonContent
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.components.SingletonContent
import app.ui3.ComposableBodies
import app.ui3.ComposableSlots
import app.ui3.PlanDialogRestart
import app.ui3.SwitchingComposeLambda
import app.adapters.TaggedWrapper
import app.upsell.UpsellDialogRestart
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import n9.s_2
import androidx.compose.runtime.internal.ComposableLambda
import v9.h_2
import app.core.rules.o_2
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Stateless holder whose three fields are shared dialog slot contents. In each changed bitmask,
 * parameter i owns bits 3i+1 to 3i+3. The functions OR in 4 shifted by 3i when the Composer
 * reports that argument changed, and 2 shifted by 3i when it does not. Bit 0 is passed on to
 * shouldExecute together with the comparison result.
 */
object SubscriptionDialogs {
    /**
     * Passed as the title slot of the CTA confirmation dialog that showPlanCta opens for a paid
     * product.
     */
    @JvmField
    val lambdaFirst: c_2 = c_2(SingletonContent(27), false, 846263972)

    /**
     * Passed as the text slot of that same CTA confirmation dialog, next to lambdaFirst.
     */
    @JvmField
    val lambdaSecond: c_2 = c_2(SingletonContent(28), false, -269704154)

    /**
     * Used as the title slot of showChangeToPaidPlanDialog; the plan names and the renewal date go
     * into that dialog's text slot instead.
     */
    @JvmField
    val lambdaThird: c_2 = c_2(SingletonContent(29), false, -990623497)

    /**
     * Shows at most one blocking dialog for the given state. A non-null nonGoogleDialog takes
     * priority over accountType, and when both are null only an empty group is emitted. Example:
     * nonGoogleDialog null and accountType DIFFERENT_LEO_ACCOUNT gives the Leo mismatch title and
     * message with no action row.
     */
    public fun showSubscriptionState(
        state: ContentState,
        onEvent: (SubscriptionEvent) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val accountType: AccountType? = state.accountType
        val composer = composer as s_2
        composer.startRestartGroup(1359413870)

        // The state slot is always recomputed here, even when the caller already put bits there: 4
        // means the instance changed, 2 means it did not.
        var inserted: Int = (if (composer.changedInstance(state)) 4 else 2) or changed
        // onEvent is compared only when the caller left its slot (bits 4 to 6) empty; otherwise
        // the caller's bits stand.
        if ((changed and 0x30) == 0) {
            inserted = inserted or (if (composer.changedInstance(onEvent)) 32 else 16)
        }

        // Bits 0, 1 and 4 are tested. A result of 18 (2 plus 16) means state and onEvent were both
        // reported unchanged and bit 0 is clear, which lets the Composer skip the body. A changed
        // argument puts 4 or 32 in those positions instead, so the body runs.
        if (composer.shouldExecute((inserted and 0x13) != 18, inserted and 1)) {
            val showDialog: NonGoogleSubscriptionDialogState? = state.nonGoogleDialog
            // The server-described dialog wins; its title and message are resolved to strings in
            // this composition.
            if (showDialog != null) {
                composer.startReplaceGroup(1052239430)

                val buttonText: String?
                val dismiss = showDialog.dismissButton
                val buttonLabel = dismiss?.text

                // Each branch opens its own replace group with a distinct key, so the group layout
                // stays matched whether or not a label is present.
                if (buttonLabel == null) {
                    composer.startReplaceGroup(1052316650)
                    buttonText = null
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(726682359)
                    buttonText = buttonLabel.resolveComposable(composer)
                    composer.endReplaceGroup()
                }
                // Without a dismiss label, actionRow stays null and is passed on as null.
                val actionRow: c_2?
                if (buttonText == null) {
                    composer.startReplaceGroup(1052412936)
                    actionRow = null
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1052412937)
                    // The row content captures the dialog state, the resolved label and onEvent,
                    // and it is built only when a label exists.
                    actionRow = h_2.d(
                        559384162,
                        DeferredContent(showDialog, buttonText, onEvent, 12),
                        composer
                    )
                    composer.endReplaceGroup()
                }
                // inserted shl 3 and 0x380 moves onEvent's bits from slot 1 (0x70) into
                // showInfoDialog's slot 2 (0x380). For example, 32 (changed) becomes 256 and 16
                // becomes 128, so showInfoDialog reuses this result instead of comparing onEvent
                // again. The title and message slots stay 0, so they are compared inside
                // showInfoDialog.
                showInfoDialog(
                    title = showDialog.title.resolveComposable(composer),
                    message = showDialog.message.resolveComposable(composer),
                    onEvent = onEvent,
                    actionRow = actionRow,
                    composer = composer,
                    changed = inserted shl 3 and 0x380,
                    default = 0
                )
                composer.endReplaceGroup()
            } else if (accountType != null) {
                composer.startReplaceGroup(1053162796)
                // Any accountType other than the two mismatch kinds ends in the
                // BranchErrors.noMatch throw.
                when (accountType) {
                    AccountType.DIFFERENT_GOOGLE_ACCOUNT -> {
                        composer.startReplaceGroup(726713654)
                        // default = 8 sets bit 3, which marks the fourth parameter, actionRow, as
                        // defaulted, so showInfoDialog treats it as null and unchanged.
                        showInfoDialog(
                            title = MiscUtils.getResourceString(
                                composer,
                                R.string.subscription_mismatch_google_title
                            ),
                            message = MiscUtils.getResourceString(
                                composer,
                                R.string.subscription_mismatch_google_message
                            ),
                            onEvent = onEvent,
                            actionRow = null,
                            composer = composer,
                            changed = inserted shl 3 and 0x380,
                            default = 8
                        )
                        composer.endReplaceGroup()
                    }

                    AccountType.DIFFERENT_LEO_ACCOUNT -> {
                        composer.startReplaceGroup(726725392)
                        showInfoDialog(
                            title = MiscUtils.getResourceString(
                                composer,
                                R.string.subscription_mismatch_leo_title
                            ),
                            message = MiscUtils.getResourceString(
                                composer,
                                R.string.subscription_mismatch_leo_message
                            ),
                            onEvent = onEvent,
                            actionRow = null,
                            composer = composer,
                            changed = inserted shl 3 and 0x380,
                            default = 8
                        )
                        composer.endReplaceGroup()
                    }

                    else -> throw BranchErrors.noMatch(composer, 726709654, false)
                }

                composer.endReplaceGroup()
            } else {
                // No dialog to show: the empty group keeps the group structure matched with the
                // other two branches.
                composer.startReplaceGroup(1053914484)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }

        // A non-null scope receives a block that reruns this function with the original changed
        // value, not inserted, so a rerun recomputes the argument bits.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(StateEventRecompose(state, onEvent, changed, 7))
        }
    }

    /**
     * Draws a blocking alert dialog tagged "BlockingDialog" with a title, a message and an
     * optional action row. onEvent feeds both the confirm content and the dismiss callback. When
     * bit 3 of default is set, actionRow counts as absent whatever the caller passed.
     */
    public fun showInfoDialog(
        title: String,
        message: String,
        onEvent: (SubscriptionEvent) -> Unit,
        actionRow: ((Composer, Int) -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val composer = composer as s_2
        composer.startRestartGroup(-445266184)
        // Non-zero only when bit 3 (value 8) of default is set; in that case actionRow is treated
        // as a default argument.
        val defaultsStarted = default and 0x8

        // Each of the first three slots keeps the caller's bits when they are present and compares
        // the argument otherwise: title at 0x6, message at 0x30, onEvent at 0x180.
        val realChanged: Int = if ((changed and 0x6) == 0) {
            ((if (composer.changed(title)) 4 else 2) or changed)
        } else {
            changed
        }

        val rest = if ((changed and 0x30) == 0) {
            realChanged or if (composer.changed(message)) 0x20 else 0x10
        } else {
            realChanged
        }

        val withEvent = if ((changed and 0x180) == 0) {
            rest or (if (composer.changedInstance(onEvent)) 0x100 else 0x80)
        } else {
            rest
        }

        var resolvedActionRow = actionRow
        // A defaulted actionRow gets 0xc00 in its slot. That value includes 0x400, so the skip
        // test below reads it as unchanged. Otherwise actionRow is compared, unless the caller
        // already set bits in 0xc00.
        val dirty = if (defaultsStarted != 0) {
            withEvent or 0xc00
        } else {
            if ((changed and 0xc00) == 0) {
                withEvent or if (composer.changedInstance(actionRow)) 0x800 else 0x400
            } else {
                withEvent
            }
        }

        // 0x493 picks bit 0 and the low bit of each of the four slots, and 1170 (0x492) means all
        // four are unchanged with bit 0 clear. Example: if only message changed, its slot holds
        // 0x20 instead of 0x10, the masked value is 0x482, and the dialog is redrawn.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            if (defaultsStarted != 0) {
                // When the body is skipped, the original actionRow is kept here, but the restart
                // block also passes default, so a rerun nulls it again.
                resolvedActionRow = null
            }
            val properties = DialogPropertiesHolder(5)
            val titleContent = h_2.d(-1352047916, TaggedWrapper(title, 21, 0.toByte()), composer)
            val messageContent = h_2.d(51821270, TaggedWrapper(message, 22, 0.toByte()), composer)
            val confirmContent = h_2.d(753755863, OnEventContent(6, onEvent), composer)
            // The dismiss callback is rebuilt only when onEvent changed
            val onEventChanged = (dirty and 0x380) == 256
            // This slot is read on every run, so later remembered values keep their positions; on
            // the first run Composer.Empty forces the build. When the caller pre-set onEvent's
            // bits, the caller's report, not a fresh comparison, decides whether a new
            // NavigationAction is stored.
            var onDismiss = composer.rememberedValue()
            if (onEventChanged || onDismiss === Composer.Empty) {
                onDismiss = NavigationAction(0, onEvent)
                composer.updateRememberedValue(onDismiss)
            }
            // (dirty shl 6 and 0x70000) moves actionRow's bits from 0x1c00 to 0x70000, the sixth
            // slot, which is where resolvedActionRow sits in this call. The other slots take the
            // fixed bits 0x6db6.
            TokenUiHelpers.StyledAlertDialog(
                null,
                titleContent,
                properties,
                messageContent,
                confirmContent,
                resolvedActionRow,
                onDismiss as () -> Unit,
                Modifier.sentryTag("BlockingDialog"),
                composer,
                (dirty shl 6 and 0x70000) or 0x6db6,
                128
            )
        } else {
            composer.skipToGroupEnd()
        }

        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block passes the original changed and default values, so a rerun redoes
            // every comparison itself.
            endRestartGroup.updateScope(ActionInvoker(
                title,
                message,
                onEvent,
                resolvedActionRow,
                changed,
                default,
                4
            ))
        }
    }

    /**
     * Confirmation dialog for moving from one paid plan to another. The body names the old and new
     * plans in the current pricing currency and, when a renewal date can be worked out, adds a
     * suffix carrying that date. The confirm content calls onConfirm. The dismiss content is built
     * from oldPlanName and onCancel, and onCancel is also the dialog's dismiss request.
     */
    public fun showChangeToPaidPlanDialog(
        currentState: ContentState,
        fromPlan: SubscriptionPlanState,
        toPlan: SubscriptionPlanState,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer = composer as s_2
        composer.startRestartGroup(-853254061)

        // Arguments 0 to 3 are always compared. onCancel (slot 4, bits 13 to 15) is never compared
        // here, so its bits come only from the caller's changed value.
        val inserted: Int =
            changed or (if (composer.changedInstance(currentState)) 4 else 2) or
                    (if (composer.changedInstance(fromPlan)) 0x20 else 16) or
                    (if (composer.changedInstance(toPlan)) 0x100 else 0x80) or
                    (if (composer.changedInstance(onConfirm)) 0x800 else 0x400)
        // 0x2493 covers bit 0 and the low bit of five slots, and 9362 (0x2492) means all five read
        // unchanged. Because onCancel is not compared, the body can be skipped only if the caller
        // marks it unchanged, as showPlanCta does with 0x6000.
        if (composer.shouldExecute((inserted and 0x2493) != 9362, inserted and 1)) {
            // The plan names come from the fromPlan and toPlan parameters. The fromPlan declared
            // below is a different value: the state's currentPlan, which is used only to pick the
            // renewal date.
            val oldPlanName = AnnotationKind.planDisplayName(fromPlan, currentState.pricing.currencyCode)
                .resolveComposable(composer)
            val newPlanName = AnnotationKind.planDisplayName(toPlan, currentState.pricing.currencyCode)
                .resolveComposable(composer)

            val fromPlan = currentState.currentPlan
            val subscriptionDate: ZonedDateTime?
            val userDetails: UserDetails = currentState.userDetails

            // Monthly plans renew at the next billing date, others one year after the start
            val periodOfPlan = fromPlan.product.period
            subscriptionDate = if (periodOfPlan == BillingPeriod.MONTHLY) {
                userDetails.nextRenewalDate
            } else {
                // Example: a yearly plan with a start date renews on that date plus one year. With
                // no start date the result is null, and so is dateString.
                userDetails.subscriptionStartDate?.plus(1, ChronoUnit.YEARS)
            }

            // The formatted string goes into the suffix resource and is also passed separately to
            // the body content.
            val dateString: String? = subscriptionDate?.format(DateFormats.longDateFormat)

            val bodySuffix: String
            // With no date, the suffix is left empty instead of formatting the resource without
            // its argument.
            if (dateString != null) {
                composer.startReplaceGroup(-1674583244)
                bodySuffix = MiscUtils.getStringFromResources(
                    R.string.subscription_variation_one_change_plan_dialog_body_suffix,
                    arrayOf<Any>(dateString),
                    composer
                )

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1674458531)
                composer.endReplaceGroup()
                bodySuffix = ""
            }

            // Only this dialog and the yearly upsell pass an icon to StyledAlertDialog; the other
            // dialogs here pass null.
            val icon: Int? = R.drawable.ic_user_settings_04
            val textContent = h_2.d(
                -503549771,
                ComposableBodies(oldPlanName, newPlanName, bodySuffix, dateString, 18),
                composer
            )
            val confirmButton = h_2.d(
                -260012908,
                DialogActionLambda(onConfirm, 26, 0.toByte()),
                composer
            )
            val dismissButton = h_2.d(-16476045, DismissButtonContent(oldPlanName, onCancel), composer)
            val modifier = Modifier.sentryTag("ChangeToPaidPlanDialog")
            // The last two arguments are a fixed changed bitmask and a fixed defaults mask; they
            // are not derived from this function's dirty bits.
            TokenUiHelpers.StyledAlertDialog(
                icon,
                lambdaThird,
                null,
                textContent,
                confirmButton,
                dismissButton,
                onCancel,
                modifier,
                composer,
                1797168,
                132
            )
        } else {
            composer.skipToGroupEnd()
        }

        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The block captures the fromPlan parameter, not the state's currentPlan used for the
            // date.
            endRestartGroup.updateScope(PlanDialogRestart(currentState, fromPlan, toPlan, onConfirm, onCancel, changed))
        }
    }

    /**
     * Draws the plan's call-to-action button and the dialogs tied to it. A FreeProduct currentPlan
     * gets a PrimaryButton with the free CTA text. A PurchaseDetails product gets a
     * SecondaryButton or a PrimaryButton, depending on trial and pending-downgrade status, plus a
     * confirmation dialog while showDialog is set. A null variationOne throws before the button is
     * drawn. The four rememberedValue calls read consecutive slots, so their order must not
     * change.
     */
    public fun showPlanCta(
        state: ContentState,
        currentPlan: SubscriptionPlanState,
        onEvent: (SubscriptionEvent) -> Unit,
        isTrialActive: Boolean,
        welcomeTrialPendingDowngradeUis: DowngradePendingState?,
        yearlyPlanForUpgrade: SubscriptionPlanState?,
        composer: Composer,
        changed: Int
    ) {
        val userId: String = state.userId
        val plan: VariationOneState? = state.variationOne
        val composer = composer as s_2
        composer.startRestartGroup(-744245419)

        // All six arguments are compared on every run: isTrialActive uses changed because it is a
        // Boolean, and the rest use changedInstance.
        val dirty: Int = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(currentPlan)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128) or
                (if (composer.changed(isTrialActive)) 2048 else 1024) or
                (if (composer.changedInstance(welcomeTrialPendingDowngradeUis)) 16384 else 8192) or
                (if (composer.changedInstance(yearlyPlanForUpgrade)) 131072 else 65536)

        // 0x12493 picks bit 0 and the low bit of six slots, and 74898 (0x12492) means all six are
        // unchanged.
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // Visibility of the confirmation dialog for paid plans
            var showDialogState = composer.rememberedValue()
            val empty = Composer.Empty
            if (showDialogState === empty) {
                showDialogState = mutableStateOf(false)
                composer.updateRememberedValue(showDialogState)
            }
            val showDialog = showDialogState as MutableState
            // The consumed local is cast to Context, and findActivity resolves from it the
            // activity that subscription requests and actions receive.
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            val activity = TokenUiHelpers.findActivity(context)

            // Second remembered slot: whether the pending-downgrade dialog is open, starting
            // false.
            var pendingDowngradeState = composer.rememberedValue()
            if (pendingDowngradeState === empty) {
                pendingDowngradeState = mutableStateOf(false)
                composer.updateRememberedValue(pendingDowngradeState)
            }
            val showPendingDowngradeDialog = pendingDowngradeState as MutableState

            // The pending-downgrade dialog needs both the flag and
            // welcomeTrialPendingDowngradeUis. If the flag is set while the state is null, nothing
            // is drawn and the flag stays set.
            if (showPendingDowngradeDialog.value as Boolean) {
                composer.startReplaceGroup(2039713491)
                if (welcomeTrialPendingDowngradeUis == null) {
                    composer.startReplaceGroup(-1193391218)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1193391217)
                    val title = welcomeTrialPendingDowngradeUis.title.resolveComposable(composer)
                    val description = welcomeTrialPendingDowngradeUis.startingDate
                    // Remembered once without keys, because it captures only the MutableState,
                    // which stays the same object across recompositions.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = ContentLambda(20, showPendingDowngradeDialog)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // startingDate, the same value the CTA text uses below, is passed as the
                    // dialog's second argument.
                    pendingDowngradeDialog(
                        title,
                        description,
                        onDismiss as () -> Unit,
                        null,
                        null,
                        composer,
                        384,
                        24
                    )
                    composer.endReplaceGroup()
                }

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1193171923)
                composer.endReplaceGroup()
            }

            // Plan picked for a downgrade or change that still needs confirmation
            var downgradeState = composer.rememberedValue()
            if (downgradeState === empty) {
                // Null means nothing awaits confirmation. A non-null plan triggers the
                // subscribe-or-confirm step further down in this same composition.
                downgradeState = mutableStateOf(null)
                composer.updateRememberedValue(downgradeState)
            }
            val showPrimaryDowngradeConfirmation = downgradeState as MutableState

            // Fourth remembered slot: whether the yearly upsell dialog is open, starting false.
            var secondaryState = composer.rememberedValue()
            if (secondaryState === empty) {
                secondaryState = mutableStateOf(false)
                composer.updateRememberedValue(secondaryState)
            }
            val showShowSecondaryDialog = secondaryState as MutableState

            // The upsell needs both variationOne and yearlyPlanForUpgrade. A null variationOne
            // falls into the else branch and draws nothing.
            if (showShowSecondaryDialog.value as Boolean) {
                composer.startReplaceGroup(-1192928821)
                when (plan) {
                    is VariationOneState -> {
                        composer.startReplaceGroup(2039732452)
                        if (yearlyPlanForUpgrade == null) {
                            composer.startReplaceGroup(-1192803427)
                            composer.endReplaceGroup()
                        } else {
                            val upsellMessage = yearlyPlanForUpgrade.upsellMessage
                            composer.startReplaceGroup(-1192803426)
                            // With upsell text, the user picks between the yearly plan and the
                            // current plan; without it, that choice is skipped.
                            if (upsellMessage != null) {
                                composer.startReplaceGroup(1666517981)
                                val discountPercent = plan.texts.discountPercent
                                val upsellTitle = yearlyPlanForUpgrade.title.resolveComposable(composer)
                                val upsellText = upsellMessage.resolveComposable(composer)

                                // Each callback is keyed on the plan it carries: a new
                                // yearlyPlanForUpgrade instance rebuilds onPrimary, and a new
                                // currentPlan rebuilds onSecondary. Both receive the upsell flag
                                // and the pending-plan state; only the plan and the trailing 0 or
                                // 1 differ.
                                val upgradePlanChanged = composer.changedInstance(yearlyPlanForUpgrade)
                                var onPrimary = composer.rememberedValue()
                                if (upgradePlanChanged || onPrimary === empty) {
                                    onPrimary = ResetStateAction(
                                        yearlyPlanForUpgrade,
                                        showShowSecondaryDialog,
                                        showPrimaryDowngradeConfirmation,
                                        0
                                    )
                                    composer.updateRememberedValue(onPrimary)
                                }

                                val currentPlanChanged = composer.changedInstance(currentPlan)
                                var onSecondary = composer.rememberedValue()
                                if (currentPlanChanged || onSecondary === empty) {
                                    onSecondary = ResetStateAction(
                                        currentPlan,
                                        showShowSecondaryDialog,
                                        showPrimaryDowngradeConfirmation,
                                        1
                                    )
                                    composer.updateRememberedValue(onSecondary)
                                }

                                var onDismiss = composer.rememberedValue()
                                if (onDismiss === empty) {
                                    onDismiss = ContentLambda(28, showShowSecondaryDialog)
                                    composer.updateRememberedValue(onDismiss)
                                }

                                // changed 0x30000 sets bit 16 in onDismissRequest's slot, so that
                                // argument reads as unchanged; the other five arguments are
                                // compared inside.
                                showYearlyUpsellDialog(
                                    percentage = discountPercent,
                                    title = upsellTitle,
                                    message = upsellText,
                                    onPrimaryClick = onPrimary as () -> Unit,
                                    onSecondaryClick = onSecondary as () -> Unit,
                                    onDismissRequest = onDismiss as () -> Unit,
                                    composer = composer,
                                    changed = 0x30000
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1667246636)
                                composer.endReplaceGroup()
                                // Sets the pending plan during composition. The read just below
                                // sees it in this same pass, so currentPlan goes straight to the
                                // subscribe-or-confirm step.
                                showPrimaryDowngradeConfirmation.value = currentPlan
                            }

                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }

                    else -> {
                        composer.startReplaceGroup(-1191887283)
                        composer.endReplaceGroup()
                    }
                }

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1191881331)
                composer.endReplaceGroup()
            }

            // A pending plan is handled in one of three ways, tested in order. From a free plan,
            // onEvent gets a SubscribeToPlanRequest right here. The same happens for a change
            // classed UPGRADE, unless it is yearly to monthly. Every other change opens
            // showChangeToPaidPlanDialog.
            val toPlan = showPrimaryDowngradeConfirmation.value as SubscriptionPlanState?
            if (toPlan == null) {
                composer.startReplaceGroup(-1191794811)
                composer.endReplaceGroup()
            } else {
                val newProduct = toPlan.product
                composer.startReplaceGroup(-1191794810)

                val activePlan = state.currentPlan
                val activeProduct = activePlan.product
                // Example: active monthly, pending yearly classed UPGRADE, and the request is sent
                // directly. Active yearly, pending monthly classed UPGRADE fails the period test
                // and opens the dialog. activePlan here is state.currentPlan, not the currentPlan
                // parameter.
                if (activeProduct is FreeProduct) {
                    composer.startReplaceGroup(724747263)
                    composer.endReplaceGroup()
                    onEvent(SubscribeToPlanRequest(activePlan, toPlan, userId, activity))
                } else if (PresetOptionsUtils.getChangeType(activeProduct, newProduct) == ChangeType.UPGRADE &&
                    (activePlan.product.period != BillingPeriod.YEARLY || newProduct.period != BillingPeriod.MONTHLY)
                ) {
                    composer.startReplaceGroup(725479359)
                    composer.endReplaceGroup()
                    onEvent(SubscribeToPlanRequest(activePlan, toPlan, userId, activity))
                } else {
                    composer.startReplaceGroup(725854676)
                    val fromPlan = state.currentPlan
                    // 0x100 in onEvent's slot means onEvent changed. That, or a changed state,
                    // toPlan or activity, rebuilds the remembered onConfirm.
                    val inputsChanged: Boolean =
                        ((dirty and 0x380) == 0x100) or composer.changedInstance(state) or composer.changedInstance(toPlan) or composer.changedInstance(activity)

                    var onConfirm = composer.rememberedValue()
                    if (inputsChanged || onConfirm === empty) {
                        // onConfirm carries onEvent, state, toPlan, activity and the pending-plan
                        // state. onCancel below is remembered once and holds only the pending-plan
                        // state.
                        onConfirm = PollingTask(
                            onEvent,
                            state,
                            toPlan,
                            activity,
                            showPrimaryDowngradeConfirmation,
                            3
                        )
                        composer.updateRememberedValue(onConfirm)
                    }

                    var onCancel = composer.rememberedValue()
                    if (onCancel === empty) {
                        onCancel = ContentLambda(21, showPrimaryDowngradeConfirmation)
                        composer.updateRememberedValue(onCancel)
                    }

                    // (dirty and 0xe) forwards state's slot bits, and 0x6000 sets onCancel's slot
                    // so the callee's skip test can pass. The fromPlan passed here is
                    // state.currentPlan.
                    showChangeToPaidPlanDialog(
                        state,
                        fromPlan,
                        toPlan,
                        onConfirm as () -> Unit,
                        onCancel as () -> Unit,
                        composer,
                        (dirty and 0xe) or 0x6000
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }

            // The CTA branch follows the currentPlan parameter's product, while the pending-plan
            // step above used state.currentPlan.
            val product = currentPlan.product
            val isFreePlan = product is FreeProduct
            val modifierCompanion = o_2.b
            if (isFreePlan) {
                composer.startReplaceGroup(-1189701969)
                // The free CTA text lives in variationOne, so a null variationOne throws before
                // anything is drawn.
                if (plan !is VariationOneState) {
                    throw a0_2()
                }
                val planButtonText: String = plan.texts.freeCtaText
                val weightedModifier =
                    com.google.crypto.tink.shaded.protobuf.v0_2.r("SubscriptionPlanCTA", modifierCompanion, 1.0F)
                val rectangleShape = u8.e_2.a

                val textStyle = ThemeVariant.getThemeColors(composer).typography.label.medium
                val buttonSize = ButtonSize(4, 8, null, 6, 20, 32, textStyle)
                val taggedModifier = Modifier.sentryTag("SubscriptionPlanCTA").then(weightedModifier)

                // The action is rebuilt when onEvent (0x100 in its slot), state, currentPlan or
                // activity changes.
                val ctaChanged = ((dirty and 0x380) == 256) or composer.changedInstance(state) or
                        composer.changedInstance(currentPlan) or composer.changedInstance(activity)
                var onAction = composer.rememberedValue()
                if (ctaChanged || onAction === empty) {
                    onAction = SubscribePlanAction(onEvent, state, currentPlan, activity, 7)
                    composer.updateRememberedValue(onAction)
                }

                PrimaryButton(
                    taggedModifier,
                    buttonSize,
                    rectangleShape,
                    null,
                    null,
                    onAction as () -> Unit,
                    h_2.d(-1617375473, ComposableSlots(planButtonText, 5), composer),
                    composer,
                    1572870,
                    24
                )
                composer.endReplaceGroup()
            } else {
                // Any product other than FreeProduct or PurchaseDetails ends in the
                // BranchErrors.noMatch throw.
                if (product !is PurchaseDetails) {
                    throw BranchErrors.noMatch(composer, 2039834453, false)
                }

                composer.startReplaceGroup(-1188602740)
                // CTA confirmation dialog: a fixed title and text from lambdaFirst and
                // lambdaSecond, and a confirm content that captures every argument and all four
                // remembered states. Its dismiss content and dismiss request both hold showDialog.
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(-1188630020)
                    val confirmButton = h_2.d(
                        -827688217,
                        ComposableContent(
                            isTrialActive,
                            onEvent,
                            product,
                            welcomeTrialPendingDowngradeUis,
                            state,
                            currentPlan,
                            yearlyPlanForUpgrade,
                            activity,
                            showDialog,
                            showPendingDowngradeDialog,
                            showShowSecondaryDialog,
                            showPrimaryDowngradeConfirmation
                        ),
                        composer
                    )
                    val dismissButton = h_2.d(-1385672280, BlobListRecord(2, showDialog), composer)
                    var onDismissRequest = composer.rememberedValue()
                    if (onDismissRequest === empty) {
                        onDismissRequest = ContentLambda(23, showDialog)
                        composer.updateRememberedValue(onDismissRequest)
                    }

                    TokenUiHelpers.StyledAlertDialog(
                        null,
                        lambdaFirst,
                        null,
                        lambdaSecond,
                        confirmButton,
                        dismissButton,
                        onDismissRequest as () -> Unit,
                        Modifier.sentryTag("SubscriptionPlanCTA"),
                        composer,
                        1797168,
                        133
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1186707059)
                    composer.endReplaceGroup()
                }

                // The dialog above may already be drawn before this check, but the button text
                // needs variationOne, so a null value throws here.
                if (plan !is VariationOneState) {
                    throw BranchErrors.noMatch(composer, 2039930520, false)
                }

                composer.startReplaceGroup(-1186542666)
                val ctaText: String
                // Text priority: an active trial wins over a pending downgrade, which wins over
                // the plan's own ctaText. Example: no trial plus a pending downgrade gives the
                // pending-downgrade resource formatted with its startingDate.
                if (isTrialActive) {
                    composer.startReplaceGroup(2039936870)
                    composer.endReplaceGroup()
                    ctaText = plan.texts.trialCtaText
                } else if (welcomeTrialPendingDowngradeUis != null) {
                    composer.startReplaceGroup(2039939451)
                    ctaText = MiscUtils.getStringFromResources(
                        R.string.subscription_plan_pending_downgrade_starting_date,
                        arrayOf<Any>(welcomeTrialPendingDowngradeUis.startingDate),
                        composer
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2039947206)
                    composer.endReplaceGroup()
                    ctaText = currentPlan.ctaText
                }

                composer.endReplaceGroup()

                // (dirty and 0x1c00) == 2048 means isTrialActive changed, and (dirty and 0x380) ==
                // 256 means onEvent changed. Either of these, or any changed captured instance,
                // rebuilds AccountSwitchAction.
                val actionChanged =
                    ((dirty and 0x1c00) == 2048) or composer.changed(false) or
                            ((dirty and 0x380) == 256) or composer.changedInstance(product) or
                            composer.changedInstance(welcomeTrialPendingDowngradeUis) or composer.changedInstance(state) or
                            composer.changedInstance(currentPlan) or composer.changedInstance(yearlyPlanForUpgrade) or composer.changedInstance(activity)
                var onAction = composer.rememberedValue()
                if (actionChanged || onAction === empty) {
                    // Receives every input and all four remembered states, the same set handed to
                    // the CTA dialog's confirm content.
                    onAction = AccountSwitchAction(
                        isTrialActive,
                        onEvent,
                        product,
                        welcomeTrialPendingDowngradeUis,
                        state,
                        currentPlan,
                        yearlyPlanForUpgrade,
                        activity,
                        showDialog,
                        showPendingDowngradeDialog,
                        showShowSecondaryDialog,
                        showPrimaryDowngradeConfirmation
                    )
                    composer.updateRememberedValue(onAction)
                }
                val ctaAction = onAction as () -> Unit

                // With no trial and no pending downgrade, a SecondaryButton calls ctaAction
                // directly. Otherwise a PrimaryButton calls ctaAction through a remembered
                // ActionWrapper.
                if (!isTrialActive && welcomeTrialPendingDowngradeUis == null) {
                    composer.startReplaceGroup(-1184705668)

                    val fillModifier = androidx.compose.foundation.layout.d_2.e(
                        Modifier.sentryTag("SubscriptionPlanCTA").then(modifierCompanion),
                        1.0F
                    )
                    val rectangleShape = u8.e_2.a

                    val textStyle = ThemeVariant.getThemeColors(composer).typography.label.medium
                    val buttonSize = ButtonSize(4, 8, null, 6, 20, 32, textStyle)

                    SecondaryButton(
                        Modifier.sentryTag("SubscriptionPlanCTA").then(fillModifier),
                        buttonSize,
                        rectangleShape,
                        null,
                        null,
                        null,
                        ctaAction,
                        h_2.d(462825762, ComposableSlots(ctaText, 7), composer),
                        composer,
                        12582918,
                        56
                    )

                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1185085449)

                    val fillModifier = androidx.compose.foundation.layout.d_2.e(
                        Modifier.sentryTag("SubscriptionPlanCTA").then(modifierCompanion),
                        1.0F
                    )
                    val rectangleShape = u8.e_2.a

                    val textStyle = ThemeVariant.getThemeColors(composer).typography.label.medium
                    val buttonSize = ButtonSize(4, 8, null, 6, 20, 32, textStyle)
                    val taggedModifier = Modifier.sentryTag("SubscriptionPlanCTA").then(fillModifier)
                    val ctaActionChanged = composer.f(ctaAction)
                    var onClick = composer.rememberedValue()
                    // The wrapper is rebuilt on the first run or whenever the check on ctaAction
                    // above reports true.
                    if (ctaActionChanged || onClick === empty) {
                        onClick = ActionWrapper(ctaAction, 6)
                        composer.updateRememberedValue(onClick)
                    }

                    PrimaryButton(
                        taggedModifier,
                        buttonSize,
                        rectangleShape,
                        null,
                        null,
                        onClick as () -> Unit,
                        h_2.d(-1089706486, ComposableSlots(ctaText, 6), composer),
                        composer,
                        1572870,
                        24
                    )

                    composer.endReplaceGroup()
                }

                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }

        // The restart block passes the original changed, so every argument is compared again on a
        // rerun.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(PlanCtaRestart(
                state,
                currentPlan,
                onEvent,
                isTrialActive,
                welcomeTrialPendingDowngradeUis,
                yearlyPlanForUpgrade,
                changed
            ))
        }
    }

    /**
     * Upsell dialog for the yearly plan. The title content is built from percentage, the text
     * content from title and message, and two buttons call onPrimaryClick and onSecondaryClick.
     * onDismissRequest and the ic_discount icon go straight to StyledAlertDialog.
     */
    public fun showYearlyUpsellDialog(
        percentage: Int,
        title: String,
        message: String,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onDismissRequest: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer = composer as s_2
        composer.startRestartGroup(-283007028)

        // Five arguments are compared. onDismissRequest (slot 5) is not, so its bits come only
        // from changed.
        val dirty: Int = changed or (if (composer.changed(percentage)) 4 else 2) or
                (if (composer.changed(title)) 0x20 else 16) or
                (if (composer.changed(message)) 0x100 else 0x80) or
                (if (composer.changedInstance(onPrimaryClick)) 0x800 else 0x400) or
                (if (composer.changedInstance(onSecondaryClick)) 0x4000 else 0x2000)

        // 74898 needs bit 16 set, and only the caller can supply it for onDismissRequest.
        // showPlanCta passes 0x30000, so the body is skipped when the other five are unchanged. A
        // caller passing 0 would make every run execute the body.
        if (composer.shouldExecute(
                (0x12493 and dirty) != 74898,
                dirty and 1
            )
        ) {
            val titleContent = h_2.d(
                -1950666384,
                ScreenContentLambda(percentage, 6),
                composer
            )
            val messageContent = h_2.d(
                1513647278,
                SwitchingComposeLambda(title, message, 2, 0.toByte()),
                composer
            )
            val primaryButton = h_2.d(
                1098320461,
                DialogActionLambda(onPrimaryClick, 27, 0.toByte()),
                composer
            )
            val secondaryButton = h_2.d(
                682993644,
                DialogActionLambda(onSecondaryClick, 28, 0.toByte()),
                composer
            )
            val modifier = Modifier.sentryTag("YearlyUpsellDialog")
            TokenUiHelpers.StyledAlertDialog(
                R.drawable.ic_discount,
                titleContent,
                null,
                messageContent,
                primaryButton,
                secondaryButton,
                onDismissRequest,
                modifier,
                composer,
                1797168,
                132
            )
        } else {
            composer.skipToGroupEnd()
        }

        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Reruns pass the original changed, so onDismissRequest keeps whatever slot bits the
            // caller gave.
            endRestartGroup.updateScope(UpsellDialogRestart(
                percentage,
                title,
                message,
                onPrimaryClick,
                onSecondaryClick,
                onDismissRequest,
                changed
            ))
        }
    }
}
