/*
 * Turns raw USB bulk reads from a pen tablet into pen points, button presses and device details,
 * and sends 64-byte commands back through one shared connection. A reader loop appends each read
 * to a 2048-byte buffer and scans it for 10-byte stylus packets and variable-length info packets,
 * carrying any partial tail into the next read. Decoded stylus events become XYDataPacket objects
 * in packetQueue. A second loop takes them off the queue head and passes each one to the single
 * PenCallback. Both loops share the running flag, and every touch of packetQueue locks on the
 * queue itself.
 */
package ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.util.Log;

import android_serialport_api.XYDataPacket;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import app.ui2.CommonUtils;
import pen.ConnectStatus;
import pen.DeviceInfo;
import pen.PenCallback;
import pen.StatusListener;

/**
 * Meant as a single instance reached through getInstance, whose public fields hold the connection,
 * the parse state and the queue that the loops share.
 */
public final class UsbPenManager {
    private static final String TAG = "ZXYBUsbManager";
    private static final String ACTION_USB_PERMISSION = "ZXYB.USB.PERMISSION";
    /**
     * Loop condition of both the reader and the dispatch loop; the detach branch sets it false to
     * end them.
     */
    public volatile boolean running = true;

    /**
     * Null means no device; sendCommand and sendQuery then send nothing, and the reader loop
     * returns when it sees null.
     */
    public UsbDeviceConnection connection;
    public UsbEndpoint inEndpoint = null;
    public UsbEndpoint outEndpoint = null;

