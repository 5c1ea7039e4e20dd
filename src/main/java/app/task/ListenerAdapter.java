/*
 * One object that can serve as any of four callback interfaces, holding two untyped values whose
 * meaning depends on which method is called. The methods a and onComplete ignore kind. saveAppData
 * reads first as a JSON response and second as the listener. invoke uses kind to choose between a
 * reset-and-refresh and a video size notice.
 */
package app.task;

import com.chartboost.sdk.impl.h0;
import com.chartboost.sdk.impl.mc_2;
import com.chartboost.sdk.impl.y1_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;

import app.appdata.AppDataListener;
import config.BlockedCountriesHandler;
import config.PrefsHelper;

import listeners.PlaybackListener;

import org.json.JSONObject;

import util.EventListeners;

import video.VideoSize;

public final class ListenerAdapter implements EventListeners.Event, BlockedCountriesHandler.ResultListener , mc_2.b_2, SettableFuture.Listener{

    public final Object second;
    public final Object first;
    public final int kind;

    public ListenerAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public void a() {
        h0.a((h0) first,(y1_2) second);
    }

    @Override
    public void onComplete(Object value, Throwable error) {
        // value arrives as Object and is cast to Boolean, so a future completing with another type
        // fails here.
        AdapterPool.a((AdapterPool) first, (NetworkAdapter) second, (Boolean) value, error);
    }

    @Override
    public void saveAppData(boolean blocked) {
       JSONObject response = (JSONObject) first;
       AppDataListener listener = (AppDataListener) this.second;
       // When blocked is true, nothing is stored and the listener is not told.
       if(!blocked){
           PrefsHelper.putString("app_data", response.toString());
           // The save time is stored in whole seconds; for example, 12345678 ms becomes "12345".
           PrefsHelper.putString("app_data_save_time", String.valueOf(System.currentTimeMillis() / 1000L));
           listener.onSaved();
       }
    }

    @Override
    public void invoke(Object value) {
        switch (kind){
            case 2:
                PlaybackListener listener = (PlaybackListener) value;
                listener.onReset();
                listener.onRefresh();
                break;

            // Any kind other than 2 reads second as the new VideoSize and notifies the listener of
            // the change before calling onSizeApplied.
            default:
                VideoSize size = (VideoSize) second;
                ((PlaybackListener) value).onVideoSizeChanged(size);
                int width = size.width;
                ((PlaybackListener) value).onSizeApplied();
                break;



        }
    }
}
