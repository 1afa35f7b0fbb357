// Functions moved unchanged out of SharedHelpers.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.util8

import ai.leonardo.leonardo.R
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.allViews
import garvinia.SortComparator
import app.options.GroupState
import app.options.Option
import app.dimensions.OptionGroup
import app.dimensions.OptionListProvider
import app.state.ValueState
import app.state.values.SelectedValue
import app.state.values.UnavailableValue
import app.state.values.UnselectedValue
import app.ui.design.CornerRadius
import app.ui.design.DesignLocals
import app.ui.design.SnackbarMessage
import app.ui.edit.EditTopAppBarNavigation
import app.ui.edit.EditTopAppBarTitle
import app.ui.edit.LifecycleEffect
import app.ui.edit.parts.EditDialogContent
import app.ui.edit.parts.EditTopAppBarContent
import app.ui.editing.EditViewModel
import app.ui.locals.EditLocals
import app.ui.locals.WindowSizeLocals
import app.theme.AppTheme
import app.util4.ContextHolder
import com.android.billingclient.api.Purchase
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.serialization.json.doubleOrNull
import ea.*
import ua.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Library code the decompiler left in SharedHelpers.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object SharedHelpersLibraryCopies {
        @JvmStatic
        fun isObfuscatedAccountIdEmpty(purchase: Purchase): Boolean {
            // The result is true when purchase.a() is null, when its a field is null, or when that
            // field has zero length. describePurchase reports this result as outOfApp.
            val accountId: CharSequence? = purchase.a()?.a
            return accountId == null || accountId.length == 0
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean
        {
            // Matches exactly the seven Unicode punctuation categories, so math and currency
            // symbols such as '+' or '$' return false. Because it takes an Int code point,
            // supplementary characters are classified correctly.
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                    type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() ||
                    type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.OTHER_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt()
        }

        @JvmStatic
        fun findCaseInsensitiveValue(group: GroupState, value: String?): String?
        {
            // A null value returns null without building the list. Otherwise the result is spelled
            // as the group has it: "LARGE" against an enabled "large" yields "large". If two
            // values differ only in case, the first one in sorted order wins.
            return value?.let { y ->
                getEnabledValues(group).firstOrNull { it.equals(y, ignoreCase = true) }
            }
        }

        @JvmStatic
        fun findFlagForValue(group: OptionGroup, value: String): Boolean {
            // A disabled group or a null option list yields false. The match here is
            // case-sensitive, unlike resolveValueState, and a value that is not present also
            // yields false.
            if (!group.isDisabled()) {
                val options = group.options()
                if (options != null) {
                    return options
                        .firstOrNull { it.value == value }
                        ?.isSelected()
                        ?: false
                }
            }
            return false
        }

        @JvmStatic
        fun resolveValueState(provider: OptionListProvider, value: String): ValueState
        {
            // Selected or Unselected is returned only when the provider is enabled and the first
            // option that matches case-insensitively is itself enabled. A missing value, a
            // disabled provider and a disabled match all fall through to UnavailableValue.
            if (!provider.isDisabled()) {
                val option = provider.options()
                    .firstOrNull { it.value.equals(value, ignoreCase = true) }
                if (option != null && !option.isDisabled()) {
                    return when (option.isSelected()) {
                        true -> SelectedValue
                        false -> UnselectedValue
                    }
                }
            }
            return UnavailableValue
        }

        /** Parses an AWS config/credentials file into its sections, grouped by section type. */
        @JvmStatic
        fun parseProfiles(logger: im.g_2, type: qj.w_2, contents: String?): Map<qj.m_2, Map<String, qj.l_2>> {
            // Null or whitespace-only contents give an empty map rather than an error.
            if (contents == null || contents.isBlank()) return emptyMap()

            // Each line is paired with its one-based number (the first line is 1). That pair
            // travels through tokenizing and into the objects handed to logger.warn.
            val lines = contents.lines().mapIndexed { index, text -> qj.n_2(index + 1, text) }
            // Drops blank lines and lines whose trimmed text starts with '#' or ';'. A trailing
            // comment after content, as in "key = v # note", is kept with its line.
            val contentLines = lines.filter { line ->
                if (line.b.isBlank()) {
                    false
                } else {
                    val trimmed = line.b.trim()
                    !trimmed.startsWith("#") && !trimmed.startsWith(";")
                }
            }

            // First pass: tokenOf sees the current section and property so that each line is
            // classified in context. A section token clears the property, a property token
            // replaces it, and other tokens leave both unchanged.
            var currentSection: qj.a0_2? = null
            var currentProperty: qj.z_2? = null
            val tokens = buildList {
                for (line in contentLines) {
                    val token = type.tokenOf(line, currentSection, currentProperty)
                    if (token is qj.a0_2) {
                        currentSection = token
                        currentProperty = null
                    } else if (token is qj.z_2) {
                        currentProperty = token
                    }
                    add(line to token)
                }
            }

            // Second pass builds the section map. sectionRef.a always holds the most recent
            // section token and is also handed to some warnings. property and subProperties carry
            // the last property and its nested map from line to line.
            val sectionRef = kotlin.jvm.internal.w_2()
            var property: qj.z_2? = null
            var subProperties: MutableMap<String, String>? = null
            val sections = buildMap<qj.a0_2, MutableMap<String, qj.h_2>> {
                for ((line, token) in tokens) {
                    // On the first sighting of a header, a section whose d is false is only warned
                    // about, while one whose d is true gets an empty insertion-ordered map. A
                    // repeated header reuses that map, so properties from both blocks accumulate.
                    // Either way the current property resets.
                    if (token is qj.a0_2) {
                        sectionRef.a = token
                        if (!containsKey(token)) {
                            if (!token.d) {
                                logger.warn(null, qj.e_2(line, token, 0))
                            } else {
                                put(token, LinkedHashMap())
                            }
                        }
                        property = null
                        continue
                    }
                    if (token is qj.z_2) {
                        val section = sectionRef.a as qj.a0_2
                        property = token
                        val name = token.a
                        // A name rejected by b_2.F is warned about and skipped. So is any property
                        // under a section whose d is false, which covers every header that never
                        // got a map.
                        if (!android.support.v4.media.session.b_2.F(name)) {
                            logger.warn(null, qj.e_2(line, token, 1))
                            continue
                        }
                        if (!section.d) {
                            logger.warn(null, a00.t_2(9, line, sectionRef))
                            continue
                        }
                        // This cannot be null: reaching here means section.d is true, and such a
                        // section was put into the map when its header was read.
                        val properties = get(section)!!
                        // A repeated property name is warned about and then overwritten, so the
                        // last value wins.
                        if (properties.containsKey(name)) {
                            logger.warn(null, gt.i_2(line, token, sectionRef, 3))
                        }
                        if (properties.containsKey(name)) {
                            logger.warn(null, qj.e_2(line, token, 2))
                        }
                        properties[name] = qj.g_2(token.b)
                        continue
                    }
                    // A continuation line is appended to the current property's text after a
                    // newline: "a" followed by continuation "b" stores "a\nb". The stored value
                    // must still be a qj.g_2 for the cast to hold.
                    if (token is qj.y_2) {
                        val section = sectionRef.a as qj.a0_2
                        val name = (property as qj.z_2).a
                        val properties = get(section)!!
                        val existing = properties[name] as qj.g_2
                        properties[name] = qj.g_2(existing.a + "\n" + token.a)
                        continue
                    }
                    // Every token kind except qj.b0_2 has been handled above; any other kind
                    // throws.
                    if (token !is qj.b0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val section = sectionRef.a as qj.a0_2
                    val name = (property as qj.z_2).a
                    val subName = token.a
                    if (!android.support.v4.media.session.b_2.F(subName)) {
                        logger.warn(null, qj.e_2(line, token, 3))
                        continue
                    }
                    val properties = get(section)!!
                    val existing = properties[name]
                    // The first nested line under a property replaces its plain value with an
                    // empty nested map, warning first if that plain value was non-empty. Later
                    // nested lines find a qj.f_2 there and skip this block. So "s3 =" followed by
                    // "  max = 5" ends as s3 -> {max=5}.
                    if (existing is qj.g_2) {
                        if (existing.a.length > 0) {
                            logger.warn(null, qj.e_2(line, token, 4))
                        }
                        val nested = LinkedHashMap<String, String>()
                        properties[name] = qj.f_2(nested)
                        subProperties = nested
                    }
                    // subProperties was set when the current property was converted, so later
                    // nested lines are added to that same map.
                    subProperties!![subName] = token.b
                }
            }

            // A section without the type prefix is dropped when the same section also appears with the prefix.
            val visibleSections = sections.filter { (section, _) ->
                when (section.c) {
                    true -> true
                    // A section is hidden only when a section with c set matches both its a and
                    // its b. A prefixed section of another type does not hide it.
                    false -> sections.keys.none { other ->
                        other.c && other.a == section.a && other.b == section.b
                    }
                }
            }

            // Each surviving section becomes a qj.l_2 of its name, its property map and its type.
            val profiles = visibleSections.map { (section, properties) ->
                qj.l_2(section.a, properties, section.b)
            }

            val result = LinkedHashMap<qj.m_2, Map<String, qj.l_2>>()
            // Sections are grouped in the declaration order of qj.m_2, and types with no sections
            // are left out, so the inner maps returned are never empty. Within a type, sections
            // sharing a name are merged.
            for (sectionType in qj.m_2.values()) {
                val ofType = profiles.filter { it.c == sectionType }
                val merged = buildMap<String, qj.l_2> {
                    for (profile in ofType) {
                        // Map addition keeps the right-hand value on a key clash, so later
                        // sections win. For example, "dev" {a=1} followed by "dev" {a=2,b=3}
                        // merges to {a=2,b=3}.
                        val previous = get(profile.a)?.b ?: emptyMap()
                        put(profile.a, qj.l_2(profile.a, previous + profile.b, profile.c))
                    }
                }
                if (merged.isNotEmpty()) {
                    result[sectionType] = merged
                }
            }
            return result
        }

        @JvmStatic
        fun resolveFirstValue(group: GroupState): String? {
            // A hidden, disabled or locked group yields null before any value lookup.
            if (group.isHidden || group.isDisabled || group.isLocked) return null

            val selectedValue = group.selectedValue
            // The selected value is preferred when it matches an enabled value ignoring case.
            // Otherwise the first enabled value in sorted order is used, and the result is null
            // when the group has none.
            findCaseInsensitiveValue(group, selectedValue)?.let {
                return it
            }

            return getEnabledValues(group).firstOrNull()
        }

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            // NaN has no integer counterpart, so it is rejected; infinities reach the clamps below
            // instead.
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return when {
                // Out-of-range values clamp: 3e9 gives Int.MAX_VALUE and negative infinity gives
                // Int.MIN_VALUE. Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives
                // -2.
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round(Float) already returns an Int and saturates at the Int bounds, so no
            // explicit clamp is needed.
            return Math.round(value)
        }

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round(Double) saturates at the Long bounds in the same way.
            return Math.round(value)
        }

        @JvmStatic
        fun resolveSerializer(module: mk.l_2, typeInfo: zw.a_2): hz.a_2
        {
            // When kotlinType has arguments, the full type is first looked up with ys.a_2.J. If
            // that fails, each argument whose b is non-null but has no serializer is collected,
            // and the collected list is reported. An exception while checking arguments stops the
            // check and falls through to the class-based lookup below.
            val type = typeInfo.a
            val kotlinType = typeInfo.b
            if (kotlinType != null) {
                var serializer: hz.a_2? = null
                if (!kotlinType.g().isEmpty()) {
                    val found = ys.a_2.J(module, kotlinType)
                    if (found == null) {
                        val missing = ArrayList<ay.k_2>()
                        var failed = false
                        for (argument in kotlinType.g()) {
                            val argumentType: ay.k_2
                            try {
                                val candidate = argument.b
                                if (candidate == null || ys.a_2.J(module, candidate) != null) {
                                    continue
                                }
                                argumentType = candidate
                            } catch (e: Exception) {
                                failed = true
                                break
                            }
                            missing.add(argumentType)
                        }
                        if (!failed && missing.isNotEmpty()) {
                            val joined = missing.joinToString(transform = s4.z1(24))
                            // Keeps the message grammatical: one missing type reads "argument X
                            // is", several read "arguments X, Y are".
                            val (suffix, verb) = if (missing.size == 1) {
                                "" to "is"
                            } else {
                                "s" to "are"
                            }
                            throw hz.h_2(
                                "Serializer for type argument$suffix $joined $verb not found for '" +
                                        (type as kotlin.jvm.internal.e_2).d() +
                                        "'. Ensure that the listed type$suffix $verb marked as '@Serializable'."
                            )
                        }
                    } else {
                        serializer = found
                    }
                }
                if (serializer != null) {
                    return serializer
                }
            }
            val classSerializer = ys.a_2.G(type)
            // This path is reached when there is no kotlinType, when kotlinType has no arguments,
            // or when the argument check reported nothing. The class serializer is wrapped by
            // `in`.a_2.v only when kotlinType.a() is true.
            return if (kotlinType != null && kotlinType.a()) `in`.a_2.v(classSerializer) else classSerializer
        }

        @JvmStatic
        fun EditBox(border: PaddingValues?, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as ea.j0_2
            composerImpl.startRestartGroup(1144981496)
            // The border bits are computed here only when changed carries neither 2 nor 4; content
            // gets 16 or 32 the same way when changed carries neither 16 nor 32.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(border)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            // The second argument is false only when border produced 2, content produced 16 and
            // bit 0 is clear, since 2 | 16 = 18 under the mask 0x13. In that case only R() runs.
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val largeScreen = WindowSizeLocals.isLargeScreen(
                    composerImpl.consume(WindowSizeLocals.LocalWindowSizeClass) as WindowSizeClass
                )
                val tag = Modifier.sentryTag("EditBox")
                val padding = u8.d_2.v(0.0f, 0.0f, null, 7)
                var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                val paddedModifier = t8.h0_2.a(modifier, padding, 2)
                val innerTag = Modifier.sentryTag("EditBox")
                // On large screens the optional border is applied, followed by a 1-wide stroke in
                // background.primary with CornerRadius.Small. Smaller screens keep the bare
                // modifier. The padding applies in both cases.
                if (largeScreen) {
                    // Each branch is bracketed by X with its own key and p(false); keep those
                    // pairs balanced when editing either branch.
                    composerImpl.startReplaceGroup(-486193110)
                    val styleTag = Modifier.sentryTag("EditBox")
                    if (border != null) {
                        modifier = modifier.padding(border)
                    }
                    val styled = styleTag.c(modifier)
                    val stroke = w8.l_2.a(1, AppTheme.colors(composerImpl).background.primary)
                    val shape = e9.l_2.r(CornerRadius.Small, "radius")
                    modifier = w8.l_2.h(styled, stroke.a, stroke.b, shape)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-485755142)
                    composerImpl.endReplaceGroup()
                }
                // The tags wrap the padded modifier, which wraps the styled modifier, so the
                // padding sits outside the border and stroke.
                val boxModifier = tag.c(paddedModifier.c(innerTag.c(modifier)))
                val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(boxModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ea.s_2.I(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                ea.s_2.I(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                ea.s_2.I(composerImpl, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                ea.s_2.E(composerImpl, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                ea.s_2.I(composerImpl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // Content receives BoxScopeInstance together with only its own bits from dirty (mask
                // 0x70), plus 6.
                content.invoke(BoxScopeInstance, composerImpl, (dirty and 0x70) or 6)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The stored lambda calls this function again with the same arguments and changed with
            // bit 0 set.
            composerImpl.endRestartGroup()?.updateScope({ recomposer: Composer, _: Int ->
                EditBox(border, content, recomposer, changed or 1)
            })
        }

        @JvmStatic
        fun EditDialog(
            snackbar: SnackbarMessage?,
            onClose: () -> Unit,
            onSnackbarDismissed: () -> Unit,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ea.j0_2
            composerImpl.startRestartGroup(-1291224649)
            // All three parameters are always compared, but content is not. Under the mask 0x493,
            // 1170 means snackbar produced 2, onClose 16, onSnackbarDismissed 128, and changed
            // supplied 1024 with bit 0 clear; only that combination skips the body.
            val dirty = changed or
                    (if (composerImpl.changed(snackbar)) 4 else 2) or
                    (if (composerImpl.changedInstance(onClose)) 32 else 16) or
                    (if (composerImpl.changedInstance(onSnackbarDismissed)) 256 else 128)
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // When L() returns the Composer.Empty marker, a new z9.b6_2 is created and passed to h0.
                // Otherwise the earlier host object is reused across passes.
                var hostState = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (hostState == empty) {
                    hostState = z9.b6_2()
                    composerImpl.updateRememberedValue(hostState)
                }
                val snackbarHost = hostState as z9.b6_2
                val designContext = composerImpl.consume(DesignLocals.LocalDesignContext) as o7.d_2
                // The dismiss lambda is rebuilt only when onClose compared as 32 or no lambda was
                // stored yet, so it always calls the current onClose.
                val onCloseChanged = (dirty and 0x70) == 32
                var onDismiss = composerImpl.rememberedValue()
                if (onCloseChanged || onDismiss == empty) {
                    onDismiss = { onClose() }
                    composerImpl.updateRememberedValue(onDismiss)
                }
                // The dialog body is built from EditDialogContent under a fixed key. The flags 384
                // and 2 are passed through unchanged.
                @Suppress("UNCHECKED_CAST")
                ys.a_2.a(
                    onDismiss as () -> Unit,
                    null,
                    oa.k_2.d(
                        -1031732224,
                        EditDialogContent(onClose, snackbarHost, snackbar, designContext, onSnackbarDismissed, content),
                        composerImpl
                    ),
                    composerImpl,
                    384,
                    2
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endRestartGroup()?.updateScope({ recomposer: Composer, _: Int ->
                EditDialog(snackbar, onClose, onSnackbarDismissed, content, recomposer, changed or 1)
            })
        }

        @JvmStatic
        fun EditTopAppBar(title: String, onCloseClicked: () -> Unit, actions: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as ea.j0_2
            composerImpl.startRestartGroup(-729387152)
            // Only title and onCloseClicked are compared here. The 146 test under mask 0x93
            // therefore needs changed itself to carry 128, with bit 0 clear, before the body is
            // skipped.
            val dirty = changed or
                    (if (composerImpl.changed(title)) 4 else 2) or
                    (if (composerImpl.changedInstance(onCloseClicked)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val scrollState = androidx.compose.foundation.b_2.g(composerImpl)
                val largeScreen = WindowSizeLocals.isLargeScreen(
                    composerImpl.consume(WindowSizeLocals.LocalWindowSizeClass) as WindowSizeClass
                )
                // Title and navigation slots use fixed keys; the navigation slot also depends on
                // largeScreen.
                val titleContent = oa.k_2.d(-146987214, EditTopAppBarTitle(title, 22), composerImpl)
                val navigationIcon = oa.k_2.d(
                    -279310959,
                    EditTopAppBarNavigation(largeScreen, onCloseClicked, 5),
                    composerImpl
                )
                val tag = Modifier.sentryTag("EditTopAppBar")
                val innerTag = Modifier.sentryTag("EditTopAppBar")
                var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                if (largeScreen) {
                    // Rounded top corners, square bottom corners.
                    val topStart = CornerRadius.Small
                    val bottomEnd = CornerRadius.Zero
                    modifier = xa.h_2.c(
                        modifier,
                        l9.d_2(
                            l9.b_2(topStart.dp),
                            l9.b_2(topStart.dp),
                            l9.b_2(bottomEnd.dp),
                            l9.b_2(bottomEnd.dp)
                        )
                    )
                }
                val barModifier = tag.c(innerTag.c(modifier))
                // The bar uses background.primary, the same color as the stroke EditBox draws on
                // large screens. The actions slot receives largeScreen and the scroll state.
                a3.e3_2.F(
                    titleContent, navigationIcon, barModifier, null, null, null,
                    AppTheme.colors(composerImpl).background.primary, 0.0f, null, false, null,
                    oa.k_2.d(-77377686, EditTopAppBarContent(largeScreen, scrollState, actions, 3), composerImpl),
                    composerImpl, 54, 48, 1976
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endRestartGroup()?.updateScope({ recomposer: Composer, _: Int ->
                EditTopAppBar(title, onCloseClicked, actions, recomposer, changed or 1)
            })
        }

        @JvmStatic
        fun BindEditLifecycle(viewModel: EditViewModel, composer: Composer, changed: Int) {
            val composerImpl = composer as ea.j0_2
            composerImpl.startRestartGroup(1798046147)
            // viewModel is compared only when changed carries neither 2 nor 4. The body is skipped
            // when the comparison produced 2 and bit 0 is clear.
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val lifecycleOwner = composerImpl.consume(pe.d_2.a) as androidx.lifecycle.x_2
                val controller = composerImpl.consume(EditLocals.LocalEditController) as gh.d0_2
                val mainLooper = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).mainLooper
                val handler = Handler(mainLooper)
                // The effect object is rebuilt when any of its four inputs compares as changed or
                // no effect was stored yet. A new Handler on the main looper is created on every
                // pass through this body.
                val invalid = composerImpl.changedInstance(lifecycleOwner) or
                        composerImpl.changedInstance(viewModel) or
                        composerImpl.changedInstance(handler) or
                        composerImpl.changedInstance(controller)
                var effect = composerImpl.rememberedValue()
                if (invalid || effect == Composer.Empty) {
                    effect = LifecycleEffect(lifecycleOwner, viewModel, handler, controller, null, 12)
                    composerImpl.updateRememberedValue(effect)
                }
                // The effect is keyed by lifecycleOwner.
                ea.s_2.g(composerImpl, lifecycleOwner, effect as Function2<*, *, *>)
            } else {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endRestartGroup()?.updateScope({ recomposer: Composer, _: Int ->
                BindEditLifecycle(viewModel, recomposer, changed or 1)
            })
        }

        @JvmStatic
        fun sectionTypeName(section: qj.a0_2): String {
            // Maps each qj.m_2 constant to a lowercase label; UNKNOWN becomes the phrase "unknown
            // section" rather than a single word.
            return when (section.b) {
                qj.m_2.PROFILE -> "profile"
                qj.m_2.SSO_SESSION -> "sso-session"
                qj.m_2.SERVICES -> "services"
                qj.m_2.UNKNOWN -> "unknown section"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun setExclusiveSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span of the same class overlapping the range. Only those with
            // exactly these bounds and the exclusive flag are removed, so repeated calls never
            // stack duplicates, while spans with other bounds or flags stay.
            builder.getSpans(start, end, span.javaClass).forEach {
                val spanStart = builder.getSpanStart(it)
                val spanEnd = builder.getSpanEnd(it)
                val spanFlags = builder.getSpanFlags(it)
                if (spanStart == start && spanEnd == end && spanFlags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(it)
                }
            }

            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun widthForWindowSize(windowSizeClass: Int): Float {
            // Class 2 maps to 840f, class 1 to 600f, and any other value, including 0, maps to 0f.
            return when (windowSizeClass)
            {
                2 -> 840f
                1 -> 600f
                else -> 0f
            }
        }

        @JvmStatic
        fun disposePoolingContainers(view: View) {
            // allViews includes the view itself as well as all its descendants. Visiting a view
            // that has no holder yet attaches an empty one through getPoolingContainerListener.
            for (child in view.allViews) {
                val listeners = getPoolingContainerListener(child).a
                // Walks each list from last to first, so a listener that removes itself during its
                // call does not cause the next one to be skipped.
                for (i in listeners.lastIndex downTo 0) {
                    (listeners[i] as ub.m2_2).a.e()
                }
            }
        }

        @JvmStatic
        fun copyCredentials(
            credentials: pk.d_2,
            expiration: om.d_2?,
            attributes: al.c_2?,
            defaultsMask: Int
        ): pk.e_2 {
            // The keys, token and provider name always come from source. Bit 8 of defaultsMask
            // takes source's expiration over the argument, and bit 0x20 takes source's attributes.
            val source = credentials as pk.e_2
            var resolvedAttributes: al.b_2? = attributes
            val accessKeyId = source.a
            val secretAccessKey = source.b
            val sessionToken = source.c
            val resolvedExpiration = if ((defaultsMask and 8) != 0) source.d else expiration
            val providerKey = rl.b_2.a
            val providerName = source.e.d(providerKey) as String?
            if ((defaultsMask and 0x20) != 0) {
                resolvedAttributes = source.e
            }
            val existingProviderName = source.e.d(providerKey) as String?
            if (existingProviderName != null && providerName == null) {
                val copy = m00.a_2.e0(resolvedAttributes!!)
                copy.e(providerKey)
                resolvedAttributes = if (copy.a.isNotEmpty()) copy else null
            }
            // When source has a provider name that the resolved attributes lack or hold with a
            // different value, it is written into the map from e0, or into a new one from V() when
            // none is left. When neither attributes nor a name exist, al.i_2.a is used, so the
            // result never holds null attributes.
            if (providerName != null && (resolvedAttributes?.d(providerKey) as String?) != providerName) {
                val updated = if (resolvedAttributes != null) m00.a_2.e0(resolvedAttributes) else m00.a_2.V()
                resolvedAttributes = updated
                m00.a_2.b0(updated, providerKey, providerName)
            } else if (resolvedAttributes == null) {
                resolvedAttributes = al.i_2.a
            }
            return pk.e_2(accessKeyId, secretAccessKey, sessionToken, resolvedExpiration, resolvedAttributes)
        }

        @JvmStatic
        fun deletePendingMessages(db: SQLiteDatabase, list: ArrayList<*>) {
            // One "?" is created per element, joined with ", ". For [3, 7] this gives
            // "sequence_number IN (?, ?)" with args ["3", "7"], so the values are bound rather
            // than spliced into the SQL.
            val placeholders = list.joinToString(prefix = "(", postfix = ")") { "?" }
            val whereClause = """
                sequence_number IN $placeholders
            """.trimIndent()

            // Every element must be a Number, otherwise the cast throws before the delete runs.
            val args = list.map { (it as Number).toLong().toString() }
            db.delete("pending_messages", whereClause, args.toTypedArray())
        }

        @JvmStatic
        fun describePurchase(purchase: Purchase): String = buildString {
            // The token passes through dy.k_2.g1 with 8 before being logged.
            val token = dy.k_2.g1(8, purchase.purchaseToken)
            val products = purchase.b()
            val state = purchase.c()
            // A missing "acknowledged" key reads as true, while a missing "autoRenewing" reads as
            // false, the default of optBoolean.
            val acknowledged = purchase.c
                .optBoolean("acknowledged", true)
            val autoRenewing = purchase.c
                .optBoolean("autoRenewing")
            val accountId: String? = purchase.a()?.a
            // Only the account id's presence and length are logged, never its text: "", for
            // instance, is reported as "empty".
            val accountIdState = when (accountId) {
                null -> "null"
                "" -> "empty"
                else -> "present(${accountId.length} chars)"
            }
            val accountIdEmpty = isObfuscatedAccountIdEmpty(purchase)
            append("token=")
            append(token)
            append(" products=")
            append(products)
            append(" state=")
            append(state)
            append(" acknowledged=")
            append(acknowledged)
            append(" autoRenewing=")
            append(autoRenewing)
            append(" obfuscatedAccountId=")
            append(accountIdState)
            append(" outOfApp=")
            append(accountIdEmpty)
        }

        @JvmStatic
        fun parseErrorResponse(context: xl.a_2, call: ll.j_2, payload: ByteArray?): ij.n_2
        {
            var message: String? = null
            if (payload != null) {
                // Members are read one by one until l() returns null. Every member, including
                // "message", ends with h() before the next read. A repeated "message" overwrites
                // the earlier one.
                val root = ys.a_2.L(mk.a_2.J(payload))
                while (true) {
                    val member = root.l() ?: break
                    if (member.j() == "message") {
                        var result: Result<Any?> = runCatching { mk.a_2.n(member) }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            // A read failure is rewrapped with a description of the expected
                            // string type, and getOrThrow then rethrows it.
                            result = e9.l_2.j("expected (string: `com.amazonaws.sts#regionDisabledMessage`)", error)
                        }
                        message = result.getOrThrow() as String
                    }
                    member.h()
                }
            }
            // A null payload or a missing "message" still yields an exception, just with a null
            // message. Its nk.g_2.g attribute is then set to Client.
            val exception = ij.n_2(message)
            exception.b.a.a(nk.g_2.g, nk.h_2.a_2.Client)
            return exception
        }

        @JvmStatic
        fun unmarshallParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): gq.c_2
        {
            fq.s_2.f(creator)

            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before createFromParcel reads anything.
            parcel.setDataPosition(0)

            val value = creator.createFromParcel(parcel) as gq.c_2
            parcel.recycle()
            return value
        }

        @JvmStatic
        fun getClampedDouble(json: mz.e0_2, key: String): Double? {
            // A missing key, a value that is not a qj primitive, or a primitive for which c() is
            // true all give null.
            val primitive = json.get(key) as? mz.i0_2
            if (primitive != null && !primitive.c()) {
                val number = mz.p_2.f(primitive)
                if (number != null) {
                    // Numbers are clamped to ±1,000,000, so 2.5e7 becomes 1000000.0 and -3.0e6
                    // becomes -1000000.0.
                    return number.coerceIn(-1000000.0, 1000000.0)
                }
            }
            return null
        }

        @JvmStatic
        fun resolveCollectionSerializer(collection: Collection<*>, module: mk.l_2): hz.a_2
        {
            // Nulls are skipped when picking the element serializer and only counted afterwards.
            val allElements = mutableListOf<Any>()
            for (element in collection) {
                if (element != null) {
                    allElements.add(element)
                }
            }
            val serializers = allElements.map { resolveValueSerializer(it, module) }
            val distinctNames = HashSet<Any?>()
            // Serializers are deduplicated by their descriptor's i(), keeping the first of each
            // name. More than one distinct name means mixed element types, which throws.
            val distinctSerializers =
                serializers.filter { distinctNames.add(it.descriptor.i()) }
            if (distinctSerializers.size > 1)
            {
                throw IllegalStateException(
                    "Serializing collections of different element types is not yet supported. Selected serializers: " +
                            distinctSerializers.map { it.descriptor.i() }
                )
            }
            // An empty or all-null collection falls back to lz.r1_2.a.
            val serializer = distinctSerializers.singleOrNull() ?: lz.r1_2.a
            // If any element is null and the chosen descriptor's b() is false, the serializer is
            // wrapped by `in`.a_2.v; listOf(1, null) takes this path.
            if (!serializer.descriptor.b() && collection.any { it == null }) {
                return `in`.a_2.v(serializer)
            }
            return serializer
        }

        @JvmStatic
        fun findPolymorphicSerializerOrThrow(serializer: lz.b_2, decoder: kz.a_2, className: String?): hz.a_2
        {
            // When serializer.a finds nothing for className, the result comes from lz.c1_2.m with
            // the name and serializer.c().
            return serializer.a(decoder, className)
                ?: lz.c1_2.m(className, serializer.c())
        }

        @JvmStatic
        fun findSubclassSerializer(serializer: lz.b_2, encoder: kz.d_2, value: Any): hz.a_2
        {
            return serializer.b(encoder, value)
                ?: run {
                    // The fallback uses the value's runtime class, named by d() or, when that is
                    // null, by its toString().
                    val subClass = kotlin.jvm.internal.x_2.a(value.javaClass)
                    val baseClass = serializer.c()
                    val subClassName = subClass.d()
                    lz.c1_2.m(subClassName ?: subClass.toString(), baseClass)
                }
        }

        @JvmStatic
        fun parseChannel(value: String): lk.g1_2 {
            // Matching is exact and case-sensitive: "email" goes to lk.e1_2, which keeps the raw
            // string.
            return when (value) {
                "EMAIL" -> lk.d1_2.b
                "SMS" -> lk.f1_2.b
                else -> lk.e1_2(value)
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun <V> getUninterruptibly(future: Future<V>): V {
            // Precondition: the future must already be done, otherwise IllegalStateException is
            // thrown, so get() here is not expected to block.
            if (!future.isDone) {
                throw IllegalStateException(io.sentry.config.a_2.H("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                while (true) {
                    // get() is retried after each interrupt. ExecutionException and the
                    // cancellation exception from get() propagate to the caller.
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                // The interrupt flag is restored on the way out, including when get() throws, so
                // the caller still sees the interrupt.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun loadPendingMessages(
            db: SQLiteDatabase,
            environmentId: String?,
            userId: String?,
            sessionId: String,
            limit: Int
        ): ArrayList<Any?> {
            val pendingMessages = ArrayList<Any?>()
            // Rows must match all three columns and come back in ascending sequence number order,
            // at most limit of them. use closes the cursor even if a row conversion throws.
            db.query(
                "pending_messages",
                null,
                "environment_id=? AND user_id=? AND session_id=?",
                arrayOf(environmentId, userId, sessionId),
                null,
                null,
                "sequence_number ASC",
                limit.toString()
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    pendingMessages.add(ys.a_2.v(cursor))
                }
            }

            return pendingMessages
        }

        @JvmStatic
        fun getEnabledValues(group: GroupState): List<String>
        {
            // Group-level flags empty the whole list. Otherwise hidden, disabled and locked items
            // are dropped, and the rest are sorted with SortComparator(10) before their values are
            // taken.
            return if (group.isHidden || group.isDisabled || group.isLocked) {
                emptyList()
            } else {
                group.items.filterNot {
                    it.isHidden || it.isDisabled || it.isLocked
                }.sortedWith(SortComparator(10)).map {
                    it.value
                }
            }
        }

        @JvmStatic
        fun getNonEmptyItems(provider: OptionListProvider): List<Option> =
            provider.options()
                .filterNot { it.isDisabled() }
                .sortedWith(SortComparator(9))

        @JvmStatic
        fun resolveValueSerializer(value: Any?, module: mk.l_2): hz.a_2
        {
            // A null value gets the wrapped lz.r1_2.a serializer, the same wrapper
            // resolveCollectionSerializer applies for nullable elements.
            if (value == null) {
                return `in`.a_2.v(lz.r1_2.a)
            }

            // Lists and sets share the element lookup and differ only in the second argument to
            // lz.d_2: 0 for lists, 2 for sets.
            if (value is List<*>) {
                val elementSerializer = resolveCollectionSerializer(value, module)
                return lz.d_2(elementSerializer, 0)
            }

            if (value is Array<*>) {
                val firstElement = value.firstOrNull()
                if (firstElement != null) {
                    return resolveValueSerializer(firstElement, module)
                }
                return lz.d_2(lz.r1_2.a, 0)
            }

            if (value is Set<*>) {
                val elementSerializer = resolveCollectionSerializer(value, module)
                return lz.d_2(elementSerializer, 2)
            }

            // Keys and values are resolved as two separate collections. Mixed key types or mixed
            // value types therefore throw, just as they do in a list.
            if (value is Map<*, *>) {
                val keysSerializer = resolveCollectionSerializer(value.keys, module)
                val valuesSerializer = resolveCollectionSerializer(value.values, module)
                return lz.g0_2(keysSerializer, valuesSerializer, 1)
            }

            // Any other value is looked up by its runtime class.
            return ys.a_2.G(kotlin.jvm.internal.x_2.a(value.javaClass))
        }
}
