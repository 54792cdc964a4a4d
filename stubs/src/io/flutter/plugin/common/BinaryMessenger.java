/*
 * Stand-in for the Flutter embedding (io.flutter.plugin.common.BinaryMessenger), which is not
 * available here. The real messenger carries binary messages between the platform and Dart.
 * There is no Dart side in this stand-in, so it only keeps the handlers the channels register,
 * by channel name, so that they can be found and invoked from the platform side (e.g. a test).
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    MethodChannel.MethodCallHandler getMethodCallHandler(String channel);

    void setStreamHandler(String channel, EventChannel.StreamHandler handler);

    EventChannel.StreamHandler getStreamHandler(String channel);
}
