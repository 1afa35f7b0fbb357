/*
 * Defers one of four calls on a Banner until invoke, picking the target by selector; any selector
 * other than 0, 1 or 2 takes the last branch.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import com.braze.models.Banner;

public final class BannerCall implements Function0 {
    public final int selector;
    public final Banner banner;

    public BannerCall(Banner banner, int selector) {
        this.selector = selector;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return bo.app.q_2.a(this.banner);
            case 1: return bo.app.q_2.b(this.banner);
            case 2: return bo.app.q_2.c(this.banner);
            default: return bo.app.q_2.d(this.banner);
        }
    }
}
