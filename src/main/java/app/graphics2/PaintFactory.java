package app.graphics2;

import ui.layout.LambdaDispatcher;

public abstract class PaintFactory {
    public static final ImagePainter createPaint(int width, int height, long color) {
        ka.b_2 textStyle = new ka.b_2(color);
        // Width and height are packed as float bits into a single long
        ea.e_2 style = new ea.e_2(((long) Float.floatToRawIntBits((float) width) << 32) | ((long) Float.floatToRawIntBits((float) height) & 0xFFFFFFFFL));

        LambdaDispatcher getFirst = new LambdaDispatcher(5);

        return new ImagePainter(textStyle, style, getFirst);
    }
}
