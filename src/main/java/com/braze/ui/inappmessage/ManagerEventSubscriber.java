/*
 * Adapts one BrazeInAppMessageManager to the event-bus subscriber interface. Selector 0 forwards
 * each triggered object as an InAppMessageEvent and any other selector forwards it as an
 * SdkDataWipeEvent, in both cases to a static manager handler that also receives the manager.
 */
package com.braze.ui.inappmessage;

import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;

public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final BrazeInAppMessageManager manager;

    public ManagerEventSubscriber(BrazeInAppMessageManager manager, int i) {
        this.selector = i;
        this.manager = manager;
    }

    @Override 
    public final void trigger(Object obj) {
        switch (this.selector) {
            case 0:
                BrazeInAppMessageManager.d0(this.manager, (InAppMessageEvent)obj);
                break;
            default:
                BrazeInAppMessageManager.j0(this.manager, (SdkDataWipeEvent)obj);
                break;
        }
    }
}
