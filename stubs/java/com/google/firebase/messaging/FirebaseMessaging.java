// Stand-in for FirebaseMessaging: only the auto-init flag (on by default); no messaging service.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public boolean autoInitEnabled = true;

    public boolean e() {
        return autoInitEnabled;
    }
}
