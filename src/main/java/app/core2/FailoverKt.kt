/*
 * Renders the failover screen through the Compose runtime's Composer API. FailoverScreen obtains a
 * FailoverViewModel, reads its uiState as a FailoverContent and remembers an onEvent callback
 * keyed on the model, then calls FailoverContentHost. The host remembers a callback built from
 * onEvent, passes it to ju.d_2.a and delegates to FailoverContentView. That view emits four nested
 * layout nodes with the title, optional body, time and footer texts, plus onClose and onClick
 * elements shown only when ongoing is false. Each function opens a restart group, folds input
 * changes into a dirty mask to decide whether to skip, and registers a restart lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.core2

import app.ui.s_2
import ai.leonardo.leonardo.R
import app.generation.u0
import app.payment.u_2

import app.ui3.q1_2
import app.ui3.z_2
import v8.b2_2
import v8.f2_2
import v8.i2_2
import v8.j1_2
import v8.v_2
import app.ui5.i0_2
import app.ui.components.h0_2
import app.ui.components.s1_2
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val contentLambda: ComposableLambda = composableLambdaInstance(-2011109107, false, a4.a_2(8))

/**
 * Created once at file level, so FailoverContentView passes the same instance as the button
 * content on every composition; false marks it as untracked.
 */
val actionLambda: ComposableLambda = composableLambdaInstance(1881530641, false, a4.d_2(6))

/**
 * changed holds the caller's change bits: bit 0 forces execution, bits 1-3 belong to detail and
 * bits 4-6 to onEvent.
 */
