/*
 * Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor), which is not
 * available here. The real executor runs compiled Dart code (libflutter.so plus the app's Dart
 * assets), which cannot run here. This one runs no Dart: executeDartEntrypoint only logs the
 * request, and as the engine's BinaryMessenger it keeps the channel handlers by channel name.
 */
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private static final String TAG = "DartExecutor";

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> methodCallHandlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        Log.i(TAG, "executeDartEntrypoint(" + entrypoint.dartEntrypointFunctionName
                + "): stand-in engine, no Dart code runs");
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        methodCallHandlers.put(channel, handler);
    }

    @Override
    public MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return methodCallHandlers.get(channel);
    }

    @Override
    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        streamHandlers.put(channel, handler);
    }

    @Override
    public EventChannel.StreamHandler getStreamHandler(String channel) {
        return streamHandlers.get(channel);
    }
}
