/*
 * Captures the arguments of one GenerationVideo call and replays them when invoked with a composer
 * and an Integer. The Integer is dereferenced but otherwise ignored, so the flags sent on depend
 * only on the captured changedBits.
 */
package app.generation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class HeaderComposable implements Function2 {
    public final ComposableLambda style;
    public final boolean enabled;
    public final String title;
    public final boolean expanded;
    public final Modifier modifierChain;
    public final boolean isLoading;
    public final boolean isActive;
    public final Function1 onClick;
    public final int changedBits;

    /**
     * rootExpanded is stored as isLoading and function1 as onClick. They go to GenerationVideo as
     * its sixth and eighth arguments, after the modifier chain.
     */
    public HeaderComposable(ComposableLambda lambda, boolean enabled, String title, boolean expanded, Modifier chain, boolean rootExpanded, boolean isActive, Function1 function1, int changedBits) {
        this.style = lambda;
        this.enabled = enabled;
        this.title = title;
        this.expanded = expanded;
        this.modifierChain = chain;
        this.isLoading = rootExpanded;
        this.isActive = isActive;
        this.onClick = function1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {
        Composer $composer_ = (Composer) $composer;
        ((Integer) changedInt).getClass();
        // Only bit 0 is added before updateChangedFlags. For example, changedBits 2 becomes 3.
        int entry = ComposerKt.updateChangedFlags(this.changedBits | 1);
        GenerationScreensKt.GenerationVideo(
                this.style, this.enabled, this.title, this.expanded, this.modifierChain,
                this.isLoading, this.isActive, this.onClick, $composer_, entry
        );
        return Unit.INSTANCE;
    }
}
