/*
 * Replays a generationVideo call with its captured arguments, so the composable can run again with
 * the Composer passed to invoke.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ItemContent implements Function2 {
    /**
     * A ComposableLambda, passed as generationVideo's first argument.
     */
    public final ComposableLambda modifier;
    public final boolean checked;
    public final String title;
    public final boolean expanded;
    /**
     * A Modifier, passed as generationVideo's fifth argument.
     */
    public final Modifier label;
    public final boolean active;
    public final Function1 onChange;
    /**
     * The caller's change mask, given its low bit before updateChangedFlags.
     */
    public final int changed;

    public ItemContent(ComposableLambda modifier, boolean checked, String title, boolean expanded, Modifier label, boolean active, Function1 onChange, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.title = title;
        this.expanded = expanded;
        this.label = label;
        this.active = active;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        // Unlike IconContent, no defaults mask follows the flags here. The flags argument of
        // invoke is not read.
        GenerationComposablesKt.generationVideo(this.modifier, this.checked, this.title, this.expanded, this.label, this.active, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
