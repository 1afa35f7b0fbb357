/*
 * Zero-argument factory whose result is chosen by kind from two stored flags.
 */
package app.ui.components;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class FlagResultLambda implements Function0 {
    public final int kind;
    public final boolean flag1;
    public final boolean flag2;

    public FlagResultLambda(int kind, boolean flag1, boolean flag2) {
        this.kind = kind;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns new mutable state holding flag1 && !flag2, so (true, false) gives true
        // and (true, true) gives false. Other kinds return bo.app.f6_2.a(flag1, flag2).
        return this.kind != 0 ? bo.app.f6_2.a(this.flag1, this.flag2) : SnapshotStateKt.mutableStateOf(this.flag1 && !this.flag2, SnapshotStateKt.structuralEqualityPolicy());
    }
}