    public static void log(final String tips, final String msg) {
        Log.e(TAG, tips + ": " + msg);
    }
    public static UsbPenManager INSTANCE;
    /**
     * Creates the instance on the first call while holding the class lock, and returns the shared
     * field after that.
     */
    public static UsbPenManager getInstance() {
        synchronized (UsbPenManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new UsbPenManager();
            }
        }
        return INSTANCE;
    }
    public PenCallback callback;

    // Built here but neither kept nor registered.
    {
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    // The query with config 1 is sent before close, because once connection is
                    // null sendQuery returns -1 without sending.
                    case UsbManager.ACTION_USB_DEVICE_DETACHED:
                        if (connection != null) {
                            sendQuery((byte) 0x01);
                            running = false;
                            connection.close();
                            connection = null;
                        }
                        break;
                    case ACTION_USB_PERMISSION:
                        Bundle extras = intent.getExtras();
                        boolean grand = extras.getBoolean(UsbManager.EXTRA_PERMISSION_GRANTED);
                        if (grand) {
                            log("grand", " grand");
                            onPermissionGranted();
                        } else {
                            log("grand", "not grand");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public void onPermissionGranted() {
    }
    /**
     * Count of leftover bytes kept at the start of buffer from the previous scan; the next read is
     * copied in right after them.
     */
    public int writePos = 0;
    public final byte[] buffer = new byte[2048];
    /**
     * The starting value 4 is one of the states in which a flag2 1 stylus packet yields status
     * 0x01 rather than 0x02.
     */
    public int lastPenStatus = 4;
    public int lastX = 0;
    public int lastY = 0;
    public boolean penDown = false;
    /**
     * Defaults used to scale coordinates until a 0x05 or 0x61 info packet replaces them with the
     * device's own width and height.
     */
    public float maxHeight = 14800;
    public float maxWidth = 21000;
    /**
     * While this stays empty, width and height are 0, so every mapped tx and ty equals left and
     * top, both 0.
     */
    public RectF area = new RectF(0, 0, 0, 0);
    public int pressureMax = 8192;
    public final DeviceInfo penData = new DeviceInfo();
    /**
     * The packet holds 0xFE 0xFE, then the code, then zeros up to 64 bytes; it is sent with a 100
     * ms timeout and the result is ignored.
     */
    public void sendCommand(byte code) {
        byte[] packet = new byte[64];
        packet[0] = (byte) 254;
        packet[1] = (byte) 254;
        packet[2] = code;
        if (connection == null) {
            return;
        }
        connection.bulkTransfer(outEndpoint, packet, packet.length, 100);
    }

    // Built here but never kept or started.
    {
        new Runnable() {
            public void run() {
                System.out.println("进入");
                while (running) {
                    byte[] buf = new byte[64];
                    // A local copy is read so that a detach setting the field to null cannot
                    // change it between the null check and the transfer.
                    UsbDeviceConnection conn = connection;
                    if (conn == null) {
                        System.out.println("mConnection==null");
                        return;
                    }
                    int len;
                    // Waits at most 100 ms; a zero or negative length skips parsing, and the loop
                    // polls again.
                    len = conn.bulkTransfer(inEndpoint, buf, 64, 100);
                    if (len > 0) {
                        StringBuffer sb = new StringBuffer();
                        // Logs all 64 bytes in hex, including any beyond len left at zero from
                        // this new buffer.
                        for (int i = 0; i < buf.length; i++) {
                            sb.append(String.format("%02x", buf[i]));
                        }
                        log("buf", sb.toString() + "--name:" + Thread.currentThread().getName());
                        // cur is the end of valid data after the append. If it would reach the
                        // buffer size, the carried tail is dropped and the read goes to offset 0;
                        // with writePos 2000 and len 64, 2064 is at least 2048, so the copy lands
                        // at 0 and cur is 64.
                        int cur = writePos + len;
                        if (cur >= buffer.length) {
                            writePos = 0;
                            cur = len;
                        }
                        try {
                            System.arraycopy(buf, 0, buffer, writePos, len);
                            int handlePos = 0;
                            // end of the last fully handled packet
                            int consumedPos = 0;
                            int end = cur;
                            // Each pass either consumes a whole packet, moving handlePos past it,
                            // or steps one byte ahead to look for the next header.
                            while (true) {
                                // Five bytes is the smallest header the scan reads. With end 70
                                // and consumedPos 60, bytes 60 to 69 move to 0 and writePos
                                // becomes 10; with nothing left over, writePos becomes 0.
                                if ((handlePos + 5) > end) {
                                    // keep the unhandled tail at the start of the buffer for the next read
                                    int remain = end - consumedPos;
                                    if (consumedPos < end && remain > 0) {
                                        System.arraycopy(buffer, consumedPos, buffer, 0, remain);
                                    }
                                    writePos = remain;
                                    break;
                                }
                                int isDone = 0;
                                // Packets are told apart by their first two bytes: 0xFDFE marks
                                // stylus data and 0xFEFE marks an info or reply packet.
                                int code = CommonUtils.bigEndianBytesToIntCheck(buffer[handlePos], buffer[handlePos + 1]);
                                // A stylus packet is 10 bytes: two header bytes, flag1, flag2,
                                // then x, y and pressure, each low byte first.
                                if (code == 0xFDFE) {//Stylus
                                    // accept only when the next packet header follows or the data ends here
                                    boolean isGo = ((handlePos + 5 + 5) == end) || ((handlePos + 5 + 7) <= end && (CommonUtils.bigEndianBytesToIntCheck(buffer[handlePos + 5 + 5], buffer[handlePos + 5 + 6]) == 0xFDFE || CommonUtils.bigEndianBytesToIntCheck(buffer[handlePos + 5 + 5], buffer[handlePos + 5 + 6]) == 0xFEFE));
                                    // If the packet is not accepted, isDone stays 0 and the scan
                                    // moves on by one byte. For example, with handlePos 0 and end
                                    // 11 there is neither an exact end at 10 nor room for the next
                                    // header, so those bytes end up carried over.
                                    if (isGo) {
                                        int flag1 = buffer[handlePos + 2] & 0xff;
                                        int flag2 = buffer[handlePos + 3] & 0xff;
                                        byte xLow = buffer[handlePos + 4];
                                        byte xHigh = buffer[handlePos + 5];
                                        // Low byte first: xLow 0x10 and xHigh 0x27 give 0x2710,
                                        // which is 10000.
                                        int x = (xHigh & 0xff) << 8 | (xLow & 0xff);
                                        byte yLow = buffer[handlePos + 6];
                                        byte yHigh = buffer[handlePos + 7];
                                        int y = (yHigh & 0xff) << 8 | (yLow & 0xff);
                                        byte pressLow = buffer[handlePos + 8];
                                        byte pressHigh = buffer[handlePos + 9];
                                        int press = (pressHigh & 0xff) << 8 | (pressLow & 0xff);
                                        handlePos += (5 + 5);
                                        isDone = 1;
                                        XYDataPacket packet = null;
                                        int buttonIndex = 0, softKey = 0, penStatus = 0;
                                        // Only flag1 2 sets penStatus from flag2, and only flag1 1
                                        // carries buttons; any other flag1 leaves penStatus 0 and
                                        // all three ids 0.
                                        switch (flag1) {
                                            case 2: {
                                                switch (flag2) {
                                                    case 1: {
                                                        // Contact after status 0 or 4 starts a stroke,
                                                        // giving 0x01; after any other status it continues
                                                        // one, giving 0x02. Starting from 4, the first
                                                        // contact gives 1 and the next gives 2.
                                                        penStatus = (lastPenStatus != 0x00 && lastPenStatus != 0x04) ? 0x02 : 0x01;
                                                        break;
                                                    }
                                                    case 2: {
                                                        // Following 1 or 2 this ends the stroke with 3;
                                                        // otherwise the status is 0.
                                                        penStatus = (lastPenStatus == 0x01 || lastPenStatus == 0x02) ? 0x03 : 0x00;
                                                        break;
                                                    }
                                                    case 0: {
                                                        // The same end of stroke with 3, but with no stroke
                                                        // in progress the status is 4 instead of 0.
                                                        penStatus = (lastPenStatus == 0x01 || lastPenStatus == 0x02) ? 0x03 : 0x04;
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                            case 1: // button index and soft key
                                            {
                                                // For button packets the x bytes are reused: the low
                                                // byte is the button index and the high byte is the
                                                // soft key.
                                                buttonIndex = xLow & 0xFF;
                                                softKey = xHigh & 0xFF;
                                                packet = new XYDataPacket();
                                                // Queued only when flag2 is 1. One packet can queue
                                                // both a button and a soft key as two separate
                                                // XYDataPacket objects.
                                                if (buttonIndex > 0 && flag2 == 1) {
                                                    packet.setButtonIndex(buttonIndex);
                                                    synchronized (packetQueue) {
                                                        packetQueue.add(packet);
                                                    }
                                                }
                                                if (softKey > 0 && flag2 == 1) {
                                                    packet = new XYDataPacket();
                                                    packet.setSoftKey(softKey);
                                                    synchronized (packetQueue) {
                                                        packetQueue.add(packet);
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                        // A status 2 or 0 point within 4 units on both axes of the
                                        // last queued point is dropped. From (100,100), the point
                                        // (103,104) is dropped and (105,100) is kept. Because
                                        // lastX and lastY are not updated, the distance is
                                        // measured from the last kept point.
                                        final boolean isDuplicatePoint1 = penStatus == 0x02 && Math.abs(x - lastX) <= 4 && Math.abs(y - lastY) <= 4;
                                        final boolean isDuplicatePoint2 = penStatus == 0x00 && Math.abs(x - lastX) <= 4 && Math.abs(y - lastY) <= 4;
                                        final boolean isDuplicatePoint = (isDuplicatePoint1 || isDuplicatePoint2);
                                        // Button packets never produce a point packet.
                                        if (!isDuplicatePoint && flag1 != 1) {
                                            switch (penStatus) {
                                                case 0x01: {//落笔
                                                    // A second 0x01 while a stroke is open is emitted as
                                                    // 3 at the last position and closes the stroke.
                                                    // Since lastPenStatus becomes 3, the next contact
                                                    // gives 2, which the 0x02 case turns into 1 to open
                                                    // a new stroke.
                                                    if (penDown) {//重复
                                                        x = lastX;
                                                        y = lastY;
                                                        penStatus = 0x03; //补上抬笔坐标点
                                                        penDown = false;
                                                    } else {
                                                        penDown = true;
                                                    }
                                                    break;
                                                }
                                                case 0x02: {
                                                    // Makes every stroke begin with status 1, even if
                                                    // the device's first contact packet reads as a move.
                                                    if (!penDown) {//补落笔
                                                        penStatus = 0x01;
                                                        penDown = true;
                                                    }
                                                    break;
                                                }
                                                default: {
                                                    // Statuses 0, 3 and 4 close an open stroke. A
                                                    // non-positive coordinate is replaced by the last
                                                    // position and turned into 3, while a status 0 point
                                                    // with valid coordinates keeps status 0.
                                                    if (penDown) {
                                                        if (x <= 0 || y <= 0) {
                                                            x = lastX;
                                                            y = lastY;
                                                            penStatus = 0x03; //补上抬笔坐标点
                                                        }
                                                        penDown = false;
                                                    }
                                                    break;
                                                }
                                            }

                                            XYDataPacket xyDataPacket = new XYDataPacket();
                                            xyDataPacket.y = y;
                                            xyDataPacket.x = x;
                                            // Normalised to 0..1 of the device range; x 10500 with
                                            // maxWidth 21000 gives sx 0.5.
                                            xyDataPacket.sx = x / maxWidth;
                                            xyDataPacket.sy = y / maxHeight;
                                            // Maps into area, with the offset truncated to an int;
                                            // with left 0, width 1000 and x 10500 of 21000, tx is
                                            // 500.
                                            xyDataPacket.tx = area.left + (int) ((xyDataPacket.x * area.width()) / maxWidth);
                                            xyDataPacket.ty = area.top + (int) ((xyDataPacket.y * area.height()) / maxHeight);
                                            // With the default maximum, a raw 4096 gives 4096 /
                                            // 8192 = 0.5.
                                            xyDataPacket.pressure = press * 1.0f / pressureMax;
                                            xyDataPacket.penStatus = penStatus;
                                            // Button and soft key events are queued in the flag1 1
                                            // case above, so these fields are 0 here.
                                            xyDataPacket.buttonIndex = buttonIndex;
                                            xyDataPacket.softKey = softKey;
                                            synchronized (packetQueue) {
                                                packetQueue.add(xyDataPacket);
                                            }
                                            // Only emitted points update the last position and
                                            // status, so dropped duplicates do not shift the
                                            // baseline.
                                            lastX = x;
                                            lastY = y;
                                            lastPenStatus = penStatus;
                                        }
                                        // Set even when the point was dropped, so the packet is
                                        // not carried over or scanned again.
                                        consumedPos = handlePos;
                                    }
                                } else if (code == 0xFEFE) {
                                    // Layout: type at byte 2, a two-byte length at bytes 3 and 4,
                                    // and the payload from byte 7, so the packet spans 7 plus
                                    // length bytes. Any value past the limits below, or a packet
                                    // not yet fully read, makes the scan step one byte.
                                    int dataByte = buffer[handlePos + 2] & 0xFF;
                                    int dataLength = CommonUtils.bigEndianBytesToIntCheck(buffer[handlePos + 3], buffer[handlePos + 4]);
                                    if ((dataByte < 200) && (dataLength < 512) && ((handlePos + 7 + dataLength) <= end)) {
                                        DeviceInfo pad = penData;
                                        switch (dataByte) {
                                            case 0x03: {
                                                StringBuilder str1 = new StringBuilder();
                                                for (int i = 0; i < dataLength; i++) {
                                                    // Each payload byte becomes its decimal text, which
                                                    // holds no comma, so it parses back to the same
                                                    // number and is appended as that character; 0x41
                                                    // gives "65" and then 'A'.
                                                    String str = String.valueOf(buffer[handlePos + 5 + 2 + i] & 0xFF);
                                                    StringBuffer sb1 = new StringBuffer();
                                                    String c[] = str.split(",");
                                                    for (int j = 0; j < c.length; j++) {
                                                        sb1.append((char) Integer.parseInt(c[j]));
                                                    }
                                                    str1.append(sb1.toString());
                                                }
                                                pad.deviceName = str1.toString();
                                                log("code", "0x03");
                                                // Receiving the name is what reports status 1; a
                                                // repeat is skipped by notifyConnectStatus.
                                                notifyConnectStatus(1);
                                                break;
                                            }
                                            case 0x61:
                                            case 0x05: {

                                                // Fixed offsets from the packet start: type at 7,
                                                // width at 8 and 9, height at 10 and 11, maximum
                                                // pressure at 12 and 13. These are read without
                                                // comparing against dataLength.
                                                int deviceInfo = buffer[handlePos + 5 + 2] & 0xFF;
                                                int width = CommonUtils.bigEndianBytesToIntCheck(buffer[handlePos + 8], buffer[handlePos + 9]);
                                                int height = CommonUtils.bigEndianBytesToIntCheck(buffer[handlePos + 10], buffer[handlePos + 11]);

                                                pressureMax = CommonUtils.bigEndianBytesToIntCheck(buffer[handlePos + 12], buffer[handlePos + 13]);
                                                maxWidth = (width);
                                                maxHeight = (height);
                                                pad.deviceType = deviceInfo;
                                                pad.maxPressure = pressureMax;
                                                pad.maxWidth = (int) maxWidth;
                                                pad.maxHeight = (int) maxHeight;
                                                log("code", "0x61");
                                                // Blocks the reader for 500 ms before sending
                                                // command 2, so no reads happen meanwhile; an
                                                // interrupt falls to the outer catch.
                                                Thread.sleep(500);
                                                sendCommand((byte) 2);
                                                break;
                                            }
                                            default: {
                                                break;
                                            }
                                        }
                                        isDone = 1;
                                        // Skips the payload plus the 7 header bytes; one 0x05
                                        // packet with 7 payload bytes moves handlePos by 14.
                                        handlePos += dataLength;
                                        handlePos += 7;
                                        consumedPos = handlePos;
                                    }
                                }
                                // Byte-by-byte resync when nothing matched here.
                                if (isDone == 0) {
                                    handlePos++;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                System.out.println("退出");
            }

        };
    }

    /**
     * Raw map whose values are cast to StatusListener when notified; a value of another type
     * throws ClassCastException there.
     */
    public final HashMap listeners = new HashMap();

    /**
     * Packet type 25 goes at byte 2 and the config value at byte 7. Returns the bulkTransfer
     * result, which is negative on failure, or -1 without a connection or out endpoint.
     */
    public int sendQuery(byte config) {
        byte[] packet = new byte[64];
        packet[0] = (byte) 254;
        packet[1] = (byte) 254;
        packet[2] = (byte) 25;
        packet[7] = config;
        if (connection == null || (outEndpoint == null)) {
            return -1;
        }
        return connection.bulkTransfer(outEndpoint, packet, packet.length, 100);
    }
    public int connectStatus = -1;
    /**
     * The new status is stored before listeners are called, so a call made from inside a listener
     * with the same status returns at once.
     */
    public void notifyConnectStatus(final int status) {
        // skip a repeated status
        if (connectStatus == status) {
            return;
        }
        connectStatus = status;
        // Each listener gets its own ConnectStatus object, and the map size is logged once per
        // listener.
        for (Iterator it = listeners.keySet().iterator(); it.hasNext(); ) {
            Log.e(TAG, "onConnectStatus: " + listeners.size());
            ((StatusListener) listeners.get(it.next())).onStatusChanged(new ConnectStatus(status));
        }
    }

    // xy pack queue
    public final int queueLimit = 2048;
    /**
     * Filled by the reader loop and drained by the dispatch loop; LinkedList is not synchronised,
     * so every access here locks on it.
     */
    public final LinkedList<XYDataPacket> packetQueue = new LinkedList<>();

    // Built here but never kept or started.
    {
        new Runnable() {
            @Override
            public void run() {
                System.out.println("队列进入");
                // Checks the size on every pass and does not wait when the queue is empty.
                while (running) {
                    try {
                        int queueSize;
                        synchronized (packetQueue) {
                            queueSize = packetQueue.size();
                        }
                        // Handles one packet per pass, only while 1 to queueLimit packets are
                        // waiting; a longer queue is emptied below instead.
                        if (queueSize > 0 && queueSize <= queueLimit) {
                            XYDataPacket xyDataPacket = null;
                            try {
                                synchronized (packetQueue) {
                                    // Reads the head without removing it, and the lock is released
                                    // before the callback so the reader can keep adding.
                                    xyDataPacket = packetQueue.get(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Thread.sleep(1000);
                            }
                            if (xyDataPacket != null) {

                                // Button index takes priority over soft key; point packets have
                                // both set to 0, so they go to onXYPackDataProc.
                                if (xyDataPacket.getButtonIndex() > 0) {
                                    if (callback != null) {
                                        callback.onBtnIndexCallBack(xyDataPacket.getButtonIndex());
                                    }


                                } else if (xyDataPacket.getSoftKey() > 0) {
                                    if (callback != null) {
                                        callback.onSoftKeyCallBack(xyDataPacket.getSoftKey());
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onXYPackDataProc(xyDataPacket);
                                    }
                                }
                                synchronized (packetQueue) {
                                    // Removed only after the callback returns; remove(Object)
                                    // takes out the first equal element, which is the head read
                                    // earlier.
                                    packetQueue.remove(xyDataPacket);
                                }
                            }
                        }
                        synchronized (packetQueue) {
                            // Past 2048 waiting packets, the whole backlog is dropped at once
                            // instead of being trimmed.
                            if (packetQueue.size() > queueLimit) {
                                packetQueue.clear();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                System.out.println("队列退出");
            }

        };
    }
}
