/*
 * Maps a ca.h0_2 token to a shape taken from a ShapeSet. resolve reads the ShapeSet stored under
 * localShapes through the composer's j call and hands it to fromToken. fromToken either returns a
 * member of the set directly or derives a shape through l9.d_2.b, which replaces some corners with
 * CornerDefaults.flat. localShapes is built once, in the static initializer, from a
 * TabsAction(14).
 */
package app.ui.panel;

public abstract class ShapeResolver {
    public static final ea.w2_2 localShapes;

    static {
        TabsAction factory = new TabsAction(14);
        localShapes = new ea.w2_2(factory);
    }

    /**
     * Returns the shape for the token; any token not listed throws fx.l_2.
     */
    public static final androidx.compose.ui.graphics.Shape fromToken(ShapeSet shapes, ca.h0_2 token) {
        switch (token) {
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerExtraLargeIncreased:
                return shapes.extraLargeIncreased;
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerExtraLargeTop:
                // Top-only variants reuse top() on their base shape, so they change whenever that
                // base shape changes.
                return top(shapes.extraLarge);
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerExtraSmallTop:
                return top(shapes.extraSmall);
            case CornerFull:
                // CornerFull and CornerNone ignore the ShapeSet and return fixed shapes.
                return androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            case CornerLarge:
                return shapes.large;
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerLargeEnd:
                {
                    l9.b_2 corner;
                    // The mask 6 has bits 1 and 2 set, matching the two null middle slots, which
                    // stay from shapes.large; the first and fourth slots become flat.
                    return l9.d_2.b(shapes.large, corner = CornerDefaults.flat, null, null, corner, 6);
                }
            case CornerLargeTop:
                return top(shapes.large);
            case CornerMedium:
                return shapes.medium;
            case CornerNone:
                return androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            case CornerSmall:
                return shapes.small;
            case CornerLargeStart:
                {
                    l9.b_2 corner;
                    // The mask 9 has bits 0 and 3 set, matching the null first and fourth slots;
                    // the middle two slots become flat.
                    return l9.d_2.b(shapes.large, null, corner = CornerDefaults.flat, corner, null, 9);
                }
            default:
                throw new fx.l_2();
        }
    }

    public static final androidx.compose.ui.graphics.Shape resolve(ca.h0_2 token, androidx.compose.runtime.Composer composer) {
        ea.w2_2 local = ShapeResolver.localShapes;
        // The cast assumes the value stored under localShapes is a ShapeSet.
        return fromToken((ShapeSet) ((ea.j0_2) composer).consume(local), token);
    }

    // Copy of the shape with only its top corners kept rounded.
    public static l9.d_2 top(l9.d_2 shape) {
        l9.b_2 corner;
        // The mask 3 has bits 0 and 1 set, matching the two null leading slots; the last two slots
        // become flat.
        return l9.d_2.b(shape, null, null, corner = CornerDefaults.flat, corner, 3);
    }
}
