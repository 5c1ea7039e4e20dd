// Stand-in for FirebaseSessionsRegistrar's component factories: there is no sessions service here,
// so each gives a plain placeholder component.
package com.google.firebase.sessions;

import app.components.ComponentLookup;

public final class FirebaseSessionsRegistrar {
    public static Object b(ComponentLookup container) {
        return new Object();
    }

    public static Object e(ComponentLookup container) {
        return new Object();
    }
}
