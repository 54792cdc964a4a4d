/*
 * Stand-in for zxing-lite (com.king.zxing.analyze.MultiFormatAnalyzer), which is not available here.
 * It decodes a frame with zxing core's MultiFormatReader under the DecodeConfig's hints, in the
 * centred scan area unless the config asks for the full frame.
 */
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
        reader.setHints(config.getHints());
    }

    @Override
    public Result analyze(LuminanceSource frame) {
        LuminanceSource area = frame;
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(frame.getWidth(), frame.getHeight()) * config.getAreaRectRatio());
            area = frame.crop((frame.getWidth() - size) / 2, (frame.getHeight() - size) / 2, size, size);
        }
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(area)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
