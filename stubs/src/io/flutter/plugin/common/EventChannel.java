/*
 * Stand-in for the Flutter embedding (io.flutter.plugin.common.EventChannel), which is not
 * available here. The real channel streams events to a Dart listener. There is no Dart listener
 * here: the channel keeps its stream handler (also registered with its messenger under the
 * channel name), so onListen is only called if the platform side (e.g. a test) calls it.
 */
package io.flutter.plugin.common;

public final class EventChannel {

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private StreamHandler handler;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        this.handler = handler;
        messenger.setStreamHandler(name, handler);
    }

    public StreamHandler getStreamHandler() {
        return handler;
    }
}
