package anet.channel.strategy.amdc;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in: hands each dispatch outcome to the registered listeners. */
public class EventNotifier {
    private static final EventNotifier instance = new EventNotifier();
    private final CopyOnWriteArrayList<ConnEventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventNotifier getInstance() {
        return instance;
    }

    public void addListener(ConnEventListener listener) {
        listeners.addIfAbsent(listener);
    }

    void notify(DispatchEvent event) {
        for (ConnEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
