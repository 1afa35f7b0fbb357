/*
 * No-argument callback holding a float value and a target. Kinds 0 and 1 call t0 with the value on
 * a androidx.compose.ui.unit.Density target. Any other kind passes the value and an ImageView to BrazeImageUtils.o.
 */
package app.ui.panel;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

public final class ImageLoader implements ux.a_2 {
    public final int kind;
    public final float value;
    public final Object target;

    /**
     * This constructor always sets kind 2, the ImageView branch.
     */
    public ImageLoader(float f, ImageView imageView) {
        this.kind = 2;
        this.value = f;
        this.target = imageView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((androidx.compose.ui.unit.Density) this.target).t0(this.value);
            case 1:
                return ((androidx.compose.ui.unit.Density) this.target).t0(this.value);
            default:
                ImageView imageView = (ImageView) this.target;
                return BrazeImageUtils.o(this.value, imageView);
        }
    }

    /**
     * arg3 becomes kind; kinds 0 and 1 are the ones that cast target to qc.c_2.
     */
    public ImageLoader(androidx.compose.ui.unit.Density density, float f, int arg3) {
        this.kind = arg3;
        this.target = density;
        this.value = f;
    }
}
