/*
 * Stand-in for zxing-lite (com.king.zxing.DecodeFormatManager), which is not available here. The
 * decode hints for QR codes only.
 */
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DecodeFormatManager {
    /**
     * This stub has only the QR hints; the library also offers others, such as ALL_HINTS.
     */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = createDecodeHints(BarcodeFormat.QR_CODE);

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> createDecodeHints(BarcodeFormat format) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = Collections.singletonList(format);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }
}
