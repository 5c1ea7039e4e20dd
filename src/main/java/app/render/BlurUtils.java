package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bytedance.component.sdk.annotation.RequiresApi;

public final class BlurUtils {
    /**
     * Each side is shrunk to a fifth before blurring, e.g. 1000x500 becomes 200x100; the returned
     * bitmap stays at that reduced size.
     */
    private static final float BITMAP_SCALE = 0.2f;

    /**
     * 模糊图片
     */
    @RequiresApi(api = 17)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        Bitmap outBitmap = null;
        Bitmap inBitmap = null;
        // Any failure, including a radius outside what ScriptIntrinsicBlur accepts (above 0, up to
        // 25), is caught below and yields null.
        try {

            // Scale the source bitmap down before blurring
            inBitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.round(bitmap.getWidth() * BITMAP_SCALE),
                    Math.round(bitmap.getHeight() * BITMAP_SCALE),
                    false);

            outBitmap = Bitmap.createBitmap(inBitmap);

            //Instantiate a new Renderscript
            RenderScript rs = RenderScript.create(context);

            // Callers get null both here and on any exception, never a partially blurred bitmap.
            if (null == rs) {
                return null;
            }

            //Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, inBitmap);
            Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

            //Set the radius of the blur
            blurScript.setRadius(radius);

            //Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);
            allIn.destroy();
            allOut.destroy();
            blurScript.destroy();
            rs.destroy();
            return outBitmap;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }
}
