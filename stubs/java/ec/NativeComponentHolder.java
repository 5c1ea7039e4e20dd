// Stand-in for Crashlytics' holder of the native component, set once that component is available.
package ec;

import app.session.SessionComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentHolder {
    public final AtomicReference<SessionComponent> component = new AtomicReference<>();
}
