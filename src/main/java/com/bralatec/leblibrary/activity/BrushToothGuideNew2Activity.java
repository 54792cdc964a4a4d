/*
 * Runs a guided brushing session across six mouth areas, each split into outside, middle and
 * inside surfaces, though areas 1 and 4 have no middle. initData reads the start area and hex
 * session length from the intent and starts a one-second Timer driving the elapsed clock and
 * per-area countdown, which moves the highlight between surfaces at set values. Hex-string device
 * packets in onLog pause, resume, change area or end the session, count reports for the shown
 * surface and toggle the warnings. Leaving an area fades its overlays by those counts; during a
 * pause, a 30-second countdown ends the session unless brushing resumes.
 */
package com.bralatec.leblibrary.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothGatt;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlenia.lebooobleutils.BleHelper;
import com.torlenia.lebooobleutils.core.exception.BleOperationException;
import com.torlenia.lebooobleutils.callback.BleListener;
import com.torlenia.lebooobleutils.callback.BleListenerDispatcher;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;
import com.bralatec.leblibrary.R;
import com.bralatec.leblibrary.common.AppState;
import com.bralatec.leblibrary.util.AppLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives BLE callbacks through BleListenerDispatcher once initWidgets registers it; only
 * onConnectStatusChanged and onLog act, and every other callback is empty. Session state lives in
 * plain fields that both onLog and the Timer tasks read and write, and the Timer tasks post their
 * work through runOnUiThread before touching these fields and the views.
 */
public class BrushToothGuideNew2Activity extends BaseActivity implements BleListener {
    /**
     * Order of areas the guide expects, one of the four arrays below, chosen from the start area
     * in initData and showArrowForArea. It is only read for the next-area hint at countdown 3, as
     * areaSequence[areaStep + 1]; the real area change comes from the device's start packet. Start
     * codes 1 and 4 match no case, so it stays null for them.
     */
    private int[] areaSequence;
    /**
     * Area indices follow the order 0 up-left, 1 up-middle, 2 up-right, 3 down-right, 4
     * down-middle, 5 down-left, as set by the show methods. The four sequences start at 0, 2, 3 or
     * 5 and walk the ring in one of the two directions, e.g. starting at 3 gives 3, 4, 5, 0, 1, 2,
     * and starting at 2 gives 2, 1, 0, 5, 4, 3.
     */
    private final int[] forwardSequence = new int[]{0, 1, 2, 3, 4, 5};
    private final int[] reverseSequence = new int[]{2, 1, 0, 5, 4, 3};
    private final int[] rotatedSequence = new int[]{3, 4, 5, 0, 1, 2};
    private final int[] reversedRotatedSequence = new int[]{5, 4, 3, 2, 1, 0};
    /**
     * Index into areaSequence of the area being brushed: 0 until the first area change, then
     * incremented once per change by the start packet handler. While it is 0 the Timer caps
     * brushSeconds at secondsPerArea, and it also decides whether the next-area hint still has a
     * next entry.
     */
    private int areaStep;
    /**
     * Index 0 to 5 of the highlighted area; each show method sets it, and start packets compare
     * its digit with the reported area code to detect a change. It also selects which counter,
     * fade and score branch applies.
     */
    private int currentArea;
    private TextView countdownText;
    private TextView timeText;
    private TextView areaText;
    /**
     * Session length in seconds, parsed in initData from modeTime as base 16. Surface timing and
     * clean counting only have branches for 120, 150 and 180; for any other value the clocks still
     * run but the highlight never leaves the outside surface and no report is counted.
     */
    private int timeTotal;
    private TextView cancelButton;
    private RelativeLayout rangeLayout;
    private ImageView yellowUpLeftInside;
    private ImageView yellowUpLeftMiddle;
    private ImageView yellowUpLeftOutside;
    private ImageView yellowUpMiddleInside;
    private ImageView yellowUpMiddleOutside;
    private ImageView yellowUpRightInside;
    private ImageView yellowUpRightMiddle;
    private ImageView yellowUpRightOutside;
    private ImageView yellowDownRightInside;
    private ImageView yellowDownRightMiddle;
    private ImageView yellowDownRightOutside;
    private ImageView yellowDownMiddleInside;
    private ImageView yellowDownMiddleOutside;
    private ImageView yellowDownLeftInside;
    private ImageView yellowDownLeftMiddle;
    private ImageView yellowDownLeftOutside;
    private ImageView indicatorUpLeft;
    private ImageView indicatorUpMiddle;
    private ImageView indicatorUpRight;
    private ImageView indicatorDownRight;
    private ImageView indicatorDownMiddle;
    private ImageView indicatorDownLeft;
    private ImageView fingerUpMiddle;
    private ImageView fingerDownMiddle;
    /**
     * Integer division of timeTotal by 6, one sixth of the session per area: 120 gives 20, 150
     * gives 25 and 180 gives 30.
     */
    private int secondsPerArea;
    /**
     * Areas brushed so far; every add after the first one in initData is guarded by contains, so
     * each index appears at most once.
     */
    private List<Integer> visitedAreas;
    private TextView textUp2;
    private TextView textDown1;
    private RelativeLayout timerLayout;
    private TextView timerNumberText;
    private TextView timerContentText;
    private ImageView timerLoadingImage;
    private RelativeLayout largePressureLayout;
    private TextView cleanPercentText;
    private TextView surfaceText;
    /**
     * True while the pause overlay and its 30-second countdown are showing; set by
     * showPauseOverlay and cleared by stopGuideTimers. While true, anti-spatter changes leave the
     * Timer alone, and a start packet restarts the clock and closes the overlay.
     */
    private boolean timerRunning;
    private String modeId;
    private String modeStrength;

    /**
     * Seconds left in the current area, shown in countdownText. The Timer decrements it while
     * above 0, and a start packet for a new area resets it to secondsPerArea. Surface switches,
     * counting windows and the next-area hint are all keyed to its exact value.
     */
    private int countdown;
    /**
     * Elapsed seconds shown as mm:ss. It starts at -1 so the Timer's immediate first tick shows 0,
     * jumps to the start time of each new area on an area change, and is set to timeTotal when the
     * session ends.
     */
    private int brushSeconds;
    private TranslateAnimation leftSwingAnimation;
    private TranslateAnimation centerSwingAnimation;
    private TranslateAnimation rightSwingAnimation;
    private AlphaAnimation blinkAnimation;
    private TimerTask timerTask;
    private Timer timer;
    private String brushArea;
    /**
     * Arrow and hint label currently pointing the way to move; hidden on an area change and
     * swapped at countdown 3 for the pair pointing to the next area. showArrowForArea sets both,
     * so they stay null only when the start code matched none of its cases.
     */
    private ImageView currentArrow;
    private TextView currentHintText;
    /**
     * Whether pressure values in running packets may raise the large-pressure warning; starts from
     * the intent extra, is switched by type 36 packets and is reset in onDestroy.
     */
    private boolean showLargePressure;
    private ImageView brushUpLeftOutside;
    private ImageView brushUpLeftMiddle;
    private ImageView brushUpLeftInside;
    private ImageView brushUpMiddleOutside;
    private ImageView brushUpMiddleInside;
    private ImageView brushUpRightOutside;
    private ImageView brushUpRightMiddle;
    private ImageView brushUpRightInside;
    private ImageView brushDownRightOutside;
    private ImageView brushDownRightMiddle;
    private ImageView brushDownRightInside;
    private ImageView brushDownMiddleOutside;
    private ImageView brushDownMiddleInside;
    private ImageView brushDownLeftOutside;
    private ImageView brushDownLeftMiddle;
    private ImageView brushDownLeftInside;
    /**
     * Per-surface report counters named by area digit then surface digit, 0 outside, 1 middle, 2
     * inside; areas 1 and 4 have no middle counter. Each running packet reporting the shown
     * surface within its countdown window adds one, and the fade methods turn the counts into
     * overlay transparency.
     */
    private int cleanCount00;
    private int cleanCount01;
    private int cleanCount02;
    private int cleanCount10;
    private int cleanCount12;
    private int cleanCount20;
    private int cleanCount21;
    private int cleanCount22;
    private int cleanCount30;
    private int cleanCount31;
    private int cleanCount32;
    /**
     * Per-surface values read from BleHelper when an area is left or the session ends, named like
     * the counters; here they are stored and logged.
     */
    private double score00;
    private double score01;
    private double score02;
    private double score10;
    private double score12;
    private double score20;
    private double score21;
    private double score22;
    private double score30;
    private double score31;
    private double score32;
    private double score40;
    private double score42;
    private double score50;
    private double score51;
    private double score52;
    /**
     * Incremented for each running packet whose range flag is 01, and reset to 0 when the area
     * changes.
     */
    private int pauseCount;
    private String notReachedTimeText;
    /**
     * brushSeconds value at which a resume-task tick holds the clock instead of advancing it, then
     * resets this to 0. Set to the current value on pause and to one more on anti-spatter. Since 0
     * doubles as nothing pending, a resume task also holds a clock that sits at exactly 0.
     */
    private int pausedSeconds;
    /**
     * Same hold mechanism for countdown: the resume-task tick that finds countdown equal to it
     * clears it instead of decrementing. It is only compared while countdown is above 0.
     */
    private int pausedCountdown;
    private int cleanCount40;
    private int cleanCount42;
    private int cleanCount50;
    private int cleanCount51;
    private int cleanCount52;
    /**
     * Pause countdown of 30 seconds with one-second ticks, shown in the overlay; built once in
     * initData and started again by each showPauseOverlay. Its onFinish stops brushing and closes
     * the screen.
     */
    private GuideCountdownTimer countdownTimer;
    private ObjectAnimator rotateAnimator;
    private String modeTime;
    /**
     * Set true once a mode-settings packet, type 32, has been parsed.
     */
    private boolean modeReceived;
    /**
     * Anti-spatter state: type 35 packets set it directly, and running packets flip it from their
     * byte at 16 to 18. A flip to true freezes the Timer and a flip back restarts it, in both
     * cases only while the pause overlay is not showing.
     */
    private boolean showAntiSpatter;

