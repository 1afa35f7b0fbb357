/*
 * Replays one of two composable calls from captured arguments, chosen by kind. The List
 * constructor sets kind 0 and leads to showAnimatedLoaderIcons with the list, the size and a
 * Modifier stored in label. The String constructor sets kind 1 and leads to showBlueprint with two
 * strings and the size. Both items and label are typed Object, and the casts in invoke depend on
 * the constructors keeping kind and field types in step.
 */
package app.generation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.ui.components.ComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ListComposable implements Function2 {
    public final int kind;
    public final Object items;
    public final Object label;
    public final long size;
    public final int changedBits;

    public ListComposable(String items, String label, long size, int changedBits) {
        this.kind = 1;
        this.items = items;
        this.label = label;
        this.size = size;
        this.changedBits = changedBits;
    }

    public ListComposable(List items, long size, Modifier label, int changedBits) {
        this.kind = 0;
        this.items = items;
        this.size = size;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {
        switch (this.kind) {
            case 0: {
                Composer $composer_ = (Composer) $composer;
                ((Integer) changedInt).getClass();
                // Both branches force bit 0 of changedBits before updateChangedFlags. For example,
                // changedBits 8 becomes 9. The Integer argument is only dereferenced and never
                // read.
                int entry = ComposerKt.updateChangedFlags(this.changedBits | 1);
                AnimatedLoaderComposables.showAnimatedLoaderIcons((List) this.items, this.size, (Modifier) this.label, $composer_, entry);
                break;
            }
            default: {
                Composer $composer_ = (Composer) $composer;
                ((Integer) changedInt).intValue();
                int entry = ComposerKt.updateChangedFlags(this.changedBits | 1);
                ComponentsKt.showBlueprint((String) this.items, (String) this.label, this.size, $composer_, entry);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
