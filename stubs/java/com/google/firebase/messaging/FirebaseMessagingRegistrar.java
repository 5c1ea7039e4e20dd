// Stand-in for FirebaseMessagingRegistrar's component factory.
package com.google.firebase.messaging;

import app.components.ComponentLookup;

public final class FirebaseMessagingRegistrar {
    public static Object a(ComponentLookup container) {
        // Ignores the container, unlike Firebase's factory, which takes messaging's dependencies
        // from it.
        return new FirebaseMessaging();
    }
}
