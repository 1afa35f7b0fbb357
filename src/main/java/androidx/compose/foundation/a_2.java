/*
 * Builds a clickable modifier inside composition for one fixed indication. It takes an interaction
 * source from the composer's remembered slot and attaches the indication to that source. It then
 * chains a ClickableElement that uses the same source, so presses reach the indication. The
 * indication, enabled flag, label, role and click handler are set at construction and read on
 * every invoke.
 */
package androidx.compose.foundation;

import foundation.Indication;
import foundation.IndicationModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.collect.InteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import semantics.Role;

import sources.InteractionSourceFactory;

import ui.Modifier;
import ui.ModifierCompanion;

// Composed clickable that remembers its own interaction source for the indication.
public final class a_2 implements Function3 {
    public final Indication a;
    public final boolean b;
    public final String c;
    public final Role d;
    public final Function0 e;

    public a_2(Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        a = indication;
        this.b = enabled;
        this.c = onClickLabel;
        this.d = role;
        e = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Composer composerRef = (Composer) composer;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composerRef;
        // Opens a replace group that must be closed by the end(false) call below before returning,
        // so the composer's group structure stays balanced.
        composerImpl.startReplaceGroup(-1525724089);
        Object remembered = composerImpl.rememberedValue();
        // An EMPTY slot means nothing has been remembered here yet, so a new source comes from
        // InteractionSourceFactory; otherwise the stored value is reused as the source.
        InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty()
                ? InteractionSourceFactory.create(composerImpl) : remembered);
        Modifier indicationModifier = IndicationModifiers.indication(ModifierCompanion.INSTANCE, interactionSource, a);
        Role role = this.d;
        Function0 onClick = e;
        boolean enabled = this.b;
        String onClickLabel = this.c;
        // The element gets the same source but a null indication, because the indication is
        // already applied by the modifier on its left.
        Modifier result = indicationModifier.then(new ClickableElement(interactionSource, null, false, enabled,
                onClickLabel, role, onClick));
        composerImpl.end(false);
        return result;
    }
}
