/*
 * Runs the app once end to end as a single test. It starts the API server and prints its base,
 * launches MainActivity, then runs each service the launch queued and accepts the first-run
 * agreement if it is showing. It then prints every visible, non-empty TextView with its resource
 * entry name and renders the decor view to a PNG under target.
 */
package com.obverio.team;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn test -Dtest=StartApp): starts the stand-in API server, launches the app
 * as its launcher does, runs the services it starts, accepts the first-run agreement, prints the
 * main screen and saves a screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("API server: " + AppHost.startServer().base);
        MainActivity activity = AppHost.start();
        // Each queued service intent is created and given one start command with startId 1, then
        // the clock advances one second. Any services those services start join the same queue, so
        // this loop handles them too and stops only when none remain.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1);
            AppHost.advance(1000);
        }
        View accept = activity.findViewById(secure.stone.free.vpn.R.id.btnAgreement);
        if (accept.isShown()) {
            System.out.println("First run: privacy agreement shown, accepting it");
            accept.performClick();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Main screen shows:");
        print(decor);
        // NATIVE graphics mode makes draw produce real pixels. The bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
        AppHost.server.stop();
    }

    static void print(View view) {
        // Hidden views are skipped along with their whole subtree, because isShown is false
        // whenever any ancestor is hidden. Views without an id print with an empty name.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
