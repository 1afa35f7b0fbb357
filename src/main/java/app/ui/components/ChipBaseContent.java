/*
 * Renders a selectable chip in two passes chosen by mode. A mode 0 instance picks a border color
 * from ChipColors and the two flags. It then wraps a mode 1 copy of itself in a remembered
 * composable lambda and hands both to ChipsKt.chipContainer. A mode 1 instance emits a layout node
 * with the caller's modifier and minimum height, and fills in missing colors from theme values
 * cached on a composition local. It then draws the chip body through s9.p0_2.b and, when hasIcon
 * is set, adds a child node holding an upgrade badge. Both modes return Unit and skip their body
 * when shouldExecute returns false.
 */
package app.ui.components;

import app.billing4.j5_2;
import app.ui5.ChipContentLambda;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChipBaseContent implements vx.f_2 {
    /**
     * 0 runs the border-wrapping pass and any other value runs the node-emitting pass. The
     * constructor used fixes it; it is never passed in.
     */
    public final int mode;
    public final na.q_2 modifier;
    public final ChipSize2 dimensions;
    public final ChipColors colors;
    /**
     * Mode 0 uses this as the enabled test for the border. Mode 1 passes it as the first argument
     * of s9.p0_2.b.
     */
    public final boolean selected;
    public final vx.a_2 onClick;
    /**
     * Mode 0 uses this to choose the selected border once selected is true. Mode 1 passes it to
     * s9.p0_2.b right after the modifier.
     */
    public final boolean enabledFlag;
    public final ta.s0_2 textStyle;
    public final p8.s_2 icon;
    /**
     * True adds the top-end badge node in mode 1. False still opens and closes a replace group,
     * under a different key.
     */
    public final boolean hasIcon;
    public final boolean isEnd;
    /**
     * Never invoked here directly; mode 1 wraps it together with isEnd in a ChipContentLambda.
     */
    public final ComposableLambda content;

    /**
     * Builds the mode 1 instance. The two constructors differ only in parameter order and in the
     * mode they set, so a call must match the order of the overload it means.
     */
    public ChipBaseContent(na.q_2 modifier, ChipSize2 dimensions, ChipColors colors,
                           boolean selected, vx.a_2 onClick, boolean enabledFlag,
                           ta.s0_2 textStyle, p8.s_2 icon,
                           boolean hasIcon, boolean isEnd, ComposableLambda content) {
        this.mode = 1;
        this.modifier = modifier;
        this.dimensions = dimensions;
        this.colors = colors;
        this.selected = selected;
        this.onClick = onClick;
        this.enabledFlag = enabledFlag;
        this.textStyle = textStyle;
        this.icon = icon;
        this.hasIcon = hasIcon;
        this.isEnd = isEnd;
        this.content = content;
    }

    /**
     * Builds the mode 0 instance, the entry point that adds the bordered container around a mode 1
     * instance.
     */
    public ChipBaseContent(ChipSize2 dimensions, ChipColors colors, boolean selected,
                           boolean enabledFlag, na.q_2 modifier, vx.a_2 onClick,
                           ta.s0_2 textStyle, p8.s_2 icon,
                           boolean hasIcon, boolean isEnd, ComposableLambda content) {
        this.mode = 0;
        this.dimensions = dimensions;
        this.colors = colors;
        this.selected = selected;
        this.enabledFlag = enabledFlag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.icon = icon;
        this.hasIcon = hasIcon;
        this.isEnd = isEnd;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                // Example: changed 2 or 6 has low bits 2, so the first argument is false and bit 0
                // (here 0) is passed as the second; changed 0 or 1 gives true. When shouldExecute
                // returns false, skipToGroupEnd keeps the earlier output of this group.
                boolean skippable = (changed & 3) != 2;
                x9.g0_2 impl = (x9.g0_2) composer;
                if (impl.shouldExecute(skippable, changed & 1)) {
                    long borderColor;
                    boolean effectiveEnabled = selected;
                    boolean effectiveSelected = enabledFlag;
                    // Example: selected false gives disabledBorderColor whatever enabledFlag is.
                    // Selected true with enabledFlag true gives selectedBorderColor. Selected true
                    // with enabledFlag false gives borderColor.
                    borderColor = !effectiveEnabled ? colors.disabledBorderColor : effectiveSelected
                            ? colors.selectedBorderColor : colors.borderColor;
                    // The inner instance receives the two flags swapped into its own slots
                    ComposableLambda wrappedContent = ComposableLambdaKt.rememberComposableLambda(-1776486402, true,
                            new ChipBaseContent(modifier, dimensions, colors,
                                    effectiveSelected, onClick, effectiveEnabled,
                                    textStyle, icon, hasIcon, isEnd, content),
                            composer, 0);
                    // rememberComposableLambda keeps one lambda for this call site across
                    // recompositions and updates its body with the newly built instance. The
                    // container therefore gets the same lambda object while the captured fields
                    // still change.
                    ChipsKt.chipContainer(dimensions, borderColor, wrappedContent, composer, 384);
                } else {
                    impl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean skippable = (changed & 3) != 2;
                x9.g0_2 impl = (x9.g0_2) composer;
                fk.i4_2 applier = impl.a;
                if (impl.shouldExecute(skippable, changed & 1)) {
                    // The Sentry tag comes first in the chain, and the caller's modifier with its
                    // minimum height is chained after it.
                    na.q_2 tagged = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                    // Only minHeight is taken from dimensions in mode 1; no other size field is
                    // read on this path.
                    na.q_2 sized = tagged.c(v8.i2_2.b(modifier, 0f, dimensions.minHeight, 1));
                    // Top-start alignment for the outer node. The badge node later builds its own
                    // policy with top-end alignment and false.
                    kb.a1_2 columned = v8.q_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    // These three values are captured before the node is started. The setters that
                    // follow write them into it, whether the node was just created or reused.
                    int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                    x9.l1_2 localsHolder = impl.getCurrentCompositionLocalMap();
                    na.q_2 composed = na.a_2.c(sized, composer);
                    mb.f_2 key = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Exactly one of impl.createNode(key) or impl.useNode() runs, chosen by impl.getInserting(), and it runs
                    // before the x9.q_2.I setters below.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(key);
                    } else {
                        impl.useNode();
                    }
                    x9.q_2.I(columned, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    x9.q_2.I(localsHolder, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    // The local names do not match the getters: setModifier holds the
                    // composite-key-hash setter and setContentIfEmpty holds the modifier setter.
                    // The badge node reuses both locals and observeKey, so they must be assigned
                    // before the hasIcon branch.
                    mb.e_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    x9.q_2.I(Integer.valueOf(hash), setModifier, composer);
                    mb.d_2 observeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    x9.q_2.E(composer, observeKey);
                    mb.e_2 setContentIfEmpty = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    x9.q_2.I(composed, setContentIfEmpty, composer);

                    // getClass() makes a null colors fail here with NullPointerException before
                    // any field is read.
                    ChipColors chipColors = colors;
                    chipColors.getClass();
                    float zero = s9.q1_2.a;
                    long container = chipColors.containerColor;
                    long selectedContainer = chipColors.selectedContainerColor;
                    long disabledContainer = chipColors.disabledContainerColor;
                    long iconDefault = chipColors.contentColor;
                    long selectedIcon = chipColors.selectedContentColor;
                    long disabledIcon = chipColors.disabledContentColor;
                    long transparent = ta.u_2.g;
                    s9.s0_2 delegate = (s9.s0_2) impl.consume(s9.u0.a);
                    j5_2 cached = delegate.Z;
                    // The default set is built only while delegate.Z is null and is then stored
                    // back in it. Later compositions that read the same object therefore skip the
                    // theme lookups. Several slots are combined through ta.u_2.b with an earlier
                    // lookup rather than read directly.
                    if (cached == null) {
                        long clear = ta.u_2.f;
                        long content = s9.u0.c(delegate, v9.s_2.s);
                        long contentSpecific = s9.u0.c(delegate, v9.s_2.w);
                        long contentSelected = s9.u0.c(delegate, v9.s_2.A);
                        long containerDefault = s9.u0.c(delegate, v9.s_2.b);
                        long containerSelected = ta.u_2.b(v9.s_2.c, containerDefault);
                        long disabledIndicator = s9.u0.c(delegate, v9.s_2.t);
                        long borderActive = ta.u_2.b(v9.s_2.u, disabledIndicator);
                        long simpleIndicator = s9.u0.c(delegate, v9.s_2.x);
                        long selectedBorder = ta.u_2.b(v9.s_2.y, simpleIndicator);
                        long containerNeutral = s9.u0.c(delegate, v9.s_2.j);
                        long contentNeutral = s9.u0.c(delegate, v9.s_2.f);
                        long containerPriority = ta.u_2.b(v9.s_2.g, contentNeutral);
                        long outlined = s9.u0.c(delegate, v9.s_2.r);
                        long strongOutlined = s9.u0.c(delegate, v9.s_2.v);
                        long disabledText = s9.u0.c(delegate, v9.s_2.z);
                        // The first and fifth slots both receive clear. containerDefault reaches
                        // the set only through containerSelected.
                        cached = new j5_2(clear, content, contentSpecific, contentSelected,
                                clear, containerSelected, borderActive, selectedBorder,
                                containerNeutral, containerPriority, outlined,
                                strongOutlined, disabledText);
                        delegate.Z = cached;
                    }
                    // 16L marks an unspecified color, which falls back to the theme default
                    long resolvedContainerActive = container == 16L ? cached.a : container;
                    long resolvedContainer = iconDefault != 16L ? iconDefault : cached.b;
                    long resolvedContainerDisabled = transparent != 16L ? transparent : cached.c;
                    long resolvedIconDefault = transparent != 16L ? transparent : cached.d;
                    long resolvedIcon = disabledContainer != 16L ? disabledContainer : cached.e;
                    long resolvedIconDisabled = disabledIcon != 16L ? disabledIcon : cached.f;
                    long resolvedContentDefault = transparent != 16L ? transparent : cached.g;
                    long resolvedContentSelected = transparent != 16L ? transparent : cached.h;
                    long resolvedContentDisabled = selectedContainer != 16L ? selectedContainer : cached.i;
                    long resolvedBorderDefault = transparent != 16L ? transparent : cached.j;
                    long resolvedBorderSelected = selectedIcon != 16L ? selectedIcon : cached.k;
                    long resolvedBorderDisabled = transparent != 16L ? transparent : cached.l;
                    long resolvedSelectedTrailingIcon = transparent != 16L ? transparent : cached.m;

                    // The resolved set is built again on every pass that runs and is passed to
                    // s9.p0_2.b. It is not cached, unlike the defaults.
                    j5_2 finalColors = new j5_2(
                            resolvedContainerActive, resolvedContainer, resolvedContainerDisabled,
                            resolvedIconDefault, resolvedIcon, resolvedIconDisabled,
                            resolvedContentDefault, resolvedContentSelected, resolvedContentDisabled,
                            resolvedBorderDefault, resolvedBorderSelected, resolvedBorderDisabled,
                            resolvedSelectedTrailingIcon);

                    // Uses a fixed key. The lambda is kept across recompositions and refreshed
                    // with the current isEnd and content.
                    ComposableLambda leadingIcon = ComposableLambdaKt.rememberComposableLambda(-1689109705, true,
                            new ChipContentLambda(isEnd, content), composer, 0);
                    na.q_2 tagged2 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // This is only the tag chained with Modifier.Companion. The caller's modifier
                    // reaches the outer node alone, not this call.
                    na.q_2 weighted = tagged2.c(companion);
                    s9.p0_2.b(selected, onClick, leadingIcon, weighted,
                            enabledFlag, textStyle, finalColors, null, icon, composer, 3456);

                    // Both branches call impl.X with a distinct key and end with impl.endReplaceGroup(), so
                    // the call sequence stays paired whether or not the badge is drawn.
                    if (hasIcon) {
                        // The badge node is a child of the outer node. It starts after s9.p0_2.b
                        // and its own endNode closes it before the outer one closes.
                        impl.startReplaceGroup(-226758614);
                        na.q_2 tagged3 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                        na.q_2 modified = tagged3.c(v8.t_2.a.a(companion));
                        kb.a1_2 columned2 = v8.q_2.d(androidx.compose.ui.Alignment.Companion.getTopEnd(), false);
                        int hash2 = Long.hashCode(impl.getCompositeKeyHashCode());
                        x9.l1_2 outerLocalsHolder = impl.getCurrentCompositionLocalMap();
                        na.q_2 innerModifier = na.a_2.c(modified, composer);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(key);
                        } else {
                            impl.useNode();
                        }
                        x9.q_2.I(columned2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        x9.q_2.I(outerLocalsHolder, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        // Takes the badge node's hash together with the same hash setter and
                        // observeKey used for the outer node. This one call replaces the separate
                        // calls used there.
                        g.u_2.r(hash2, composer, setModifier, composer, observeKey);
                        x9.q_2.I(innerModifier, setContentIfEmpty, composer);

                        na.q_2 iconTagged = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                        AppTheme.Companion.getClass();
                        // Both badge colors are read from the current theme on each pass. Unlike
                        // the chip defaults, they are not cached.
                        long chipAccent = ThemeAccessors.current(composer).colors.container.accent.value;
                        long chipBorder = ThemeAccessors.current(composer).borders.badge.primary.value;
                        e9.d_2 segmentShape = SegmentShapes.segmentShape;
                        ComponentsKt2.upgradeBadge(iconTagged,
                                new Appearance(chipAccent, chipBorder, segmentShape),
                                false, null, composer, 384, 9);
                        // Closes the badge node. It must come before endReplaceGroup so that the
                        // node nests inside the group.
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-226370370);
                        impl.endReplaceGroup();
                    }
                    // Closes the outer node opened by startReusableNode; it runs on both hasIcon
                    // paths.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