    /**
     * Middle stage of area 3, reached when refreshCleanPercent hits 13, 16 or 19. The label is
     * reset because it now follows the middle surface's counter, and the outside overlay and brush
     * are stopped before the middle ones start.
     */
    private void showDownRightMiddleArea() {// 右下中间
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.section);
        if (yellowDownRightOutside.getAnimation() != null) {
            yellowDownRightOutside.clearAnimation();
        }
        if (brushDownRightOutside.getAnimation() != null) {
            brushDownRightOutside.clearAnimation();
        }
        if (brushDownRightOutside.getVisibility() == View.VISIBLE) {
            brushDownRightOutside.setVisibility(View.GONE);
        }
        // The old surface's blink and brush were stopped just above so only one surface of the
        // area animates; all surfaces share these same Animation objects.
        yellowDownRightMiddle.startAnimation(blinkAnimation);
        if (brushDownRightMiddle.getVisibility() == View.GONE) {
            brushDownRightMiddle.setVisibility(View.VISIBLE);
        }
        brushDownRightMiddle.startAnimation(leftSwingAnimation);
    }

    /**
     * Inside stage of area 4, which has no middle surface: at its single switch value, 9, 12 or
     * 14, the highlight goes straight from outside to inside.
     */
    private void showDownMiddleInsideArea() {// 下中内侧
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.inside);
        if (yellowDownMiddleOutside.getAnimation() != null) {
            yellowDownMiddleOutside.clearAnimation();
        }
        if (brushDownMiddleOutside.getAnimation() != null) {
            brushDownMiddleOutside.clearAnimation();
        }
        if (brushDownMiddleOutside.getVisibility() == View.VISIBLE) {
            brushDownMiddleOutside.setVisibility(View.GONE);
        }
        yellowDownMiddleInside.startAnimation(blinkAnimation);
        if (brushDownMiddleInside.getVisibility() == View.GONE) {
            brushDownMiddleInside.setVisibility(View.VISIBLE);
        }
        brushDownMiddleInside.startAnimation(centerSwingAnimation);
    }

    /**
     * Last stage of area 5: moves the highlight from middle to inside at countdown 6, 7 or 9 for
     * 120, 150 or 180 seconds.
     */
    private void showDownLeftInsideArea() {// 左下内侧
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.inside);
        if (yellowDownLeftMiddle.getAnimation() != null) {
            yellowDownLeftMiddle.clearAnimation();
        }
        if (brushDownLeftMiddle.getAnimation() != null) {
            brushDownLeftMiddle.clearAnimation();
        }
        if (brushDownLeftMiddle.getVisibility() == View.VISIBLE) {
            brushDownLeftMiddle.setVisibility(View.GONE);
        }
        yellowDownLeftInside.startAnimation(blinkAnimation);
        if (brushDownLeftInside.getVisibility() == View.GONE) {
            brushDownLeftInside.setVisibility(View.VISIBLE);
        }
        brushDownLeftInside.startAnimation(rightSwingAnimation);
    }

    /**
     * Middle stage of area 5 at countdown 13, 16 or 19; every down-left surface uses the rightward
     * swing.
     */
    private void showDownLeftMiddleArea() {// 左下中间
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.section);
        if (yellowDownLeftOutside.getAnimation() != null) {
            yellowDownLeftOutside.clearAnimation();
        }
        if (brushDownLeftOutside.getAnimation() != null) {
            brushDownLeftOutside.clearAnimation();
        }
        if (brushDownLeftOutside.getVisibility() == View.VISIBLE) {
            brushDownLeftOutside.setVisibility(View.GONE);
        }
        yellowDownLeftMiddle.startAnimation(blinkAnimation);
        if (brushDownLeftMiddle.getVisibility() == View.GONE) {
            brushDownLeftMiddle.setVisibility(View.VISIBLE);
        }
        brushDownLeftMiddle.startAnimation(rightSwingAnimation);
    }

    /**
     * Fades area 0 when it is left or the session ends. Each overlay's alpha is 1 minus its
     * surface percentage, or 0 once that reaches 1. Example with 120 seconds: six outside reports
     * give 6 × 0.33 / 3.33, rounded to 0.59, so the overlay is left at alpha 0.41.
     */
    private void fadeUpLeftArea() {// 左上面
        // The 0.33 factor turns a report count into the toothTime countCleanPercent2 expects, and
        // 3 is this area's surface count.
        if (countCleanPercent2((double) cleanCount00 * 0.33, timeTotal, 3) >= 1) {
            yellowUpLeftOutside.setAlpha(0f);
        } else {
            yellowUpLeftOutside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount00 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount01 * 0.33, timeTotal, 3) >= 1) {
            yellowUpLeftMiddle.setAlpha(0f);
        } else {
            yellowUpLeftMiddle.setAlpha((float) (1 - countCleanPercent2((double) cleanCount01 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount02 * 0.33, timeTotal, 3) >= 1) {
            yellowUpLeftInside.setAlpha(0f);
        } else {
            yellowUpLeftInside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount02 * 0.33, timeTotal, 3)));
        }
        // Every surface and its brush are stopped here, so an area left before the highlight
        // moves inward does not keep its outer or middle animations.
        stopSurface(yellowUpLeftOutside, brushUpLeftOutside);
        stopSurface(yellowUpLeftMiddle, brushUpLeftMiddle);
        yellowUpLeftInside.clearAnimation();
        brushUpLeftInside.clearAnimation();
        if (brushUpLeftInside.getVisibility() == View.VISIBLE) {
            brushUpLeftInside.setVisibility(View.GONE);
        }
    }

    /**
     * Makes area 0 active: marks its indicator, labels it and starts the outside surface, since
     * every area begins on its outside. It also stops the inside surface of the neighbour that
     * precedes it in the guide direction.
     */
    private void showUpLeftArea() {// 左上面
        currentArea = 0;
        highlightIndicator(0);
        areaText.setText(R.string.up_left_area);// 左上区
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.outside);
        // brushArea holds the latest area code, from the intent or from the start packet that led
        // here, in which case it is already this area's code. For 00 or 03 the neighbour stopped
        // is area 5, otherwise area 1; the area actually left was already stopped by
        // fadeAreaByIndex before this runs.
        if (brushArea.equals("00") || brushArea.equals("03")) {
            if (yellowDownLeftInside.getAnimation() != null) {
                yellowDownLeftInside.clearAnimation();
            }
            if (brushDownLeftInside.getAnimation() != null) {
                brushDownLeftInside.clearAnimation();
            }
            if (brushDownLeftInside.getVisibility() == View.VISIBLE) {
                brushDownLeftInside.setVisibility(View.GONE);
            }
        } else {
            if (yellowUpMiddleInside.getAnimation() != null) {
                yellowUpMiddleInside.clearAnimation();
            }
            if (brushUpMiddleInside.getAnimation() != null) {
                brushUpMiddleInside.clearAnimation();
            }
            if (brushUpMiddleInside.getVisibility() == View.VISIBLE) {
                brushUpMiddleInside.setVisibility(View.GONE);
            }
        }
        // The brush is made visible before its swing starts; the yellow overlays are never hidden
        // in this class, only their alpha and blink change.
        if (brushUpLeftOutside.getVisibility() == View.GONE) {
            brushUpLeftOutside.setVisibility(View.VISIBLE);
        }
        yellowUpLeftOutside.startAnimation(blinkAnimation);
        brushUpLeftOutside.startAnimation(leftSwingAnimation);
    }

    /**
     * Fades area 1, which has only outside and inside surfaces, so the surface count is 2. With
     * 120 seconds each surface's share is 120 / 6 / 2 / 2 = 5, reached on the 16th report, where
     * 5.28 / 5 rounds to 1.06 and the overlay goes fully transparent.
     */
    private void fadeUpMiddleArea() {// 中上面
        if (countCleanPercent2((double) cleanCount10 * 0.33, timeTotal, 2) >= 1) {
            yellowUpMiddleOutside.setAlpha(0f);
        } else {
            yellowUpMiddleOutside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount10 * 0.33, timeTotal, 2)));
        }
        if (countCleanPercent2((double) cleanCount12 * 0.33, timeTotal, 2) >= 1) {
            yellowUpMiddleInside.setAlpha(0f);
        } else {
            yellowUpMiddleInside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount12 * 0.33, timeTotal, 2)));
        }
        stopSurface(yellowUpMiddleOutside, brushUpMiddleOutside);
        yellowUpMiddleInside.clearAnimation();
        brushUpMiddleInside.clearAnimation();
        if (brushUpMiddleInside.getVisibility() == View.VISIBLE) {
            brushUpMiddleInside.setVisibility(View.GONE);
        }
    }

    /**
     * Activates area 1, starting on its outside surface with the centre swing; the neighbour
     * stopped is area 0 for codes 00 and 03, area 2 otherwise.
     */
    private void showUpMiddleArea() {// 中上面
        currentArea = 1;
        highlightIndicator(1);
        areaText.setText(R.string.up_middle_area);// 中上区
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.outside);
        if (brushArea.equals("00") || brushArea.equals("03")) {
            if (yellowUpLeftInside.getAnimation() != null) {
                yellowUpLeftInside.clearAnimation();
            }
            if (brushUpLeftInside.getAnimation() != null) {
                brushUpLeftInside.clearAnimation();
            }
            if (brushUpLeftInside.getVisibility() == View.VISIBLE) {
                brushUpLeftInside.setVisibility(View.GONE);
            }
        } else {
            if (yellowUpRightInside.getAnimation() != null) {
                yellowUpRightInside.clearAnimation();
            }
            if (brushUpRightInside.getAnimation() != null) {
                brushUpRightInside.clearAnimation();
            }
            if (brushUpRightInside.getVisibility() == View.VISIBLE) {
                brushUpRightInside.setVisibility(View.GONE);
            }
        }
        if (brushUpMiddleOutside.getVisibility() == View.GONE) {
            brushUpMiddleOutside.setVisibility(View.VISIBLE);
        }
        yellowUpMiddleOutside.startAnimation(blinkAnimation);
        brushUpMiddleOutside.startAnimation(centerSwingAnimation);
    }

    /**
     * Fades area 2's three overlays with the same formula as area 0. With 150 seconds each
     * surface's share is 150 / 6 / 3 / 2, about 4.17, and the 13th report, 4.29, gives 1.03 and
     * full transparency.
     */
    private void fadeUpRightArea() {// 右上面
        if (countCleanPercent2((double) cleanCount20 * 0.33, timeTotal, 3) >= 1) {
            yellowUpRightOutside.setAlpha(0f);
        } else {
            yellowUpRightOutside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount20 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount21 * 0.33, timeTotal, 3) >= 1) {
            yellowUpRightMiddle.setAlpha(0f);
        } else {
            yellowUpRightMiddle.setAlpha((float) (1 - countCleanPercent2((double) cleanCount21 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount22 * 0.33, timeTotal, 3) >= 1) {
            yellowUpRightInside.setAlpha(0f);
        } else {
            yellowUpRightInside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount22 * 0.33, timeTotal, 3)));
        }
        stopSurface(yellowUpRightOutside, brushUpRightOutside);
        stopSurface(yellowUpRightMiddle, brushUpRightMiddle);
        yellowUpRightInside.clearAnimation();
        brushUpRightInside.clearAnimation();
        if (brushUpRightInside.getVisibility() == View.VISIBLE) {
            brushUpRightInside.setVisibility(View.GONE);
        }
    }

    /**
     * Activates area 2; the neighbour whose inside surface is stopped is area 1 for codes 00 and
     * 03 and area 3 otherwise, one per guide direction around the ring.
     */
    private void showUpRightArea() {// 右上面
        currentArea = 2;
        highlightIndicator(2);
        areaText.setText(R.string.up_right_area);// 右上区
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.outside);
        if (brushArea.equals("00") || brushArea.equals("03")) {
            if (yellowUpMiddleInside.getAnimation() != null) {
                yellowUpMiddleInside.clearAnimation();
            }
            if (brushUpMiddleInside.getAnimation() != null) {
                brushUpMiddleInside.clearAnimation();
            }
            if (brushUpMiddleInside.getVisibility() == View.VISIBLE) {
                brushUpMiddleInside.setVisibility(View.GONE);
            }
        } else {
            if (yellowDownRightInside.getAnimation() != null) {
                yellowDownRightInside.clearAnimation();
            }
            if (brushDownRightInside.getAnimation() != null) {
                brushDownRightInside.clearAnimation();
            }
            if (brushDownRightInside.getVisibility() == View.VISIBLE) {
                brushDownRightInside.setVisibility(View.GONE);
            }
        }
        if (brushUpRightOutside.getVisibility() == View.GONE) {
            brushUpRightOutside.setVisibility(View.VISIBLE);
        }
        yellowUpRightOutside.startAnimation(blinkAnimation);
        brushUpRightOutside.startAnimation(rightSwingAnimation);
    }

    /**
     * Fades area 3 by counters 30, 31 and 32. Like every fade it divides by timeTotal, so it keeps
     * using the length parsed in initData even after a mode packet changes modeTime.
     */
    private void fadeDownRightArea() {// 右下面
        if (countCleanPercent2((double) cleanCount30 * 0.33, timeTotal, 3) >= 1) {
            yellowDownRightOutside.setAlpha(0f);
        } else {
            yellowDownRightOutside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount30 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount31 * 0.33, timeTotal, 3) >= 1) {
            yellowDownRightMiddle.setAlpha(0f);
        } else {
            yellowDownRightMiddle.setAlpha((float) (1 - countCleanPercent2((double) cleanCount31 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount32 * 0.33, timeTotal, 3) >= 1) {
            yellowDownRightInside.setAlpha(0f);
        } else {
            yellowDownRightInside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount32 * 0.33, timeTotal, 3)));
        }
        stopSurface(yellowDownRightOutside, brushDownRightOutside);
        stopSurface(yellowDownRightMiddle, brushDownRightMiddle);
        yellowDownRightInside.clearAnimation();
        brushDownRightInside.clearAnimation();
        if (brushDownRightInside.getVisibility() == View.VISIBLE) {
            brushDownRightInside.setVisibility(View.GONE);
        }
    }

    /**
     * Activates area 3 with the leftward swing; for codes 00 and 03 the area before it is 2,
     * otherwise 4.
     */
    private void showDownRightArea() {// 右下面
        currentArea = 3;
        highlightIndicator(3);
        areaText.setText(R.string.down_right_area);// 右下区
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.outside);
        if (brushArea.equals("00") || brushArea.equals("03")) {
            if (yellowUpRightInside.getAnimation() != null) {
                yellowUpRightInside.clearAnimation();
            }
            if (brushUpRightInside.getAnimation() != null) {
                brushUpRightInside.clearAnimation();// 清除刷牙动画
            }
            if (brushUpRightInside.getVisibility() == View.VISIBLE) {
                brushUpRightInside.setVisibility(View.GONE);
            }
        } else {
            if (yellowDownMiddleInside.getAnimation() != null) {
                yellowDownMiddleInside.clearAnimation();
            }
            if (brushDownMiddleInside.getAnimation() != null) {
                brushDownMiddleInside.clearAnimation();// 清除刷牙动画
            }
            if (brushDownMiddleInside.getVisibility() == View.VISIBLE) {
                brushDownMiddleInside.setVisibility(View.GONE);
            }
        }
        if (brushDownRightOutside.getVisibility() == View.GONE) {
            brushDownRightOutside.setVisibility(View.VISIBLE);
        }
        yellowDownRightOutside.startAnimation(blinkAnimation);// 黄色区域开始闪烁
        brushDownRightOutside.startAnimation(leftSwingAnimation);// 刷牙开始动画
    }

    /**
     * Fades area 4 by counters 40 and 42 with a surface count of 2; there is no middle overlay, so
     * only the outside goes through stopSurface.
     */
    private void fadeDownMiddleArea() {// 下中面
        if (countCleanPercent2((double) cleanCount40 * 0.33, timeTotal, 2) >= 1) {
            yellowDownMiddleOutside.setAlpha(0f);
        } else {
            yellowDownMiddleOutside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount40 * 0.33, timeTotal, 2)));
        }
        if (countCleanPercent2((double) cleanCount42 * 0.33, timeTotal, 2) >= 1) {
            yellowDownMiddleInside.setAlpha(0f);
        } else {
            yellowDownMiddleInside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount42 * 0.33, timeTotal, 2)));
        }
        stopSurface(yellowDownMiddleOutside, brushDownMiddleOutside);
        yellowDownMiddleInside.clearAnimation();
        brushDownMiddleInside.clearAnimation();
        if (brushDownMiddleInside.getVisibility() == View.VISIBLE) {
            brushDownMiddleInside.setVisibility(View.GONE);
        }
    }

    /**
     * Activates area 4 with the centre swing; the neighbour stopped is area 3 for codes 00 and 03
     * and area 5 otherwise.
     */
    private void showDownMiddleArea() {// 下中面
        currentArea = 4;
        highlightIndicator(4);
        areaText.setText(R.string.down_middle_area);// 下中区
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.outside);
        if (brushArea.equals("00") || brushArea.equals("03")) {
            if (yellowDownRightInside.getAnimation() != null) {
                yellowDownRightInside.clearAnimation();
            }
            if (brushDownRightInside.getAnimation() != null) {
                brushDownRightInside.clearAnimation();// 清除刷牙动画
            }
            if (brushDownRightInside.getVisibility() == View.VISIBLE) {
                brushDownRightInside.setVisibility(View.GONE);
            }
        } else {
            if (yellowDownLeftInside.getAnimation() != null) {
                yellowDownLeftInside.clearAnimation();
            }
            if (brushDownLeftInside.getAnimation() != null) {
                brushDownLeftInside.clearAnimation();// 清除刷牙动画
            }
            if (brushDownLeftInside.getVisibility() == View.VISIBLE) {
                brushDownLeftInside.setVisibility(View.GONE);
            }
        }
        if (brushDownMiddleOutside.getVisibility() == View.GONE) {
            brushDownMiddleOutside.setVisibility(View.VISIBLE);
        }
        yellowDownMiddleOutside.startAnimation(blinkAnimation);// 黄色区域开始闪烁
        brushDownMiddleOutside.startAnimation(centerSwingAnimation);// 刷牙开始动画
    }

    /**
     * Fades area 5 by counters 50, 51 and 52; reached through fadeAreaByIndex when the device
     * leaves area 5, and from the end branch when area 5 is current.
     */
    private void fadeDownLeftArea() {// 左下面
        if (countCleanPercent2((double) cleanCount50 * 0.33, timeTotal, 3) >= 1) {
            yellowDownLeftOutside.setAlpha(0f);
        } else {
            yellowDownLeftOutside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount50 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount51 * 0.33, timeTotal, 3) >= 1) {
            yellowDownLeftMiddle.setAlpha(0f);
        } else {
            yellowDownLeftMiddle.setAlpha((float) (1 - countCleanPercent2((double) cleanCount51 * 0.33, timeTotal, 3)));
        }
        if (countCleanPercent2((double) cleanCount52 * 0.33, timeTotal, 3) >= 1) {
            yellowDownLeftInside.setAlpha(0f);
        } else {
            yellowDownLeftInside.setAlpha((float) (1 - countCleanPercent2((double) cleanCount52 * 0.33, timeTotal, 3)));
        }
        stopSurface(yellowDownLeftOutside, brushDownLeftOutside);
        stopSurface(yellowDownLeftMiddle, brushDownLeftMiddle);
        yellowDownLeftInside.clearAnimation();
        brushDownLeftInside.clearAnimation();
        if (brushDownLeftInside.getVisibility() == View.VISIBLE) {
            brushDownLeftInside.setVisibility(View.GONE);
        }
    }

    /**
     * Stops a surface's blink and swing and hides its brush without checking visibility; the
     * yellow overlay stays visible so its faded alpha remains on screen.
     */
    private void stopSurface(ImageView yellow, ImageView brush) {
        yellow.clearAnimation();
        brush.clearAnimation();
        brush.setVisibility(View.GONE);
    }

    /**
     * Activates area 5; for codes 00 and 03 the previous area is 4, otherwise 0, so moving
     * backwards stops area 0's inside views.
     */
    private void showDownLeftArea() {// 左下面
        currentArea = 5;
        highlightIndicator(5);
        areaText.setText(R.string.down_left_area);// 左下区
        cleanPercentText.setText("0%");// 清洁百分比0%
        surfaceText.setText(R.string.outside);
        if (brushArea.equals("00") || brushArea.equals("03")) {
            if (yellowDownMiddleInside.getAnimation() != null) {
                yellowDownMiddleInside.clearAnimation();
            }
            if (brushDownMiddleInside.getAnimation() != null) {
                brushDownMiddleInside.clearAnimation();// 清除刷牙动画
            }
            if (brushDownMiddleInside.getVisibility() == View.VISIBLE) {
                brushDownMiddleInside.setVisibility(View.GONE);
            }
        } else {
            if (yellowUpLeftInside.getAnimation() != null) {
                yellowUpLeftInside.clearAnimation();
            }
            if (brushUpLeftInside.getAnimation() != null) {
                brushUpLeftInside.clearAnimation();// 清除刷牙动画
            }
            if (brushUpLeftInside.getVisibility() == View.VISIBLE) {
                brushUpLeftInside.setVisibility(View.GONE);
            }
        }
        if (brushDownLeftOutside.getVisibility() == View.GONE) {
            brushDownLeftOutside.setVisibility(View.VISIBLE);
        }
        yellowDownLeftOutside.startAnimation(blinkAnimation);// 黄色区域开始闪烁
        brushDownLeftOutside.startAnimation(rightSwingAnimation);// 刷牙开始动画
    }

    /**
     * Turns a report-based time into a fraction of one surface's share: totalTime / 6 is one area,
     * divided by the surface count and by 2. With 120 seconds and 3 surfaces the share is 3.33, so
     * ten reports, 3.3, return 0.99 and eleven, 3.63, return 1.09. Callers treat 1 or more as
     * 100%.
     */
    private double countCleanPercent2(double toothTime, double totalTime, double toothSurface) {
        AppLog.log("BrushToothGuideNew2Activity", "countCleanPercent(), toothTime = " + toothTime
                + ", totalTime = " + totalTime + ",toothSurface = " + toothSurface);
        return roundTo(toothTime / (totalTime / 6d / toothSurface / 2d), 2);
    }

    /**
     * Closes the pause overlay: cancels the countdown only when it was started, then hides the
     * overlay and stops its spinner. It runs on resume, on timeout and from the cancel button, so
     * it is also called when no pause is showing.
     */
    private void stopGuideTimers() {
        if (timerRunning) {
            countdownTimer.cancel();
        }
        timerRunning = false;
        timerLayout.setVisibility(View.GONE);// 隐藏进度条视图
        rotateAnimator.cancel();// 停止进度条动画
    }

    /**
     * Rounds half up to scale decimals through Double.toString, so the digits Java prints are
     * rounded rather than the exact binary value: 1.005 prints as 1.005 and becomes 1.01, where
     * new BigDecimal(1.005) would give 1.00. A negative scale throws IllegalArgumentException, and
     * NaN or Infinity make BigDecimal throw NumberFormatException.
     */
    public static double roundTo(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Lays the content behind a transparent status bar, registers for BLE callbacks and binds
     * every view once. The listener is removed in onDestroy; the show, fade and timer code later
     * assume all these views are non-null.
     */
    @Override
    protected void initWidgets() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        BleListenerDispatcher.getInstance().addListener(this);
        yellowUpLeftInside = findViewById(R.id.image_tooth_up_left_inside_yellow);
        yellowUpLeftMiddle = findViewById(R.id.image_tooth_up_left_middle_yellow);
        yellowUpLeftOutside = findViewById(R.id.image_tooth_up_left_outside_yellow);
        yellowUpMiddleInside = findViewById(R.id.image_tooth_up_middle_inside_yellow);
        yellowUpMiddleOutside = findViewById(R.id.image_tooth_up_middle_outside_yellow);
        yellowUpRightInside = findViewById(R.id.image_tooth_up_right_inside_yellow);
        yellowUpRightMiddle = findViewById(R.id.image_tooth_up_right_middle_yellow);
        yellowUpRightOutside = findViewById(R.id.image_tooth_up_right_outside_yellow);
        yellowDownRightInside = findViewById(R.id.image_tooth_down_right_inside_yellow);
        yellowDownRightMiddle = findViewById(R.id.image_tooth_down_right_middle_yellow);
        yellowDownRightOutside = findViewById(R.id.image_tooth_down_right_outside_yellow);
        yellowDownMiddleInside = findViewById(R.id.image_tooth_down_middle_inside_yellow);
        yellowDownMiddleOutside = findViewById(R.id.image_tooth_down_middle_outside_yellow);
        yellowDownLeftInside = findViewById(R.id.image_tooth_down_left_inside_yellow);
        yellowDownLeftMiddle = findViewById(R.id.image_tooth_down_left_middle_yellow);
        yellowDownLeftOutside = findViewById(R.id.image_tooth_down_left_outside_yellow);

        indicatorUpLeft = findViewById(R.id.image_indicator_up_left);
        indicatorUpMiddle = findViewById(R.id.image_indicator_up_middle);
        indicatorUpRight = findViewById(R.id.image_indicator_up_right);
        indicatorDownRight = findViewById(R.id.image_indicator_down_right);
        indicatorDownMiddle = findViewById(R.id.image_indicator_down_middle);
        indicatorDownLeft = findViewById(R.id.image_indicator_down_left);

        fingerUpMiddle = findViewById(R.id.image_finger_up_middle);
        fingerDownMiddle = findViewById(R.id.image_finger_down_middle);

        textUp2 = findViewById(R.id.text_up_2);
        textDown1 = findViewById(R.id.text_down_1);

        timerLayout = findViewById(R.id.layout_timer);
        timerLoadingImage = findViewById(R.id.img_timer_loading);
        timerNumberText = findViewById(R.id.text_timer_number);
        timerContentText = findViewById(R.id.text_timer_content);// 是否达到你设定的时间
        cancelButton = findViewById(R.id.text_timer_cancel);
        rangeLayout = findViewById(R.id.layout_range);
        largePressureLayout = findViewById(R.id.layout_large_pressure);
        countdownText = findViewById(R.id.text_countdown);
        cleanPercentText = findViewById(R.id.text_clean_percent);
        timeText = findViewById(R.id.text_time);
        areaText = findViewById(R.id.text_area);
        surfaceText = findViewById(R.id.text_surface);

        brushUpLeftOutside = findViewById(R.id.image_tooth_brush_up_left_outside);
        brushUpLeftMiddle = findViewById(R.id.image_tooth_brush_up_left_middle);
        brushUpLeftInside = findViewById(R.id.image_tooth_brush_up_left_inside);
        brushUpMiddleOutside = findViewById(R.id.image_tooth_brush_up_middle_outside);
        brushUpMiddleInside = findViewById(R.id.image_tooth_brush_up_middle_inside);
        brushUpRightOutside = findViewById(R.id.image_tooth_brush_up_right_outside);
        brushUpRightMiddle = findViewById(R.id.image_tooth_brush_up_right_middle);
        brushUpRightInside = findViewById(R.id.image_tooth_brush_up_right_inside);
        brushDownRightOutside = findViewById(R.id.image_tooth_brush_down_right_outside);
        brushDownRightMiddle = findViewById(R.id.image_tooth_brush_down_right_middle);
        brushDownRightInside = findViewById(R.id.image_tooth_brush_down_right_inside);
        brushDownMiddleOutside = findViewById(R.id.image_tooth_brush_down_middle_outside);
        brushDownMiddleInside = findViewById(R.id.image_tooth_brush_down_middle_inside);
        brushDownLeftOutside = findViewById(R.id.image_tooth_brush_down_left_outside);
        brushDownLeftMiddle = findViewById(R.id.image_tooth_brush_down_left_middle);
        brushDownLeftInside = findViewById(R.id.image_tooth_brush_down_left_inside);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brush_tooth_guide_new2;
    }

    @Override
    public void onRssiChanged(int rssi) {
    }

    @Override
    public void onMtuChanged(int mtu) {
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
    }

    @Override
    public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
    }

    @Override
    public void onConnectFailure(BleDevice device, BleOperationException exception) {
    }

    /**
     * Any connection state change, not only a disconnect, shows the disconnected message and
     * closes the screen; the isFinishing check stops a second callback from repeating the message
     * while closing.
     */
    @Override
    public void onConnectStatusChanged(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        if (!isFinishing()) {
            showMessage("牙刷已断开");
            finish();
        }
    }

    @Override
    public void onBluetoothStateChanged(boolean isOn) {
    }

    @Override
    public void onBluetoothReset() {
    }

    /**
     * Sets up the session from the intent: start area, mode, hex mode time and the pressure flag.
     * It highlights the start area, seeds the clocks, starts the one-second Timer and then asks
     * BleHelper to read the large-pressure and splash states. The show call uses the animations
     * built in initView, so those must exist before this runs.
     */
    @Override
    protected void initData() {
        brushArea = getIntent().getStringExtra("brushArea");// 刷牙区域
        modeId = getIntent().getStringExtra("modeId");//模式ID
        modeStrength = getIntent().getStringExtra("modeStrength");//模式力度档位
        modeTime = getIntent().getStringExtra("modeTime");// 模式设定时间
        showLargePressure = getIntent().getBooleanExtra("isShowLargePressure", false);//是否大力压提示
        // Without a mode time there is no session length, so the screen closes before any state,
        // animation or timer is set up, and the return keeps the rest from running while
        // finishing.
        if (modeTime == null) {
            showMessage("请先获取模式设置、防飞溅状态后再启动牙刷");
            finish();
            return;
        }
        // Base-16 parse: 78 gives 120, 96 gives 150 and B4 gives 180, the three lengths the timing
        // branches handle. A non-hex string throws NumberFormatException.
        timeTotal = Integer.parseInt(modeTime, 16);
        AppLog.log("BrushToothGuideNew2Activity", "timeTotal = " + timeTotal + ", isShowLargePressure = "
                + showLargePressure + ", isShowAntiSpatter = " + showAntiSpatter);
        notReachedTimeText = getString(R.string.is_not_reach_how_much_time_you_set);
        // Marks brushing as active in shared state; the back button is refused until an end packet
        // or onDestroy clears it.
        AppState.isBrushing = true;
        visitedAreas = new ArrayList<>();
        // brushArea must be a numeric string here, as Integer.parseInt throws on null or
        // non-digits. showArrowForArea already picks areaSequence and shows the start arrow, and
        // the switch below picks the same sequence again for the same four codes.
        showArrowForArea(Integer.parseInt(brushArea));
        // Only start codes 00, 02, 03 and 05 are handled; with 01, 04 or anything else currentArea
        // stays 0, no area is highlighted and areaSequence stays null.
        switch (brushArea) {
            case "00":
                currentArea = 0;
                areaSequence = forwardSequence;
                showUpLeftArea();
                break;
            case "02":
                currentArea = 2;
                areaSequence = reverseSequence;
                showUpRightArea();
                break;
            case "03":
                currentArea = 3;
                areaSequence = rotatedSequence;
                showDownRightArea();
                break;
            case "05":
                currentArea = 5;
                areaSequence = reversedRotatedSequence;
                showDownLeftArea();
                break;
        }
        visitedAreas.add(currentArea);
        secondsPerArea = timeTotal / 6;// 每区刷牙时间 = 设定时间 / 6
        // One more than secondsPerArea because the Timer's first tick runs at once and decrements
        // it: with 120 seconds, 21 becomes 20 immediately, the full time of the area.
        countdown = secondsPerArea + 1;
        brushSeconds = 0;// 刷了0秒牙
        pausedSeconds = 0;
        // Built once and reused: each pause calls start on this same instance.
        countdownTimer = new GuideCountdownTimer(30000L, 1000L);
        countdownText.setText(String.valueOf(countdown));
        timeText.setText(formatTime(brushSeconds));
        AppLog.log("BrushToothGuideNew2Activity", "guide check, countdown = " + countdown + ", second = " + brushSeconds);
        // Set after 00:00 is shown so the first tick's increment lands on 0 rather than 1.
        brushSeconds = -1;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // First-tick task. Unlike the tasks built on resume, a match with pausedSeconds only
        // clears it and the clock still advances on that tick, and countdown has no hold check.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (pausedSeconds == brushSeconds) {
                        pausedSeconds = 0;
                    }
                    // During the first area the clock stops at secondsPerArea, so lingering past
                    // the area's time does not run it ahead; from the second area on it counts
                    // freely.
                    if (areaStep == 0) {
                        if (brushSeconds < secondsPerArea) {
                            brushSeconds++;
                        }
                    } else {
                        brushSeconds++;
                    }
                    timeText.setText(formatTime(brushSeconds));
                    // Each decrement calls refreshCleanPercent, which switches surfaces at exact
                    // countdown values. At 0 the label is pinned to 0 and nothing changes until a
                    // start packet for a new area resets countdown.
                    if (countdown > 0) {
                        countdown--;
                        countdownText.setText(String.valueOf(countdown));
                        refreshCleanPercent();
                    } else {
                        countdownText.setText("0");
                    }
                });
            }
        };
        // Delay 0 and period 1000 ms, so the first tick runs at once; any earlier Timer was
        // cancelled just above, so only one task counts at a time.
        timer.schedule(timerTask, 0, 1000);// 每秒刷新界面
        // Requests the large-pressure and splash states from the brush through BleHelper once the
        // clocks are running.
        BleHelper.getInstance().readLargePressureStatus(AppState.bleDevice);
        BleHelper.getInstance().readSplashStatus(AppState.bleDevice);
    }

    @Override
    protected void initListener() {
        // Only the overlay's cancel text is wired; it stops brushing and closes the screen.
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Builds the spinner and the shared animations; initData's show call passes these to
     * startAnimation.
     */
    @Override
    protected void initView() {
        // Spinner for the pause overlay: one full turn per second, linear, repeating until
        // stopGuideTimers cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(timerLoadingImage, "rotation", 0f, 180f, 360f);
        rotateAnimator.setDuration(1000);// 设置动画时间
        LinearInterpolator linearInterpolator = new LinearInterpolator();// 动画时间线性渐变
        rotateAnimator.setInterpolator(linearInterpolator);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);// 设置重复模式
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);//设置动画重复次数
        // Blink for the highlighted overlay: alpha 0 to 1 over 500 ms, restarting each time, so it
        // flashes twice a second.
        blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatMode(Animation.RESTART);
        blinkAnimation.setRepeatCount(Animation.INFINITE);

        // Swings are relative to the parent: left moves 2% of its width left and 5% of its height
        // down, reversing every 1000 ms; centre moves 6% right with no vertical move; right
        // mirrors left with 2% to the right.
        leftSwingAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, -0.02f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0.05f
        );
        leftSwingAnimation.setDuration(1000);
        leftSwingAnimation.setInterpolator(new LinearInterpolator());
        leftSwingAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        leftSwingAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        centerSwingAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0.06f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0f
        );
        centerSwingAnimation.setDuration(1000);
        centerSwingAnimation.setInterpolator(new LinearInterpolator());
        centerSwingAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        centerSwingAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        rightSwingAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0.02f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0.05f
        );
        rightSwingAnimation.setDuration(1000);// 设置动画时间
        rightSwingAnimation.setInterpolator(new LinearInterpolator());// 动画时间线性渐变
        rightSwingAnimation.setRepeatMode(TranslateAnimation.REVERSE);//设置重复模式
        rightSwingAnimation.setRepeatCount(TranslateAnimation.INFINITE);//设置重复数
    }

    @Override
    public void onDeviceFound(BleDevice device) {
    }

    @Override
    public void onNotifyStateChanged(boolean isOn) {
    }

    @Override
    public void onNotifyData(byte[] data) {
    }

    @Override
    public void onDeviceConnected(BleDevice device) {
    }

    @Override
    public void onDeviceDisconnected(BleDevice device) {
    }

    /**
     * Parses device packets delivered as hex text. Only strings starting with 0B0E are handled,
     * with the type at characters 4 to 6: 32 mode settings, 33 work status, 34 running status, 36
     * large-pressure setting, 35 splash setting. Fields are read at fixed offsets, so a string
     * shorter than an offset used throws StringIndexOutOfBoundsException.
     */
    @Override
    public void onLog(String data) {
        if (data.startsWith("0B0E")) {
            AppLog.log("BrushToothGuideNew2Activity", "BluetoothDeviceData : deviceData = " + data);
            String dataType = data.substring(4, 6);
            switch (dataType) {
                // Mode settings update the mode fields only; the running session, its clocks and
                // its timeTotal are not touched.
                case "32":// 模式设置
                    AppLog.log("BrushToothGuideNew2Activity", "BluetoothConnectProcess : BrushToothV2sActivity displayData(), modeId data = " + data);
                    // The mode id is the single character at 9, and the strength is a
                    // two-character field whose offset depends on it, e.g. id 2 reads characters
                    // 14 to 16. An id other than 0 to 3 leaves modeStrength unchanged.
                    modeId = data.substring(9, 10);// 模式id
                    switch (modeId) {
                        case "1":
                            modeStrength = data.substring(12, 14);
                            break;
                        case "2":
                            modeStrength = data.substring(14, 16);
                            break;
                        case "3":
                            modeStrength = data.substring(16, 18);
                            break;
                        case "0":
                            modeStrength = data.substring(10, 12);
                            break;
                    }
                    modeReceived = true;// 模式设置已接收
                    // Only the modeTime string changes; timeTotal and secondsPerArea keep their
                    // initData values, while showPauseOverlay's message follows the new string.
                    modeTime = data.substring(18, 20);
                    break;
                case "33":// 工作状态
                    // Control byte at characters 8 to 10: 00 pause, 01 start or resume, 02 end;
                    // any other value does nothing.
                    String workStatus = data.substring(8, 10);// 控制状态：00：暂停，01：开始，02：结束
                    // Pause stops the clock and remembers both clock values, so the resume task
                    // can hold them for one tick.
                    if (workStatus.equals("00")) {// 00：暂停
                        AppLog.log("BrushToothGuideNew2Activity", "BluetoothDeviceData : Brush pause");
                        if (timer != null) {// 停止计时
                            timer.cancel();
                        }
                        pausedSeconds = brushSeconds;// 记录刷牙时间
                        pausedCountdown = countdown;// 记录倒计时
                        // The overlay check keeps a repeated pause packet from restarting the
                        // 30-second countdown.
                        if (!timerRunning) {// 当没有进度条出现时
                            showPauseOverlay();// 显示进度条
                        }
                    } else if (workStatus.equals("01")) {// 01：开始刷牙
                        // Start marks brushing and stores the reported area code. If a pause
                        // overlay is up the clock resumes, and if the area digit differs from
                        // currentArea the guide moves to the new area.
                        AppState.isBrushing = true;
                        brushArea = data.substring(10, 12);// 获取刷牙区域
                        AppLog.log("BrushToothGuideNew2Activity", "BluetoothDeviceData : Brush started, brushArea = " + brushArea);
                        // These literal labels last only until an area change calls a show method,
                        // which sets the label from a string resource.
                        switch (brushArea) {
                            case "00":
                                areaText.setText("左上区");
                                break;
                            case "01":
                                areaText.setText("中上区");
                                break;
                            case "02":
                                areaText.setText("右上区");
                                break;
                            case "03":
                                areaText.setText("右下区");
                                break;
                            case "04":
                                areaText.setText("中下区");
                                break;
                            case "05":
                                areaText.setText("左下区");
                                break;
                        }
                        // Resuming closes the overlay and replaces the Timer with a task that
                        // holds the clock for one tick, because the new Timer fires at once and
                        // would otherwise count a second the moment brushing resumes. Example:
                        // paused at 00:37 with 8 left, the first tick shows 00:37 and 8, the next
                        // 00:38 and 7.
                        if (timerRunning) {// 有进度条出现
                            stopGuideTimers();// 停止进度条
                            AppLog.log("BrushToothGuideNew2Activity", "characteristicChanged(), Brush started, countdown = "
                                    + countdown + ", 刷牙时间 = " + brushSeconds);
                            if (timer != null) {
                                timer.cancel();
                            }
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(() -> {
                                        if (pausedSeconds == brushSeconds) {
                                            pausedSeconds = 0;// 暂停后的第一次刷新不计时
                                        } else if (areaStep == 0) {
                                            if (brushSeconds < secondsPerArea) {
                                                brushSeconds++;
                                            }
                                        } else {
                                            brushSeconds++;
                                        }
                                        timeText.setText(formatTime(brushSeconds));
                                        if (countdown > 0) {
                                            if (pausedCountdown == countdown) {
                                                pausedCountdown = 0;// 暂停后的第一次刷新不倒数
                                            } else {
                                                countdown--;
                                            }
                                            countdownText.setText(String.valueOf(countdown));
                                            refreshCleanPercent();
                                        } else {// 刷牙完成
                                            countdownText.setText("0");
                                        }
                                    });
                                }
                            };
                            timer = new Timer();// 启动定时器
                            timer.schedule(timerTask, 0, 1000);// 定义每1000毫秒执行一次
                        }
                        // Area-change test: only the second character of the reported code is
                        // compared with currentArea's digit, so 00 to 05 map to areas 0 to 5. A
                        // start packet for the same area, as on a resume, skips the whole block.
                        if (!data.substring(11, 12).equals(String.valueOf(currentArea))) {
                            if (pauseCount != 0) {
                                pauseCount = 0;// 重置pauseCount
                            }
                            // Unlike initData there is no +1, so the label first shows
                            // secondsPerArea itself.
                            countdown = secondsPerArea;// 设置倒计时为每区刷牙时间
                            countdownText.setText(String.valueOf(countdown));
                            // Snaps the clock to the start of the new area: areaStep still indexes
                            // the area being left, so the value is secondsPerArea × (areaStep +
                            // 1), which both branches give. With 120 seconds, leaving the second
                            // area, areaStep 1, sets 40, shown as 00:40.
                            if (areaStep == 0) {
                                brushSeconds = secondsPerArea;
                            } else {
                                brushSeconds = secondsPerArea * (areaStep + 1);// 刷了多少时间
                            }
                            if (currentArrow != null) {
                                currentArrow.setVisibility(View.GONE);// 隐藏之前控制方向的箭头
                            }
                            if (currentHintText != null) {
                                currentHintText.setVisibility(View.GONE);// 隐藏之前控制方向的箭头文字
                            }
                            // Records the area being left, once, before currentArea is reassigned
                            // below.
                            if (!visitedAreas.contains(currentArea)) {
                                visitedAreas.add(currentArea);
                            }
                            // Reads the scores of the area being left while currentArea still
                            // names it; areas 1 and 4 have no middle score.
                            switch (currentArea) {
                                case 0:// 之前刷的0区
                                    score00 = BleHelper.getInstance().getZone0Side0Score();
                                    score01 = BleHelper.getInstance().getZone0Side1Score();
                                    score02 = BleHelper.getInstance().getZone0Side2Score();
                                    AppLog.log("BrushToothGuideNew2Activity", "score00 = " + score00
                                            + ", score01 = " + score01 + ", score02 = " + score02);
                                    break;
                                case 1:// 之前刷的1区
                                    score10 = BleHelper.getInstance().getZone1Side0Score();
                                    score12 = BleHelper.getInstance().getZone1Side2Score();
                                    AppLog.log("BrushToothGuideNew2Activity", "score10 = " + score10
                                            + ", score12 = " + score12);
                                    break;
                                case 2:// 之前刷的2区
                                    score20 = BleHelper.getInstance().getZone2Side0Score();
                                    score21 = BleHelper.getInstance().getZone2Side1Score();
                                    score22 = BleHelper.getInstance().getZone2Side2Score();
                                    AppLog.log("BrushToothGuideNew2Activity", "score20 = " + score20
                                            + ", score21 = " + score21 + ", score22 = " + score22);
                                    break;
                                case 3:// 之前刷的3区
                                    score30 = BleHelper.getInstance().getZone3Side0Score();
                                    score31 = BleHelper.getInstance().getZone3Side1Score();
                                    score32 = BleHelper.getInstance().getZone3Side2Score();
                                    AppLog.log("BrushToothGuideNew2Activity", "score30 = " + score30
                                            + ", score31 = " + score31 + ", score32 = " + score32);
                                    break;
                                case 4:// 之前刷的4区
                                    score40 = BleHelper.getInstance().getZone4Side0Score();
                                    score42 = BleHelper.getInstance().getZone4Side2Score();
                                    AppLog.log("BrushToothGuideNew2Activity", "score40 = " + score40
                                            + ", score42 = " + score42);
                                    break;
                                case 5:// 之前刷的5区
                                    score50 = BleHelper.getInstance().getZone5Side0Score();
                                    score51 = BleHelper.getInstance().getZone5Side1Score();
                                    score52 = BleHelper.getInstance().getZone5Side2Score();
                                    AppLog.log("BrushToothGuideNew2Activity", "score50 = " + score50
                                            + ", score51 = " + score51 + ", score52 = " + score52);
                                    break;
                            }
                            // The step advances before the switch, so a reported code outside 00
                            // to 05 still counts a step but leaves currentArea and the highlight
                            // unchanged and the old area unfaded.
                            areaStep++;// 进入下一个区域
                            String brushArea2 = data.substring(10, 12);
                            // Each case fades the area being left while currentArea still names
                            // it, then makes the reported area current and highlights its outside
                            // surface.
                            switch (brushArea2) {
                                case "00":
                                    fadeAreaByIndex(currentArea);// 淡化上一个刷牙区域
                                    currentArea = 0;// 当前刷牙区域0区
                                    showUpLeftArea();
                                    break;
                                case "01":
                                    fadeAreaByIndex(currentArea);
                                    currentArea = 1;
                                    showUpMiddleArea();
                                    break;
                                case "02":
                                    fadeAreaByIndex(currentArea);
                                    currentArea = 2;
                                    showUpRightArea();
                                    break;
                                case "03":
                                    fadeAreaByIndex(currentArea);
                                    currentArea = 3;
                                    showDownRightArea();
                                    break;
                                case "04":
                                    fadeAreaByIndex(currentArea);
                                    currentArea = 4;
                                    showDownMiddleArea();
                                    break;
                                case "05":
                                    fadeAreaByIndex(currentArea);
                                    currentArea = 5;
                                    showDownLeftArea();
                                    break;
                            }
                        }
                    } else if (workStatus.equals("02")) {// 02：结束刷牙
                        // End stops the clock, fades the current area, reads its scores, fades it
                        // again, sets the clock to the full length, tells the brush to stop and
                        // closes the screen; the shared brushing flag is cleared first.
                        AppLog.log("BrushToothGuideNew2Activity", "BluetoothDeviceData : Brush stop");
                        AppState.isBrushing = false;
                        if (timer != null) {
                            timer.cancel();// 停止计时
                        }
                        if (!visitedAreas.contains(currentArea)) {
                            visitedAreas.add(currentArea);
                        }
                        switch (currentArea) {
                            case 0:// 左上区完成
                                fadeUpLeftArea();
                                break;
                            case 1:// 中上区完成
                                fadeUpMiddleArea();
                                break;
                            case 2:// 右上区完成
                                fadeUpRightArea();
                                break;
                            case 3:// 右下区完成
                                fadeDownRightArea();
                                break;
                            case 4:// 中下区完成
                                fadeDownMiddleArea();
                                break;
                            case 5:// 左下区完成
                                fadeDownLeftArea();
                                break;
                        }
                        switch (currentArea) {
                            case 0:// 左上区完成
                                score00 = BleHelper.getInstance().getZone0Side0Score();
                                score01 = BleHelper.getInstance().getZone0Side1Score();
                                score02 = BleHelper.getInstance().getZone0Side2Score();
                                AppLog.log("BrushToothGuideNew2Activity", "score00 = " + score00
                                        + ", score01 = " + score01 + ", score02 = " + score02);
                                break;
                            case 1:// 中上区完成
                                score10 = BleHelper.getInstance().getZone1Side0Score();
                                score12 = BleHelper.getInstance().getZone1Side2Score();
                                AppLog.log("BrushToothGuideNew2Activity", "score10 = " + score10
                                        + ", score12 = " + score12);
                                break;
                            case 2:// 右上区完成
                                score20 = BleHelper.getInstance().getZone2Side0Score();
                                score21 = BleHelper.getInstance().getZone2Side1Score();
                                score22 = BleHelper.getInstance().getZone2Side2Score();
                                AppLog.log("BrushToothGuideNew2Activity", "score20 = " + score20
                                        + ", score21 = " + score21 + ", score22 = " + score22);
                                break;
                            case 3:// 右下区完成
                                score30 = BleHelper.getInstance().getZone3Side0Score();
                                score31 = BleHelper.getInstance().getZone3Side1Score();
                                score32 = BleHelper.getInstance().getZone3Side2Score();
                                AppLog.log("BrushToothGuideNew2Activity", "score30 = " + score30
                                        + ", score31 = " + score31 + ", score32 = " + score32);
                                break;
                            case 4:// 中下区完成
                                score40 = BleHelper.getInstance().getZone4Side0Score();
                                score42 = BleHelper.getInstance().getZone4Side2Score();
                                AppLog.log("BrushToothGuideNew2Activity", "score40 = " + score40
                                        + ", score42 = " + score42);
                                break;
                            case 5:// 左下区完成
                                score50 = BleHelper.getInstance().getZone5Side0Score();
                                score51 = BleHelper.getInstance().getZone5Side1Score();
                                score52 = BleHelper.getInstance().getZone5Side2Score();
                                AppLog.log("BrushToothGuideNew2Activity", "score50 = " + score50
                                        + ", score51 = " + score51 + ", score52 = " + score52);
                                break;
                        }
                        switch (currentArea) {// 再次淡化当前刷牙区域
                            case 0:// 左上
                                fadeUpLeftArea();
                                break;
                            case 1:// 中上
                                fadeUpMiddleArea();
                                break;
                            case 2:// 右上
                                fadeUpRightArea();
                                break;
                            case 3:// 右下
                                fadeDownRightArea();
                                break;
                            case 4:// 中下
                                fadeDownMiddleArea();
                                break;
                            case 5:// 左下
                                fadeDownLeftArea();
                                break;
                        }
                        brushSeconds = timeTotal;
                        BleHelper.getInstance().stopBrushing(AppState.bleDevice);
                        finish();
                    }
                    break;
                // Running status drives, in order, the next-area hint, the large-pressure warning,
                // the anti-spatter hold, per-surface counting and the range warning.
                case "34":// 运行状态
                    // Three seconds before the area ends, the arrow to the next area replaces the
                    // current one. If more than one running packet arrives while countdown is 3,
                    // each repeats the same hide and show with the same result.
                    if (countdown == 3) {// 区域变化前3s进行指引提示
                        // A next entry exists while areaStep is at most length - 2, i.e. up to
                        // step 4 of 0 to 5, so the last area gets no hint. areaSequence is
                        // non-null here only for the four handled start codes.
                        if (areaStep <= areaSequence.length - 2) {
                            // On the first area the hint still reads the start text set by
                            // showArrowForArea, so it is switched to the next-area text.
                            if (areaStep == 0 && !currentHintText.getText().toString().equals(getString(R.string.next_area))) {
                                currentHintText.setText(R.string.next_area);// 设置下一步刷牙区域
                            }
                            currentArrow.setVisibility(View.GONE);// 隐藏控制当前刷牙方向的箭头
                            currentHintText.setVisibility(View.GONE);// 隐藏控制当前刷牙方向的箭头文字
                            // The arrow goes in the upper or lower row depending on the next area,
                            // and currentArrow and currentHintText are repointed so the
                            // area-change code hides the right pair.
                            int nextArea = areaSequence[areaStep + 1];// 通过下一步刷牙的区域，显示相关设置
                            switch (nextArea) {
                                case 2:// 右上
                                    fingerUpMiddle.setVisibility(View.VISIBLE);// 显示控制刷牙方向的箭头
                                    fingerUpMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_right);
                                    textUp2.setVisibility(View.VISIBLE);// 显示箭头文字
                                    currentArrow = fingerUpMiddle;
                                    currentHintText = textUp2;
                                    break;
                                case 1:// 中上
                                    fingerUpMiddle.setVisibility(View.VISIBLE);
                                    fingerUpMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_up);
                                    textUp2.setVisibility(View.VISIBLE);
                                    currentArrow = fingerUpMiddle;
                                    currentHintText = textUp2;
                                    break;
                                case 0:// 左上
                                    fingerUpMiddle.setVisibility(View.VISIBLE);
                                    fingerUpMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_left);
                                    textUp2.setVisibility(View.VISIBLE);
                                    currentArrow = fingerUpMiddle;
                                    currentHintText = textUp2;
                                    break;
                                case 3:// 右下
                                    fingerDownMiddle.setVisibility(View.VISIBLE);
                                    fingerDownMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_right);
                                    textDown1.setVisibility(View.VISIBLE);
                                    currentArrow = fingerDownMiddle;
                                    currentHintText = textDown1;
                                    break;
                                case 4:// 中下
                                    fingerDownMiddle.setVisibility(View.VISIBLE);
                                    fingerDownMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_down);
                                    textDown1.setVisibility(View.VISIBLE);
                                    currentArrow = fingerDownMiddle;
                                    currentHintText = textDown1;
                                    break;
                                case 5:// 左下
                                    fingerDownMiddle.setVisibility(View.VISIBLE);
                                    fingerDownMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_left);
                                    textDown1.setVisibility(View.VISIBLE);
                                    currentArrow = fingerDownMiddle;
                                    currentHintText = textDown1;
                                    break;
                            }
                        }
                    }
                    // Pressure is a 16-bit value stored low byte first at characters 12 to 16, so
                    // the byte pairs are swapped before parsing: 5F01 becomes 015F, 351, above
                    // 350, which shows the warning; 5E01 gives 350 and hides it.
                    if (showLargePressure) {// 压力值，低字节在前
                        String largePressureHex = data.substring(14, 16) + data.substring(12, 14);
                        if (Integer.parseInt(largePressureHex, 16) > 350) {
                            if (largePressureLayout.getVisibility() == View.GONE) {
                                largePressureLayout.setVisibility(View.VISIBLE);// 显示大力压提示
                            }
                        } else {
                            if (largePressureLayout.getVisibility() == View.VISIBLE) {
                                largePressureLayout.setVisibility(View.GONE);// 隐藏大力压提示
                            }
                        }
                    }
                    // Anti-spatter byte at 16 to 18: 00 turns the hold on once and freezes the
                    // clock, any other value turns it off once and restarts it. Surface counting
                    // lives only in the non-00 branch, so nothing is counted while it reads 00.
                    if (data.substring(16, 18).equals("00")) {
                        if (!showAntiSpatter) {
                            showAntiSpatter = true;
                            if (!timerRunning) {
                                if (timer != null) {
                                    timer.cancel();
                                }
                                // The hold values are one ahead, so after the restart the first
                                // tick advances to them and the second tick finds the match and
                                // holds.
                                pausedSeconds = brushSeconds + 1;
                                pausedCountdown = countdown - 1;
                            }
                        }
                    } else {
                        if (showAntiSpatter) {
                            showAntiSpatter = false;
                            if (!timerRunning) {
                                if (timer != null) {
                                    timer.cancel();
                                }
                                // Same resume task as in the start handler: a tick that finds
                                // brushSeconds equal to pausedSeconds, or countdown equal to
                                // pausedCountdown, clears that marker instead of advancing.
                                timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(() -> {
                                            if (pausedSeconds == brushSeconds) {
                                                pausedSeconds = 0;
                                            } else if (areaStep == 0) {
                                                if (brushSeconds < secondsPerArea) {
                                                    brushSeconds++;
                                                }
                                            } else {
                                                brushSeconds++;
                                            }
                                            timeText.setText(formatTime(brushSeconds));
                                            if (countdown > 0) {
                                                if (pausedCountdown == countdown) {
                                                    pausedCountdown = 0;
                                                } else {
                                                    countdown--;
                                                }
                                                countdownText.setText(String.valueOf(countdown));
                                                refreshCleanPercent();
                                            } else {
                                                countdownText.setText("0");
                                            }
                                        });
                                    }
                                };
                                timer = new Timer();
                                timer.schedule(timerTask, 0, 1000);
                            }
                        }
                        // Reported surface at characters 8 to 10, 00 outside, 01 middle, 02
                        // inside. A report counts only while the guide shows that surface, via
                        // countdown windows that line up with refreshCleanPercent's switch values.
                        // The counter is pre-incremented inside the first countCleanPercent2 call;
                        // the label then shows the truncated percentage, or 100% from 1 up.
                        switch (data.substring(8, 10)) {
                            // Middle reports: only areas 0, 2, 3 and 5 have a middle surface, so
                            // middle reports in areas 1 and 4 match no case.
                            case "01":
                                switch (currentArea) {
                                    case 0:
                                        if (timeTotal == 120) {
                                            // Middle window for 120 seconds is 6 < countdown ≤ 13,
                                            // between the switch to middle at 13 and to inside at
                                            // 6; for 150 it is 7 to 16 and for 180 it is 9 to 19.
                                            if (6 < countdown && countdown <= 13) {
                                                if (countCleanPercent2((double) ++cleanCount01 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount01 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (7 < countdown && countdown <= 16) {
                                                if (countCleanPercent2((double) ++cleanCount01 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount01 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (9 < countdown && countdown <= 19) {
                                                if (countCleanPercent2((double) ++cleanCount01 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount01 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a01 = " + cleanCount01);
                                        break;
                                    case 2:
                                        if (timeTotal == 120) {
                                            if (6 < countdown && countdown <= 13) {
                                                if (countCleanPercent2((double) ++cleanCount21 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount21 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (7 < countdown && countdown <= 16) {
                                                if (countCleanPercent2((double) ++cleanCount21 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount21 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (9 < countdown && countdown <= 19) {
                                                if (countCleanPercent2((double) ++cleanCount21 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount21 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a21 = " + cleanCount21);
                                        break;
                                    case 3:
                                        if (timeTotal == 120) {
                                            if (6 < countdown && countdown <= 13) {
                                                if (countCleanPercent2((double) ++cleanCount31 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount31 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (7 < countdown && countdown <= 16) {
                                                if (countCleanPercent2((double) ++cleanCount31 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount31 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (9 < countdown && countdown <= 19) {
                                                if (countCleanPercent2((double) ++cleanCount31 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount31 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a31 = " + cleanCount31);
                                        break;
                                    case 5:
                                        if (timeTotal == 120) {
                                            if (6 < countdown && countdown <= 13) {
                                                if (countCleanPercent2((double) ++cleanCount51 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount51 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (7 < countdown && countdown <= 16) {
                                                if (countCleanPercent2((double) ++cleanCount51 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount51 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (9 < countdown && countdown <= 19) {
                                                if (countCleanPercent2((double) ++cleanCount51 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount51 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a51 = " + cleanCount51);
                                        break;
                                }
                                break;
                            // Inside reports count from the inside switch value down to 0; areas 1
                            // and 4 use their single switch value and 2 surfaces, so their window
                            // is longer.
                            case "02":
                                switch (currentArea) {
                                    case 0:
                                        if (timeTotal == 120) {
                                            if (countdown <= 6) {
                                                if (countCleanPercent2((double) ++cleanCount02 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount02 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (countdown <= 7) {
                                                if (countCleanPercent2((double) ++cleanCount02 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount02 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (countdown <= 9) {
                                                if (countCleanPercent2((double) ++cleanCount02 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount02 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a02 = " + cleanCount02);
                                        break;
                                    // Area 1's inside window starts at 9 for 120 seconds, where
                                    // refreshCleanPercent moves its highlight straight from
                                    // outside to inside.
                                    case 1:
                                        if (timeTotal == 120) {
                                            if (countdown <= 9) {
                                                if (countCleanPercent2((double) ++cleanCount12 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount12 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (countdown <= 12) {
                                                if (countCleanPercent2((double) ++cleanCount12 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount12 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (countdown <= 14) {
                                                if (countCleanPercent2((double) ++cleanCount12 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount12 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a12 = " + cleanCount12);
                                        break;
                                    case 2:
                                        if (timeTotal == 120) {
                                            if (countdown <= 6) {
                                                if (countCleanPercent2((double) ++cleanCount22 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount22 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (countdown <= 7) {
                                                if (countCleanPercent2((double) ++cleanCount22 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount22 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (countdown <= 9) {
                                                if (countCleanPercent2((double) ++cleanCount22 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount22 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a22 = " + cleanCount22);
                                        break;
                                    case 3:
                                        if (timeTotal == 120) {
                                            if (countdown <= 6) {
                                                if (countCleanPercent2((double) ++cleanCount32 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount32 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (countdown <= 7) {
                                                if (countCleanPercent2((double) ++cleanCount32 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount32 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (countdown <= 9) {
                                                if (countCleanPercent2((double) ++cleanCount32 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount32 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a32 = " + cleanCount32);
                                        break;
                                    case 4:
                                        if (timeTotal == 120) {
                                            if (countdown <= 9) {
                                                if (countCleanPercent2((double) ++cleanCount42 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount42 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (countdown <= 12) {
                                                if (countCleanPercent2((double) ++cleanCount42 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount42 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (countdown <= 14) {
                                                if (countCleanPercent2((double) ++cleanCount42 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount42 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a42 = " + cleanCount42);
                                        break;
                                    case 5:
                                        if (timeTotal == 120) {
                                            if (countdown <= 6) {
                                                if (countCleanPercent2((double) ++cleanCount52 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount52 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (countdown <= 7) {
                                                if (countCleanPercent2((double) ++cleanCount52 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount52 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (countdown <= 9) {
                                                if (countCleanPercent2((double) ++cleanCount52 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount52 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a52 = " + cleanCount52);
                                        break;
                                }
                                break;
                            // Outside reports in three-surface areas count from below the full
                            // countdown down to the middle switch value; for 120 seconds 13 <
                            // countdown < 20, so the tick showing 20 is excluded.
                            case "00":
                                switch (currentArea) {
                                    case 0:
                                        if (timeTotal == 120) {
                                            if (13 < countdown && countdown < 20) {
                                                if (countCleanPercent2((double) ++cleanCount00 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount00 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (16 < countdown && countdown < 25) {
                                                if (countCleanPercent2((double) ++cleanCount00 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount00 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (19 < countdown && countdown < 30) {
                                                if (countCleanPercent2((double) ++cleanCount00 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount00 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a00 = " + cleanCount00);
                                        break;
                                    case 1:
                                        if (timeTotal == 120) {
                                            // Areas 1 and 4 bound the outside window only from
                                            // below: any countdown above 9, 12 or 14 counts,
                                            // including the full value.
                                            if (9 < countdown) {
                                                if (countCleanPercent2((double) ++cleanCount10 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount10 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (12 < countdown) {
                                                if (countCleanPercent2((double) ++cleanCount10 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount10 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (14 < countdown) {
                                                if (countCleanPercent2((double) ++cleanCount10 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount10 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a10 = " + cleanCount10);
                                        break;
                                    case 2:
                                        if (timeTotal == 120) {
                                            if (13 < countdown && countdown < 20) {
                                                if (countCleanPercent2((double) ++cleanCount20 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount20 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (16 < countdown && countdown < 25) {
                                                if (countCleanPercent2((double) ++cleanCount20 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount20 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (19 < countdown && countdown < 30) {
                                                if (countCleanPercent2((double) ++cleanCount20 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount20 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a20 = " + cleanCount20);
                                        break;
                                    case 3:
                                        if (timeTotal == 120) {
                                            if (13 < countdown && countdown < 20) {
                                                if (countCleanPercent2((double) ++cleanCount30 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount30 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (16 < countdown && countdown < 25) {
                                                if (countCleanPercent2((double) ++cleanCount30 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount30 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (19 < countdown && countdown < 30) {
                                                if (countCleanPercent2((double) ++cleanCount30 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount30 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a30 = " + cleanCount30);
                                        break;
                                    case 4:
                                        if (timeTotal == 120) {
                                            if (9 < countdown) {
                                                if (countCleanPercent2((double) ++cleanCount40 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount40 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (12 < countdown) {
                                                if (countCleanPercent2((double) ++cleanCount40 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount40 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (14 < countdown) {
                                                if (countCleanPercent2((double) ++cleanCount40 * 0.33, timeTotal, 2) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount40 * 0.33, timeTotal, 2) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a40 = " + cleanCount40);
                                        break;
                                    case 5:
                                        if (timeTotal == 120) {
                                            if (13 < countdown && countdown < 20) {
                                                if (countCleanPercent2((double) ++cleanCount50 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount50 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 150) {
                                            if (16 < countdown && countdown < 25) {
                                                if (countCleanPercent2((double) ++cleanCount50 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount50 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        } else if (timeTotal == 180) {
                                            if (19 < countdown && countdown < 30) {
                                                if (countCleanPercent2((double) ++cleanCount50 * 0.33, timeTotal, 3) >= 1) {
                                                    cleanPercentText.setText("100%");
                                                } else {
                                                    cleanPercentText.setText((int) (countCleanPercent2((double) cleanCount50 * 0.33, timeTotal, 3) * 100) + "%");
                                                }
                                            }
                                        }
                                        AppLog.log("BrushToothGuideNew2Activity", "count a50 = " + cleanCount50);
                                        break;
                                }
                                break;
                        }
                    }
                    // Range flag at characters 10 to 12: 00 hides the range warning, 01 shows it
                    // and counts towards pauseCount, and other values leave it as it is.
                    if (data.substring(10, 12).equals("00")) {
                        if (rangeLayout.getVisibility() == View.VISIBLE) {
                            rangeLayout.setVisibility(View.GONE);
                        }
                    } else if (data.substring(10, 12).equals("01")) {
                        pauseCount++;
                        if (rangeLayout.getVisibility() != View.VISIBLE) {
                            rangeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Large-pressure setting: 00 at character 8 turns the warning off, 01 turns it on.
                case "36":
                    if (data.startsWith("00", 8)) {
                        showLargePressure = false;
                    } else if (data.startsWith("01", 8)) {
                        showLargePressure = true;
                    }
                    break;
                // The splash setting sets the anti-spatter flag without touching the Timer; a
                // later running packet compares against this flag when deciding whether to hold or
                // restart the clock.
                case "35":
                    if (data.startsWith("00", 8)) {
                        showAntiSpatter = false;
                    } else if (data.startsWith("01", 8)) {
                        showAntiSpatter = true;
                    }
                    break;
            }
        }
    }

    /**
     * Full opacity for the active area's indicator, 0.6 for the other five; an index outside 0 to
     * 5 changes nothing.
     */
    private void highlightIndicator(int area) {
        switch (area) {
            case 0:
                indicatorUpLeft.setAlpha(1f);
                indicatorUpMiddle.setAlpha(0.6f);
                indicatorUpRight.setAlpha(0.6f);
                indicatorDownRight.setAlpha(0.6f);
                indicatorDownMiddle.setAlpha(0.6f);
                indicatorDownLeft.setAlpha(0.6f);
                break;
            case 1:
                indicatorUpLeft.setAlpha(0.6f);
                indicatorUpMiddle.setAlpha(1f);
                indicatorUpRight.setAlpha(0.6f);
                indicatorDownRight.setAlpha(0.6f);
                indicatorDownMiddle.setAlpha(0.6f);
                indicatorDownLeft.setAlpha(0.6f);
                break;
            case 2:
                indicatorUpLeft.setAlpha(0.6f);
                indicatorUpMiddle.setAlpha(0.6f);
                indicatorUpRight.setAlpha(1f);
                indicatorDownRight.setAlpha(0.6f);
                indicatorDownMiddle.setAlpha(0.6f);
                indicatorDownLeft.setAlpha(0.6f);
                break;
            case 3:
                indicatorUpLeft.setAlpha(0.6f);
                indicatorUpMiddle.setAlpha(0.6f);
                indicatorUpRight.setAlpha(0.6f);
                indicatorDownRight.setAlpha(1f);
                indicatorDownMiddle.setAlpha(0.6f);
                indicatorDownLeft.setAlpha(0.6f);
                break;
            case 4:
                indicatorUpLeft.setAlpha(0.6f);
                indicatorUpMiddle.setAlpha(0.6f);
                indicatorUpRight.setAlpha(0.6f);
                indicatorDownRight.setAlpha(0.6f);
                indicatorDownMiddle.setAlpha(1f);
                indicatorDownLeft.setAlpha(0.6f);
                break;
            case 5:
                indicatorUpLeft.setAlpha(0.6f);
                indicatorUpMiddle.setAlpha(0.6f);
                indicatorUpRight.setAlpha(0.6f);
                indicatorDownRight.setAlpha(0.6f);
                indicatorDownMiddle.setAlpha(0.6f);
                indicatorDownLeft.setAlpha(1f);
                break;
        }
    }

    /**
     * Shows the arrow and start label for the starting area and picks its areaSequence: upper
     * starts use the upper arrow, lower starts the lower one. Codes other than 0, 2, 3 and 5 show
     * nothing and leave the sequence as it was.
     */
    private void showArrowForArea(int code) {
        switch (code) {
            case 0:// 左上进
                areaSequence = forwardSequence;
                fingerUpMiddle.setVisibility(View.VISIBLE);
                fingerUpMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_left);
                textUp2.setVisibility(View.VISIBLE);
                textUp2.setText(R.string.start_area);
                currentHintText = textUp2;
                currentArrow = fingerUpMiddle;
                break;
            case 2:// 右上进
                areaSequence = reverseSequence;
                fingerUpMiddle.setVisibility(View.VISIBLE);
                fingerUpMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_right);
                textUp2.setVisibility(View.VISIBLE);
                textUp2.setText(R.string.start_area);
                currentHintText = textUp2;
                currentArrow = fingerUpMiddle;
                break;
            case 3:// 右下进
                areaSequence = rotatedSequence;
                fingerDownMiddle.setVisibility(View.VISIBLE);
                fingerDownMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_right);
                textDown1.setVisibility(View.VISIBLE);
                textDown1.setText(R.string.start_area);
                currentHintText = textDown1;
                currentArrow = fingerDownMiddle;
                break;
            case 5:// 左下进
                areaSequence = reversedRotatedSequence;
                fingerDownMiddle.setVisibility(View.VISIBLE);
                fingerDownMiddle.setImageResource(R.drawable.brush_tooth_guide_arrow_left);
                textDown1.setVisibility(View.VISIBLE);
                textDown1.setText(R.string.start_area);
                currentHintText = textDown1;
                currentArrow = fingerDownMiddle;
                break;
        }
    }

    /**
     * Dispatches to the matching fade; called on an area change before currentArea is reassigned,
     * and any index outside 0 to 5 does nothing.
     */
    private void fadeAreaByIndex(int area) {// 按区域淡化
        switch (area) {
            case 0:
                fadeUpLeftArea();
                break;
            case 1:
                fadeUpMiddleArea();
                break;
            case 2:
                fadeUpRightArea();
                break;
            case 3:
                fadeDownRightArea();
                break;
            case 4:
                fadeDownMiddleArea();
                break;
            case 5:
                fadeDownLeftArea();
                break;
        }
    }

    /**
     * Zero-padded minutes and seconds: 125 gives 02:05. Whole hours are dropped by % 3600, so 3725
     * also gives 02:05.
     */
    private String formatTime(int seconds) {// 分:秒
        int minute = (seconds % 3600) / 60;
        int second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * Shows the pause overlay and starts its spinner and 30-second countdown. The message fills
     * the session length into notReachedTimeText; modeTime must be exactly 78, B4 or 96, upper
     * case, or the label keeps its previous text.
     */
    private void showPauseOverlay() {
        timerRunning = true;// 进度条出现
        AppLog.log("BrushToothGuideNew2Activity", "刷牙时间 = " + brushSeconds);
        switch (modeTime) {// 根据模式时间显示提示
            case "78":// 2分钟
                timerContentText.setText(String.format(notReachedTimeText, "2"));// 是否达到你设定的时间
                break;
            case "B4":// 3分钟
                timerContentText.setText(String.format(notReachedTimeText, "3"));//是否达到你设定的时间
                break;
            case "96":// 2.5分钟
                timerContentText.setText(String.format(notReachedTimeText, "2.5"));//是否达到你设定的时间
                break;
        }
        timerLayout.setVisibility(View.VISIBLE);// 进度条视图
        rotateAnimator.start();// 开始显示进度条
        countdownTimer.start();// 开始进度条计时
    }

    /**
     * Moves the highlight between surfaces as the area countdown falls, called after each
     * decrement or held tick. For 120 seconds three-surface areas switch to middle at 13 and
     * inside at 6, and areas 1 and 4 to inside at 9; exact equality is used, so only these values
     * act.
     */
    private void refreshCleanPercent() {
        if (timeTotal == 120) {
            switch (currentArea) {
                case 0:
                    if (countdown == 13) {
                        showUpLeftMiddleBrush();
                    } else if (countdown == 6) {
                        showUpLeftInsideBrush();
                    }
                    break;
                case 1:
                    if (countdown == 9) {
                        showUpMiddleInsideBrush();
                    }
                    break;
                case 2:
                    if (countdown == 13) {
                        showUpRightMiddleBrush();
                    } else if (countdown == 6) {
                        showUpRightInsideBrush();
                    }
                    break;
                case 3:
                    if (countdown == 13) {
                        showDownRightMiddleArea();
                    } else if (countdown == 6) {
                        showDownRightInsideBrush();
                    }
                    break;
                case 4:
                    if (countdown == 9) {
                        showDownMiddleInsideArea();
                    }
                    break;
                case 5:
                    if (countdown == 13) {
                        showDownLeftMiddleArea();
                    } else if (countdown == 6) {
                        showDownLeftInsideArea();
                    }
                    break;
            }
        } else if (timeTotal == 150) {
            // 150 seconds means 25 per area, switching at 16 and 7, or at 12 for areas 1 and 4.
            switch (currentArea) {
                case 0:
                    if (countdown == 16) {
                        showUpLeftMiddleBrush();
                    } else if (countdown == 7) {
                        showUpLeftInsideBrush();
                    }
                    break;
                case 1:
                    if (countdown == 12) {
                        showUpMiddleInsideBrush();
                    }
                    break;
                case 2:
                    if (countdown == 16) {
                        showUpRightMiddleBrush();
                    } else if (countdown == 7) {
                        showUpRightInsideBrush();
                    }
                    break;
                case 3:
                    if (countdown == 16) {
                        showDownRightMiddleArea();
                    } else if (countdown == 7) {
                        showDownRightInsideBrush();
                    }
                    break;
                case 4:
                    if (countdown == 12) {
                        showDownMiddleInsideArea();
                    }
                    break;
                case 5:
                    if (countdown == 16) {
                        showDownLeftMiddleArea();
                    } else if (countdown == 7) {
                        showDownLeftInsideArea();
                    }
                    break;
            }
        } else if (timeTotal == 180) {
            // 180 seconds means 30 per area, switching at 19 and 9, or at 14 for areas 1 and 4.
            switch (currentArea) {
                case 0:
                    if (countdown == 19) {
                        showUpLeftMiddleBrush();
                    } else if (countdown == 9) {
                        showUpLeftInsideBrush();
                    }
                    break;
                case 1:
                    if (countdown == 14) {
                        showUpMiddleInsideBrush();
                    }
                    break;
                case 2:
                    if (countdown == 19) {
                        showUpRightMiddleBrush();
                    } else if (countdown == 9) {
                        showUpRightInsideBrush();
                    }
                    break;
                case 3:
                    if (countdown == 19) {
                        showDownRightMiddleArea();
                    } else if (countdown == 9) {
                        showDownRightInsideBrush();
                    }
                    break;
                case 4:
                    if (countdown == 14) {
                        showDownMiddleInsideArea();
                    }
                    break;
                case 5:
                    if (countdown == 19) {
                        showDownLeftMiddleArea();
                    } else if (countdown == 9) {
                        showDownLeftInsideArea();
                    }
                    break;
            }
        }
    }

    /**
     * Last stage of area 0: stops the middle surface and starts the inside one at countdown 6, 7
     * or 9.
     */
    private void showUpLeftInsideBrush() {// 显示上左内侧
        cleanPercentText.setText("0%");
        surfaceText.setText(R.string.inside);
        if (yellowUpLeftMiddle.getAnimation() != null) {
            yellowUpLeftMiddle.clearAnimation();// 取消动画
        }
        if (brushUpLeftMiddle.getAnimation() != null) {
            brushUpLeftMiddle.clearAnimation();
        }
        if (brushUpLeftMiddle.getVisibility() == View.VISIBLE) {
            brushUpLeftMiddle.setVisibility(View.GONE);
        }
        yellowUpLeftInside.startAnimation(blinkAnimation);
        if (brushUpLeftInside.getVisibility() == View.GONE) {
            brushUpLeftInside.setVisibility(View.VISIBLE);
        }
        brushUpLeftInside.startAnimation(leftSwingAnimation);
    }

    /**
     * Middle stage of area 0 at countdown 13, 16 or 19; the label now follows the middle counter.
     */
    private void showUpLeftMiddleBrush() {// 显示上左中间
        cleanPercentText.setText("0%");
        surfaceText.setText(R.string.section);
        if (yellowUpLeftOutside.getAnimation() != null) {
            yellowUpLeftOutside.clearAnimation();
        }
        if (brushUpLeftOutside.getAnimation() != null) {
            brushUpLeftOutside.clearAnimation();
        }
        if (brushUpLeftOutside.getVisibility() == View.VISIBLE) {
            brushUpLeftOutside.setVisibility(View.GONE);
        }
        yellowUpLeftMiddle.startAnimation(blinkAnimation);// 开始动画
        if (brushUpLeftMiddle.getVisibility() == View.GONE) {
            brushUpLeftMiddle.setVisibility(View.VISIBLE);
        }
        brushUpLeftMiddle.startAnimation(leftSwingAnimation);
    }

    /**
     * Inside stage of area 1, reached straight from its outside surface at countdown 9, 12 or 14.
     */
    private void showUpMiddleInsideBrush() {// 显示上中内侧
        cleanPercentText.setText("0%");
        surfaceText.setText(R.string.inside);
        if (yellowUpMiddleOutside.getAnimation() != null) {
            yellowUpMiddleOutside.clearAnimation();
        }
        if (brushUpMiddleOutside.getAnimation() != null) {
            brushUpMiddleOutside.clearAnimation();
        }
        if (brushUpMiddleOutside.getVisibility() == View.VISIBLE) {
            brushUpMiddleOutside.setVisibility(View.GONE);
        }
        yellowUpMiddleInside.startAnimation(blinkAnimation);
        if (brushUpMiddleInside.getVisibility() == View.GONE) {
            brushUpMiddleInside.setVisibility(View.VISIBLE);
        }
        brushUpMiddleInside.startAnimation(centerSwingAnimation);
    }

    /**
     * Inside stage of area 2 at countdown 6, 7 or 9, keeping the rightward swing.
     */
    private void showUpRightInsideBrush() {// 显示上右内侧
        cleanPercentText.setText("0%");
        surfaceText.setText(R.string.inside);
        if (yellowUpRightMiddle.getAnimation() != null) {
            yellowUpRightMiddle.clearAnimation();
        }
        if (brushUpRightMiddle.getAnimation() != null) {
            brushUpRightMiddle.clearAnimation();
        }
        if (brushUpRightMiddle.getVisibility() == View.VISIBLE) {
            brushUpRightMiddle.setVisibility(View.GONE);
        }
        yellowUpRightInside.startAnimation(blinkAnimation);
        if (brushUpRightInside.getVisibility() == View.GONE) {
            brushUpRightInside.setVisibility(View.VISIBLE);
        }
        brushUpRightInside.startAnimation(rightSwingAnimation);
    }

    /**
     * Middle stage of area 2 at countdown 13, 16 or 19.
     */
    private void showUpRightMiddleBrush() {// 显示上右中间
        cleanPercentText.setText("0%");// 清洁百分比
        surfaceText.setText(R.string.section);
        if (yellowUpRightOutside.getAnimation() != null) {
            yellowUpRightOutside.clearAnimation();
        }
        if (brushUpRightOutside.getAnimation() != null) {
            brushUpRightOutside.clearAnimation();
        }
        if (brushUpRightOutside.getVisibility() == View.VISIBLE) {
            brushUpRightOutside.setVisibility(View.GONE);
        }
        yellowUpRightMiddle.startAnimation(blinkAnimation);
        if (brushUpRightMiddle.getVisibility() == View.GONE) {
            brushUpRightMiddle.setVisibility(View.VISIBLE);
        }
        brushUpRightMiddle.startAnimation(rightSwingAnimation);
    }

    /**
     * Inside stage of area 3 at countdown 6, 7 or 9; area 3's brush keeps the leftward swing on
     * all three surfaces.
     */
    private void showDownRightInsideBrush() {// 显示下右内侧
        cleanPercentText.setText("0%");// 清洁百分比
        surfaceText.setText(R.string.inside);
        if (yellowDownRightMiddle.getAnimation() != null) {
            yellowDownRightMiddle.clearAnimation();
        }
        if (brushDownRightMiddle.getAnimation() != null) {
            brushDownRightMiddle.clearAnimation();
        }
        if (brushDownRightMiddle.getVisibility() == View.VISIBLE) {
            brushDownRightMiddle.setVisibility(View.GONE);
        }
        yellowDownRightInside.startAnimation(blinkAnimation);
        if (brushDownRightInside.getVisibility() == View.GONE) {
            brushDownRightInside.setVisibility(View.VISIBLE);
        }
        brushDownRightInside.startAnimation(leftSwingAnimation);
    }

    /**
     * Cancel in the pause overlay closes it, asks the brush to stop and closes the screen.
     */
    private void onCancelClick(View view) {
        stopGuideTimers();
        BleHelper.getInstance().stopBrushing(AppState.bleDevice);
        finish();
    }

    /**
     * Back is refused while brushing is flagged; an end packet or onDestroy clears the flag.
     */
    @Override
    public void onBackPressed() {
        if (AppState.isBrushing) {
            showMessage("请暂停刷牙");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Releases the listener and both timers. AppState.isBrushing is shared state, so it is cleared
     * when the screen goes away however the session ended.
     */
    @Override
    protected void onDestroy() {
        BleListenerDispatcher.getInstance().removeListener(this);
        if (timer != null) {
            timer.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
        AppState.isBrushing = false;
        showLargePressure = false;
        showAntiSpatter = false;
    }

    /**
     * Write, scan, read, notify, indicate and MTU failures and progress are not acted on by this
     * screen.
     */
    @Override
    public void onWriteFailure(BleOperationException exception) {

    }

    @Override
    public void onScanFailure(BleOperationException exception) {

    }

    @Override
    public void onScanStarted() {

    }

    @Override
    public void onScanStopped() {

    }

    @Override
    public void onReadFailure(BleOperationException exception) {

    }

    @Override
    public void onNotifyFailure(BleOperationException exception) {

    }

    @Override
    public void onIndicateFailure(BleOperationException exception) {

    }

    @Override
    public void onMtuFailure(BleOperationException exception) {

    }

    @Override
    public void onProgress(int total, int current) {

    }

    /**
     * Countdown behind the pause overlay; stopGuideTimers cancels it when brushing resumes or
     * cancel is pressed, and if it runs out the session ends.
     */
    private class GuideCountdownTimer extends CountDownTimer {
        public GuideCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Timeout shows 0, closes the overlay, stops the brush and finishes; timerRunning is still
         * true here, so stopGuideTimers also calls cancel on this timer.
         */
        @Override
        public void onFinish() {
            timerNumberText.setText("0");
            stopGuideTimers();//停止进度条
            BleHelper.getInstance().stopBrushing(AppState.bleDevice);
            finish();
        }

        /**
         * diff is the remaining milliseconds, shown as truncated whole seconds, e.g. 29500 shows
         * 29.
         */
        @Override
        public void onTick(long diff) {
            timerNumberText.setText(String.valueOf(diff / 1000));// 设置文字进度条数字
            timerNumberText.setText(String.valueOf((int) (diff / 1000)));
        }
    }
}
