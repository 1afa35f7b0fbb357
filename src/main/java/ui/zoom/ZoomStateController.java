/*
 * Assembles the gesture handling for a ZoomableNode. It creates listener lambdas bound to itself,
 * wraps the optional callbacks and the double-click element in ab.q_2, and hands them to a
 * PanGestureNode and a DragOrZoomGestureNode that share the node's gestureSource. It also builds a
 * GestureModifier around a no-op pointer handler, then attaches all three nodes through V0.
 */
package ui.zoom;

import app.gesture.DragOrZoomGestureElement;
import app.gesture.DragOrZoomGestureNode;
import app.gesture.GestureModifier;
import app.gesture.NoOpPointerHandler;
import app.gesture.PanGestureElement;
import app.gesture.PanGestureNode;

public final class ZoomStateController extends tb.k_2 implements tb.i_2 {
    /**
     * Despite its name, this field holds the ZoomableNode passed in as parentElement, and the
     * drag-or-zoom setup reads gestureSource from it.
     */
    public ZoomableNode touchSlop;
    public final StartLambda dragListener;
    public final StartLambda onZoomListener;
    public final ViewportLambda onTwoFingerPan;
    public final PanGestureNode panModifier;
    public final DragOrZoomGestureNode dragOrZoomModifier;
    public final GestureModifier gestureModifier;

    public ZoomStateController(final ZoomableNode parentElement, final ux.f_2 firstCallback, final ux.f_2 secondCallback, final CycleZoomOnDoubleClick element) {
        this.touchSlop = parentElement;
        // dragListener and onZoomListener differ only in the second argument given to StartLambda,
        // 0 or 1, and both go to the pan node.
        this.dragListener = new StartLambda(this, 0);
        this.onZoomListener = new StartLambda(this, 1);
        this.onTwoFingerPan = new ViewportLambda(this, 0);
        ai.d0_2 source = parentElement.gestureSource;
        ab.q_2 firstWrapper = null;
        // A null callback leaves its wrapper null, and the pan node receives that null as it is.
        if (firstCallback != null) {
            firstWrapper = new ab.q_2(5, firstCallback, this);
        }

        ab.q_2 secondWrapper;
        if (secondCallback != null) {
            secondWrapper = new ab.q_2(5, secondCallback, this);
        } else {
            secondWrapper = null;
        }

        ab.q_2 doubleClickHandler = new ab.q_2(6, this, element);
        new PanGestureElement(this.dragListener, firstWrapper, secondWrapper, doubleClickHandler, this.onZoomListener, source, true);
        this.panModifier = new PanGestureNode(this.dragListener, firstWrapper, secondWrapper, doubleClickHandler, this.onZoomListener, source, true);
        ai.d0_2 dragSource = this.touchSlop.gestureSource;
        ViewportLambda viewportLambda;
        // The ViewportLambda built here with argument 1 is local, while the stored onTwoFingerPan
        // uses 0; both reach the drag-or-zoom node.
        new DragOrZoomGestureElement(dragSource, viewportLambda = new ViewportLambda(this, 1), true, this.onTwoFingerPan);
        this.dragOrZoomModifier = new DragOrZoomGestureNode(dragSource, viewportLambda, true, this.onTwoFingerPan);
        GestureModifier modifier = new GestureModifier();
        modifier.V0(nb.i0_2.a(new NoOpPointerHandler()));
        this.gestureModifier = modifier;
        // All three nodes are fully built before any is attached, and they are attached in this
        // order: pan, then drag-or-zoom, then the no-op gesture modifier.
        this.V0(this.panModifier);
        this.V0(this.dragOrZoomModifier);
        this.V0(this.gestureModifier);
    }

}
