/*
 * Holds a channel made at construction and sends kotlin.Unit.INSTANCE into it on close.
 */
package app.menu;

public final class ChannelHolder implements p9.g_2 {
    public final qy.f_2 channel = mk.a_2.a(0, 7, null);

    @Override
    public final void close() {
        this.channel.c(kotlin.Unit.INSTANCE);
    }
}
