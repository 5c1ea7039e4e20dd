package com.google.firebase.messaging;

// Stand-in for FirebaseMessaging: only the auto-init flag (on by default); no messaging service.
public class FirebaseMessaging {
    public boolean autoInitEnabled = true;

    public boolean e() {
        return autoInitEnabled;
    }
}
