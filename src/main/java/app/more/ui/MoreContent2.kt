/*
 * Renders the More screen from one composable class, where the kind value picks the part to draw.
 * Kind 1 builds the screen frame: a pull-to-refresh box whose content is a new MoreContent2 of
 * kind 2, plus a dialog driven by state.dialog. Kind 2 emits a Box layout node that holds a list
 * built by ListContent from the same state, callback and content lambda. Kind 0 draws the sections
 * of the list body. All kinds share state, onAction and content, and every user action leaves
 * through onAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.more.ui

import ai.leonardo.core.presentation.animatedAppearance
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import callbacks.ActionCallback
import components.LeoDialog
import core.LeoPullToRefreshBox
import design.Dimens
import design.LargeSpacer
import design.LocalBottomInset
import design.LocalTopInset
import design.SmallSpacer
import shared.ListContent
import theme.Theme
import util.resolveString
import io.sentry.compose.SentryModifier.sentryTag

class MoreContent2 : Function3<Any, Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke: 0, 1 or any other value. The first constructor always sets 1.
     */
    val kind: Int
    val onAction: (BlueprintExploreContentState) -> Unit
    val state: MoreUiContent
    val content: ComposableLambda

    constructor(onAction: (BlueprintExploreContentState) -> Unit, state: MoreUiContent, content: ComposableLambda) {
        this.kind = 1
        this.onAction = onAction
        this.state = state
        this.content = content
    }

    /**
     * Lets the caller pick the kind, as kind 1 does when it nests kind 2 as the pull-to-refresh
     * content.
     */
    constructor(state: MoreUiContent, onAction: (BlueprintExploreContentState) -> Unit, content: ComposableLambda, inner: Int) {
        this.kind = inner
        this.state = state
        this.onAction = onAction
        this.content = content
    }

    // Kind 0 is the list item body, kind 1 the top app bar content, any other kind the pull-to-refresh content.
    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (this.kind) {
            0 -> {
                // When shouldExecute is false, skipToGroupEnd reuses the earlier output, so none
                // of the items below are called.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val state = this.state
                    val account = state.user
                    val details = state.accountDetails
                    val onAction = this.onAction
                    // The account section needs both user and accountDetails. If either is null,
                    // the whole section is left out, including the offer or the account row.
                    if (account != null && details != null) {
                        // Each branch opens its own replace group with a distinct key, so Compose
                        // can tell the branches apart when the condition flips between
                        // recompositions.
                        composer.startReplaceGroup(-1814151458)
                        MoreSectionTitle(resolveString(composer, R.string.more_account_title), composer, 0)
                        SmallSpacer(composer, 0)
                        // When an enabled offer is present, the offer item takes the place of the
                        // account row. Otherwise the account row and a divider are shown.
                        if (state.isOfferEnabled && state.offer != null) {
                            composer.startReplaceGroup(-1813949989)
                            SubscriptionOfferItem(state.offer, state.accountDetails, state.showSubscriptionSheet, onAction, composer, 64)
                            SmallSpacer(composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1813493173)
                            AccountItem(account, details, onAction, composer, 64)
                            MoreDivider(composer, 0)
                            composer.endReplaceGroup()
                        }
                        ProfileItem(account, onAction, composer, 0)
                        MoreDivider(composer, 0)
                        ManageAccountItem(onAction, composer, 0)
                        LargeSpacer(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // An empty group keeps the group structure matching on the branch without
                        // an account.
                        composer.startReplaceGroup(-1812884860)
                        composer.endReplaceGroup()
                    }
                    MoreSectionTitle(resolveString(composer, R.string.more_help_information_title), composer, 0)
                    SmallSpacer(composer, 0)
                    HelpCenterItem(onAction, composer, 0)
                    MoreDivider(composer, 0)
                    CommunityItem(onAction, composer, 0)
                    MoreDivider(composer, 0)
                    LegalItem(onAction, composer, 0)
                    MoreDivider(composer, 0)
                    AppVersionItem(state, composer, 0)
                    // The injected content lambda is drawn below the app version row and above the
                    // sign-out row.
                    this.content.invoke(composer, 0)
                    LargeSpacer(composer, 0)
                    // account may be null here, because this line runs after both branches above.
                    SignOutItem(account, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Every modifier built in this branch carries the Sentry tag with the same
                    // view name.
                    val tag = Modifier.sentryTag("MoreContentView")
                    val taggedModifier = Modifier.sentryTag("MoreContentView").then(Modifier)
                    val barModifier = androidx.compose.foundation.layout.d_2.d(
                        tag.then(ly.l_2.g(taggedModifier, Theme.colors(composer).background, null)),
                        1.0f,
                    )
                    // Its result is passed as the state of LeoPullToRefreshBox.
                    val refreshState = k9.i_2.d(composer)
                    val topInset = composer.consume(LocalTopInset)
                    val onAction = this.onAction
                    // The refresh callback is remembered and rebuilt only when onAction changes or
                    // nothing is stored yet, so recompositions keep the same instance.
                    val onActionChanged = composer.changed(onAction)
                    // rememberedValue reads slots in call order, so this read must stay ahead of
                    // the one for onDismiss.
                    var onRefresh = composer.rememberedValue()
                    if (onActionChanged || onRefresh == Composer.Empty) {
                        onRefresh = ActionCallback(29, onAction)
                        composer.updateRememberedValue(onRefresh)
                    }
                    val state = this.state
                    LeoPullToRefreshBox(
                        refreshState,
                        onRefresh as () -> Unit,
                        Modifier.sentryTag("MoreContentView").then(barModifier),
                        false,
                        null,
                        null,
                        topInset,
                        v9.h_2.d(-1944557479, MoreContent2(state, onAction, this.content, 2), composer),
                        composer,
                        12582912,
                        56,
                    )
                    // LeoDialog is called on every pass with state.dialog. The view model sets
                    // that value from screen results and clears it to null on dismissal.
                    val dialog = state.dialog
                    val dismissChanged = composer.changed(onAction)
                    var onDismiss = composer.rememberedValue()
                    // Uses the same remember pattern as the refresh callback, again keyed on
                    // onAction, with its own slot.
                    if (dismissChanged || onDismiss == Composer.Empty) {
                        onDismiss = MoreActionCallback(0, onAction)
                        composer.updateRememberedValue(onDismiss)
                    }
                    LeoDialog(dialog, null, onDismiss as () -> Unit, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val tag = Modifier.sentryTag("MoreContentView")
                    val companion = Modifier
                    // Modifier for the outer Box, carrying the same view name tag.
                    val boxModifier = com.google.crypto.tink.shaded.protobuf.v0_2.s("MoreContentView", companion, 1.0f, tag)
                    // Emits the layout node of a Box that holds the list.
                    val measurePolicy = l8.o_2.d(Alignment.TopStart, false)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, then written into it by the updaters below.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and endNode at the bottom closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each set writes its value only when it differs from the value last stored
                    // for this node.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The list modifier wraps animatedAppearance, called with 500, and the
                    // screen's vertical padding, then is aligned to TopCenter inside the Box.
                    val listTag = Modifier.sentryTag("MoreContentView")
                    val listModifier = Modifier.sentryTag("MoreContentView").then(
                        androidx.compose.foundation.layout.d_2.e(
                            Modifier.sentryTag("MoreContentView").then(
                                Modifier.sentryTag("MoreContentView").then(
                                    animatedAppearance(
                                        Modifier.sentryTag("MoreContentView").then(companion),
                                        500,
                                        0.0f,
                                        composer,
                                        2,
                                    ),
                                ).padding(vertical = Dimens.ScreenVerticalPadding),
                            ),
                            1.0f,
                        ),
                    )
                    val alignment = Alignment.TopCenter
                    val alignedModifier = listTag.then(androidx.compose.foundation.layout.b_2.a.b(listModifier, alignment))
                    // Padding comes from the inset composition locals, so a change in either inset
                    // recomposes this scope.
                    val contentPadding = PaddingValues(
                        top = composer.consume(LocalTopInset),
                        bottom = composer.consume(LocalBottomInset),
                    )
                    val state = this.state
                    // The list builder is rebuilt when state changes by instance, or when onAction
                    // or content change. Otherwise the remembered builder is reused.
                    val stateChanged = composer.changedInstance(state)
                    val onAction = this.onAction
                    val actionChanged = stateChanged or composer.changed(onAction)
                    val content = this.content
                    val anyChanged = actionChanged or composer.changed(content)
                    var listContent = composer.rememberedValue()
                    if (anyChanged || listContent == Composer.Empty) {
                        // The builder is cast to a LazyListScope extension and passed as the list
                        // content below.
                        listContent = ListContent(state, onAction, content, 5)
                        composer.updateRememberedValue(listContent)
                    }
                    ty.a_2.b(
                        alignedModifier,
                        null,
                        contentPadding,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as LazyListScope.() -> Unit,
                        composer,
                        0,
                        506,
                    )
                    // Closes the Box node opened by startReusableNode; the list call above is
                    // emitted as its child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
