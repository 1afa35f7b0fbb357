/*
 * Two-argument callable that renders one of nine UI pieces, chosen by an integer kind. It passes
 * the stored callback, the received composer and a recomputed change-flags value. The first
 * argument must be a Composer and the second an Integer, or the casts throw ClassCastException.
 * Every branch runs the same steps: it touches the Integer, derives flags from the stored value,
 * then calls its target. The incoming changed number never feeds into the flags.
 */
package app.edit.ui;

import app.accountsettings.DeleteAccountScreenKt;
import app.billing.ui.MoreScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.quasalor.QuasaLorContent;
import app.images.step.ImagesStepViewsKt;
import app.subscription.SubscriptionViewsKt;
import ai.leonardo.onboarding.GetStartedScreenKt;
import kotlin.Unit;
import upgradeapp.UpgradeAppViewKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KindDispatcher implements Function2 {
    public final int kind;
    public final Function1 callback;
    /**
     * Captured at construction; every invoke starts from this value, not from the Integer passed
     * to invoke.
     */
    public final int flags;

    /**
     * Parameter order is flags, kind, callback, which differs from the field order; swapping the
     * two ints still compiles.
     */
    public KindDispatcher(int flags, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;

        switch (kind) {
            case 0 -> {
                // Unboxing makes a null second argument fail with NullPointerException here,
                // before anything is rendered.
                changed.intValue();
                // Bit 0 is forced on before updateChangedFlags. For example, stored flags 6 become
                // 7, and stored flags 7 stay 7.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                BasicAspectRatioSetting.BasicAspectRatioSetting(callback, composer, updatedFlags);
            }
            case 1 -> {
                changed.intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                QuasaLorContent.DeleteDialog(callback, composer, updatedFlags);
            }
            case 2 -> {
                changed.intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                SubscriptionViewsKt.LinksView(callback, composer, updatedFlags);
            }
            case 3 -> {
                changed.intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ImagesStepViewsKt.imagesStepPicker(callback, composer, updatedFlags);
            }
            case 4 -> {
                // Kinds 4 and 5 null-check with getClass instead of unboxing, which also throws
                // NullPointerException on null.
                changed.getClass();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                UpgradeAppViewKt.UpgradeAppWithContext(callback, composer, updatedFlags);
            }
            case 5 -> {
                changed.getClass();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                UpgradeAppViewKt.UpgradeAppContent(callback, composer, updatedFlags);
            }
            case 6 -> {
                changed.intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                MoreScreenKt.logoutButton(callback, composer, updatedFlags);
            }
            case 7 -> {
                changed.intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                DeleteAccountScreenKt.actionButtons(callback, composer, updatedFlags);
            }
            // Kind 8 and any other unmatched value, negatives included, render Header.
            default -> {
                changed.intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                GetStartedScreenKt.Header(callback, composer, updatedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
