/*
 * Downloads the image at the url in a and, if it decodes, shows it in the ImageView in c on the UI
 * thread of the activity in b.
 */
package com.applovin.exoplayer2.h;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Merged lambda group. Kind 9: downloads a flag image and shows it in the ImageView. */
public final class h0 implements Runnable {

    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public h0(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try (InputStream in = new URL((String) a).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // BitmapFactory returns null for data it cannot decode, and then nothing is posted, so
            // the view keeps its previous image; I/O errors are only printed.
            if (bitmap != null) ((Activity) b).runOnUiThread(() -> ((ImageView) c).setImageBitmap(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
