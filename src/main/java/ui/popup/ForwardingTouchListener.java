/*
 * Lets a drag that starts on an anchor view continue into the list of its popup. While not
 * forwarding, onTouch tracks the first pointer and posts the tap and long-press runnables on DOWN.
 * When a MOVE leaves the view by more than the touch slop, it cancels them and calls showPopup,
 * and success switches to forwarding. While forwarding, each event is moved from the view's screen
 * position to the list's and handed to the list, until the list declines it or the gesture ends
 * with UP or CANCEL.
 */
package ui.popup;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.menu.ActionMenuItemView;

import ui.popup.b_2;
import ui.popup.j_2;
import ui.popup.l_2;

import app.delegate2.e0_2;
import app.delegate2.f0_2;

/** Forwards touch events from an anchor view to the list of the popup it opens. */
public final class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public View anchor;
    /**
     * Set to 0 or 1 by the constructors. showPopup and getPopup treat every nonzero value as 1,
     * while the stop switch in onTouch treats every value other than 1 as 0.
     */
    public int mode;
    public final View view;
    /**
     * Id of the first pointer that went down, used to find its index on MOVE and passed to the
     * list while forwarding.
     */
    public int activePointerId;
    public boolean forwarding;
    public f0_2 longPressRunnable;
    public final int[] screenLocation = new int[2];
    public final float touchSlop;
    public final int tapTimeout;
    /**
     * Halfway between the tap timeout and the system long-press timeout: with 100 ms and 400 ms it
     * is (400 + 100) / 2 = 250 ms.
     */
    public final int longPressTimeout;
    public f0_2 tapRunnable;

    /**
     * Removes each runnable that has been created from the view's queue; a null one was never
     * posted and is skipped.
     */
    public final void cancelPending() {
        f0_2 longPressRunnable = this.longPressRunnable;
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        f0_2 tapRunnable = this.tapRunnable;
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Read before anything changes, so the event that ends a forward is still reported as
        // consumed by the return below.
        boolean wasForwarding = forwarding;
        boolean action;
        forward: {
            if (wasForwarding) {
                j_2 popup2 = getPopup();
                if (popup2 != null && popup2.a()) {
                    e0_2 list = popup2.j();
                    if (list != null && list.isShown()) {
                        // Translate the event into the popup list's coordinates.
                        MotionEvent events = MotionEvent.obtainNoHistory(event);
                        int[] coords = screenLocation;
                        view.getLocationOnScreen(coords);
                        // Adds the view's screen origin, then subtracts the list's: a touch at
                        // (10, 10) in a view at (100, 200), over a list at (80, 500), becomes (30,
                        // -290).
                        events.offsetLocation((float) coords[0], (float) coords[1]);
                        list.getLocationOnScreen(coords);
                        events.offsetLocation((float) (-coords[0]), (float) (-coords[1]));
                        boolean handled = list.b(events, activePointerId);
                        events.recycle();
                        int actionMasked = event.getActionMasked();
                        // Forwarding continues only if the list's b accepted the event and the
                        // event is not ACTION_UP (1) or ACTION_CANCEL (3); otherwise the mode
                        // switch below decides.
                        if (handled && actionMasked != 1 && actionMasked != 3) {
                            action = true;
                            break forward;
                        }
                    }
                }
                // stopped becomes false only in mode 1 when popup.t is non-null, which keeps
                // forwarding on; every other path ends it, calling i in mode 1 or dismissing the
                // popup when a() holds.
                boolean stopped;
                switch (mode) {
                    case 1: {
                        m8.d_2 popup = ((m8.c_2) anchor).d;
                        if (popup.t != null) {
                            stopped = false;
                            break;
                        }
                        popup.i();
                        stopped = true;
                        break;
                    }
                    default: {
                        j_2 popup = getPopup();
                        if (popup != null && popup.a()) {
                            popup.dismiss();
                        }
                        stopped = true;
                        break;
                    }
                }
                action = !stopped;
            } else {
                start: {
                    if (view.isEnabled()) {
                        int actionMasked = event.getActionMasked();
                        switch (actionMasked) {
                            case 0:
                                activePointerId = event.getPointerId(0);

                                if (tapRunnable == null) {
                                    tapRunnable = new f0_2(this, 0);
                                }
                                view.postDelayed(tapRunnable, tapTimeout);
                                if (longPressRunnable == null) {
                                    longPressRunnable = new f0_2(this, 1);
                                }
                                view.postDelayed(longPressRunnable, longPressTimeout);
                                break;
                            case 1:
                                cancelPending();
                                break;
                            case 2:
                                // findPointerIndex returns -1 once the tracked pointer is absent
                                // from the event, and the move is then ignored.
                                int index = event.findPointerIndex(activePointerId);
                                if (index >= 0) {
                                    float x = event.getX(index);
                                    float y = event.getY(index);
                                    float touchSlop = this.touchSlop;
                                    float lowerBound = -touchSlop;
                                    // The allowed area is the view's size grown by the slop on
                                    // every side: with width 100 and slop 8, x passes from -8 up
                                    // to, but not including, 108.
                                    boolean inBounds = (x >= lowerBound && y >= lowerBound)
                                            && (x < (float) (view.getRight() - view.getLeft()) + touchSlop && y < (float) (view.getBottom() - view.getTop()) + touchSlop);
                                    // Dragging out of the view starts forwarding to the popup.
                                    if (!inBounds) {
                                        cancelPending();
                                        // Asks the parent chain not to intercept the rest of this
                                        // gesture.
                                        view.getParent().requestDisallowInterceptTouchEvent(true);
                                        if (showPopup()) {
                                            action = true;
                                            break start;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                cancelPending();
                                break;
                        }
                    }
                    action = false;
                }
                if (action) {
                    // Cancel the touch already in progress on the anchor view.
                    long now = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
            }
        }
        forwarding = action;
        // Also returns true for the event that ended forwarding, so the anchor's own onTouchEvent
        // does not handle it.
        return action || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {

    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        f0_2 tapRunnable = this.tapRunnable;
        if (tapRunnable != null) {
            this.view.removeCallbacks(tapRunnable);
        }
    }

    /**
     * Returns whether forwarding may start. Mode 0 calls p on the item view's l chain with its i,
     * then checks that a popup exists and a() holds; mode 1 calls d.j and always reports success.
     */
    public final boolean showPopup() {
        boolean result;
        switch (mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) anchor;
                if (actionMenuItemView.l != null && ((m8.h_2) actionMenuItemView.l).p.p(actionMenuItemView.i, null, 0)) {
                    j_2 popup = getPopup();
                    result = popup != null && popup.a();
                } else {
                    result = false;
                }
                return result;
            default:
                ((m8.c_2) anchor).d.j();
                return true;
        }
    }

    /**
     * Finds the popup through the anchor's fields and returns null when any link is missing, which
     * callers treat as nothing to forward to.
     */
    public final j_2 getPopup() {
        switch (mode) {
            case 0:
                b_2 item = ((ActionMenuItemView) anchor).n;
                if (item != null) {
                    l_2 listener = ((m8.b_2) item).a.s;
                    if (listener != null) {
                        return listener.a();
                    }
                }

                return null;
            default:
                l_2 listener = ((m8.c_2) anchor).d.r;
                return listener == null ? null : listener.a();
        }
    }

    public ForwardingTouchListener(ActionMenuItemView itemView) {
        this((View) itemView);
        mode = 0;
        anchor = itemView;
    }

    public ForwardingTouchListener(m8.c_2 spinner, m8.c_2 spinnerView) {
        this((View) spinnerView);
        mode = 1;
        anchor = spinner;
    }

    /**
     * The other constructors run this first and then set mode and anchor; it registers for
     * attach-state callbacks so that detaching can reset the gesture.
     */
    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }
}
