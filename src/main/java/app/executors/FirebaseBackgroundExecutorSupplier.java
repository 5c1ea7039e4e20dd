/*
 * Builds a four-thread fixed pool for background work, passes it to ExecutorsRegistrar.a, and
 * returns the result. Each thread carries a StrictMode thread policy that detects network access
 * and logs any violation.
 */
package app.executors;

import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.z0_2;

import app.inject.ObjectSupplier;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;

public final class FirebaseBackgroundExecutorSupplier implements ObjectSupplier {
    @Override
    public Object get() {
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder()
        .detectNetwork();
        int sdkInt = Build.VERSION.SDK_INT;
        // The builder goes to a further call only on API 23 (M) and up, and to a second call only
        // from API 26 (O), so older devices keep just network detection.
        if (sdkInt >= Build.VERSION_CODES.M) {
            e0_2.j(builder);
            if (sdkInt >= Build.VERSION_CODES.O) {
                z0_2.d(builder);
            }
        }
        StrictMode.ThreadPolicy policy = builder
        .penaltyLog()
        .build();

        return ExecutorsRegistrar.a(
            Executors.newFixedThreadPool(
            4,
            new NamedThreadFactory("Firebase Background", Process.THREAD_PRIORITY_BACKGROUND, policy)));
    }
}
