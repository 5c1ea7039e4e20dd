// Stand-in for the bridge that hands a source item and its callback to the delivering engine.
package engine;

import request.RequestQueue;

import source.SourceItem;

public final class EngineBridge {
    public final Delivery delegate;

    public EngineBridge(Delivery delegate) {
        this.delegate = delegate;
    }

    public interface Delivery {
        void deliver(SourceItem item, RequestQueue.Callback callback);
    }
}
