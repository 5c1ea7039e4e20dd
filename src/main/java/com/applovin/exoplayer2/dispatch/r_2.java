/*
 * Holds three objects and a kind for four callback interfaces. Only a_6 reads kind. invoke,
 * isValidURL and process always cast the stored objects the same way before forwarding them.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;
import com.fyber.fairbid.ff_2;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.jm;
import com.fyber.fairbid.kh_2;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;

import java.util.Map;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackFormHelper;
import net.pubnative.lite.sdk.models.NativeAd;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class r_2
        implements com.applovin.exoplayer2.l.p_2.a_2, Logger.a_2, MemoizeFunc, URLValidator.URLValidatorListener {

    public r_2(Object target, Object argument, Object extra, int kind)
        {
            this.c = kind;
            this.d = target;
            this.e = argument;
            this.f = extra;
        }

    public final int c;

    public final Object d;

    public final Object e;

    public final Object f;

    @Override
    public final void invoke(Object listener) {
        Object argument = e;
        Object extra = f;
        Object target = d;

        a_2.l(
                (b_2.a_2)target,
                (v_2)argument,
                (h_2)extra,
                (b_2)listener);
    }

    @Override // com.fyber.fairbid.internal.Logger.a_2
    public final String a_6() {
        int kind = c;
        Object target = d;
        Object argument = e;
        // Kind 1 formats through ff_2.a with f as an Object array. Any other kind goes to kh_2.a
        // with e as jm and f as a Map.
        switch (kind) {
            case 1:
                return ff_2.a((ff_2) target, (String) argument, (Object[]) f);
            default:
                return kh_2.a((kh_2) target, (jm) argument, (Map) f);
        }
    }

    @Override
    public final void isValidURL(boolean valid) {
        NativeAd.a((NativeAd)
                d,
                (AdFeedbackFormHelper)e,
                (String)f, valid);
    }

    @Override
    public final Object process() {

        return JavaObject.b(
                (JavaObject) d, (Class) e, (String) f);
    }
}
