/*
 * A second multi-role callback class in the same style: most methods ignore kind, while create and
 * fromBundle_2 branch on it. It forwards listener events and version checks to library helpers,
 * passes integers to Interstitial, supplies a single-extractor array, creates component instances,
 * and rebuilds a player PositionState from a Bundle.
 */
package app.executors;

import android.net.Uri;
import android.os.Bundle;

import app.components.ComponentLookup;
import app.components.InstanceFactory;
import app.extractor.ExtractorProvider;
import app.extractor.MediaExtractor;
import app.formats.SecondaryExtractor;
import app.player.MediaEntry;
import app.player.PlayerApi;
import app.player.Restorable;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.v_2;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.r5_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Map;

public final class TypeSwitchAdapterB implements InstanceFactory, com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2,
        com.applovin.exoplayer2.g.e.g.a_2, r5_2, Restorable.Factory, ExtractorProvider {
    // Selects which behaviour the shared callbacks perform.
    public final int kind;

    public TypeSwitchAdapterB(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    /**
     * The same for every kind; the result comes straight from the helper.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return com.applovin.exoplayer2.e.f.d_2.f(majorVersion, id0, id1, id2, id3);
    }

    /**
     * value is cast to Integer, so a value of any other type throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        Interstitial.c((Integer) value);
    }

    /**
     * Ignores uri and map; each call gets a new array holding one new SecondaryExtractor.
     */
    @Override
    public MediaExtractor[] createForUri(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Kind 0 returns ExecutorsRegistrar.c.get() without using the container; every other kind
     * builds from the container through FirebaseSessionsRegistrar.
     */
    @Override
    public Object create(ComponentLookup container) {
        switch (kind) {
            case 0: {
                return ExecutorsRegistrar.c.get();
            }
        }
        return FirebaseSessionsRegistrar.b(container);
    }

    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new SecondaryExtractor()};
    }

    /**
     * Kinds 1 and 3 have their own parsers, while 0, 2 and any other value fall through to v_2.b.
     */
    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        switch (kind) {
            case 1: {
                return an.e_2.b(bundle);
            }
            case 3: {
                return ad_2.b(bundle);
            }
        }
        return v_2.b(bundle);
    }

    /**
     * The same for every kind. Absent keys take fixed defaults, so an empty bundle gives reason 0,
     * period 0, both positions 0 ms, ad indices -1 and no media item.
     */
    @Override
    public Restorable fromBundle(Bundle bundle) {
        int positionDiscontinuityReason = bundle.getInt(PlayerApi.PositionState.KEY_DISCONTINUITY_REASON, 0);
        Bundle mediaItemBundle = bundle.getBundle(PlayerApi.PositionState.KEY_MEDIA_ITEM);
        MediaEntry mediaItem = mediaItemBundle == null ? null : (MediaEntry) MediaEntry.CREATOR.fromBundle(mediaItemBundle);
        int periodIndex = bundle.getInt(PlayerApi.PositionState.KEY_PERIOD_INDEX, 0);
        long positionMs = bundle.getLong(PlayerApi.PositionState.KEY_POSITION_MS, 0L);
        long contentPositionMs = bundle.getLong(PlayerApi.PositionState.KEY_CONTENT_POSITION_MS, 0L);
        int adGroupIndex = bundle.getInt(PlayerApi.PositionState.KEY_AD_GROUP_INDEX, -1);
        int adIndexInAdGroup = bundle.getInt(PlayerApi.PositionState.KEY_AD_INDEX_IN_AD_GROUP, -1);
        // The two null slots are not stored in the bundle, so they are never restored.
        return new PlayerApi.PositionState(null, positionDiscontinuityReason, mediaItem, null, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
    }
}
