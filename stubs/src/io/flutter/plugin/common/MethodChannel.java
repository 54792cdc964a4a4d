/*
 * Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodChannel), which is not
 * available here. The real channel receives calls from Dart code running in a Flutter engine.
 * There is no Dart code here: the channel keeps the handler it is given (also registered with its
 * messenger under the channel name), so the calls Dart would make can be made from the platform
 * side with getMethodCallHandler().onMethodCall(new MethodCall(..), result).
 */
package io.flutter.plugin.common;

public class MethodChannel {

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        messenger.setMethodCallHandler(name, handler);
    }

    public MethodCallHandler getMethodCallHandler() {
        return handler;
    }
}
