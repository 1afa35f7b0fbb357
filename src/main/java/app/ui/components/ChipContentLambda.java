/*
 * Renders the inside of a chip in two stages chosen by caseIndex, which each constructor fixes.
 * Stage 0 picks a content color from ChipStyle, then passes it to BaseChips.ProvideChipContent
 * together with a stage-1 instance of this class wrapped by rememberComposableLambda. Stage 1 builds the chip's
 * layout node, resolves a full color set against scheme defaults that are cached per scheme, and
 * emits the selectable chip through z9.m0_2.b. It can also add a second node that holds the
 * selected icon. Both stages read the changed Integer and call R instead of doing their work when
 * O returns false.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChipContentLambda implements Function2 {
    /**
     * The second constructor sets 0 and the first sets 1; invoke treats every value other than 0
     * as stage 1.
     */
    public final int caseIndex;
    public final ComposableLambda content;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.Shape shape;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ChipStyle chipStyle;
    public final boolean selected;
    public final w8.s_2 colors;
    public final boolean showIcon;
    public final LeoChipSize chipState;
    public final boolean showLabel;

    /**
     * Sets caseIndex 1, and only that value makes invoke build the layout node, the colors and the
     * optional icon.
     */
    public ChipContentLambda(Modifier modifier,
            LeoChipSize chipState,
            ChipStyle chipStyle,
            boolean selected,
            Function0 onClick,
            boolean enabled,
            androidx.compose.ui.graphics.Shape shape,
            w8.s_2 colors,
            boolean showIcon,
            boolean showLabel,
            ComposableLambda content) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.chipState = chipState;
        this.chipStyle = chipStyle;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.content = content;
    }

    /**
     * Sets caseIndex 0, the entry stage that picks the content color and wraps a stage-1 instance
     * built from the same captured values.
     */
    public ChipContentLambda(LeoChipSize chipState,
            ChipStyle chipStyle,
            boolean selected,
            boolean enabled,
            Modifier modifier,
            Function0 onClick,
            androidx.compose.ui.graphics.Shape shape,
            w8.s_2 colors,
            boolean showIcon,
            boolean showLabel,
            ComposableLambda content) {
        this.caseIndex = 0;
        this.chipState = chipState;
        this.chipStyle = chipStyle;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // With changed = 2 the low two bits are 2, so shouldRun is false and O receives 0
                // and false; changed = 3 gives 1 and true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When O returns false, R is called and no content color or stage-1 instance is
                // made.
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ChipStyle chipStyle = this.chipStyle;
                    boolean selected = this.selected;
                    // For the color below: when selected is false the disabled content color is
                    // used whatever enabled is; when both are true it is selectedContentColor;
                    // when selected is true and enabled is false it is the plain contentColor.
                    boolean enabled = this.enabled;
                    // This variant holds the two flags the other way round and hands them on swapped.
                    long contentColor = !selected
                            ? chipStyle.disabledContentColor
                            : enabled ? chipStyle.selectedContentColor : chipStyle.contentColor;
                    Modifier modifier = this.modifier;
                    LeoChipSize chipState = this.chipState;
                    Function0 onClick = this.onClick;
                    androidx.compose.ui.graphics.Shape shape = this.shape;
                    w8.s_2 colors = this.colors;
                    boolean showIcon = this.showIcon;
                    boolean showLabel = this.showLabel;
                    ComposableLambda content = this.content;
                    // ProvideChipContent receives chipState, the chosen color and the wrapped
                    // stage-1 instance, so every value stage 1 needs must be captured in that new
                    // instance here.
                    BaseChips.ProvideChipContent(chipState,
                            contentColor,
                            ComposableLambdaKt.rememberComposableLambda(-1776486402, true,
                                    new ChipContentLambda(modifier, chipState, chipStyle, enabled, onClick, selected, shape, colors, showIcon, showLabel, content),
                                    composer, 0),
                            composer,
                            384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Same skip test as stage 0: changed = 2 gives shouldRun false and skipFlag 0.
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                lx.f_2 applier = composerImpl.a;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Every node in this stage starts from the same "LeoBaseChip" tag made by
                    // SentryModifier.sentryTag, and its own modifier is chained after that tag.
                    Modifier chipTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                    float minHeight = this.chipState.minHeight;
                    // c9.r2_2.b applies the chip size's minHeight to the caller's modifier, and
                    // the result is chained after the tag, so the tag comes first.
                    Modifier boxModifier = chipTag.then(c9.r2_2.b(this.modifier, 0.0F, minHeight, 1));
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    ea.s1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    tb.h_2.k0.getClass();
                    tb.f_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // a0 starts the outer node and pairs with the final p(true) of this stage; S
                    // decides whether the node is created through nodeFactory or whether k0 is
                    // called instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, local map, key hash and modifier are written in this order
                    // through the tb.g_2 setters, and E with androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion() runs right after the key
                    // hash is set.
                    tb.e_2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    ea.s_2.I(composer, boxMeasurePolicy, setMeasurePolicy);
                    tb.e_2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ea.s_2.I(composer, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    tb.e_2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ea.s_2.I(composer, keyHashValue, setKeyHash);
                    tb.d_2 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ea.s_2.E(composer, applyKeyHash);
                    tb.e_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    ea.s_2.I(composer, materialized, setModifier);
                    ChipStyle chipStyle = this.chipStyle;
                    // getClass fails fast with a NullPointerException when chipStyle is null,
                    // before any of its colors are read.
                    chipStyle.getClass();
                    float defaultHeight = z9.l1_2.a;
                    long styleContainer = chipStyle.containerColor;
                    long styleSelectedContainer = chipStyle.selectedContainerColor;
                    long styleDisabledContainer = chipStyle.disabledContainerColor;
                    long styleLabel = chipStyle.labelColor;
                    long styleSelectedLabel = chipStyle.selectedLabelColor;
                    long styleDisabledLabel = chipStyle.disabledLabelColor;
                    // ab.x_2.g is used for every icon color and for the disabled selected
                    // container, because ChipStyle supplies none of these.
                    long unspecified = ab.x_2.g;
                    // The color scheme is read from the composer through j with z9.r0_2.a, and its
                    // Z field works as a cache for the default chip colors.
                    z9.p0_2 colorScheme = (z9.p0_2) composerImpl.consume(z9.r0_2.a);
                    z9.v4_2 defaultColors = colorScheme.Z;
                    // The defaults are built only when Z is still null and are then stored back in
                    // Z, so later chips with the same scheme reuse them without reading the scheme
                    // again.
                    if (defaultColors == null) {
                        long transparent = ab.x_2.f;
                        long defaultLabel = z9.r0_2.c(colorScheme, ca.s_2.s);
                        long defaultLeadingIcon = z9.r0_2.c(colorScheme, ca.s_2.w);
                        long defaultTrailingIcon = z9.r0_2.c(colorScheme, ca.s_2.A);
                        long disabledLabelBase = z9.r0_2.c(colorScheme, ca.s_2.b);
                        // Each disabled default combines a scheme color with a second ca.s_2 value
                        // through ab.x_2.b; none of them is read from its own scheme slot.
                        long defaultDisabledLabel = ab.x_2.b(ca.s_2.c, disabledLabelBase);
                        long disabledLeadingIconBase = z9.r0_2.c(colorScheme, ca.s_2.t);
                        long defaultDisabledLeadingIcon = ab.x_2.b(ca.s_2.u, disabledLeadingIconBase);
                        long disabledTrailingIconBase = z9.r0_2.c(colorScheme, ca.s_2.x);
                        long defaultDisabledTrailingIcon = ab.x_2.b(ca.s_2.y, disabledTrailingIconBase);
                        long defaultSelectedContainer = z9.r0_2.c(colorScheme, ca.s_2.j);
                        long disabledSelectedContainerBase = z9.r0_2.c(colorScheme, ca.s_2.f);
                        long defaultDisabledSelectedContainer = ab.x_2.b(ca.s_2.g, disabledSelectedContainerBase);
                        long defaultSelectedLabel = z9.r0_2.c(colorScheme, ca.s_2.r);
                        long defaultSelectedLeadingIcon = z9.r0_2.c(colorScheme, ca.s_2.v);
                        long defaultSelectedTrailingIcon = z9.r0_2.c(colorScheme, ca.s_2.z);
                        // The normal and the disabled container both default to transparent; every
                        // other slot comes from the scheme reads above.
                        defaultColors = new z9.v4_2(transparent,
                                defaultLabel,
                                defaultLeadingIcon,
                                defaultTrailingIcon,
                                transparent,
                                defaultDisabledLabel,
                                defaultDisabledLeadingIcon,
                                defaultDisabledTrailingIcon,
                                defaultSelectedContainer,
                                defaultDisabledSelectedContainer,
                                defaultSelectedLabel,
                                defaultSelectedLeadingIcon,
                                defaultSelectedTrailingIcon);
                        colorScheme.Z = defaultColors;
                    }
                    // 16L is the value of an unspecified color; those fall back to the defaults.
                    long container = styleContainer == 16L ? defaultColors.a : styleContainer;
                    // A labelColor of 16L falls back to defaultColors.b, which is the scheme read
                    // of ca.s_2.s when the defaults were built here; any other labelColor is kept
                    // as it is.
                    long label = styleLabel != 16L ? styleLabel : defaultColors.b;
                    // These slots all test ab.x_2.g against 16L, so they resolve the same way:
                    // either every one of them takes ab.x_2.g or every one takes its default.
                    long leadingIcon = unspecified != 16L ? unspecified : defaultColors.c;
                    long trailingIcon = unspecified != 16L ? unspecified : defaultColors.d;
                    long disabledContainer = styleDisabledContainer != 16L ? styleDisabledContainer : defaultColors.e;
                    long disabledLabel = styleDisabledLabel != 16L ? styleDisabledLabel : defaultColors.f;
                    long disabledLeadingIcon = unspecified != 16L ? unspecified : defaultColors.g;
                    long disabledTrailingIcon = unspecified != 16L ? unspecified : defaultColors.h;
                    long selectedContainer = styleSelectedContainer != 16L ? styleSelectedContainer : defaultColors.i;
                    long disabledSelectedContainer = unspecified != 16L ? unspecified : defaultColors.j;
                    long selectedLabel = styleSelectedLabel != 16L ? styleSelectedLabel : defaultColors.k;
                    long selectedLeadingIcon = unspecified != 16L ? unspecified : defaultColors.l;
                    long selectedTrailingIcon = unspecified != 16L ? unspecified : defaultColors.m;
                    // The thirteen resolved colors are passed in the same slot order as the
                    // defaults, so the two constructor calls must stay aligned position by
                    // position.
                    z9.v4_2 chipColors = new z9.v4_2(container,
                            label,
                            leadingIcon,
                            trailingIcon,
                            disabledContainer,
                            disabledLabel,
                            disabledLeadingIcon,
                            disabledTrailingIcon,
                            selectedContainer,
                            disabledSelectedContainer,
                            selectedLabel,
                            selectedLeadingIcon,
                            selectedTrailingIcon);
                    boolean showLabel = this.showLabel;
                    ComposableLambda content = this.content;
                    // The label content is ChipLabelLambda, built from showLabel and the caller's
                    // content and registered through rememberComposableLambda with the composer.
                    ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(-1689109705, true, new ChipLabelLambda(showLabel, content), composer, 0);
                    Modifier surfaceTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                    ua.n_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier surfaceModifier = surfaceTag.then(modifierCompanion);
                    // The chip receives selected, onClick, enabled, shape and the resolved
                    // chipColors; this.colors is a separate w8.s_2 value, and the slot before it
                    // is null.
                    z9.m0_2.b(this.selected,
                            this.onClick,
                            labelContent,
                            surfaceModifier,
                            this.enabled,
                            this.shape,
                            chipColors,
                            null,
                            this.colors,
                            composer,
                            3456);
                    // When showIcon is true, a second node holding the selected icon is started
                    // and filled the same way as the outer one, while the outer node is still
                    // open.
                    if (this.showIcon) {
                        composerImpl.startReplaceGroup(-226758614);
                        Modifier iconBoxModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip").then(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion));
                        androidx.compose.ui.layout.MeasurePolicy iconMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopEnd(), false);
                        int iconKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        ea.s1_2 iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier iconMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ea.s_2.I(composer, iconMeasurePolicy, setMeasurePolicy);
                        ea.s_2.I(composer, iconLocalMap, setLocalMap);
                        // e9.l_2.u gets the key-hash setter and the androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion() step in one call,
                        // which the outer node performed as two separate calls.
                        e9.l_2.u(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ea.s_2.I(composer, iconMaterialized, setModifier);
                        Modifier iconTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                        b3.r0_2.Companion.getClass();
                        // Both icon colors come from the theme object returned by
                        // b3.g_2.a(composer), and the icon is always ChipIcons.selected.
                        long iconColor = b3.g_2.a(composer).d.f.a.b;
                        long iconBackground = b3.g_2.a(composer).f.m.a.a;
                        l9.d_2 icon = ChipIcons.selected;
                        ChipComponents.Icon(iconTag, new IconSpec(iconColor, iconBackground, icon), false, null, composer, 384, 9);
                        // p(true) pairs with the icon node's a0, and p(false) closes the group
                        // that X opened for this branch.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // Both branches open a group with X under their own key and close it with
                        // p(false), so the group count is the same whichever branch runs.
                        composerImpl.startReplaceGroup(-226370370);
                        composerImpl.endReplaceGroup();
                    }
                    // Pairs with the outer node's a0 and has to come after the optional icon node
                    // has been closed.
                    composerImpl.endNode();
                } else {
                    // Nothing was started in this branch, so R is the only composer call made.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
