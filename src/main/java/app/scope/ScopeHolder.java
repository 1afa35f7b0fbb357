/*
 * Holds a channel and state derived from it; declaration order matters.
 */
package app.scope;

import qy.f_2;

import app.velvevio.n_2;

public final class ScopeHolder {
    public final f_2 channel = mk.a_2.a(Integer.MAX_VALUE, 6, null);
    public final ry.d_2 state = n_2.y(this.channel);
}
