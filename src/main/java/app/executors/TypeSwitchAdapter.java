/*
 * Packs many unrelated callback roles into one class. One instance serves whichever interface its
 * caller uses, and kind picks the branch where a method has more than one. It releases or signals
 * values in accept, rebuilds a MediaEntry or StarScore from a Bundle, decodes a rollout entry from
 * JSON, creates component instances for a container, supplies a single-extractor array, and
 * reports the app's minimum SDK. Methods without a switch behave the same for every kind.
 */
package app.executors;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import app.components.ComponentLookup;
import app.components.InstanceFactory;
import app.encoding.JsonEncoder;
import app.extractor.ExtractorProvider;
import app.extractor.MediaExtractor;
import app.formats.PrimaryExtractor;
import app.metadata.FrameDecoder;
import app.platform.VersionComponent;
import app.player.ClippingConfig;
import app.player.MediaEntry;
import app.player.PlayerApi;
import app.player.Restorable;
import app.player.ScoreBase;
import app.player.StarScore;
import app.report.RolloutEntry;
import app.report.RolloutVariantInfo;
import app.rollouts.RolloutCodec;
import app.source.SourceRegistry;
import app.util.Checks;
import app.util.EventList;
import app.util.Receiver;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.g_2;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.r5_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class TypeSwitchAdapter implements InstanceFactory, g_2.a_2, com.applovin.exoplayer2.l.h_2, r5_2, EventList.Event,
        Restorable.Factory, com.google.android.exoplayer2.drm.f_2.b_2, ExtractorProvider, FrameDecoder.FrameFilter, Receiver,
        VersionComponent.Extractor, RolloutCodec.ObjectDecoder, Executable {
    // Selects which behaviour the shared callbacks perform.
    public final int kind;

    public TypeSwitchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The same for every kind: the listener is told that a seek was processed.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerApi.EventListener) listener).onSeekProcessed();
    }

    /**
     * The same for every kind: the callback object is told that its process closed.
     */
    @Override
    public void execute(Object object) {
        ((AdProcessCallback) object).processClosed();
    }

    /**
     * Kinds 1 and 3 have their own branches, while 0, 2 and any other value fall to default, which
     * releases the entry's resource. For kind 3, value must be a non-null Integer, because it is
     * cast and unboxed to int.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                ((SourceRegistry.Entry) value).resource.release();
                break;
            case 1:
                ((com.applovin.exoplayer2.d.g.a_2) value).b();
                break;
            case 3:
                Rewarded.a((int) value);
                break;
        }
    }

    /**
     * This adapter holds no resources, so release does nothing.
     */
    @Override
    public void release() {}

    /**
     * Ignores uri and map, so every URI gets the same kind of single-extractor array.
     */
    @Override
    public MediaExtractor[] createForUri(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Kind 5 restores a MediaEntry; every other kind restores a StarScore.
     */
    @Override
    public Restorable fromBundle(Bundle bundle) {
        switch (kind) {
            case 5: {
                String mediaId = bundle.getString(MediaEntry.KEY_MEDIA_ID, "");
                Objects.requireNonNull(mediaId);
                // Each nested part is optional: an absent sub-bundle yields that type's DEFAULT
                // instead of being parsed.
                Bundle mediaMetadataBundle = bundle.getBundle(MediaEntry.KEY_METADATA);
                MediaEntry.Metadata mediaMetadata = mediaMetadataBundle == null ? MediaEntry.Metadata.DEFAULT : (MediaEntry.Metadata) MediaEntry.Metadata.CREATOR.fromBundle(mediaMetadataBundle);
                Bundle clippingConfigurationBundle = bundle.getBundle(MediaEntry.KEY_CLIPPING);
                ClippingConfig clippingConfiguration = clippingConfigurationBundle == null ? ClippingConfig.DEFAULT : (ClippingConfig) ClippingConfig.CREATOR.fromBundle(clippingConfigurationBundle);
                Bundle liveConfigurationBundle = bundle.getBundle(MediaEntry.KEY_LIVE);
                MediaEntry.LiveConfig liveConfiguration = liveConfigurationBundle == null ? MediaEntry.LiveConfig.DEFAULT : (MediaEntry.LiveConfig) MediaEntry.LiveConfigBase.CREATOR.fromBundle(liveConfigurationBundle);
                Bundle requestMetadataBundle = bundle.getBundle(MediaEntry.KEY_REQUEST);
                MediaEntry.RequestMetadata requestMetadata = requestMetadataBundle == null ? MediaEntry.RequestMetadata.DEFAULT : (MediaEntry.RequestMetadata) MediaEntry.RequestMetadata.CREATOR.fromBundle(requestMetadataBundle);
                // Only the id, live, metadata, clipping and request parts come from the bundle;
                // the two null slots are not restored.
                return new MediaEntry(mediaId, liveConfiguration, null, mediaMetadata, clippingConfiguration, requestMetadata);
            }
            default: {
                // Rejects any bundle whose rating type is not 2, including one without the key,
                // which reads as -1.
                Checks.checkArgument(bundle.getInt(ScoreBase.KEY_RATING_TYPE, -1) == 2);
                // Max stars defaults to 5, and a rating of -1 means no rating was stored. For
                // example, {maxStars 4, no rating} gives new StarScore(4), while {4, 3.5} gives
                // new StarScore(4, 3.5).
                int maxStars = bundle.getInt(StarScore.KEY_MAX_STARS, 5);
                float starRating = bundle.getFloat(StarScore.KEY_STAR_RATING, -1.0F);
                return starRating == -1.0F ? new StarScore(maxStars) : new StarScore(maxStars, starRating);
            }
        }
    }

    /**
     * Reads one JSON object into a RolloutEntry. Keys may come in any order, unknown keys are
     * skipped, and only the nested rolloutVariant object is checked here for missing fields.
     */
    @Override
    public Object decode(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = RolloutCodec.ENCODER;
        RolloutEntry.Builder builder = new RolloutEntry.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "parameterKey": {
                    String parameterKey = jsonReader.nextString();
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    builder.parameterKey = parameterKey;
                    continue;
                }
                case "templateVersion":
                    builder.templateVersion = jsonReader.nextLong();
                    continue;
                // The nested object must contain both rolloutId and variantId. Other keys in it
                // are skipped, and if a key repeats, its last value wins.
                case "rolloutVariant": {
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (jsonReader.hasNext()) {
                        String variantField = jsonReader.nextName();
                        if (!variantField.equals("variantId")) {
                            if (!variantField.equals("rolloutId")) {
                                jsonReader.skipValue();
                                continue;
                            }
                            rolloutId = jsonReader.nextString();
                            if (rolloutId == null) {
                                throw new NullPointerException("Null rolloutId");
                            }
                            continue;
                        }
                        variantId = jsonReader.nextString();
                        if (variantId == null) {
                            throw new NullPointerException("Null variantId");
                        }
                    }
                    jsonReader.endObject();
                    // Names every missing field in a single message: an object with only variantId
                    // fails with "Missing required properties: rolloutId", and one with neither
                    // field lists " rolloutId variantId".
                    String missing;
                    if (rolloutId == null) {
                        missing = " rolloutId";
                    } else {
                        missing = "";
                    }
                    if (variantId == null) {
                        missing = missing.concat(" variantId");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    builder.rolloutVariant = new RolloutVariantInfo(rolloutId, variantId);
                    continue;
                }
                case "parameterValue": {
                    String parameterValue = jsonReader.nextString();
                    if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    builder.parameterValue = parameterValue;
                    continue;
                }
                // An unknown top-level key is skipped together with its whole value, so a nested
                // object under it does not unbalance the reader.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace that matches beginObject, which leaves the reader positioned
        // after this entry.
        jsonReader.endObject();
        return builder.build();
    }

    /**
     * Kind 0 returns ExecutorsRegistrar.a.get() without using the container, kind 1 builds through
     * FirebaseMessagingRegistrar, and every other kind builds through FirebaseSessionsRegistrar.
     */
    @Override
    public Object create(ComponentLookup container) {
        switch (kind) {
            case 0: {
                return ExecutorsRegistrar.a.get();
            }
            case 1: {
                return FirebaseMessagingRegistrar.a(container);
            }
        }
        return FirebaseSessionsRegistrar.e(container);
    }

    /**
     * Creates a new array and a new extractor on every call, so no two callers share an extractor.
     */
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new PrimaryExtractor()};
    }

    /**
     * Returns the manifest minimum SDK as text, for example "21". It returns an empty string below
     * API 24 (N), where ApplicationInfo.minSdkVersion does not exist, or when no ApplicationInfo
     * is available.
     */
    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    /**
     * Only kind 0 uses ab_2.b; every other kind shares the o_2.b parser, and both are given the
     * same bundle.
     */
    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        switch (kind) {
            case 0:
                return ab_2.b(bundle);
        }
        return com.applovin.exoplayer2.m.o_2.b(bundle);
    }

    /**
     * The same for every kind: it answers false for any version and ids.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
