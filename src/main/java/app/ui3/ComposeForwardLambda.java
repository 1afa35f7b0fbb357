/*
 * Captures every argument of GeneratorComposables.promptTextField, together with three Compose
 * change words and a defaults mask, so the call can be replayed later. Compose supplies a Composer
 * and an Integer. invoke rebuilds the change words with updateChangedFlags, forwards every
 * captured value in the original order, and returns Unit.
 */
package app.ui3;

import app.designsystem.state.DefaultFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import onboarding.OnboardingState;

public final class ComposeForwardLambda implements Function2 {
    public final DefaultFieldState fieldState;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function0 onClearClick;
    public final Function0 onSubmitClick;
    public final Function0 onDismiss;
    public final Function2 leadingContent;
    public final OnboardingState onboardingState;
    public final boolean enabled;
    public final boolean readOnly;
    public final String placeholder;
    public final Function2 trailingContent;
    public final boolean showCounter;
    public final Function0 onEnhanceClick;
    public final String label;
    public final Function0 onImageClick;
    public final Function0 onSettingsClick;
    public final Function1 onHeightChange;
    public final boolean expanded;
    public final boolean loading;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final boolean blurEnabled;
    public final ms.m_2 blurState;
    public final boolean focusRequested;
    /**
     * changed, changed1 and changed2 are the three change words handed to promptTextField. A
     * single int cannot hold the change bits for all of its parameters, so they are split across
     * three.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Bitmask of parameters that fall back to their defaults. It reaches promptTextField exactly
     * as captured; only the three change words are rebuilt in invoke.
     */
    public final int defaults;

    /**
     * Stores each reference exactly as passed, with no copying or null checks. The parameter order
     * mirrors the forwarding call in invoke, which makes the two easy to compare when a parameter
     * is added.
     */
    public ComposeForwardLambda(DefaultFieldState fieldState, androidx.compose.ui.Modifier modifier, Function1 onValueChange, Function1 onFocusChange, Function0 onClearClick, Function0 onSubmitClick, Function0 onDismiss, Function2 leadingContent, OnboardingState onboardingState, boolean enabled, boolean readOnly, String placeholder, Function2 trailingContent, boolean showCounter, Function0 onEnhanceClick, String label, Function0 onImageClick, Function0 onSettingsClick, Function1 onHeightChange, boolean expanded, boolean loading, Function2 headerContent, Function2 footerContent, boolean blurEnabled, ms.m_2 blurState, boolean focusRequested, int changed, int changed1, int changed2, int defaults) {
        this.fieldState = fieldState;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onClearClick = onClearClick;
        this.onSubmitClick = onSubmitClick;
        this.onDismiss = onDismiss;
        this.leadingContent = leadingContent;
        this.onboardingState = onboardingState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.trailingContent = trailingContent;
        this.showCounter = showCounter;
        this.onEnhanceClick = onEnhanceClick;
        this.label = label;
        this.onImageClick = onImageClick;
        this.onSettingsClick = onSettingsClick;
        this.onHeightChange = onHeightChange;
        this.expanded = expanded;
        this.loading = loading;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.blurEnabled = blurEnabled;
        this.blurState = blurState;
        this.focusRequested = focusRequested;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * Compose calls this with the Composer first and an Integer second. The Integer is only
     * null-checked; the change words passed on come from the stored fields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the first word only before updateChangedFlags, so stored changed 6
        // becomes 7. changed1 and changed2 are updated without it.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updated1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updated2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Order must match promptTextField's parameters exactly: the 26 captured values, then the
        // composer, the three updated change words and defaults last. A swap between two
        // same-typed callbacks would still compile but wire the wrong handler.
        GeneratorComposables.promptTextField(this.fieldState, this.modifier, this.onValueChange, this.onFocusChange, this.onClearClick, this.onSubmitClick, this.onDismiss, this.leadingContent, this.onboardingState, this.enabled, this.readOnly, this.placeholder, this.trailingContent, this.showCounter, this.onEnhanceClick, this.label, this.onImageClick, this.onSettingsClick, this.onHeightChange, this.expanded, this.loading, this.headerContent, this.footerContent, this.blurEnabled, this.blurState, this.focusRequested, composer, updated, updated1, updated2, this.defaults);
        return Unit.INSTANCE;
    }
}
