// Stand-in for the app's base SDK (com.smile.sdk), not served: lets BaseActivity/BaseFragment register themselves with
// EventBus only when their class (or a superclass) declares @Subscribe methods, as EventBus rejects classes without any.
package com.smile.sdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

class EventBusRegistration {
    static void register(EventBus eventBus, Object subscriber, Class<?> base) {
        if (hasSubscribeMethod(subscriber.getClass(), base) && !eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    static void unregister(EventBus eventBus, Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    private static boolean hasSubscribeMethod(Class<?> type, Class<?> base) {
        for (Class<?> c = type; c != null && c != base; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
