/*
 * Two-argument content callback that draws horizontalGradientDivider with the stored radius. It
 * casts the first argument to Composer and always passes the force flag 1 through
 * updateChangedFlags.
 */
package app.designsystem.state;

public final class RadiusContentLambda implements jw.f_2 {
    public final float radius;

    public RadiusContentLambda(int i, float f) {
        this.radius = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        UiComponentsKt.horizontalGradientDivider(this.radius, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
