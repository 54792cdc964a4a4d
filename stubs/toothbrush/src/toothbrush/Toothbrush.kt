/*
 * Toothbrush stand-in: a plain replacement for the Bluetooth toothbrush, a device that can't be had
 * here. It lives on Robolectric's Bluetooth shadows (compiled with the test sources): it advertises
 * under a name the app accepts, accepts a connection, offers one service with a notify and a write
 * characteristic, and answers the commands of NativeUtils' stand-in (UUIDs and codes invented for
 * this stand-in, not the vendor's). Its frames are the ones the app's code reads: the brush's
 * "0B0E"+type frames, which BrushDataParser hands on unchanged (their first byte is no length), and
 * the length-prefixed, checksummed 14/1A/1C frames from which BrushDataParser keeps its scores.
 */
package toothbrush

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.torlenia.lebooobleutils.NativeUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.util.UUID

class Toothbrush(val mac: String = MAC, val name: String = NAME) {
    companion object {
        const val MAC = "C0:FF:EE:0B:0E:01"
        const val NAME = "YB-xingmangB"
        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** Switches it on for this run: the phone's Bluetooth LE on, the toothbrush advertising. */
        fun install(app: Application = RuntimeEnvironment.getApplication()) = Toothbrush().apply { switchOn(app) }
    }

    var battery = 80
    var mode = 0
    val strengths = intArrayOf(2, 1, 3, 2)
    var duration = 120
    val firmware = intArrayOf(1, 2, 3)
    val software = intArrayOf(4, 5, 6)
    /** Every command written to it, as uppercase hex. */
    val commands = mutableListOf<String>()
    var brushing = false
        private set
    var area = 0
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val service = BluetoothGattService(UUID.fromString(NativeUtils.uuidMainService()), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val writeChar = BluetoothGattCharacteristic(UUID.fromString(NativeUtils.uuidWriteCharacter()),
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val notifyChar = BluetoothGattCharacteristic(UUID.fromString(NativeUtils.uuidNotifyCharacter()),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
        addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private var link: Link? = null

    init {
        service.addCharacteristic(writeChar)
        service.addCharacteristic(notifyChar)
    }

    val connected get() = link != null

    fun switchOn(app: Application) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
        val nameBytes = name.toByteArray()
        val advertisement = byteArrayOf(2, 0x01, 0x06, (nameBytes.size + 1).toByte(), 0x09) + nameBytes
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advertisement), -58, SystemClock.elapsedRealtimeNanos()))
    }

    /** The user presses the button: brushing starts in [startArea] (0..5). */
    fun startBrushing(startArea: Int = 0) {
        brushing = true
        area = startArea
        send(frame(0x1A, 1, area))
        send(brushFrame(0x33, 1, area))
    }

    /** Brushes the current area for [seconds], its surfaces in turn, three ticks a second. */
    fun brush(seconds: Int) {
        val sides = if (area == 1 || area == 4) listOf(0, 2) else listOf(0, 1, 2)
        for (s in 0 until seconds) {
            val side = sides[s * sides.size / seconds]
            repeat(3) { send(frame(0x1C, side, 0, 0, 0, 1)) }
            send(brushFrame(0x34, side, 0, 0x20, 0x00, 1))
        }
    }

    /** The brush moves on to [next] (0..5). */
    fun moveTo(next: Int) {
        area = next
        send(frame(0x1A, 1, area))
        send(brushFrame(0x33, 1, area))
    }

    /** Brushing ends (the set time is over, or the app asked): end of work, then the session's end report. */
    fun endBrushing() {
        if (!brushing) return
        brushing = false
        send(frame(0x1A, 2, area))
        send(brushFrame(0x33, 2, area))
        send(brushFrame(0x18, mode))
    }

    private fun accept(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notifyChar)
        val l = Link(gatt, shadow.gattCallback)
        shadow.setGattCallback(l)
        handler.post { shadow.notifyConnection(mac) }
    }

    private fun command(bytes: ByteArray) {
        val hex = bytes.joinToString("") { "%02X".format(it) }
        commands += hex
        when (hex) {
            NativeUtils.readBattery() -> send(brushFrame(0x31, battery))
            NativeUtils.readModeSet() -> {
                send(frame(0x14, mode, *strengths, duration, 0, 0))
                send(brushFrame(0x32, mode, *strengths, duration))
            }
            NativeUtils.readFirmwareVersion() -> send(brushFrame(0x30, *firmware, *software))
            NativeUtils.readHistoryData() -> send(brushFrame(0x51))
            NativeUtils.readSplashStatus() -> send(brushFrame(0x35, 0))
            NativeUtils.readLargePressureStatus() -> send(brushFrame(0x36, 1))
            NativeUtils.endBrush() -> endBrushing()
        }
    }

    /** A frame of the brush: 0B 0E, the type, 00, the payload. */
    private fun brushFrame(type: Int, vararg payload: Int) = byteArrayOf(0x0B, 0x0E, type.toByte(), 0) + payload.map { it.toByte() }

    /** A length-prefixed frame: length, command, payload, sum of the bytes before it mod 256. */
    private fun frame(command: Int, vararg payload: Int): ByteArray {
        val body = byteArrayOf((payload.size + 1).toByte(), command.toByte()) + payload.map { it.toByte() }
        return body + body.sumOf { it.toInt() and 0xFF }.toByte()
    }

    private fun send(frame: ByteArray) = handler.post {
        val l = link ?: return@post
        if (!l.notifying) return@post
        notifyChar.value = frame
        l.app.onCharacteristicChanged(l.gatt, notifyChar, frame)
    }

    /** The app's side of one connection: its callback, told of everything, with the device in between. */
    private inner class Link(val gatt: BluetoothGatt, val app: BluetoothGattCallback) : BluetoothGattCallback() {
        var notifying = false

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) link = this
            else if (link === this) link = null
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            app.onDescriptorWrite(gatt, descriptor, status)
            notifying = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            // ready: the app may ask for its state now
            if (notifying) send(brushFrame(0x60))
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            app.onCharacteristicWrite(gatt, characteristic, status)
            command(characteristic.value)
        }
    }
}
