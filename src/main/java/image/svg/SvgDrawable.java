/*
 * Draws a parsed SvgDocument onto a Canvas while reporting a fixed width and height. draw picks a
 * policy, making a default one if none was given, and fills its bounds from the canvas when they
 * are unset. It then sets up a fresh renderer with a default state pushed on its stack. If the
 * policy carries cached render-state elements, they are applied to the document's state before
 * rendering, and afterwards that state drops every element flagged RenderOptions. A document
 * without a root only logs and returns.
 */
package image.svg;

import android.graphics.Canvas;
import app.shared.SvgDocument;
import io.sentry.android.core.p0_2;
import drawing.Drawable;
import policies.DrmPolicy;
import renderstate.RenderState;
import geometry.Rect;
import svgrender.BlueprintAction;
import svgrender.ImageItem;
import svgrender.LoadingState;
import svgrender.RenderFlag;
import svgrender.RequestData;
import svgrender.SnackbarKindError;
import svgrender.SnackbarKindInfo;
import svgrender.TextResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public final class SvgDrawable implements Drawable {
    public final int height;
    public final SvgDocument source;
    public final DrmPolicy state;
    public final int width;

    public SvgDrawable(SvgDocument svgDocument, DrmPolicy drmPolicy, int i, int i2) {
        this.source = svgDocument;
        this.state = drmPolicy;
        this.width = i;
        this.height = i2;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public long getRenderFlags() {
        // The same flag value is reported regardless of the document's content.
        return 2048;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public boolean isStatic() {
        return true;
    }


    @Override
    public void draw(Canvas canvas) {

        SvgDocument svgDocument = this.source;

        RenderState renderState = svgDocument.second;
        DrmPolicy policy = this.state;
        // A null policy is replaced by a default DrmPolicy for this draw only; it is not stored
        // back into the state field.
        if (policy == null) {
            policy = new DrmPolicy(16, false);
        }
        // With no bounds the whole canvas is used: a 200x100 canvas gives Rect(0, 0, 200, 100).
        // This writes into the policy, so a supplied policy keeps these bounds for later draws
        // even if the canvas size changes.
        if (policy.bounds == null) {
            float width = (float) canvas.getWidth();
            float height = (float) canvas.getHeight();
            policy.bounds = new Rect(0.0f, 0.0f, width, height);
        }
        SnackbarKindError renderer = new SnackbarKindError();
        renderer.canvas = canvas;
        renderer.document = svgDocument;
        TextResource root = svgDocument.first;
        // A document without a root element is logged as empty and nothing is drawn.
        if (root == null) {
            p0_2.j("SVGAndroidRenderer", "Nothing to render. Document is empty.");
            return;
        }
        Rect viewport = root.viewport;
        ImageItem item = root.item;


        boolean hasCachedElements;
        ArrayList<RequestData> elements;
        RenderState cachedState = (RenderState) policy.cachedRenderState;
        // Cached elements count only when the cached state exists, has an element list, and that
        // list is non-empty; an empty list is treated like none.
        if (cachedState == null || (elements = cachedState.elements) == null || elements.size() <= 0) {
            hasCachedElements = false;
        } else {
            hasCachedElements = true;

        }

        if (hasCachedElements) {
            // The cached state is applied to the document's own RenderState, the same object that
            // is cleaned up after rendering.
            renderState.restore((RenderState) policy.cachedRenderState);

        }

        SnackbarKindError activeRenderer = renderer;
        // Each draw starts from a new state built from the defaults. Fill is cleared and enabled
        // turned off before a SnackbarKindInfo built from it is pushed, so the bottom of the stack
        // holds this base state.
        activeRenderer.currentState = new SnackbarKindInfo();
        activeRenderer.stateStack = new Stack<>();
        activeRenderer.initState(activeRenderer.currentState, BlueprintAction.defaults());

        activeRenderer.currentState.fill = null;
        activeRenderer.currentState.enabled = false;
        activeRenderer.stateStack.push(new SnackbarKindInfo(activeRenderer.currentState));
        activeRenderer.groupStack = new Stack<>();
        activeRenderer.clipStack = new Stack<>();

        Boolean visibility = root.visibility;
        // The root's visibility, when set, overrides the disabled default.
        if (visibility != null) {
            activeRenderer.currentState.enabled = visibility;
        }
        // prepare is called only after the state, group and clip stacks have all been created.
        activeRenderer.prepare();

        // The bounds are copied, so the start and end adjustments below change only this copy, not
        // policy.bounds.
        Rect bounds = new Rect(policy.bounds);

        LoadingState startState = root.start;
        // The root's start state may shift x and its end state may shift y; each LoadingState
        // computes the new value from the renderer and the current value.
        if (startState != null) {
            bounds.x = startState.apply(renderer, bounds.x);

        }
        LoadingState endState = root.end;
        if (endState != null) {
            bounds.y = endState.apply(renderer, bounds.y);

        }
        activeRenderer.renderRoot(root, bounds, viewport, item);
        activeRenderer.finish();


        boolean hasCachedElementsAfter;
        ArrayList<RequestData> elementsAfter;
        RenderState cachedStateAfter = (RenderState) policy.cachedRenderState;
        // The cache is checked again after rendering, with the same non-empty test as before.
        if (cachedStateAfter == null || (elementsAfter = cachedStateAfter.elements) == null || elementsAfter.size() <= 0) {
            hasCachedElementsAfter = false;

        } else {
            hasCachedElementsAfter = true;
        }

        if (hasCachedElementsAfter) {
            // Drop the rules that were added from the render options.
            RenderFlag flag = RenderFlag.RenderOptions;
            ArrayList<RequestData> stateElements = renderState.elements;
            if (stateElements != null) {
                // An Iterator is used so matching elements can be removed during the loop without
                // ConcurrentModificationException; elements with other flags stay.
                Iterator<RequestData> iterator = stateElements.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().flag == flag) {
                        iterator.remove();
                    }
                }
            }
        }
    }


}