fun FailoverContentView(detail: FailoverContent, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer as ComposerImpl
    composer.startRestartGroup(-17833220)
    // detail gets 4 when the composer sees a new value and 2 when it is equal; onEvent is compared
    // by instance only when the caller left its bits at zero, giving 32 or 16. With both unchanged
    // and changed = 0, dirty is 2 or 16, which is 18.
    val detailChanged = changed or (if (composer.changed(detail)) 4 else 2)
    val dirty = if ((changed and 0x30) == 0) detailChanged or (if (composer.changedInstance(onEvent)) 32 else 16) else detailChanged
    // The body runs when dirty and 0x13 differs from 18, meaning some input changed, or when the
    // force bit is set; with dirty 18 and no force, control goes to skipToGroupEnd and the earlier
    // output stays.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        q1_2.d(composer.consume(q1_2.a) as w9.b_2)
        val tag = Modifier.sentryTag("FailoverContentView")
        val background = v8.e_2.d
        val modifier = Modifier
        val fillModifier = i2_2.d(v8.e_2.K(modifier, background), 1.0f)
        val rootModifier = tag.c(a.a_2.g(fillModifier, z2.g_2.b(composer).k, null))
        val boxPolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val boxHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = na.a_2.c(rootModifier, composer)
        val constructor = ComposeUiNode.Constructor
        // On first composition a node is created, otherwise the existing one is reused, and the
        // setters below update it. There are four startReusableNode calls and four endNode calls,
        // and they must stay paired.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        x9.q_2.I(boxPolicy, setMeasurePolicy, composer)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        x9.q_2.I(boxLocals, setLocals, composer)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        x9.q_2.I(boxHash, setHash, composer)
        val applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x9.q_2.E(composer, applyHash)
        val setModifier = ComposeUiNode.SetModifier
        x9.q_2.I(boxModifier, setModifier, composer)
        val ongoing = detail.ongoing
        val durationSeconds = detail.durationSeconds
        val bodyResId = detail.bodyResId
        val footerResId = detail.footerResId
        val empty = Composer.Empty
        // Only an explicit false shows the onClose element; null and true take the empty group.
        // Each branch has its own group key, so the runtime can tell which one was composed
        // before.
        if (ongoing == false) {
            composer.startReplaceGroup(-2033991652)
            val closeModifier = Modifier.sentryTag("FailoverContentView")
            // onEvent's bits equal 32 only when it was found changed, so the remembered callback
            // is rebuilt then or on first composition and reused otherwise, which keeps the
            // element's input stable.
            val onEventChanged = (dirty and 0x70) == 32
            var onClose = composer.rememberedValue()
            if (onEventChanged || onClose === empty) {
                onClose = u0(27, onEvent)
                composer.updateRememberedValue(onClose)
            }
            y2.c_2.g(0, 1, closeModifier, onClose as vx.a_2, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2033895552)
            composer.endReplaceGroup()
        }
        Modifier.sentryTag("FailoverContentView")
        val top = v8.k_2.a
        val columnPolicy = b2_2.a(top, androidx.compose.ui.Alignment.Top, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = na.a_2.c(modifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        x9.q_2.I(columnPolicy, setMeasurePolicy, composer)
        x9.q_2.I(columnLocals, setLocals, composer)
        u_2.s(columnHash, composer, setHash, composer, applyHash)
        x9.q_2.I(columnModifier, setModifier, composer)
        val topSpacerTag = Modifier.sentryTag("FailoverContentView")
        val columnScope = f2_2.a
        v8.e_2.g(topSpacerTag.c(columnScope.a(modifier, 1.0f, true)), composer)
        val rowModifier = Modifier.sentryTag("FailoverContentView")
            .c(v8.e_2.B(q2.n_2.t(modifier, 0.0f, 0.0f, composer, 3), 0.0f, i0_2.e, 1))
        val rowPolicy = v_2.a(v8.k_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
        val rowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val rowLocals = composer.currentCompositionLocalMap
        val rowNodeModifier = na.a_2.c(rowModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        x9.q_2.I(rowPolicy, setMeasurePolicy, composer)
        x9.q_2.I(rowLocals, setLocals, composer)
        u_2.s(rowHash, composer, setHash, composer, applyHash)
        x9.q_2.I(rowNodeModifier, setModifier, composer)
        val leadingWeightTag = Modifier.sentryTag("FailoverContentView")
        // The weight must be positive; the constant 1.0 passes this check.
        if (!(1.0f > 0.0)) {
            w8.a_2.a("invalid weight; must be greater than zero")
        }
        v8.e_2.g(leadingWeightTag.c(j1_2(1.0f, true)), composer)
        val centerHorizontally = androidx.compose.ui.Alignment.CenterVertically
        val fullWidth = i2_2.e(modifier, 1.0f)
        val innerModifier = Modifier.sentryTag("FailoverContentView").then(fullWidth)
        val innerPolicy = b2_2.a(top, centerHorizontally, composer, 48)
        val innerHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val innerLocals = composer.currentCompositionLocalMap
        val innerNodeModifier = na.a_2.c(innerModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        x9.q_2.I(innerPolicy, setMeasurePolicy, composer)
        x9.q_2.I(innerLocals, setLocals, composer)
        u_2.s(innerHash, composer, setHash, composer, applyHash)
        x9.q_2.I(innerNodeModifier, setModifier, composer)
        v8.e_2.g(Modifier.sentryTag("FailoverContentView").then(columnScope.a(modifier, 1.0f, true)), composer)
        q2.n_2.e(Modifier.sentryTag("FailoverContentView"), null, z_2.b, composer, 0, 3)
        v8.e_2.g(Modifier.sentryTag("FailoverContentView").then(columnScope.a(modifier, 1.0f, true)), composer)
        // Closes the node opened after innerModifier; the three endNode calls further down close
        // the other nodes in reverse order of opening.
        composer.endNode()
        x2.c_2.e(composer, 0)
        // The title string comes from R.string.failover_maintenance_title and is shown whatever
        // the content holds.
        s1_2.w(ey.k_2.K(composer, R.string.failover_maintenance_title), z2.g_2.c(composer).b.e.c, z2.g_2.a(composer).f.a,
            Modifier.sentryTag("FailoverContentView").then(i2_2.e(modifier, 1.0f)), ic.k_2(3), 0, 0, 0, null,
            composer, 3072, 0, 2016)
        x2.c_2.f(composer, 0)
        // Body, time and footer each appear only when their field is non-null, and every branch
        // has its own group key, so switching between shown and hidden keeps the group structure
        // in step.
        if (bodyResId == null) {
            composer.startReplaceGroup(-617666410)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-617666409)
            s1_2.w(ey.k_2.K(composer, bodyResId), z2.g_2.c(composer).a.d.a, z2.g_2.a(composer).f.a, i2_2.e(modifier, 1.0f),
                ic.k_2(3), 0, 0, 0, null, composer, 3072, 0, 2016)
            composer.endReplaceGroup()
        }
        x2.c_2.f(composer, 0)
        // The time string is shown as given, without any resource lookup.
        if (detail.time == null) {
            composer.startReplaceGroup(-617211423)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-617211422)
            s1_2.w(detail.time, z2.g_2.c(composer).a.f.b, z2.g_2.a(composer).f.m.a.b, i2_2.e(modifier, 1.0f),
                ic.k_2(3), 0, 0, 0, null, composer, 3072, 0, 2016)
            composer.endReplaceGroup()
        }
        x2.c_2.f(composer, 0)
        if (footerResId == null) {
            composer.startReplaceGroup(-616740719)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-616740718)
            val footerText: String
            // When ongoing is true, the footer is the footerResId string alone. When ongoing is
            // false or null, the footer is built from footerResId with the app name and
            // durationSeconds as arguments; a null durationSeconds gives an empty string, which is
            // still rendered. For example, ongoing null with durationSeconds "30" takes that path
            // with the arguments app name and "30".
            if (ongoing == true) {
                composer.startReplaceGroup(-1145652233)
                footerText = ey.k_2.K(composer, footerResId)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1145497295)
                if (durationSeconds != null) {
                    composer.startReplaceGroup(-1145441340)
                    footerText = ey.k_2.J(footerResId, arrayOf<Any>(ey.k_2.K(composer, R.string.app_name), durationSeconds), composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1145156822)
                    composer.endReplaceGroup()
                    footerText = ""
                }
                composer.endReplaceGroup()
            }
            s1_2.w(footerText, z2.g_2.c(composer).a.d.a, z2.g_2.a(composer).f.a, i2_2.e(modifier, 1.0f), ic.k_2(3), 0, 0,
                0, null, composer, 3072, 0, 2016)
            composer.endReplaceGroup()
        }
        val trailingWeightTag = Modifier.sentryTag("FailoverContentView")
        if (!(1.0f > 0.0)) {
            w8.a_2.a("invalid weight; must be greater than zero")
        }
        v8.e_2.g(trailingWeightTag.c(j1_2(1.0f, true)), composer)
        // Like onClose, this element appears only when ongoing is exactly false. Its onClick is
        // remembered under the same rule, and actionLambda supplies its content.
        if (ongoing == false) {
            composer.startReplaceGroup(-615652866)
            val buttonModifier = Modifier.sentryTag("FailoverContentView").then(i2_2.e(modifier, 1.0f))
            val buttonColors = z2.g_2.c(composer).a.e.b
            val buttonStyle = h0_2(6, 16, null, 8, 32, 48, buttonColors)
            val buttonVariant = e9.e_2.a
            val onEventChanged = (dirty and 0x70) == 32
            var onClick = composer.rememberedValue()
            if (onEventChanged || onClick === empty) {
                onClick = u0(28, onEvent)
                composer.updateRememberedValue(onClick)
            }
            s1_2.o(buttonModifier, buttonStyle, buttonVariant, null, null, null, onClick as vx.a_2, actionLambda, composer, 12582918, 56)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-615153146)
            composer.endReplaceGroup()
        }
        composer.endNode()
        v8.e_2.g(Modifier.sentryTag("FailoverContentView").then(columnScope.a(modifier, 1.0f, true)), composer)
        composer.endNode()
        composer.endNode()
    } else {
        // No input changed and no force bit was set, so the nodes from the earlier composition are
        // kept.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when this group needs no restart. Otherwise the stored lambda
    // calls the function again with the original changed value, not dirty.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(FailoverRestartLambda(detail, onEvent, changed, 1))
    }
}

