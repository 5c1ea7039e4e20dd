/*
 * Supplies a cached thread pool named "Firebase Blocking", which grows as needed, with priority 11
 * and no StrictMode policy, and passes it through ExecutorsRegistrar.a before returning it.
 */
package app.executors;

import app.inject.ObjectSupplier;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;

public final class FirebaseBlockingExecutorSupplier implements ObjectSupplier {
    @Override
    public Object get() {
        return ExecutorsRegistrar.a(
            Executors.newCachedThreadPool(
            new NamedThreadFactory("Firebase Blocking", 11, null)));
    }
}
