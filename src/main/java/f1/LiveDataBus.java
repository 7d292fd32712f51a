package f1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** Keyed live-data bus: one channel per key, observed with the lifecycle of its owner. */
public final class LiveDataBus {

    private static final Map<String, Channel> CHANNELS = new HashMap<>();

    private LiveDataBus() {
    }

    /** The channel of {@code key}; the same key always gives the same channel. */
    public static synchronized Channel c(String key) {
        Channel channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    /** A channel of the bus: values posted on it reach the observers whose owner is active. */
    public static final class Channel extends MutableLiveData<Object> {

        /** Observes the channel while {@code owner} is active; the observer is removed when it is destroyed. */
        @SuppressWarnings("unchecked")
        public void a(LifecycleOwner owner, Observer<?> observer) {
            observe(owner, (Observer<Object>) observer);
        }
    }
}
