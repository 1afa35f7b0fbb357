/*
 * Holds two path objects from ab.m_2.a and an ab.k_2 that wraps a fresh PathMeasure. All three are
 * created once per instance and never reassigned, because the fields are final.
 */
package app.ui.panel;

import android.graphics.PathMeasure;

public final class PathHolder {
    public final ab.i_2 innerPath;
    public final ab.k_2 measure;
    public final ab.i_2 outerPath;

    public PathHolder() {
        ab.i_2 pathCompatCreate = ab.m_2.a();
        ab.k_2 pathMeasureCompat = new ab.k_2(new PathMeasure());
        ab.i_2 pathCompatCreate2 = ab.m_2.a();
        this.innerPath = pathCompatCreate;
        this.measure = pathMeasureCompat;
        this.outerPath = pathCompatCreate2;
    }
}
