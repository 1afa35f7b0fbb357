/*
 * Holds two path objects from Path() and an AndroidPathMeasure that wraps a fresh PathMeasure. All three are
 * created once per instance and never reassigned, because the fields are final.
 */
package app.ui.panel;

import android.graphics.PathMeasure;

import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class PathHolder {
    public final Path innerPath;
    public final AndroidPathMeasure measure;
    public final Path outerPath;

    public PathHolder() {
        Path pathCompatCreate = AndroidPath_androidKt.Path();
        AndroidPathMeasure pathMeasureCompat = new AndroidPathMeasure(new PathMeasure());
        Path pathCompatCreate2 = AndroidPath_androidKt.Path();
        this.innerPath = pathCompatCreate;
        this.measure = pathMeasureCompat;
        this.outerPath = pathCompatCreate2;
    }
}