/**
 * viewModel is used only when the defaults block is skipped; in every other case a model is
 * fetched from the view model store owner.
 */
fun FailoverScreen(viewModel: FailoverViewModel?, composer: Composer, changed: Int) {
    composer as ComposerImpl
    composer.startRestartGroup(1594719638)
    // The view model parameter is always treated as a default argument.
    val dirty = changed or 2
    var model: FailoverViewModel? = viewModel
    // Bit 2 is always set, so (dirty and 3) != 2 holds only when changed carries the force bit.
    // With changed = 0, dirty is 2 and the body runs only if the composer is not skipping; with
    // changed = 1, dirty is 3 and it runs.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        composer.startDefaults()
        // Only with the force bit set and defaults still valid is the passed viewModel kept;
        // otherwise it is replaced, whatever was passed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            model = viewModel
        } else {
            val owner = me.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = a.a_2.v(owner, composer)
            val extras: le.c_2 = if (owner is androidx.lifecycle.j_2) {
                owner.getDefaultViewModelCreationExtras()
            } else {
                le.a_2.b
            }
            model = a.a_2.R(FailoverViewModel::class, owner, null, scope, extras, composer) as FailoverViewModel
        }
        composer.endDefaults()
        org.slf4j.helpers.k_2.t(model, composer, 0)
        // The collected state is cast to FailoverContent, so any other state type fails here with
        // ClassCastException.
        val content = gk.a_2.g(model!!.uiState(), composer).getValue() as FailoverContent
        val modelChanged = composer.changedInstance(model)
        var onEventReference = composer.rememberedValue()
        // The callback is rebuilt only when the model instance changes, so FailoverContentHost's
        // changedInstance check sees the same object across recompositions and can skip.
        if (modelChanged || onEventReference === Composer.Empty) {
            val reference = s_2(1, model, FailoverViewModel::class.java, "onEvent",
                "onEvent(Lai/leonardo/configuration/presentation/failover/FailoverUiEvent;)V", 0, 19)
            composer.updateRememberedValue(reference)
            onEventReference = reference
        }
        FailoverContentHost(content, onEventReference as (Any?) -> Any?, composer, 0)
    } else {
        composer.skipToGroupEnd()
        // When the body is skipped, the passed viewModel is kept so the restart lambda carries it.
        model = viewModel
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(a4.g_2(model, changed, 10))
    }
}

fun FailoverContentHost(detail: FailoverContent, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer as ComposerImpl
    composer.startRestartGroup(1978267061)
    // Uses the same dirty scheme as FailoverContentView: 4 or 2 for detail, and 32 or 16 for
    // onEvent when its caller bits are zero.
    var dirty = (if (composer.changed(detail)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 32 else 16
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val onEventChanged = (dirty and 0x70) == 32
        var onBack = composer.rememberedValue()
        if (onEventChanged || onBack === Composer.Empty) {
            onBack = u0(26, onEvent)
            composer.updateRememberedValue(onBack)
        }
        ju.d_2.a(false, onBack as vx.a_2, composer, 0)
        if (detail !is FailoverContent) {
            throw a1.j_2.e(composer, -1555861293, false)
        }
        composer.startReplaceGroup(-1555859656)
        // dirty and 0x7e forwards the detail and onEvent bits (1-6) but drops the force bit. With
        // dirty 18 the view also gets 18 and may skip itself.
        FailoverContentView(detail, onEvent, composer, dirty and 0x7e)
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(FailoverRestartLambda(detail, onEvent, changed, 0))
    }
}
