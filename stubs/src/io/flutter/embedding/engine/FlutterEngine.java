/*
 * Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngine), which is not
 * available here. The real engine loads libflutter.so and runs Dart, which cannot happen here.
 * This one only holds the DartExecutor stand-in, which keeps the channels' handlers.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
