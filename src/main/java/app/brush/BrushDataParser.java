/*
 * Decodes byte frames received from a BLE device and keeps a running brushing session in public
 * static fields. parseFrame checks each frame's length byte and additive checksum, then dispatches
 * on the command byte; it answers 16-byte challenge frames with two writes and returns a short hex
 * or JSON summary of every other frame. Settings frames set modeId, brushStrength and
 * brushDuration, tick frames raise the valid, actual and large-shake counters of the side being
 * brushed in currentMode, and zone-change and finish frames turn those counters into side scores
 * through computeAreaScore. buildReportJson reads this shared state into one JSON report, and
 * parseStoredRecord gives a 118-byte stored record the same JSON shape using computeSideScore.
 * Nothing here resets the counters, and a settings frame has to arrive before tick frames, because
 * with brushDuration at 0 no tick falls in a valid window and every duration cap is 0.
 */
package app.brush;

import android.os.Handler;

import com.torlenia.lebooobleutils.BleHelper;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrushDataParser {
    /**
     * parseFrame decodes a frame only when BleHelper's current model equals one of these entries;
     * for a null model or any model not in the list it returns the frame's raw hex and changes no
     * state.
     */
    public static final List<String> allowedDeviceNames = new ArrayList<>(Arrays.asList("", "YB-xingmangB"));
    /**
     * Two hex characters from the first payload byte of a 0x14 frame, compared with "00" to "03"
     * and "05" to pick where brushStrength is read from, and copied into both JSON reports.
     */
    public static String modeId;//采集模式
    /**
     * One hex character from a 0x14 frame, or "11" in mode 05; a 0x14 frame with any other mode
     * keeps the previous value, and buildReportJson adds a leading zero to anything but "11" or
     * null.
     */
    public static String brushStrength;//采集强度
    /**
     * The whole value of one byte of a 0x14 frame, so 0 to 255. The tick windows, the totalTime
     * branches and the readModeSet triggers only handle 120, 150 and 180. At 0 every cap in
     * limitThirdDuration and limitHalfDuration is 0, and cleanRate throws.
     */
    public static int brushDuration;//采集总时长
    /**
     * Zone index that ticks are credited to. Only values 0 to 5 have cases in the switches, and it
     * is set only by 0x1A zone-change frames. It starts at the int default 0, so the first zone
     * change scores zone 0 even when no tick was credited there.
     */
    public static int currentMode;
    /**
     * Zones that were left or finished. The contains check before each add keeps every zone in the
     * list at most once. This class writes it but never reads it.
     */
    public static List<Integer> seenModes = new ArrayList<>();

    /**
     * Count of ticks, meaning 0x1C frames whose tick flag is 01, over the whole session. The valid
     * windows, the totalTime figure and the two status requests all compare against this one
     * counter, and it is never reset when the zone changes. Only parseFrame increments it.
     */
    public static int elapsedSeconds;
    /**
     * Ticks credited to a zone side while elapsedSeconds lay inside that side's window for the
     * current brushDuration. Names give zone, then side, and zones 1 and 4 have only sides 0 and
     * 2. Every valid tick is weighted by 0.33 before it is capped and scored.
     */
    public static int zone0Side0Valid, zone0Side1Valid, zone0Side2Valid,
            zone1Side0Valid, zone1Side2Valid,
            zone2Side0Valid, zone2Side1Valid, zone2Side2Valid,
            zone3Side0Valid, zone3Side1Valid, zone3Side2Valid,
            zone4Side0Valid, zone4Side2Valid,
            zone5Side0Valid, zone5Side1Valid, zone5Side2Valid;
    /**
     * Every tick credited to the zone side, inside or outside its window. The report shows it as
     * actualDuration, and no score uses it.
     */
    public static int zone0Side0Actual, zone0Side1Actual, zone0Side2Actual,
            zone1Side0Actual, zone1Side2Actual,
            zone2Side0Actual, zone2Side1Actual, zone2Side2Actual,
            zone3Side0Actual, zone3Side1Actual, zone3Side2Actual,
            zone4Side0Actual, zone4Side2Actual,
            zone5Side0Actual, zone5Side1Actual, zone5Side2Actual;
    /**
     * Counted ticks on a zone side whose shake flag byte was 01. Each one lowers the side's
     * computeAreaScore result by 50/(3 × share), where share is brushDuration / 6 / the zone's
     * side count: 2.5 per shake at duration 120 in a three-side zone.
     */
    public static int zone0Side0LargeShake, zone0Side1LargeShake, zone0Side2LargeShake,
            zone1Side0LargeShake, zone1Side2LargeShake,
            zone2Side0LargeShake, zone2Side1LargeShake, zone2Side2LargeShake,
            zone3Side0LargeShake, zone3Side1LargeShake, zone3Side2LargeShake,
            zone4Side0LargeShake, zone4Side2LargeShake,
            zone5Side0LargeShake, zone5Side1LargeShake, zone5Side2LargeShake;
    /**
     * Side scores written by the 0x1A handler with computeAreaScore. A zone's scores are
     * recomputed from its running counters each time it is left or finished, so a later visit
     * replaces the earlier value instead of adding to it.
     */
    public static double zone0Side0Score, zone0Side1Score, zone0Side2Score,
            zone1Side0Score, zone1Side2Score,
            zone2Side0Score, zone2Side1Score, zone2Side2Score,
            zone3Side0Score, zone3Side1Score, zone3Side2Score,
            zone4Side0Score, zone4Side2Score,
            zone5Side0Score, zone5Side1Score, zone5Side2Score;
    /**
     * Set by 0x47 frames: 00 clears it, 01 sets it, and any other payload leaves it unchanged.
     * buildReportJson uses it only to decide whether to subtract one from totalTime.
     */
    public static boolean paused;

    /**
     * Shared generator for randomHexText, whose output becomes the random key in the challenge
     * reply.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Scores one side of a stored record. The share is brushDuration / 6 zones / areaCount sides,
     * and the side's maximum is 100/6/areaCount points, scaled by actual time over that share and
     * reduced by 50/(3·share) per large shake. Example: brushDuration 120, areaCount 3, actual
     * 3.33, no shakes. The share is 6.667, 15 × 3.33 = 49.95, and 5.556 × 0.4995 = 2.775,
     * truncated to 2.7. The branch below then adds one, giving 3.7.
     */
    public static double computeSideScore(double brushDuration, double areaCount, double actualDuration, double largeShake) {
        double score = 0.0;
        // A zero duration, side count or actual time returns 0 at once. This also keeps the share
        // from being zero in the divisions.
        if (brushDuration != 0 && areaCount != 0 && actualDuration != 0) {
            double cellPartDuration = brushDuration / 6 / areaCount;
            // new BigDecimal(double) takes the exact binary value, and ROUND_DOWN truncates toward
            // zero to one decimal. A negative raw score, from many shakes, fails both tests below
            // and leaves the score at 0.
            double rawScore = new BigDecimal(
                    100.0 / 6 / areaCount *
                            ((100 / cellPartDuration * actualDuration - 50 / (cellPartDuration * 3) * largeShake) / 100)
            ).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
            // near-perfect results count as full marks, other positive results get one extra point
            if (rawScore >= 98) {
                score = 100.0;
            } else if (rawScore > 0) {
                score = rawScore + 1;
            }
        }
        return score;
    }

    /**
     * Scores one live zone side for parseFrame. It uses the same share as computeSideScore, but
     * actual time is measured against half the share and the result is scaled by 16/areaCount. The
     * result is truncated toward zero to one decimal, with no bonus and no lower bound. Example:
     * brushDuration 120, areaCount 3, actual capped at 3.33, two shakes. 100/3.333 × 3.33 = 99.9,
     * the shake term is 2.5 × 2 = 5, and (99.9 − 5)/100 × 5.333 = 5.06, giving 5.0. With no shakes
     * the result is 5.3.
     */
    public static double computeAreaScore(double brushDuration, double areaCount, double actualDuration, double largeShake) {
        // Zero duration, side count or actual time returns 0. The limit helpers return 0 for a
        // side with no valid ticks, so that side scores 0 even when it has shakes; many shakes on
        // a side with some valid time can make the result negative.
        if (brushDuration != 0 && areaCount != 0 && actualDuration != 0) {
            double cellPartDuration = brushDuration / 6 / areaCount;
            return new BigDecimal(
                    16.0 / areaCount * ((100 / (cellPartDuration / 2) * actualDuration - 50 / (cellPartDuration * 3) * largeShake) / 100)
            ).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
        }
        return 0.0;
    }

    /**
     * Converts hex text to bytes two characters at a time, ignoring case. Null or empty input
     * returns null, and an odd trailing character is dropped because the length is halved by
     * integer division. Characters outside 0-9 and A-F are not rejected: indexOf returns -1, which
     * gives 0xFF when it is the low digit, or 0xF0 ORed with the low digit when it is the high
     * one. Example: "1a2B" becomes {0x1A, 0x2B}.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Uppercasing lets lowercase input, such as randomHexText output, match the uppercase
        // digit table.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The high digit is shifted into the upper four bits and ORed with the low digit, so
            // "2B" gives 2 << 4 | 11 = 43.
            d[i] = (byte) ((byte) "0123456789ABCDEF".indexOf(hexChars[pos]) << 4 | (byte) "0123456789ABCDEF".indexOf(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Caps a duration at half the share of one side in a three-side zone, brushDuration / 36, and
     * rounds it to two decimals. It reads the static brushDuration, so the live session's duration
     * sets the cap. Example: at 120 the cap is 3.33, so 9 valid ticks (2.97) stay 2.97 and 12
     * ticks (3.96) become 3.33. Zero or negative input returns 0.
     */
    public static double limitThirdDuration(double duration) {
        if (duration > 0) {
            // The test uses the rounded cap, and the capped value is rounded again, so both paths
            // return two decimals. A value just above 3.33 still comes back as 3.33.
            return roundTo(duration > roundTo(brushDuration / 6.0 / 3.0 / 2.0, 2) ? brushDuration / 6.0 / 3.0 / 2.0 : duration, 2);
        } else {
            return 0;
        }
    }

    /**
     * Works like limitThirdDuration for the two-side zones 1 and 4, with a cap of brushDuration /
     * 24: 5.0 at 120, 6.25 at 150 and 7.5 at 180. Zero or negative input returns 0.
     */
    public static double limitHalfDuration(double duration) {
        if (duration > 0) {
            return roundTo(duration > roundTo(brushDuration / 6.0 / 2.0 / 2.0, 2) ? brushDuration / 6.0 / 2.0 / 2.0 : duration, 2);
        } else {
            return 0;
        }
    }

    /**
     * Divides a side's time by half its share of the duration, rounds to two decimals and caps the
     * result at 1. Example: duration 120 and len 3 give a maximum of 3.333, so 2.97 (9 ticks)
     * gives 0.89 and 3.33 or more gives 1.0.
     */
    public static double cleanRate(double actual, double duration, double len) {
        // The 6 is the number of zones and len the number of sides in this zone, so a two-side
        // zone needs more time to reach the same rate.
        double areaTime = duration / 6.0;
        double sideTime = areaTime / len;
        double max = sideTime / 2.0;
        // A zero duration makes the quotient infinite or NaN, and roundTo then throws
        // NumberFormatException from the BigDecimal string constructor. A negative actual value
        // gives a negative rate, which passes the cap unchanged.
        double rate = roundTo(actual / max, 2);
        return rate <= 1 ? rate : (double) 1;
    }

    /**
     * Rounds half up to the given scale and returns a double, or throws IllegalArgumentException
     * for a negative scale. NaN or infinite values throw NumberFormatException from the BigDecimal
     * constructor.
     */
    public static double roundTo(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            // Building from Double.toString keeps the shortest decimal form. So 2.675 rounds to
            // 2.68, where the exact binary value would round down to 2.67.
            BigDecimal b = new BigDecimal(Double.toString(value));
            BigDecimal one = new BigDecimal("1");
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP. Dividing by one only applies the scale:
            // 0.99 at scale 1 becomes 1.0.
            double fValue = b.divide(one, scale, 4).doubleValue();
            return fValue;
        }
    }

    /**
     * Builds length lowercase hex characters. For each one, a coin flip chooses a digit (code 48
     * plus 0 to 9) or a letter (code 97 plus 0 to 5). parseFrame asks for 32 characters, which
     * hexStringToBytes turns into 16 bytes. A length of 0 or less gives an empty string.
     */
    public static String randomHexText(int length) {
        String text = "";
        for (int i = 0; i < length; i++) {
            // nextInt(2) returns only 0 or 1, so one of the two cases runs for every character and
            // the text always has the requested length.
            int f = RANDOM.nextInt(2);
            switch (f) {
                case 0:
                    text += (char) (48 + RANDOM.nextInt(10)) + "";
                    break;
                case 1:
                    text += (char) (97 + RANDOM.nextInt(6)) + "";
                    break;
            }
        }
        return text;
    }

    /**
     * Decodes one received frame and returns text for the caller. It returns the full uppercase
     * hex when the model is not allowed or the length byte does not match, and an empty string for
     * challenge frames, checksum failures and commands with no output. Any other frame returns a
     * command-specific hex or JSON string. The static fields change and BLE requests go out along
     * the way, so passing the same tick frame twice counts it twice. An empty frame throws at
     * frame[0] once the model check passes.
     */
    public static String parseFrame(final BleDevice bleDevice, byte[] frame) {
        String hex = bytesToHex(frame);
        // The model is read twice; a null model skips decoding entirely and the method returns the
        // raw hex.
        if (BleHelper.getInstance().getModel() != null
                && allowedDeviceNames.contains(BleHelper.getInstance().getModel())
                ) {
            // The first byte, read as a signed value, is the length field. A framed message is
            // that value plus 2 bytes long: one leading length byte and one trailing checksum byte
            // around the command and its payload.
            int head = frame[0];
            int payloadLength = frame.length - 2;
            // A 16-byte frame whose first byte is not 14 cannot be framed, since 14 + 2 = 16, so
            // it is treated as a challenge. A 16-byte frame that starts with 14 goes on to normal
            // decoding.
            if (frame.length == 16 && head != payloadLength) {
                // reply with a masked random key, then with an answer derived from the frame 300 ms later
                byte[] randomBytes = hexStringToBytes(randomHexText(32));
                // The first reply is the random key with every byte XORed with the constant 36.
                byte[] writeData0 = new byte[16];
                for (int i = 0; i < randomBytes.length; i++) {
                    byte a = 36;
                    byte b = randomBytes[i];
                    byte c = (byte) (a ^ b);
                    writeData0[i] = c;
                }
                // The masked key is written at once, before the answer is derived from the same
                // key.
                BleHelper.getInstance().writeData(bleDevice, "", "", writeData0);
                // The answer starts as the challenge XORed byte by byte with the unmasked key.
                // Both are 16 bytes, so the two arrays are indexed in step.
                byte[] writeData1 = new byte[16];
                for (int i = 0; i < frame.length; i++) {
                    byte a = frame[i];
                    byte b = randomBytes[i];
                    byte c = (byte) (a ^ b);
                    writeData1[i] = c;
                }
                // Each output byte is a byte of the intermediate buffer XORed with its mirror,
                // writeData1[i] with writeData1[15 − i]. The result is therefore symmetric: byte 0
                // equals byte 15, byte 1 equals byte 14, and so on.
                final byte[] writeData2 = new byte[16];
                for (int i = 0; i < writeData2.length; i++) {
                    byte a = writeData1[i];
                    byte b = writeData1[writeData1.length - 1 - i];
                    byte c = (byte) (a ^ b);
                    writeData2[i] = c;
                }
                // new Handler() binds to the calling thread's Looper. parseFrame must therefore
                // run on a thread that has one, such as the main thread, or this constructor
                // throws. The answer is sent on that thread 300 ms after the masked key.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed write reuses the bleDevice captured from this call, so the
                        // answer goes to the device that sent the challenge.
                        BleHelper.getInstance().writeData(bleDevice, "", "", writeData2);
                    }
                }, 300);
                // Challenge frames return no text and change none of the static fields.
                return "";
            }
            // The length must match exactly. Truncated or merged notifications skip all decoding
            // and are returned as raw hex at the end.
            if (frame[0] + 2 == frame.length) {
                // The last byte must equal the sum of all earlier bytes modulo 256. Example: 02 47
                // 01 sums to 0x4A, so the frame 0247014A passes and clears paused.
                String hexCode = hex.substring(hex.length() - 2);
                String xor = checksumHex(hex.substring(0, hex.length() - 2)).toUpperCase();
                // A mismatched checksum discards the frame with no state change and no BLE
                // request.
                if (!xor.equals(hexCode)) {
                    return "";
                }
                String printHex = "";
                // Characters 2 to 4 hold the command byte, in uppercase because bytesToHex emits
                // uppercase, so the letter cases below must stay uppercase. Unknown commands match
                // no case and leave printHex empty.
                String head2bit = hex.substring(2, 2 + 2);
                switch (head2bit) {
                    // Like most commands here, this one only reports its first payload byte as two
                    // hex characters.
                    case "80": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "41": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "43": {
                        // Returns the 16 payload bytes after the command, so this command needs a
                        // frame of at least 18 bytes or substring throws.
                        printHex = "" + hex.substring(4, 36);
                        break;
                    }
                    case "45": {
                        printHex = "" + hex.substring(4, 6);
                        // A first payload byte of 00 also asks the same device for its splash
                        // status.
                        if (hex.startsWith("00", 4)) {
                            BleHelper.getInstance().readSplashStatus(bleDevice);
                        }
                        break;
                    }
                    case "47": {
                        printHex = "" + hex.substring(4, 6);
                        // Only payloads 00 and 01 change the pause flag, which buildReportJson
                        // reads when it derives totalTime.
                        if (hex.startsWith("00", 4)) {
                            paused = false;
                        } else if (hex.startsWith("01", 4)) {
                            paused = true;
                        }
                        break;
                    }
                    case "49": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "4B": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "4D": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "4F": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "02": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "04": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "06": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "08": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "0A": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "0C": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "0E": {
                        // The six time fields are passed on as raw hex pairs and are not converted
                        // to numbers.
                        String year = hex.substring(4, 6);
                        String month = hex.substring(6, 8);
                        String day = hex.substring(8, 10);
                        String hour = hex.substring(10, 12);
                        String minute = hex.substring(12, 14);
                        String second = hex.substring(14, 16);
                        // The fields are reordered as day, month, year, second, minute, hour. So
                        // payload bytes A B C D E F, in frame order, come out as C B A F E D.
                        printHex = "" + day + month + year + second + minute + hour;
                        break;
                    }
                    case "12": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "14": {
                        // brush settings: mode, duration and the strength of the selected mode
                        printHex = "" + hex.substring(4, 20);
                        // modeId is the first payload byte as two hex characters. The strength
                        // nibbles are in frame bytes 3 to 6 and the duration in byte 7.
                        modeId = hex.substring(4, 6);
                        hex.substring(16, 18);
                        hex.substring(18, 20);
                        // brushDuration is the whole value of frame byte 7 (characters 14 to 16),
                        // so 0x78 gives 120, 0x96 150 and 0xB4 180.
                        brushDuration = Integer.parseInt(hex.substring(14, 16), 16);
                        roundTo(brushDuration / 6.0 / 2.0, 2);
                        roundTo(brushDuration / 6.0 / 3.0, 2);
                        // The strength is one hex character, the low digit of frame byte 3, 4, 5
                        // or 6 for modes 00 to 03. Example: in mode 01 with byte 4 equal to 0x02,
                        // brushStrength becomes "2". Modes without a case here keep the strength
                        // from an earlier frame.
                        switch (modeId) {
                            case "00":
                                brushStrength = hex.substring(7, 8);
                                break;
                            case "01":
                                brushStrength = hex.substring(9, 10);
                                break;
                            case "02":
                                brushStrength = hex.substring(11, 12);
                                break;
                            case "03":
                                brushStrength = hex.substring(13, 14);
                                break;
                            case "05":
                                // Mode 05 uses a fixed two-character strength. buildReportJson
                                // leaves "11" as it is and does not zero-pad it.
                                brushStrength = "11";
                                break;
                        }
                        break;
                    }
                    case "16": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "1A": {
                        // Payload 00 asks for the mode settings again with readModeSet and changes
                        // no state; 01 and 02 are handled below.
                        if (hex.startsWith("00", 4)) {
                            BleHelper.getInstance().readModeSet(bleDevice);
                        } else if (hex.startsWith("01", 4)) {
                            // the brush switched to another zone: score the zone that was left
                            int mode = Integer.parseInt(hex.substring(6, 8), 16);
                            if (mode != currentMode) {
                                // The zone being left is recorded in seenModes before it is
                                // scored, at most once thanks to the contains check.
                                if (!seenModes.contains(currentMode)) {
                                    seenModes.add(currentMode);
                                }
                                // Each side of the zone being left is scored from its running
                                // counters. Valid ticks are weighted by 0.33 and capped by
                                // limitThirdDuration with areaCount 3, or by limitHalfDuration
                                // with areaCount 2 for zones 1 and 4. A current zone outside 0 to
                                // 5 scores nothing.
                                switch (currentMode) {
                                    case 0: {
                                        zone0Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone0Side0Valid * 0.33), zone0Side0LargeShake);
                                        zone0Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone0Side1Valid * 0.33), zone0Side1LargeShake);
                                        zone0Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone0Side2Valid * 0.33), zone0Side2LargeShake);
                                        break;
                                    }
                                    case 1: {
                                        zone1Side0Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone1Side0Valid * 0.33), zone1Side0LargeShake);
                                        zone1Side2Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone1Side2Valid * 0.33), zone1Side2LargeShake);
                                        break;
                                    }
                                    case 2: {
                                        zone2Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone2Side0Valid * 0.33), zone2Side0LargeShake);
                                        zone2Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone2Side1Valid * 0.33), zone2Side1LargeShake);
                                        zone2Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone2Side2Valid * 0.33), zone2Side2LargeShake);
                                        break;
                                    }
                                    case 3: {
                                        zone3Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone3Side0Valid * 0.33), zone3Side0LargeShake);
                                        zone3Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone3Side1Valid * 0.33), zone3Side1LargeShake);
                                        zone3Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone3Side2Valid * 0.33), zone3Side2LargeShake);
                                        break;
                                    }
                                    case 4: {
                                        zone4Side0Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone4Side0Valid * 0.33), zone4Side0LargeShake);
                                        zone4Side2Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone4Side2Valid * 0.33), zone4Side2LargeShake);
                                        break;
                                    }
                                    case 5: {
                                        zone5Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone5Side0Valid * 0.33), zone5Side0LargeShake);
                                        zone5Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone5Side1Valid * 0.33), zone5Side1LargeShake);
                                        zone5Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone5Side2Valid * 0.33), zone5Side2LargeShake);
                                        break;
                                    }
                                }
                                // The switch happens only after scoring, so the scores belong to
                                // the zone that was left. A new zone outside 0 to 5 is stored as
                                // well, and until the next change its ticks advance elapsedSeconds
                                // without being credited to any side.
                                currentMode = mode;
                            }
                        } else if (hex.startsWith("02", 4)) {
                            // brushing finished: score the current zone
                            if (!seenModes.contains(currentMode)) {
                                seenModes.add(currentMode);
                            }
                            // Finishing scores the current zone the same way but leaves
                            // currentMode as it is. A later zone change scores this zone again
                            // from the same counters and gives the same values unless more ticks
                            // arrived in between.
                            switch (currentMode) {
                                case 0: {
                                    zone0Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone0Side0Valid * 0.33), zone0Side0LargeShake);
                                    zone0Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone0Side1Valid * 0.33), zone0Side1LargeShake);
                                    zone0Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone0Side2Valid * 0.33), zone0Side2LargeShake);
                                    break;
                                }
                                case 1: {
                                    zone1Side0Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone1Side0Valid * 0.33), zone1Side0LargeShake);
                                    zone1Side2Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone1Side2Valid * 0.33), zone1Side2LargeShake);
                                    break;
                                }
                                case 2: {
                                    zone2Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone2Side0Valid * 0.33), zone2Side0LargeShake);
                                    zone2Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone2Side1Valid * 0.33), zone2Side1LargeShake);
                                    zone2Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone2Side2Valid * 0.33), zone2Side2LargeShake);
                                    break;
                                }
                                case 3: {
                                    zone3Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone3Side0Valid * 0.33), zone3Side0LargeShake);
                                    zone3Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone3Side1Valid * 0.33), zone3Side1LargeShake);
                                    zone3Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone3Side2Valid * 0.33), zone3Side2LargeShake);
                                    break;
                                }
                                case 4: {
                                    zone4Side0Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone4Side0Valid * 0.33), zone4Side0LargeShake);
                                    zone4Side2Score = computeAreaScore(brushDuration, 2.0, limitHalfDuration(zone4Side2Valid * 0.33), zone4Side2LargeShake);
                                    break;
                                }
                                case 5: {
                                    zone5Side0Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone5Side0Valid * 0.33), zone5Side0LargeShake);
                                    zone5Side1Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone5Side1Valid * 0.33), zone5Side1LargeShake);
                                    zone5Side2Score = computeAreaScore(brushDuration, 3.0, limitThirdDuration(zone5Side2Valid * 0.33), zone5Side2LargeShake);
                                    break;
                                }
                            }
                        }
                        // All three payloads report the sub-command and the byte after it, the
                        // zone for 01, as four hex characters.
                        printHex = "" + hex.substring(4, 8);
                        break;
                    }
                    case "1C": {
                        // Frames longer than 7 bytes report five payload bytes. Only 8-byte
                        // frames, 16 hex characters, can count as ticks.
                        if (hex.length() > 14) {
                            printHex = "" + hex.substring(4, 14);
                        }
                        // Every 8-byte 0x1C frame reaches the two status checks at the end of this
                        // block, whether or not its tick flag is set.
                        if (hex.length() == 16) {
                            // a counted brushing tick: update the valid and actual counters of the current zone side
                            if (!hex.startsWith("00", 12) && hex.startsWith("01", 12)) {
                                // Characters 12 to 14 are the tick flag, and only 01 counts. The
                                // counter is advanced before the window checks, so the first tick
                                // is tested as 1 and a session of n ticks tests the values 1 to n.
                                elapsedSeconds++;
                                // The first payload byte names the side: 00, 01 or 02. Any other
                                // value still advances elapsedSeconds but credits no side.
                                String sideType = hex.substring(4, 6);
                                switch (sideType) {
                                    case "00":
                                        // For side 0 of the three-side zones 0, 2, 3 and 5, only
                                        // ticks late in the count are valid: 40–59 at 120, 49–74
                                        // at 150, 58–89 at 180. For side 0 of zones 1 and 4, every
                                        // tick above 27, 36 or 42 is valid. A brushDuration other
                                        // than these three credits no valid ticks, but the actual
                                        // counter still rises.
                                        switch (currentMode) {
                                            case 5: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        // Both bounds are strict, so at 120 counts 40 to 59
                                                        // qualify. Side 1's window ends at 39 inclusive, so
                                                        // the two windows do not overlap.
                                                        if (39 < elapsedSeconds && elapsedSeconds < 60) {
                                                            zone5Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (48 < elapsedSeconds && elapsedSeconds < 75) {
                                                            zone5Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (57 < elapsedSeconds && elapsedSeconds < 90) {
                                                            zone5Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                // The actual counter rises for every tick on this
                                                // side, inside or outside the window.
                                                zone5Side0Actual++;
                                                break;
                                            }
                                            case 4: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        // There is no upper bound here: in a two-side zone
                                                        // every tick after 27 counts for side 0, the
                                                        // complement of side 2's window that ends at 27.
                                                        if (27 < elapsedSeconds) {
                                                            zone4Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (36 < elapsedSeconds) {
                                                            zone4Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (42 < elapsedSeconds) {
                                                            zone4Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone4Side0Actual++;
                                                break;
                                            }
                                            case 3: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (39 < elapsedSeconds && elapsedSeconds < 60) {
                                                            zone3Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (48 < elapsedSeconds && elapsedSeconds < 75) {
                                                            zone3Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (57 < elapsedSeconds && elapsedSeconds < 90) {
                                                            zone3Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone3Side0Actual++;
                                                break;
                                            }
                                            case 2: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (39 < elapsedSeconds && elapsedSeconds < 60) {
                                                            zone2Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (48 < elapsedSeconds && elapsedSeconds < 75) {
                                                            zone2Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (57 < elapsedSeconds && elapsedSeconds < 90) {
                                                            zone2Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone2Side0Actual++;
                                                break;
                                            }
                                            case 1: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (27 < elapsedSeconds) {
                                                            zone1Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (36 < elapsedSeconds) {
                                                            zone1Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (42 < elapsedSeconds) {
                                                            zone1Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone1Side0Actual++;
                                                break;
                                            }
                                            case 0: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (39 < elapsedSeconds && elapsedSeconds < 60) {
                                                            zone0Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (48 < elapsedSeconds && elapsedSeconds < 75) {
                                                            zone0Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (57 < elapsedSeconds && elapsedSeconds < 90) {
                                                            zone0Side0Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone0Side0Actual++;
                                                break;
                                            }
                                        }
                                        break;
                                    case "01":
                                        // Only zones 0, 2, 3 and 5 have a side 1. It is valid
                                        // above 18 up to 39 at 120, above 21 up to 48 at 150 and
                                        // above 27 up to 57 at 180. Zones 1 and 4 have no case, so
                                        // side-1 ticks there count nothing.
                                        switch (currentMode) {
                                            case 5: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        // The upper bound is inclusive here and exclusive in
                                                        // side 0's window, so count 39 goes to side 1 and
                                                        // count 40 to side 0.
                                                        if (18 < elapsedSeconds && elapsedSeconds <= 39) {
                                                            zone5Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (21 < elapsedSeconds && elapsedSeconds <= 48) {
                                                            zone5Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (27 < elapsedSeconds && elapsedSeconds <= 57) {
                                                            zone5Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone5Side1Actual++;
                                                break;
                                            }
                                            case 3: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (18 < elapsedSeconds && elapsedSeconds <= 39) {
                                                            zone3Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (21 < elapsedSeconds && elapsedSeconds <= 48) {
                                                            zone3Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (27 < elapsedSeconds && elapsedSeconds <= 57) {
                                                            zone3Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone3Side1Actual++;
                                                break;
                                            }
                                            case 2: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (18 < elapsedSeconds && elapsedSeconds <= 39) {
                                                            zone2Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (21 < elapsedSeconds && elapsedSeconds <= 48) {
                                                            zone2Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (27 < elapsedSeconds && elapsedSeconds <= 57) {
                                                            zone2Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone2Side1Actual++;
                                                break;
                                            }
                                            case 0: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (18 < elapsedSeconds && elapsedSeconds <= 39) {
                                                            zone0Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (21 < elapsedSeconds && elapsedSeconds <= 48) {
                                                            zone0Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (27 < elapsedSeconds && elapsedSeconds <= 57) {
                                                            zone0Side1Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone0Side1Actual++;
                                                break;
                                            }
                                        }
                                        break;
                                    case "02":
                                        // Side 2 is valid from the first tick: up to 18, 21 or 27
                                        // in three-side zones, and up to 27, 36 or 42 in zones 1
                                        // and 4, for durations 120, 150 and 180. Example: at 120
                                        // in a three-side zone the windows are 1–18 for side 2,
                                        // 19–39 for side 1 and 40–59 for side 0, so a tick at
                                        // count 30 is valid only if it is reported on side 1.
                                        switch (currentMode) {
                                            case 5: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        // Inclusive bound: count 18 is still valid here, and
                                                        // side 1's window starts at 19.
                                                        if (elapsedSeconds <= 18) {
                                                            zone5Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (elapsedSeconds <= 21) {
                                                            zone5Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (elapsedSeconds <= 27) {
                                                            zone5Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone5Side2Actual++;
                                                break;
                                            }
                                            case 4: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (elapsedSeconds <= 27) {
                                                            zone4Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (elapsedSeconds <= 36) {
                                                            zone4Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (elapsedSeconds <= 42) {
                                                            zone4Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone4Side2Actual++;
                                                break;
                                            }
                                            case 3: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (elapsedSeconds <= 18) {
                                                            zone3Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (elapsedSeconds <= 21) {
                                                            zone3Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (elapsedSeconds <= 27) {
                                                            zone3Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone3Side2Actual++;
                                                break;
                                            }
                                            case 2: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (elapsedSeconds <= 18) {
                                                            zone2Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (elapsedSeconds <= 21) {
                                                            zone2Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (elapsedSeconds <= 27) {
                                                            zone2Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone2Side2Actual++;
                                                break;
                                            }
                                            case 1: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (elapsedSeconds <= 27) {
                                                            zone1Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (elapsedSeconds <= 36) {
                                                            zone1Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (elapsedSeconds <= 42) {
                                                            zone1Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone1Side2Actual++;
                                                break;
                                            }
                                            case 0: {
                                                switch (brushDuration) {
                                                    case 120: {
                                                        if (elapsedSeconds <= 18) {
                                                            zone0Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 150: {
                                                        if (elapsedSeconds <= 21) {
                                                            zone0Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                    case 180: {
                                                        if (elapsedSeconds <= 27) {
                                                            zone0Side2Valid++;
                                                        }
                                                        break;
                                                    }
                                                }
                                                zone0Side2Actual++;
                                                break;
                                            }
                                        }
                                        break;
                                }
                                // Characters 6 to 8 are the shake flag. 01 adds a large shake to
                                // the side named by character 5, the low digit of the side byte.
                                // Only counted ticks get here, and a shake on a side that the zone
                                // lacks, side 1 in zones 1 and 4, is dropped.
                                if (hex.startsWith("01", 6)) {
                                    switch (currentMode) {
                                        case 5: {
                                            // Only the low digit is read, so side bytes such as 10
                                            // and 00 give the same shake side, although the switch
                                            // above credits valid and actual time only for 00, 01
                                            // and 02.
                                            String handShakeSide = hex.substring(5, 6);
                                            switch (handShakeSide) {
                                                case "0": {
                                                    zone5Side0LargeShake++;
                                                    break;
                                                }
                                                case "1": {
                                                    zone5Side1LargeShake++;
                                                    break;
                                                }
                                                case "2": {
                                                    zone5Side2LargeShake++;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case 4: {
                                            String handShakeSide = hex.substring(5, 6);
                                            switch (handShakeSide) {
                                                case "0": {
                                                    zone4Side0LargeShake++;
                                                    break;
                                                }
                                                case "2": {
                                                    zone4Side2LargeShake++;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case 3: {
                                            String handShakeSide = hex.substring(5, 6);
                                            switch (handShakeSide) {
                                                case "0": {
                                                    zone3Side0LargeShake++;
                                                    break;
                                                }
                                                case "1": {
                                                    zone3Side1LargeShake++;
                                                    break;
                                                }
                                                case "2": {
                                                    zone3Side2LargeShake++;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case 2: {
                                            String handShakeSide = hex.substring(5, 6);
                                            switch (handShakeSide) {
                                                case "0": {
                                                    zone2Side0LargeShake++;
                                                    break;
                                                }
                                                case "1": {
                                                    zone2Side1LargeShake++;
                                                    break;
                                                }
                                                case "2": {
                                                    zone2Side2LargeShake++;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case 1: {
                                            String handShakeSide = hex.substring(5, 6);
                                            switch (handShakeSide) {
                                                case "0": {
                                                    zone1Side0LargeShake++;
                                                    break;
                                                }
                                                case "2": {
                                                    zone1Side2LargeShake++;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case 0: {
                                            String handShakeSide = hex.substring(5, 6);
                                            switch (handShakeSide) {
                                                case "0": {
                                                    zone0Side0LargeShake++;
                                                    break;
                                                }
                                                case "1": {
                                                    zone0Side1LargeShake++;
                                                    break;
                                                }
                                                case "2": {
                                                    zone0Side2LargeShake++;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            // readModeSet is requested when the count reaches 351, 441 or 531 for
                            // durations 120, 150 and 180. The check runs on every 8-byte 0x1C
                            // frame, so a non-tick frame that arrives while the count sits at that
                            // value sends the request again.
                            switch (brushDuration) {
                                case 120: {
                                    if (elapsedSeconds == 351) {
                                        BleHelper.getInstance().readModeSet(bleDevice);
                                    }
                                    break;
                                }
                                case 150: {
                                    if (elapsedSeconds == 441) {
                                        BleHelper.getInstance().readModeSet(bleDevice);
                                    }
                                    break;
                                }
                                case 180: {
                                    if (elapsedSeconds == 531) {
                                        BleHelper.getInstance().readModeSet(bleDevice);
                                    }
                                    break;
                                }
                            }
                            // At count 9, whatever the duration, readSplashStatus is requested.
                            // Non-tick frames repeat it in the same way while the count stays at
                            // 9.
                            if (elapsedSeconds == 9) {
                                BleHelper.getInstance().readSplashStatus(bleDevice);
                            }
                        }
                        break;
                    }
                    case "1E": {
                        // stored brushing record
                        String recordHex = hex.substring(6, hex.length() - 2);
                        // parseStoredRecord runs twice for a valid record, once as a test and once
                        // for the text. It reads only its argument and the static brushDuration,
                        // so both calls give the same JSON.
                        if (parseStoredRecord(recordHex) != null) {
                            printHex = "" + parseStoredRecord(recordHex).toString();
                        } else {
                            // Records that do not decode to exactly 118 bytes give this fixed
                            // marker text instead of JSON.
                            printHex = "0B0E50--Error Data";
                        }
                        break;
                    }
                    case "20": {
                        // This command passes the length and checksum tests but returns no text.
                        printHex = "";
                        break;
                    }
                    case "24": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "26": {
                        printHex = "" + hex.substring(4, 6);
                        break;
                    }
                    case "28": {
                        // Only 16-byte frames produce text: the 13 bytes between the command and
                        // the checksum. Other lengths return an empty string.
                        if (hex.length() == 32) {
                            printHex = "" + hex.substring(4, 30);
                        }
                        break;
                    }
                }
                String printLog = printHex;
                if (!printHex.startsWith("") &&
                        !printHex.startsWith("")
                        ) {
                    if (!printHex.equals("")) {
                        String checksum = checksumHex(printHex).toUpperCase();
                        printLog = printHex + checksum;
                    } else {
                        printLog = "";
                    }
                }
                // Frames that pass the length and checksum tests return the text chosen by the
                // command switch. Unknown commands, and cases that set no text, return an empty
                // string.
                return printLog;
            }
        }
        // The raw uppercase hex is returned for models not in allowedDeviceNames and for frames
        // whose length byte does not match their size.
        return hex;
    }

    /**
     * Writes two uppercase hex digits per byte, in array order. An empty array gives an empty
     * string and a null array throws.
     */
    public static String bytesToHex(byte[] bytes) {
        String stmp = "";
        String rtn = "";
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF keeps negative bytes from sign-extending: -1 becomes "ff",
            // uppercased to "FF", and 5 becomes "5", padded to "05" below.
            stmp = Integer.toHexString(bytes[n] & 0xFF);
            if (stmp.length() == 1) {
                rtn = rtn + "0";
            }
            rtn = rtn + stmp.toUpperCase();
        }
        return rtn;
    }

    /**
     * Adds each two-character hex byte and returns the sum modulo 256 as two lowercase digits,
     * zero-padded; callers uppercase the result. Example: "0247" gives 0x49, returned as "49", and
     * "FFFF" sums to 510, returned as "fe". An odd-length string throws from substring, and an
     * empty one returns "00".
     */
    public static String checksumHex(String hex) {
        int sum = 0;
        for (int i = 0; i < hex.length(); i += 2) {
            sum += Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        // 16 * 16 is 256, so only the low byte of the sum is kept and the result never has more
        // than two digits.
        hex = Integer.toHexString(sum % (16 * 16));
        hex = hex.length() < 2 ? "0" + hex : hex;
        return hex;
    }

    /**
     * Builds the live-session report from the static counters and scores. It returns null when
     * BleHelper has no model or a JSONException occurs. It does no scoring of its own: the side
     * scores are whatever the last 0x1A zone-change or finish frame left, while durations and
     * clean rates come from the current counters. With brushDuration 0, cleanRate throws
     * NumberFormatException, which this method does not catch.
     */
    public static JSONObject buildReportJson() {
        if (BleHelper.getInstance().getModel() != null) {
            try {
                JSONObject json = new JSONObject();

                String totalValidDuration = String.valueOf(roundTo(
                        limitThirdDuration(zone0Side0Valid * 0.33) +
                                limitThirdDuration(zone0Side1Valid * 0.33) +
                                limitThirdDuration(zone0Side2Valid * 0.33) +

                                limitHalfDuration(zone1Side0Valid * 0.33) +
                                limitHalfDuration(zone1Side2Valid * 0.33) +

                                limitThirdDuration(zone2Side0Valid * 0.33) +
                                limitThirdDuration(zone2Side1Valid * 0.33) +
                                limitThirdDuration(zone2Side2Valid * 0.33) +

                                limitThirdDuration(zone3Side0Valid * 0.33) +
                                limitThirdDuration(zone3Side1Valid * 0.33) +
                                limitThirdDuration(zone3Side2Valid * 0.33) +

                                limitHalfDuration(zone4Side0Valid * 0.33) +
                                limitHalfDuration(zone4Side2Valid * 0.33) +

                                limitThirdDuration(zone5Side0Valid * 0.33) +
                                limitThirdDuration(zone5Side1Valid * 0.33) +
                                limitThirdDuration(zone5Side2Valid * 0.33)
                        , 2));
                // totalTime stays "0" with no ticks or with fewer than 3.
                String totalTime = "0";
                if (elapsedSeconds == 0) {
                    json.put("totalTime", totalTime);
                } else {
                    // Ticks are weighted by 0.33, rounded to one decimal and then truncated to an
                    // int. Example: 100 ticks give 33.0, reported as 32 while running and 33 while
                    // paused. 3 ticks give 1.0, and since 1 − 1 is not positive the running value
                    // stays 1.
                    double remindMinute = roundTo(elapsedSeconds * 0.33, 1);
                    if (elapsedSeconds < 3) {
                        json.put("totalTime", totalTime);
                    } else {
                        // Once the count reaches 360, 450 or 540 ticks for durations 120, 150 and
                        // 180, the full duration is reported. Any other duration leaves totalTime
                        // out of the JSON.
                        switch (brushDuration) {
                            case 120: {
                                if (elapsedSeconds < 360) {
                                    if (!paused) {
                                        int minus = (int) remindMinute - 1;
                                        if (minus > 0) {
                                            totalTime = String.valueOf(minus);
                                        } else {
                                            totalTime = String.valueOf((int) remindMinute);
                                        }
                                    } else {
                                        totalTime = String.valueOf((int) remindMinute);
                                    }
                                } else {
                                    totalTime = "120";
                                }
                                json.put("totalTime", totalTime);
                                break;
                            }
                            case 150: {
                                if (elapsedSeconds < 450) {
                                    if (!paused) {
                                        int minus = (int) remindMinute - 1;
                                        if (minus > 0) {
                                            totalTime = String.valueOf(minus);
                                        } else {
                                            totalTime = String.valueOf((int) remindMinute);
                                        }
                                    } else {
                                        totalTime = String.valueOf((int) remindMinute);
                                    }
                                } else {
                                    totalTime = "150";
                                }
                                json.put("totalTime", totalTime);
                                break;
                            }
                            case 180: {
                                if (elapsedSeconds < 540) {
                                    if (!paused) {
                                        int minus = (int) remindMinute - 1;
                                        if (minus > 0) {
                                            totalTime = String.valueOf(minus);
                                        } else {
                                            totalTime = String.valueOf((int) remindMinute);
                                        }
                                    } else {
                                        totalTime = String.valueOf((int) remindMinute);
                                    }
                                } else {
                                    totalTime = "180";
                                }
                                json.put("totalTime", totalTime);
                                break;
                            }
                        }
                    }
                }
                // totalScore is the sum of all 16 side scores, rounded to two decimals. A zone
                // that was never scored adds its current field value, 0 unless something set it
                // earlier.
                json.put("totalScore", String.valueOf(roundTo(zone0Side0Score +
                                zone0Side1Score +
                                zone0Side2Score +

                                zone1Side0Score +

                                zone1Side2Score +

                                zone2Side0Score +
                                zone2Side1Score +
                                zone2Side2Score +

                                zone3Side0Score +
                                zone3Side1Score +
                                zone3Side2Score +

                                zone4Side0Score +
                                zone4Side2Score +

                                zone5Side0Score +
                                zone5Side1Score +
                                zone5Side2Score
                        , 2)));
                // modeId and brushStrength come from the last 0x14 frame. A null value, as
                // org.json handles it, leaves the key out of the object.
                json.put("modeId", modeId);
                json.put("brushDuration", String.valueOf(brushDuration));
                // Strength characters get a leading zero, so "2" is sent as "02"; "11" and null
                // pass unchanged.
                json.put("brushStrength", brushStrength == null || brushStrength.equals("11") ? brushStrength : "0" + brushStrength);
                // brushTime is the local time when the report is built, not a time read from the
                // device.
                json.put("brushTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // data holds one object per zone, 0 to 5, each listing its sides in sideData.
                // Zones 1 and 4 list only sides 0 and 2, matching the fields that exist.
                JSONArray data = new JSONArray();
                {
                    //刷牙区域0
                    JSONObject theJson = new JSONObject();
                    theJson.put("area", "0");
                    JSONArray sideData = new JSONArray();
                    {
                        //刷牙面0
                        JSONObject theJson2 = new JSONObject();
                        theJson2.put("score", String.valueOf(zone0Side0Score));
                        // validDuration converts ticks as whole threes plus 0.33 for each leftover
                        // tick, using integer division. So 7 ticks give 2 + 0.33 = 2.33 and 3
                        // ticks give 1.0, while scoring and cleanRate use ticks × 0.33, which
                        // gives 0.99 for 3.
                        theJson2.put("validDuration", String.valueOf(roundTo(zone0Side0Valid / 3 + zone0Side0Valid % 3 * 0.33, 2)));
                        // actualDuration applies the same conversion to every tick on the side,
                        // inside or outside its window.
                        theJson2.put("actualDuration", String.valueOf(roundTo(zone0Side0Actual / 3 + zone0Side0Actual % 3 * 0.33, 2)));
                        theJson2.put("area", "0");
                        theJson2.put("side", "0");
                        // cleanRate compares the valid ticks × 0.33 with half of a three-side
                        // share, so at duration 120 it reaches 1.0 at 3.33.
                        theJson2.put("cleanRate", String.valueOf(cleanRate(zone0Side0Valid * 0.33, brushDuration, 3.0)));
                        // largeShake is the raw count of shake-flagged ticks, not weighted by
                        // 0.33.
                        theJson2.put("largeShake", String.valueOf(zone0Side0LargeShake));
                        sideData.put(theJson2);
                        //刷牙面1
                        JSONObject theJson3 = new JSONObject();
                        theJson3.put("score", String.valueOf(zone0Side1Score));
                        theJson3.put("validDuration", String.valueOf(roundTo(zone0Side1Valid / 3 + zone0Side1Valid % 3 * 0.33, 2)));
                        theJson3.put("actualDuration", String.valueOf(roundTo(zone0Side1Actual / 3 + zone0Side1Actual % 3 * 0.33, 2)));
                        theJson3.put("area", "0");
                        theJson3.put("side", "1");
                        theJson3.put("cleanRate", String.valueOf(cleanRate(zone0Side1Valid * 0.33, brushDuration, 3.0)));
                        theJson3.put("largeShake", String.valueOf(zone0Side1LargeShake));
                        sideData.put(theJson3);
                        //刷牙面2
                        JSONObject theJson4 = new JSONObject();
                        theJson4.put("score", String.valueOf(zone0Side2Score));
                        theJson4.put("validDuration", String.valueOf(roundTo(zone0Side2Valid / 3 + zone0Side2Valid % 3 * 0.33, 2)));
                        theJson4.put("actualDuration", String.valueOf(roundTo(zone0Side2Actual / 3 + zone0Side2Actual % 3 * 0.33, 2)));
                        theJson4.put("area", "0");
                        theJson4.put("side", "2");
                        theJson4.put("cleanRate", String.valueOf(cleanRate(zone0Side2Valid * 0.33, brushDuration, 3.0)));
                        theJson4.put("largeShake", String.valueOf(zone0Side2LargeShake));
                        sideData.put(theJson4);

                    }
                    theJson.put("sideData", sideData);
                    data.put(theJson);
                }
                {
                    //刷牙区域1
                    JSONObject theJson = new JSONObject();
                    // Zone 1 is a two-side zone, so its sideData holds only sides 0 and 2.
                    theJson.put("area", "1");
                    JSONArray sideData = new JSONArray();
                    {
                        //刷牙面0
                        JSONObject theJson2 = new JSONObject();
                        theJson2.put("score", String.valueOf(zone1Side0Score));
                        theJson2.put("validDuration", String.valueOf(roundTo(zone1Side0Valid / 3 + zone1Side0Valid % 3 * 0.33, 2)));
                        theJson2.put("actualDuration", String.valueOf(roundTo(zone1Side0Actual / 3 + zone1Side0Actual % 3 * 0.33, 2)));
                        theJson2.put("area", "1");
                        theJson2.put("side", "0");
                        // Two-side zones pass len 2, so a full rate needs twice the time: 5.0 at
                        // duration 120.
                        theJson2.put("cleanRate", String.valueOf(cleanRate(zone1Side0Valid * 0.33, brushDuration, 2.0)));
                        theJson2.put("largeShake", String.valueOf(zone1Side0LargeShake));
                        sideData.put(theJson2);
                        //刷牙面2
                        JSONObject theJson3 = new JSONObject();
                        theJson3.put("score", String.valueOf(zone1Side2Score));
                        theJson3.put("validDuration", String.valueOf(roundTo(zone1Side2Valid / 3 + zone1Side2Valid % 3 * 0.33, 2)));
                        theJson3.put("actualDuration", String.valueOf(roundTo(zone1Side2Actual / 3 + zone1Side2Actual % 3 * 0.33, 2)));
                        theJson3.put("area", "1");
                        theJson3.put("side", "2");
                        theJson3.put("cleanRate", String.valueOf(cleanRate(zone1Side2Valid * 0.33, brushDuration, 2.0)));
                        theJson3.put("largeShake", String.valueOf(zone1Side2LargeShake));
                        sideData.put(theJson3);
                    }
                    theJson.put("sideData", sideData);
                    data.put(theJson);
                }
                {
                    //刷牙区域2
                    JSONObject theJson = new JSONObject();
                    theJson.put("area", "2");
                    JSONArray sideData = new JSONArray();
                    {
                        //刷牙面0
                        JSONObject theJson2 = new JSONObject();
                        theJson2.put("score", String.valueOf(zone2Side0Score));
                        theJson2.put("validDuration", String.valueOf(roundTo(zone2Side0Valid / 3 + zone2Side0Valid % 3 * 0.33, 2)));
                        theJson2.put("actualDuration", String.valueOf(roundTo(zone2Side0Actual / 3 + zone2Side0Actual % 3 * 0.33, 2)));
                        theJson2.put("area", "2");
                        theJson2.put("side", "0");
                        theJson2.put("cleanRate", String.valueOf(cleanRate(zone2Side0Valid * 0.33, brushDuration, 3.0)));
                        theJson2.put("largeShake", String.valueOf(zone2Side0LargeShake));
                        sideData.put(theJson2);
                        //刷牙面1
                        JSONObject theJson3 = new JSONObject();
                        theJson3.put("score", String.valueOf(zone2Side1Score));
                        theJson3.put("validDuration", String.valueOf(roundTo(zone2Side1Valid / 3 + zone2Side1Valid % 3 * 0.33, 2)));
                        theJson3.put("actualDuration", String.valueOf(roundTo(zone2Side1Actual / 3 + zone2Side1Actual % 3 * 0.33, 2)));
                        theJson3.put("area", "2");
                        theJson3.put("side", "1");
                        theJson3.put("cleanRate", String.valueOf(cleanRate(zone2Side1Valid * 0.33, brushDuration, 3.0)));
                        theJson3.put("largeShake", String.valueOf(zone2Side1LargeShake));
                        sideData.put(theJson3);
                        //刷牙面2
                        JSONObject theJson4 = new JSONObject();
                        theJson4.put("score", String.valueOf(zone2Side2Score));
                        theJson4.put("validDuration", String.valueOf(roundTo(zone2Side2Valid / 3 + zone2Side2Valid % 3 * 0.33, 2)));
                        theJson4.put("actualDuration", String.valueOf(roundTo(zone2Side2Actual / 3 + zone2Side2Actual % 3 * 0.33, 2)));
                        theJson4.put("area", "2");
                        theJson4.put("side", "2");
                        theJson4.put("cleanRate", String.valueOf(cleanRate(zone2Side2Valid * 0.33, brushDuration, 3.0)));
                        theJson4.put("largeShake", String.valueOf(zone2Side2LargeShake));
                        sideData.put(theJson4);
                    }
                    theJson.put("sideData", sideData);
                    data.put(theJson);
                }
                {
                    //刷牙区域3
                    JSONObject theJson = new JSONObject();
                    theJson.put("area", "3");
                    JSONArray sideData = new JSONArray();
                    {
                        //刷牙面0
                        JSONObject theJson2 = new JSONObject();
                        theJson2.put("score", String.valueOf(zone3Side0Score));
                        theJson2.put("validDuration", String.valueOf(roundTo(zone3Side0Valid / 3 + zone3Side0Valid % 3 * 0.33, 2)));
                        theJson2.put("actualDuration", String.valueOf(roundTo(zone3Side0Actual / 3 + zone3Side0Actual % 3 * 0.33, 2)));
                        theJson2.put("area", "3");
                        theJson2.put("side", "0");
                        theJson2.put("cleanRate", String.valueOf(cleanRate(zone3Side0Valid * 0.33, brushDuration, 3.0)));
                        theJson2.put("largeShake", String.valueOf(zone3Side0LargeShake));
                        sideData.put(theJson2);
                        //刷牙面1
                        JSONObject theJson3 = new JSONObject();
                        theJson3.put("score", String.valueOf(zone3Side1Score));
                        theJson3.put("validDuration", String.valueOf(roundTo(zone3Side1Valid / 3 + zone3Side1Valid % 3 * 0.33, 2)));
                        theJson3.put("actualDuration", String.valueOf(roundTo(zone3Side1Actual / 3 + zone3Side1Actual % 3 * 0.33, 2)));
                        theJson3.put("area", "3");
                        theJson3.put("side", "1");
                        theJson3.put("cleanRate", String.valueOf(cleanRate(zone3Side1Valid * 0.33, brushDuration, 3.0)));
                        theJson3.put("largeShake", String.valueOf(zone3Side1LargeShake));
                        sideData.put(theJson3);
                        //刷牙面2
                        JSONObject theJson4 = new JSONObject();
                        theJson4.put("score", String.valueOf(zone3Side2Score));
                        theJson4.put("validDuration", String.valueOf(roundTo(zone3Side2Valid / 3 + zone3Side2Valid % 3 * 0.33, 2)));
                        theJson4.put("actualDuration", String.valueOf(roundTo(zone3Side2Actual / 3 + zone3Side2Actual % 3 * 0.33, 2)));
                        theJson4.put("area", "3");
                        theJson4.put("side", "2");
                        theJson4.put("cleanRate", String.valueOf(cleanRate(zone3Side2Valid * 0.33, brushDuration, 3.0)));
                        theJson4.put("largeShake", String.valueOf(zone3Side2LargeShake));
                        sideData.put(theJson4);
                    }
                    theJson.put("sideData", sideData);
                    data.put(theJson);
                }
                {
                    //刷牙区域4
                    JSONObject theJson = new JSONObject();
                    // Zone 4 is the other two-side zone and, like zone 1, has only sides 0 and 2.
                    theJson.put("area", "4");
                    JSONArray sideData = new JSONArray();
                    {
                        //刷牙面0
                        JSONObject theJson2 = new JSONObject();
                        theJson2.put("score", String.valueOf(zone4Side0Score));
                        theJson2.put("validDuration", String.valueOf(roundTo(zone4Side0Valid / 3 + zone4Side0Valid % 3 * 0.33, 2)));
                        theJson2.put("actualDuration", String.valueOf(roundTo(zone4Side0Actual / 3 + zone4Side0Actual % 3 * 0.33, 2)));
                        theJson2.put("area", "4");
                        theJson2.put("side", "0");
                        // Uses len 2, the same maximum as zone 1.
                        theJson2.put("cleanRate", String.valueOf(cleanRate(zone4Side0Valid * 0.33, brushDuration, 2.0)));
                        theJson2.put("largeShake", String.valueOf(zone4Side0LargeShake));
                        sideData.put(theJson2);
                        //刷牙面2
                        JSONObject theJson3 = new JSONObject();
                        theJson3.put("score", String.valueOf(zone4Side2Score));
                        theJson3.put("validDuration", String.valueOf(roundTo(zone4Side2Valid / 3 + zone4Side2Valid % 3 * 0.33, 2)));
                        theJson3.put("actualDuration", String.valueOf(roundTo(zone4Side2Actual / 3 + zone4Side2Actual % 3 * 0.33, 2)));
                        theJson3.put("area", "4");
                        theJson3.put("side", "2");
                        theJson3.put("cleanRate", String.valueOf(cleanRate(zone4Side2Valid * 0.33, brushDuration, 2.0)));
                        theJson3.put("largeShake", String.valueOf(zone4Side2LargeShake));
                        sideData.put(theJson3);
                    }
                    theJson.put("sideData", sideData);
                    data.put(theJson);
                }
                {
                    //刷牙区域5
                    JSONObject theJson = new JSONObject();
                    // Zone 5 is the last of the four three-side zones and follows zone 0's layout.
                    theJson.put("area", "5");
                    JSONArray sideData = new JSONArray();
                    {
                        //刷牙面0
                        JSONObject theJson2 = new JSONObject();
                        theJson2.put("score", String.valueOf(zone5Side0Score));
                        theJson2.put("validDuration", String.valueOf(roundTo(zone5Side0Valid / 3 + zone5Side0Valid % 3 * 0.33, 2)));
                        theJson2.put("actualDuration", String.valueOf(roundTo(zone5Side0Actual / 3 + zone5Side0Actual % 3 * 0.33, 2)));
                        theJson2.put("area", "5");
                        theJson2.put("side", "0");
                        theJson2.put("cleanRate", String.valueOf(cleanRate(zone5Side0Valid * 0.33, brushDuration, 3.0)));
                        theJson2.put("largeShake", String.valueOf(zone5Side0LargeShake));
                        sideData.put(theJson2);
                        //刷牙面1
                        JSONObject theJson3 = new JSONObject();
                        theJson3.put("score", String.valueOf(zone5Side1Score));
                        theJson3.put("validDuration", String.valueOf(roundTo(zone5Side1Valid / 3 + zone5Side1Valid % 3 * 0.33, 2)));
                        theJson3.put("actualDuration", String.valueOf(roundTo(zone5Side1Actual / 3 + zone5Side1Actual % 3 * 0.33, 2)));
                        theJson3.put("area", "5");
                        theJson3.put("side", "1");
                        theJson3.put("cleanRate", String.valueOf(cleanRate(zone5Side1Valid * 0.33, brushDuration, 3.0)));
                        theJson3.put("largeShake", String.valueOf(zone5Side1LargeShake));
                        sideData.put(theJson3);
                        //刷牙面2
                        JSONObject theJson4 = new JSONObject();
                        theJson4.put("score", String.valueOf(zone5Side2Score));
                        theJson4.put("validDuration", String.valueOf(roundTo(zone5Side2Valid / 3 + zone5Side2Valid % 3 * 0.33, 2)));
                        theJson4.put("actualDuration", String.valueOf(roundTo(zone5Side2Actual / 3 + zone5Side2Actual % 3 * 0.33, 2)));
                        theJson4.put("area", "5");
                        theJson4.put("side", "2");
                        theJson4.put("cleanRate", String.valueOf(cleanRate(zone5Side2Valid * 0.33, brushDuration, 3.0)));
                        theJson4.put("largeShake", String.valueOf(zone5Side2LargeShake));
                        sideData.put(theJson4);
                    }
                    theJson.put("sideData", sideData);
                    data.put(theJson);
                }
                json.put("data", data);

                // The report is complete only after all six zone objects have been added to data.
                return json;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached when the model is null or when any put threw JSONException.
        return null;
    }

    /**
     * Decodes a stored record given as hex and returns JSON in buildReportJson's shape. It returns
     * null when the hex is null or empty, when it is not exactly 118 bytes, or when a
     * JSONException occurs. The record has 10 header bytes followed by 18 six-byte side slots from
     * byte 10; a side's actual time is the first byte of its slot and its shake count the fifth.
     * The slots at bytes 34 and 88 are not read. Non-hex characters in the header fields make
     * Integer.parseInt throw NumberFormatException, which is not caught.
     */
    public static JSONObject parseStoredRecord(String brushDataHex) {
        byte[] data = hexStringToBytes(brushDataHex);
        if (data != null) {
            // Only a 118-byte record is decoded: 10 + 18 × 6 = 118, so the last slot's shake byte
            // is data[116].
            if (data.length == 118) {
                //历史区
                try {

                    JSONObject json = new JSONObject();
                    // totalTime is the whole value of header byte 7 (characters 14 to 16). Every
                    // score below takes this same value as its brushDuration argument.
                    json.put("totalTime", "" + Integer.parseInt(brushDataHex.substring(14, 16), 16));
                    {
                        double totalScore = 0D;
                        // Each side score uses the byte 7 value, the slot's actual byte capped by
                        // limitThirdDuration or limitHalfDuration, and the slot's shake byte.
                        // Bytes are signed, so values above 127 read as negative, and a negative
                        // actual time caps to 0 and scores 0. The caps come from the static
                        // brushDuration of the live session.
                        double score0 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[10]), data[14]);
                        double score1 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[16]), data[20]);
                        double score2 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[22]), data[26]);
                        // Slots at bytes 28 and 40 are zone 1's sides 0 and 2, scored with
                        // areaCount 2; the slot at byte 34 between them is skipped.
                        double score3 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                2.0, limitHalfDuration(data[28]), data[32]);
                        double score4 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                2.0, limitHalfDuration(data[40]), data[44]);
                        double score5 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[46]), data[50]);
                        double score6 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[52]), data[56]);
                        double score7 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[58]), data[62]);
                        double score8 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[64]), data[68]);
                        double score9 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[70]), data[74]);
                        double score10 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[76]), data[80]);
                        // Slots at bytes 82 and 94 are zone 4's sides 0 and 2, with the slot at
                        // byte 88 skipped.
                        double score11 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                2.0, limitHalfDuration(data[82]), data[86]);
                        double score12 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                2.0, limitHalfDuration(data[94]), data[98]);
                        double score13 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[100]), data[104]);
                        double score14 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[106]), data[110]);
                        double score15 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                3.0, limitThirdDuration(data[112]), data[116]);
                        totalScore = score0 +
                                score1 +
                                score2 +
                                score3 +
                                score4 +
                                score5 +
                                score6 +
                                score7 +
                                score8 +
                                score9 +
                                score10 +
                                score11 +
                                score12 +
                                score13 +
                                score14 +
                                score15;
                        // The total adds the same 16 side scores that the data array below
                        // computes again, rounded to two decimals.
                        json.put("totalScore", String.valueOf(roundTo(totalScore, 2)));
                    }
                    // Header byte 6 gives modeId as hex text, byte 8 gives brushDuration as a
                    // number, and byte 9 gives brushStrength as two hex characters, without the
                    // zero-padding rule that buildReportJson applies.
                    json.put("modeId", brushDataHex.substring(12, 14));
                    json.put("brushDuration", "" + Integer.parseInt(brushDataHex.substring(16, 18), 16));
                    json.put("brushStrength", brushDataHex.substring(18, 20));
                    // The first six bytes are the date and time as binary values, with the year
                    // counted from 2000. Values under 10 get a leading zero, so a month byte of
                    // 0x05 gives "05" and 0x0C gives "12".
                    byte[] dt = hexStringToBytes(brushDataHex.substring(0, 12));
                    String year = dt[0] + 2000 + "";
                    String month = dt[1] < 10 ? "0" + dt[1] : dt[1] + "";
                    String day = dt[2] < 10 ? "0" + dt[2] : dt[2] + "";
                    String hour = dt[3] < 10 ? "0" + dt[3] : dt[3] + "";
                    String minute = dt[4] < 10 ? "0" + dt[4] : dt[4] + "";
                    String second = dt[5] < 10 ? "0" + dt[5] : dt[5] + "";
                    String time = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                    json.put("brushTime", time);
                    // data2 has the same layout as the live report: zones 0 to 5, each with
                    // sideData, and zones 1 and 4 holding only sides 0 and 2.
                    JSONArray data2 = new JSONArray();
                    {
                        //刷牙区域0
                        JSONObject theJson = new JSONObject();
                        theJson.put("area", "0");
                        JSONArray sideData = new JSONArray();
                        {
                            //刷牙面0
                            JSONObject theJson2 = new JSONObject();
                            // For each side, the score is recomputed as above and validDuration is
                            // the literal "0". actualDuration is the raw signed slot byte, and
                            // largeShake is the slot's shake byte.
                            double totalScore = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[10]), data[14]);
                            theJson2.put("score", String.valueOf(totalScore));
                            theJson2.put("validDuration", "0");
                            theJson2.put("actualDuration", String.valueOf(data[10]));
                            theJson2.put("area", "0");
                            theJson2.put("side", "0");
                            // cleanRate compares the uncapped slot byte with the byte 7 value.
                            // When byte 7 is 0, it throws NumberFormatException, which this method
                            // does not catch.
                            theJson2.put("cleanRate", String.valueOf(cleanRate(data[10], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson2.put("largeShake", String.valueOf(data[14]));
                            sideData.put(theJson2);
                            //刷牙面1
                            JSONObject theJson3 = new JSONObject();
                            double totalScore2 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[16]), data[20]);
                            theJson3.put("score", String.valueOf(totalScore2));
                            theJson3.put("validDuration", "0");
                            theJson3.put("actualDuration", String.valueOf(data[16]));
                            theJson3.put("area", "0");
                            theJson3.put("side", "1");
                            theJson3.put("cleanRate", String.valueOf(cleanRate(data[16], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson3.put("largeShake", String.valueOf(data[20]));
                            sideData.put(theJson3);
                            //刷牙面2
                            JSONObject theJson4 = new JSONObject();
                            double totalScore3 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[22]), data[26]);
                            theJson4.put("score", String.valueOf(totalScore3));
                            theJson4.put("validDuration", "0");
                            theJson4.put("actualDuration", String.valueOf(data[22]));
                            theJson4.put("area", "0");
                            theJson4.put("side", "2");
                            theJson4.put("cleanRate", String.valueOf(cleanRate(data[22], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson4.put("largeShake", data[26]);
                            sideData.put(theJson4);

                        }
                        theJson.put("sideData", sideData);
                        data2.put(theJson);
                    }
                    {
                        //刷牙区域1
                        JSONObject theJson = new JSONObject();
                        theJson.put("area", "1");
                        JSONArray sideData = new JSONArray();
                        {
                            //刷牙面0
                            JSONObject theJson2 = new JSONObject();
                            // Zone 1 uses len 2 and limitHalfDuration for both of its sides,
                            // reading slots 28 and 40.
                            double totalScore = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    2.0, limitHalfDuration(data[28]), data[32]);
                            theJson2.put("score", String.valueOf(totalScore));
                            theJson2.put("validDuration", "0");
                            theJson2.put("actualDuration", String.valueOf(data[28]));
                            theJson2.put("area", "1");
                            theJson2.put("side", "0");
                            theJson2.put("cleanRate", String.valueOf(cleanRate(data[28], Integer.parseInt(brushDataHex.substring(14, 16), 16), 2.0)));
                            theJson2.put("largeShake", String.valueOf(data[32]));
                            sideData.put(theJson2);
                            //刷牙面2
                            JSONObject theJson3 = new JSONObject();
                            double totalScore2 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    2.0, limitHalfDuration(data[40]), data[44]);
                            theJson3.put("score", String.valueOf(totalScore2));
                            theJson3.put("validDuration", "0");
                            theJson3.put("actualDuration", String.valueOf(data[40]));
                            theJson3.put("area", "1");
                            theJson3.put("side", "2");
                            theJson3.put("cleanRate", String.valueOf(cleanRate(data[40], Integer.parseInt(brushDataHex.substring(14, 16), 16), 2.0)));
                            theJson3.put("largeShake", String.valueOf(data[44]));
                            sideData.put(theJson3);
                        }
                        theJson.put("sideData", sideData);
                        data2.put(theJson);
                    }
                    {
                        //刷牙区域2
                        JSONObject theJson = new JSONObject();
                        theJson.put("area", "2");
                        JSONArray sideData = new JSONArray();
                        {
                            //刷牙面0
                            JSONObject theJson2 = new JSONObject();
                            // Zone 2 reads the slots at bytes 46, 52 and 58, with shake bytes at
                            // 50, 56 and 62.
                            double totalScore = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[46]), data[50]);
                            theJson2.put("score", String.valueOf(totalScore));
                            theJson2.put("validDuration", "0");
                            theJson2.put("actualDuration", String.valueOf(data[46]));
                            theJson2.put("area", "2");
                            theJson2.put("side", "0");
                            theJson2.put("cleanRate", String.valueOf(cleanRate(data[46], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson2.put("largeShake", String.valueOf(data[50]));
                            sideData.put(theJson2);
                            //刷牙面1
                            JSONObject theJson3 = new JSONObject();
                            double totalScore2 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[52]), data[56]);
                            theJson3.put("score", String.valueOf(totalScore2));
                            theJson3.put("validDuration", "0");
                            theJson3.put("actualDuration", String.valueOf(data[52]));
                            theJson3.put("area", "2");
                            theJson3.put("side", "1");
                            theJson3.put("cleanRate", String.valueOf(cleanRate(data[52], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson3.put("largeShake", String.valueOf(data[56]));
                            sideData.put(theJson3);
                            //刷牙面2
                            JSONObject theJson4 = new JSONObject();
                            double totalScore3 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[58]), data[62]);
                            theJson4.put("score", String.valueOf(totalScore3));
                            theJson4.put("validDuration", "0");
                            theJson4.put("actualDuration", String.valueOf(data[58]));
                            theJson4.put("area", "2");
                            theJson4.put("side", "2");
                            theJson4.put("cleanRate", String.valueOf(cleanRate(data[58], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson4.put("largeShake", String.valueOf(data[62]));
                            sideData.put(theJson4);
                        }
                        theJson.put("sideData", sideData);
                        data2.put(theJson);
                    }
                    {
                        //刷牙区域3
                        JSONObject theJson = new JSONObject();
                        theJson.put("area", "3");
                        JSONArray sideData = new JSONArray();
                        {
                            //刷牙面0
                            JSONObject theJson2 = new JSONObject();
                            // Zone 3 reads the slots at bytes 64, 70 and 76, with shake bytes at
                            // 68, 74 and 80.
                            double totalScore = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[64]), data[68]);
                            theJson2.put("score", String.valueOf(totalScore));
                            theJson2.put("validDuration", "0");
                            theJson2.put("actualDuration", String.valueOf(data[64]));
                            theJson2.put("area", "3");
                            theJson2.put("side", "0");
                            theJson2.put("cleanRate", String.valueOf(cleanRate(data[64], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson2.put("largeShake", String.valueOf(data[68]));
                            sideData.put(theJson2);
                            //刷牙面1
                            JSONObject theJson3 = new JSONObject();
                            double totalScore2 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[70]), data[74]);
                            theJson3.put("score", String.valueOf(totalScore2));
                            theJson3.put("validDuration", "0");
                            theJson3.put("actualDuration", String.valueOf(data[70]));
                            theJson3.put("area", "3");
                            theJson3.put("side", "1");
                            theJson3.put("cleanRate", String.valueOf(cleanRate(data[70], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson3.put("largeShake", String.valueOf(data[74]));
                            sideData.put(theJson3);
                            //刷牙面2
                            JSONObject theJson4 = new JSONObject();
                            double totalScore3 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[76]), data[80]);
                            theJson4.put("score", String.valueOf(totalScore3));
                            theJson4.put("validDuration", "0");
                            theJson4.put("actualDuration", String.valueOf(data[76]));
                            theJson4.put("area", "3");
                            theJson4.put("side", "2");
                            theJson4.put("cleanRate", String.valueOf(cleanRate(data[76], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson4.put("largeShake", String.valueOf(data[80]));
                            sideData.put(theJson4);
                        }
                        theJson.put("sideData", sideData);
                        data2.put(theJson);
                    }
                    {
                        //刷牙区域4
                        JSONObject theJson = new JSONObject();
                        theJson.put("area", "4");
                        JSONArray sideData = new JSONArray();
                        {
                            //刷牙面0
                            JSONObject theJson2 = new JSONObject();
                            // Zone 4 reads the slots at bytes 82 and 94 with len 2, skipping the
                            // slot at 88.
                            double totalScore = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    2.0, limitHalfDuration(data[82]), data[86]);
                            theJson2.put("score", String.valueOf(totalScore));
                            theJson2.put("validDuration", "0");
                            theJson2.put("actualDuration", String.valueOf(data[82]));
                            theJson2.put("area", "4");
                            theJson2.put("side", "0");
                            theJson2.put("cleanRate", String.valueOf(cleanRate(data[82], Integer.parseInt(brushDataHex.substring(14, 16), 16), 2.0)));
                            theJson2.put("largeShake", String.valueOf(data[86]));
                            sideData.put(theJson2);
                            //刷牙面2
                            JSONObject theJson4 = new JSONObject();
                            double totalScore3 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    2.0, limitHalfDuration(data[94]), data[98]);
                            theJson4.put("score", String.valueOf(totalScore3));
                            theJson4.put("validDuration", "0");
                            theJson4.put("actualDuration", String.valueOf(data[94]));
                            theJson4.put("area", "4");
                            theJson4.put("side", "2");
                            theJson4.put("cleanRate", String.valueOf(cleanRate(data[94], Integer.parseInt(brushDataHex.substring(14, 16), 16), 2.0)));
                            theJson4.put("largeShake", String.valueOf(data[98]));
                            sideData.put(theJson4);
                        }
                        theJson.put("sideData", sideData);
                        data2.put(theJson);
                    }
                    {
                        //刷牙区域5
                        JSONObject theJson = new JSONObject();
                        theJson.put("area", "5");
                        JSONArray sideData = new JSONArray();
                        {
                            //刷牙面0
                            JSONObject theJson2 = new JSONObject();
                            // Zone 5 reads the last three slots, at bytes 100, 106 and 112; the
                            // shake byte of the last one, at 116, is the record's next-to-last
                            // byte.
                            double totalScore = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[100]), data[104]);
                            theJson2.put("score", String.valueOf(totalScore));
                            theJson2.put("validDuration", "0");
                            theJson2.put("actualDuration", String.valueOf(data[100]));
                            theJson2.put("area", "5");
                            theJson2.put("side", "0");
                            theJson2.put("cleanRate", String.valueOf(cleanRate(data[100], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson2.put("largeShake", String.valueOf(data[104]));
                            sideData.put(theJson2);
                            //刷牙面1
                            JSONObject theJson3 = new JSONObject();
                            double totalScore2 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[106]), data[110]);
                            theJson3.put("score", String.valueOf(totalScore2));
                            theJson3.put("validDuration", "0");
                            theJson3.put("actualDuration", String.valueOf(data[106]));
                            theJson3.put("area", "5");
                            theJson3.put("side", "1");
                            theJson3.put("cleanRate", String.valueOf(cleanRate(data[106], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson3.put("largeShake", String.valueOf(data[110]));
                            sideData.put(theJson3);
                            //刷牙面2
                            JSONObject theJson4 = new JSONObject();
                            double totalScore3 = computeSideScore(Integer.parseInt(brushDataHex.substring(14, 16), 16),
                                    3.0, limitThirdDuration(data[112]), data[116]);
                            theJson4.put("score", String.valueOf(totalScore3));
                            theJson4.put("validDuration", "0");
                            theJson4.put("actualDuration", String.valueOf(data[112]));
                            theJson4.put("area", "5");
                            theJson4.put("side", "2");
                            theJson4.put("cleanRate", String.valueOf(cleanRate(data[112], Integer.parseInt(brushDataHex.substring(14, 16), 16), 3.0)));
                            theJson4.put("largeShake", String.valueOf(data[116]));
                            sideData.put(theJson4);
                        }
                        theJson.put("sideData", sideData);
                        data2.put(theJson);
                    }
                    json.put("data", data2);
                    // Returned only after all six zones are built. A JSONException from any put
                    // returns null instead.
                    return json;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached for null, empty or wrongly sized input, and after a JSONException.
        return null;
    }

}
