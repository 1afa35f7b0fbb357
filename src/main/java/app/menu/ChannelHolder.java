/*
 * Holds a channel made at construction and sends f0_2.a into it on close.
 */
package app.menu;

import fx.f0_2;

public final class ChannelHolder implements p9.g_2 {
    public final qy.f_2 channel = mk.a_2.a(0, 7, null);

    @Override
    public final void close() {
        this.channel.c(f0_2.a);
    }
}
