/*
 * Captures a type code and two objects and adapts them to logger, event and track-selection
 * callbacks. Its main work is building, for one renderer, a list of per-format entries, each
 * carrying a flag for whether the format fits the viewport size in the captured parameters.
 */
package com.applovin.exoplayer2.dispatch;

import android.graphics.Point;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.ff_2;
import com.fyber.fairbid.internal.Logger;

import fa.h_2;

import p9.m0_2;

import sb.f0_2;

public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Logger.a_2, ja.p_2.a_2, h_2.g.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * type picks the invoke branch, and each method casts target and arg differently, so both must
     * match the method the instance is used for.
     */
    public i0_2(int type, Object target, Object arg) {
        this.c = type;
        this.d = target;
        this.e = arg;
    }

    @Override
    public String a_6() {
        return ff_2.a((ff_2) d, (String) e);
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.G((b_2.a_2) d, (com.applovin.exoplayer2.c.e_2) e, (b_2) value);
                break;
            case 1:
                a_2.c((b_2.a_2) d, (String) e, (b_2) value);
                break;
            case 3:
                ((p8.b_2) value).O();
                break;
            case 4:
                ((p8.b_2) value).n0();
                break;
            // Code 2 and any code above 4 come here.
            default:
                ((p8.b_2) value).h0();
                break;
        }
    }

    @Override
    public sb.g0_2 a(int rendererIndex, m0_2 groups, int[] formatSupport) {
        h_2.c_2 parameters = (h_2.c_2) d;
        // e is indexed by renderer, while formatSupport is indexed by format position and needs at
        // least groups.c entries.
        int[] mixedSupport = (int[]) e;
        f0_2<Integer> ordering = h_2.j;
        int rendererSupport = mixedSupport[rendererIndex];
        int maxWidth = parameters.k;
        int maxHeight;
        int maxPixels;
        if (maxWidth != Integer.MAX_VALUE && (maxHeight = parameters.l) != Integer.MAX_VALUE) {
            // Smallest pixel count among formats that nearly fill the viewport
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < groups.c; i++) {
                o8.k0_2 format = groups.f[i];
                int width = format.s;
                if (width > 0) {
                    int height = format.t;
                    if (height > 0) {
                        int viewportWidth;
                        int viewportHeight;
                        // When flag m is set and the format's landscape or portrait shape differs
                        // from the viewport's, the viewport sides are swapped before fitting.
                        if (parameters.m && (width > height) != (maxWidth > maxHeight)) {
                            viewportHeight = maxWidth;
                            viewportWidth = maxHeight;
                        } else {
                            viewportWidth = maxWidth;
                            viewportHeight = maxHeight;
                        }
                        int scaledWidth = width * viewportHeight;
                        int scaledHeight = height * viewportWidth;
                        Point point;
                        // Fits the format's aspect ratio inside the viewport and rounds the other
                        // side up; a 1920x1080 format in a 1920x1080 viewport gives equal products
                        // of 2073600 and the point (1920, 1080).
                        if (scaledWidth >= scaledHeight) {
                            int utilConstant = ja.j0.a;
                            int fittedHeight = (scaledHeight + width - 1) / width;
                            point = new Point(viewportWidth, fittedHeight);
                        } else {
                            int utilConstant = ja.j0.a;
                            int fittedWidth = (scaledWidth + height - 1) / height;
                            point = new Point(fittedWidth, viewportHeight);
                        }
                        int formatWidth = format.s;
                        int pixelCount = formatWidth * height;
                        // A format counts only if both sides reach 98% of the fitted size:
                        // 1920x1080 passes, since 1920 >= 1881 and 1080 >= 1058, and sets
                        // maxPixels to 2073600, while 1280x720 fails.
                        if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            // An unbounded viewport side leaves maxPixels at Integer.MAX_VALUE, which marks every
            // format as within the viewport below.
            maxPixels = Integer.MAX_VALUE;
        }
        sb.s_2.b_2 listConstant = sb.s_2.d;
        sb.s_2.a_2 builder = new sb.s_2.a_2<>();
        for (int i = 0; i < groups.c; i++) {
            o8.k0_2 format = groups.f[i];
            int width = format.s;
            int height;
            int pixelCount;
            // A format with an unknown width or height gets pixelCount -1, which counts as within
            // the viewport only when the viewport is unbounded.
            if (width != -1 && (height = format.t) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // With maxPixels 2073600, a 1280x720 format (921600 pixels) is within the viewport and
            // a 3840x2160 one is not.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int support = formatSupport[i];
            builder.c(new h_2.h_3(rendererIndex, groups, i, parameters, support, rendererSupport, withinViewport));
        }
        return builder.e();
    }
}
