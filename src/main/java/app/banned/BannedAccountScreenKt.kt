/*
 * Draws the banned-account screen with Jetpack Compose. BannedAccountRoute gets a
 * BannedAccountViewModel, reads its uiState and remembers a reference to the model's onEvent, then
 * hands both to BannedAccountContent. BannedAccountContent picks BannedAccountDetails for a
 * Content state or LoadingContent for a Loading state. BannedAccountDetails shows an alert icon, a
 * title, a message, email and Discord ChannelRows, a button and the state's dialog, and every
 * callback forwards an event to onEvent. Each function flags which arguments changed, skips its
 * body when none did, and registers a scope that re-invokes it with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.banned

import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import ea.*
import ai.leonardo.auth.presentation.banned.BannedAccountUiEvent
import app.banned.Content as BannedAccountContentState
import app.banned.Loading as BannedAccountLoadingState
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val ZERO_INDEX: Int = 0

const val DEFAULT_FLAGS = 0

@JvmField
val BannedScreenLambda = composableLambdaInstance(-960940005, false, a4.a_2(16))

@JvmField
val LoadingScreenLambda = composableLambdaInstance(-1792484240, false, a4.d_2(26))

fun BannedAccountRoute(viewModel: BannedAccountViewModel?, composer: Composer?, changed: Int) {
    val composerImpl = composer as x9.g0_2
    composerImpl.startRestartGroup(558793425)
    // Bit 1 is always set, so (dirty and 3) != 2 holds only when bit 0 of changed is set;
    // otherwise shouldExecute decides from its second argument.
    val dirty = changed or 2
    val current: BannedAccountViewModel?
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        composerImpl.startDefaults()
        val model: BannedAccountViewModel?
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            model = viewModel
        } else {
            // A null owner stops composition with the exception below, so this route needs a
            // ViewModelStoreOwner above it in the tree.
            val owner = me.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = a.a_2.v(owner, composerImpl)
            // Owners of this type give their own defaultViewModelCreationExtras; any other owner
            // gets le.a_2.b.
            val extras: le.c_2 = if (owner is androidx.lifecycle.j_2) {
                owner.defaultViewModelCreationExtras
            } else {
                le.a_2.b
            }
            model = a.a_2.R(BannedAccountViewModel::class, owner, null, scope, extras, composerImpl) as BannedAccountViewModel
        }
        composerImpl.endDefaults()
        org.slf4j.helpers.k_2.t(model, composerImpl, 0)
        // model!! throws if model is null. The value read from model.uiState is cast to
        // BannedAccountUiState, and any other type throws ClassCastException.
        val uiState = gk.a_2.g(model!!.uiState, composerImpl).value as BannedAccountUiState
        val modelChanged = composerImpl.changedInstance(model)
        var onEventRef = composerImpl.rememberedValue()
        // The onEvent reference is rebuilt only when model changed or the stored value equals
        // Composer.Empty. Otherwise the same function instance is passed down across recompositions.
        if (modelChanged || onEventRef == Composer.Empty) {
            // The strings give the method name and JVM signature of
            // BannedAccountViewModel.onEvent, which takes one BannedAccountUiEvent and returns
            // void.
            val reference = h.r_2(
                1, model, BannedAccountViewModel::class.java, "onEvent",
                "onEvent(Lai/leonardo/auth/presentation/banned/BannedAccountUiEvent;)V", 0, 9
            )
            composerImpl.updateRememberedValue(reference)
            onEventRef = reference
        }
        @Suppress("UNCHECKED_CAST")
        BannedAccountContent(uiState, onEventRef as (BannedAccountUiEvent) -> Unit, composerImpl, 0)
        // The resolved model is stored in current, so the restart scope gets the model that was
        // actually used.
        current = model
    } else {
        composerImpl.skipToGroupEnd()
        current = viewModel
    }
    // Recompose with the same arguments when invalidated
    composerImpl.endRestartGroup()?.updateScope(i4.k_2(current, changed, 3))
}

fun BannedAccountContent(
    uiState: BannedAccountUiState,
    onEvent: (BannedAccountUiEvent) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as x9.g0_2
    composerImpl.startRestartGroup(2096119838)
    // The uiState flag is always compared, so bit 2 (4) means changed and bit 1 (2) means same.
    // onEvent is only compared when the caller left bits 4 and 5 (0x30) empty, which gives 32 for
    // changed and 16 for same.
    var dirty = (if (composerImpl.changed(uiState)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    // With both arguments the same, dirty and 0x13 is 2 or 16, which is 18, so the body is skipped
    // unless bit 0 forces it. If uiState changed, bit 1 is missing and the body runs.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val context = composerImpl.consume(LocalContext) as Context
        val contextChanged = composerImpl.changedInstance(context)
        var onBack = composerImpl.rememberedValue()
        // The onBack handler is rebuilt only when the Context instance changes, so the same
        // handler is kept across recompositions.
        if (contextChanged || onBack == Composer.Empty) {
            onBack = ch.s_2(context, 1)
            composerImpl.updateRememberedValue(onBack)
        }
        @Suppress("UNCHECKED_CAST")
        ju.d_2.a(false, onBack as () -> Unit, composerImpl, 0)
        // Each branch uses its own replace group key, so a change from Loading to Content replaces
        // the composed subtree and does not reuse its slots.
        if (uiState is BannedAccountContentState) {
            composerImpl.startReplaceGroup(31511609)
            // dirty and 0x7e keeps the flags of both arguments (bits 1 to 6) and drops bit 0, so
            // the child makes its own skip decision.
            BannedAccountDetails(uiState, onEvent, composerImpl, dirty and 0x7e)
            composerImpl.endReplaceGroup()
        } else {
            if (uiState !is BannedAccountLoadingState) {
                // Any state that is neither Content nor Loading ends composition with the
                // exception built here.
                throw a1.j_2.e(composerImpl, 31509888, false)
            }
            composerImpl.startReplaceGroup(31513881)
            LoadingContent(uiState, onEvent, composerImpl, dirty and 0x7e)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(a4.q_2(uiState, onEvent, changed, 15))
}

fun ChannelRow(
    title: String,
    details: String,
    iconRes: Int,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as x9.g0_2
    composerImpl.startRestartGroup(-825200263)
    // Each argument has three flag bits: title at 2/4, details at 16/32, iconRes at 128/256 and
    // onClick at 1024/2048, where the lower value means same and the higher means changed.
    val dirty = changed or
        (if (composerImpl.changed(title)) 4 else 2) or
        (if (composerImpl.changed(details)) 32 else 16) or
        (if (composerImpl.changed(iconRes)) 256 else 128) or
        (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    // 0x493 masks bit 0 and the low bit of each argument. The result equals 1170 (1024+128+16+2)
    // only when all four arguments are the same, and only then is the body skipped.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        Modifier.sentryTag("ChannelRow")
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = v8.b2_2.a(v8.k_2.a, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = na.a_2.c(Modifier, composerImpl)
        val nodeConstructor = ComposeUiNode.Constructor
        // Emit the row's layout node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        x9.q_2.I(rowPolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
        x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
        x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, composerImpl)
        x9.q_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        x9.q_2.I(materialized, ComposeUiNode.SetModifier, composerImpl)
        // dirty shr 6 moves iconRes's flags (bits 7 to 9) into the callee's first-argument bits.
        // For example, a changed iconRes gives 256 shr 6 = 4, 4 and 0xe = 4, and 4 or 0x180 = 388.
        y2.s1_2.j(
            iconRes, z2.g_2.a(composerImpl).f.a, null, Modifier.sentryTag("ChannelRow"), composerImpl,
            ((dirty shr 6) and 0xe) or 0x180, 8
        )
        x2.c_2.k(composerImpl, 0)
        // The details string goes to y2.c_2.v as a one-element list, next to the click handler
        // below.
        val links = listOf(details)
        val textColor = z2.g_2.a(composerImpl).f.a
        val textStyle = xb.n0_2(
            z2.g_2.a(composerImpl).g.c, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
            null, 65534
        )
        if (!(1.0f > 0.0)) {
            w8.a_2.a("invalid weight; must be greater than zero")
        }
        // The weight of 1.0f lets the text take the width the icon leaves free in the row.
        val weight = v8.j1_2(1.0f, true)
        val textModifier = Modifier.sentryTag("ChannelRow").then(weight)
        // This is true only when the onClick bits (0x1c00) equal 2048, so a caller that reports
        // onClick as the same keeps the remembered ChannelRowClick.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var onLinkClick = composerImpl.rememberedValue()
        if (onClickChanged || onLinkClick == Composer.Empty) {
            onLinkClick = ChannelRowClick(0, onClick)
            composerImpl.updateRememberedValue(onLinkClick)
        }
        @Suppress("UNCHECKED_CAST")
        y2.c_2.v(
            title, textModifier, textColor, 0L, textStyle, links, null, 0, onLinkClick as (Any?) -> Unit,
            composerImpl, dirty and 0xe, 200
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(ChannelRowRestart(title, details, iconRes, onClick, changed))
}

fun BannedAccountDetails(
    content: BannedAccountContentState,
    onEvent: (BannedAccountUiEvent) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as x9.g0_2
    composerImpl.startRestartGroup(407069039)
    // content is always compared. onEvent is compared only when the caller gave no flags for it in
    // bits 4 and 5.
    val withContent = changed or (if (composerImpl.changed(content)) 4 else 2)
    val dirty = if ((changed and 0x30) == 0) {
        withContent or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    } else {
        withContent
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val contentTag = Modifier.sentryTag("ContentView")
        val modifier = Modifier
        val filled = v8.i2_2.d(modifier, 1.0f)
        val withBackground = a.a_2.g(filled, z2.g_2.b(composerImpl).k, null)
        val padding = x2.i0_2.e
        // The outer column fills the width, paints a themed background, and uses the same padding
        // value in both modifier calls.
        val outerModifier = contentTag.c(
            v8.e_2.D(v8.e_2.B(withBackground, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
        )
        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        val verticalArrangement = v8.k_2.c
        val outerPolicy = v8.v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 48)
        val outerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val outerLocalMap = composerImpl.currentCompositionLocalMap
        val outerMaterialized = na.a_2.c(outerModifier, composerImpl)
        val nodeConstructor = ComposeUiNode.Constructor
        // Emit the outer column's layout node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        x9.q_2.I(outerPolicy, setMeasurePolicy, composerImpl)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        x9.q_2.I(outerLocalMap, setLocalMap, composerImpl)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        x9.q_2.I(outerKeyHash, setKeyHash, composerImpl)
        val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x9.q_2.E(composerImpl, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        x9.q_2.I(outerMaterialized, setModifier, composerImpl)
        val scrollTag = Modifier.sentryTag("ContentView")
        if (!(1.0f > 0.0)) {
            w8.a_2.a("invalid weight; must be greater than zero")
        }
        // The inner column has weight 1.0f, so it takes the height left after the button, and its
        // last argument adds the spacing value to padding.
        val innerModifier = scrollTag.c(
            v8.e_2.D(
                androidx.compose.foundation.b_2.h(
                    q2.n_2.t(v8.j1_2(1.0f, true), 0.0f, 0.0f, composerImpl, 3),
                    androidx.compose.foundation.b_2.g(composerImpl), true
                ),
                0.0f, 0.0f, 0.0f, y2.c_2.O(composerImpl).f + padding, 7
            )
        )
        val innerPolicy = v8.v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 48)
        val innerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerMaterialized = na.a_2.c(innerModifier, composerImpl)
        // Emit the scrollable inner column's layout node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        x9.q_2.I(innerPolicy, setMeasurePolicy, composerImpl)
        x9.q_2.I(innerLocalMap, setLocalMap, composerImpl)
        g.u_2.s(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        x9.q_2.I(innerMaterialized, setModifier, composerImpl)
        x2.c_2.j(composerImpl, 0)
        val iconColor = z2.g_2.a(composerImpl).f.a
        val iconSize = v8.i2_2.l(modifier, 32)
        y2.s1_2.j(
            R.drawable.ic_alert_circle, iconColor, null, Modifier.sentryTag("ContentView").then(iconSize),
            composerImpl, 3456, 0
        )
        x2.c_2.k(composerImpl, 0)
        y2.s1_2.w(
            ey.k_2.K(composerImpl, R.string.banned_account_title), z2.g_2.c(composerImpl).b.d.b,
            z2.g_2.a(composerImpl).f.a, Modifier.sentryTag("ContentView"), null, 0, 0, 0, null,
            composerImpl, 0, 0, 2040
        )
        x2.c_2.h(composerImpl, 0)
        y2.s1_2.w(
            ey.k_2.K(composerImpl, R.string.banned_account_message), z2.g_2.c(composerImpl).a.d.a,
            z2.g_2.a(composerImpl).f.b, Modifier.sentryTag("ContentView"), null, 0, 0, 0, null,
            composerImpl, 0, 0, 2040
        )
        x2.c_2.g(composerImpl, 0)
        val emailTitle = ey.k_2.K(composerImpl, R.string.banned_account_email)
        val emailDetails = ey.k_2.K(composerImpl, R.string.banned_account_email_clickable)
        // One flag serves all four remembered callbacks below. When onEvent is reported as changed
        // (bits 0x70 equal 32), all four are rebuilt in the same pass.
        val onEventChanged = (dirty and 0x70) == 32
        // Remembered values are read by position, so these four remember steps must run in the
        // same order on every composition.
        var onEmailClick = composerImpl.rememberedValue()
        val empty: x9.c_2 = Composer.Empty
        if (onEventChanged || onEmailClick == empty) {
            // Each i0.c_2 call captures onEvent and forwards to it. The first argument (19 to 22)
            // is what separates the email, Discord, button and dismiss callbacks.
            onEmailClick = i0.c_2(19, onEvent)
            composerImpl.updateRememberedValue(onEmailClick)
        }
        @Suppress("UNCHECKED_CAST")
        ChannelRow(emailTitle, emailDetails, R.drawable.ic_mail_02, onEmailClick as () -> Unit, composerImpl, 0)
        x2.c_2.h(composerImpl, 0)
        val discordTitle = ey.k_2.K(composerImpl, R.string.banned_account_discord)
        val discordDetails = ey.k_2.K(composerImpl, R.string.banned_account_discord_clickable)
        var onDiscordClick = composerImpl.rememberedValue()
        if (onEventChanged || onDiscordClick == empty) {
            onDiscordClick = i0.c_2(20, onEvent)
            composerImpl.updateRememberedValue(onDiscordClick)
        }
        @Suppress("UNCHECKED_CAST")
        ChannelRow(discordTitle, discordDetails, R.drawable.ic_discord, onDiscordClick as () -> Unit, composerImpl, 0)
        x2.c_2.e(composerImpl, 0)
        // This closes the inner scrolling column, so the button that follows is placed below it in
        // the outer column.
        composerImpl.endNode()
        val buttonModifier = v8.i2_2.e(q2.n_2.t(modifier, 0.0f, 0.0f, composerImpl, 3), 1.0f)
        val spacing: y2.h0_2 = y2.c_2.O(composerImpl)
        val buttonStyle: e9.d_2 = e9.e_2.a
        val taggedButtonModifier = Modifier.sentryTag("ContentView").then(buttonModifier)
        var onButtonClick = composerImpl.rememberedValue()
        if (onEventChanged || onButtonClick == empty) {
            onButtonClick = i0.c_2(21, onEvent)
            composerImpl.updateRememberedValue(onButtonClick)
        }
        @Suppress("UNCHECKED_CAST")
        y2.s1_2.p(
            taggedButtonModifier, spacing, buttonStyle, null, y2.i0_2.a, onButtonClick as () -> Unit,
            LoadingScreenLambda, composerImpl, 1572864, 8
        )
        composerImpl.endNode()
        // The dialog value comes from the Content state, so the dialog is shown only while
        // BannedAccountContent is on the Content branch.
        val dialog: x2.h0_2 = content.dialog
        var onDismiss = composerImpl.rememberedValue()
        if (onEventChanged || onDismiss == empty) {
            onDismiss = i0.c_2(22, onEvent)
            composerImpl.updateRememberedValue(onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        y2.s1_2.r(dialog, null, onDismiss as () -> Unit, composerImpl, 0, 2)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(a4.q_2(content, onEvent, changed, 16))
}

fun LoadingContent(
    loading: BannedAccountLoadingState,
    onEvent: (BannedAccountUiEvent) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as x9.g0_2
    composerImpl.startRestartGroup(-694370443)
    // This uses the same scheme as BannedAccountContent: loading is always compared, and onEvent
    // only when the caller left bits 0x30 empty.
    var dirty = (if (composerImpl.changed(loading)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val loadingTag = Modifier.sentryTag("LoadingView")
        // The insets read from v8.d_2.e are applied as a modifier on the container.
        val insets = v8.d_2.e(composerImpl).e
        y2.s1_2.N(
            loadingTag.c(v8.e_2.J(Modifier, insets)), false, 0.0f, 0.0f,
            oa.k_2.d(-1610067582, LoadingViewContent(0, loading, onEvent), composerImpl), composerImpl,
            24576, 14
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The last argument of a4.q_2 is 15, 16 or 17 in the three places it is used, and this is what
    // separates the restart targets of BannedAccountContent, BannedAccountDetails and
    // LoadingContent.
    composerImpl.endRestartGroup()?.updateScope(a4.q_2(loading, onEvent, changed, 17))
}
