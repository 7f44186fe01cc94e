/*
 * Reads bytes from a serial port in a loop, splits them into two kinds of frames, and turns them
 * into pen callbacks, device info and status notifications. readLoop appends each read to
 * receiveBuffer after any bytes left from the previous pass. It scans for frames starting with tag
 * 0xFDFE (a fixed 10 bytes, key and coordinate packets) or 0xFEFE (variable length), then moves
 * unparsed trailing bytes back to the start. Points pass through a state machine kept in
 * lastPenStatus, lastX, lastY and pendingPress before being scaled by maxX, maxY and viewRect.
 * input and output are assigned from outside; readLoop returns at once while input is null.
 */
package ble;

import android.graphics.RectF;
import android.util.Log;

import android_serialport_api.SerialPort;
import android_serialport_api.XYDataPacket;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui2.CommonUtils;

import pen.ConnectStatus;
import pen.DeviceInfo;
import pen.PenCallback;
import pen.StatusListener;

/**
 * 串口数据读取[单例]
 */
public final class SerialPortReader {
    /**
     * Single shared reader created lazily by getInstance; all the parsing state below lives on it.
     */
    public static SerialPortReader instance;
    public SerialPort port;
    public FileInputStream input;
    public FileOutputStream output;
    /**
     * Status of the last point sent to callback; starting at 4 makes the first type-1 coordinate
     * packet become status 1.
     */
    public int lastPenStatus = 4;
    /**
     * Position of the last sent point, used both for the 4-unit duplicate filter and as the
     * replacement position when a press is closed.
     */
    public int lastX = 0;
    public int lastY = 0;
    /**
     * Holds bytes of an incomplete frame from earlier reads followed by the newest read;
     * writeIndex counts those leftover bytes at its start.
     */
    public final byte[] receiveBuffer = new byte[2048];
    public int writeIndex = 0;
    /**
     * Raw coordinate ranges used for scaling; replaced by the width and height of the first 0x05
     * or 0x61 frame handled while deviceInfo is null.
     */
    public float maxY = 14800;
    public float maxX = 21000;
    /**
     * Target area in pixels for tx and ty; while it is all zero every point maps to (0,0).
     */
    public RectF viewRect = new RectF(0, 0, 0, 0);
    public PenCallback callback;
    /**
     * Set when a status-1 point is sent, or a 2 is rewritten to 1, and cleared by a later point
     * that closes the press.
     */
    public boolean pendingPress = false;
    /**
     * Checked at the top of each pass, so setting it false stops the loop only after the current
     * blocking read returns.
     */
    public boolean running = true;
    /**
     * Raw pressure that maps to 1.0; replaced together with maxX and maxY.
     */
    public int maxPressure = 8192;
    /**
     * Last sleep state reported by a 0x77 frame while sleepMode is off; a 0x03 frame clears it.
     */
    public boolean boardSleeping = false;
    /**
     * When true, a 0x77 frame reporting sleep is answered by writing a fixed command twice instead
     * of notifying listeners.
     */
    public boolean sleepMode = false;
    /**
     * Built from the first 0x05 or 0x61 frame; later frames with those codes only get the reply. A
     * 0x03 frame fills in its id.
     */
    public DeviceInfo deviceInfo;

    /**
     * Creates the instance while holding the class lock, so concurrent first calls share one
     * object.
     */
    public static SerialPortReader getInstance() {
        synchronized (SerialPortReader.class) {
            if (instance == null) {
                instance = new SerialPortReader();
            }
            return instance;
        }
    }

    /**
     * Runs until running is false, input is null, the stream ends or a read fails. read blocks, so
     * the loop occupies whichever thread runs it.
     */
    public final Runnable readLoop = new Runnable() {
        @Override
        public void run() {
            System.out.println("进入");
            while (true) {
                if (!running) {
                    System.out.println("退出");
                    return;
                }
                try {
                    // Each pass reads at most 1024 bytes, which always fits into the 2048-byte
                    // receiveBuffer once leftovers are dropped.
                    byte[] buffer = new byte[1024];
                    if (input == null) return;

                    int size = input.read(buffer);
                    if (size < 0) break;

                    // The log joins each byte's unsigned decimal value with no separator; for
                    // example, bytes 0xFE and 0x01 log as 2541.
                    StringBuffer str = new StringBuffer();
                    for (int i = 0; i < size; i++) {
                        int value = buffer[i] & 0xFF;
                        str.append(value);
                    }
                    Log.e("test", "run: " + str.toString());


                    // If leftovers plus this read exceed 2048 bytes, the leftovers are discarded
                    // and the new bytes start at 0. For example, writeIndex 1500 plus size 600 is
                    // 2100, so the reset happens.
                    if (writeIndex + size > receiveBuffer.length) {
                        writeIndex = 0; // 简单处理：缓冲区满就重置
                    }
                    System.arraycopy(buffer, 0, receiveBuffer, writeIndex, size);
                    // The scan always restarts at 0, so leftover bytes are parsed together with
                    // the new ones.
                    int dataEnd = writeIndex + size;

                    int readIndex = 0;
                    // 最后一个完整处理的数据包的末尾
                    int consumedIndex = 0;

                    // Five bytes are enough for a tag plus the 0xFEFE header's code and length;
                    // fewer trailing bytes wait for the next read.
                    while (readIndex + 5 <= dataEnd) {
                        //1.判断是否为足迹数据

                        int tag1 = CommonUtils.bigEndianBytesToInt(receiveBuffer[readIndex], receiveBuffer[readIndex + 1]);
                        // A 0xFDFE packet is accepted only if it ends exactly at dataEnd or is
                        // directly followed by another 0xFDFE or 0xFEFE tag. Otherwise, including
                        // a packet cut off by the read, the scan slides one byte and the bytes
                        // stay unconsumed.
                        if (tag1 == 0xFDFE) {
                            // 确保是标准包末尾
                            if (readIndex + 10 == dataEnd || (readIndex + 10 + 2 <= dataEnd &&
                                    (CommonUtils.bigEndianBytesToInt(receiveBuffer[readIndex + 10], receiveBuffer[readIndex + 11]) == 0xFDFE || CommonUtils.bigEndianBytesToInt(receiveBuffer[readIndex + 10], receiveBuffer[readIndex + 11]) == 0xFEFE))) {

                                int cmd = receiveBuffer[readIndex + 2] & 0xFF;
                                int dateType = receiveBuffer[readIndex + 3]&0xFF;
                                int btnByte = receiveBuffer[readIndex + 4];
                                int softByte = receiveBuffer[readIndex + 5];
                                // Bytes 4 and 5 are taken low byte first: 0x10 then 0x27 give bleX
                                // 0x2710 = 10000. In key packets these same bytes are the button
                                // and soft-key values.
                                int bleX = (softByte & 0xFF) << 8 | (btnByte & 0xFF);
                                byte bleXHigh = receiveBuffer[readIndex + 6];
                                // Y comes from bytes 6 and 7, and pressure from bytes 8 and 9, in
                                // the same low-first order.
                                int bleY = (receiveBuffer[readIndex + 7] & 0xFF) << 8 | (bleXHigh & 0xFF);
                                byte pressureLow = receiveBuffer[readIndex + 8];
                                int pressureHigh = (receiveBuffer[readIndex + 9] & 0xFF) << 8 | (pressureLow & 0xFF);

                                // 处理数据
                                int buttonIndex = 0;
                                int softKey = 0;
                                // penStatus stays 0 for key packets, for other cmd values, and for
                                // coordinate types other than 0, 1 and 2.
                                int penStatus = 0;
                                // Key callbacks fire only for nonzero values in type-1 packets,
                                // but every key packet carries both values in its XY packet.
                                if (cmd == 1) {//按键信息
                                    int tempButtonInt = btnByte & 0xFF;
                                    int tempSoftKeyInt = softByte & 0xFF;

                                    buttonIndex = tempButtonInt;
                                    if (tempButtonInt > 0 && dateType == 1) {
                                        if (callback != null) callback.onBtnIndexCallBack(tempButtonInt);
                                    }
                                    softKey = tempSoftKeyInt;
                                    if (tempSoftKeyInt > 0 && dateType == 1) {
                                        if (callback != null) callback.onSoftKeyCallBack(tempSoftKeyInt);
                                    }
                                } else if (cmd == 2) {//坐标信息

                                    // Type 1 gives status 1 when the last status was 0 or 4, and 2
                                    // otherwise. Types 2 and 0 give 3 when the last status was 1
                                    // or 2, and otherwise 0 and 4 respectively.
                                    if (dateType == 1) {
                                        if (lastPenStatus == 0||lastPenStatus == 4) {
                                            penStatus = 1;
                                        } else {
                                            penStatus = 2;
                                        }
                                    } else if (dateType == 2) {
                                        if (lastPenStatus == 1 || lastPenStatus == 2) {
                                            penStatus = 3;
                                        } else {
                                            penStatus = 0;
                                        }

                                    } else if (dateType == 0) {
                                        if (lastPenStatus == 1 || lastPenStatus == 2) {
                                            penStatus = 3;
                                        } else {
                                            penStatus = 4;
                                        }
                                    }
                                }

                                Log.e("SSpenStatus   ", "run:" + "penStatus: " + Thread.currentThread().getName() + "---" + penStatus + "---" + "cmd:" + dateType + "--" + "bleX:" + bleX + "--" + "bleY:" + bleY);

                                // 状态0或2且与上一点距离不超过4时不发送
                                boolean samePoint = penStatus == 0 && Math.abs(bleX - lastX) <= 4 && Math.abs(bleY - lastY) <= 4;
                                // Points with status 0 or 2 within 4 raw units of the last sent
                                // point on both axes are dropped, with no callback and no update
                                // of the last values. For example, from last point (1000,2000), a
                                // status-2 point at (1003,1998) is dropped but one at (1005,2000)
                                // is sent.
                                if (penStatus == 2 && Math.abs(bleX - lastX) <= 4 && Math.abs(bleY - lastY) <= 4) {
                                    samePoint = true;
                                }

                                if (!samePoint) {
                                    // A first 1 sets pendingPress, and a 1 while it is set becomes
                                    // 3 at the last point. A 2 with it unset becomes 1. Any other
                                    // status clears a set flag, and if that point's coordinates
                                    // are zero or negative it becomes 3 at the last point.
                                    if (penStatus != 1) {
                                        if (penStatus != 2) {
                                            if (pendingPress) {
                                                if (bleX <= 0 || bleY <= 0) {
                                                    bleX = lastX;
                                                    bleY = lastY;
                                                    penStatus = 3;
                                                }
                                                pendingPress = false;
                                            }
                                        } else if (!pendingPress) {
                                            penStatus = 1;
                                            pendingPress = true;
                                        }
                                    } else {
                                        if (!pendingPress) {
                                            pendingPress = true;
                                        } else {
                                            // 用最后有效坐标替代
                                            bleX = lastX;
                                            bleY = lastY;
                                            penStatus = 3;
                                            pendingPress = false;
                                        }
                                    }

                                    // 打包xy数据
                                    XYDataPacket packet = new XYDataPacket();
                                    packet.x = bleX;
                                    packet.y = bleY;
                                    // For in-range raw values sx and sy run from 0 to 1, and tx
                                    // and ty add the scaled offset, truncated to int, to the
                                    // view's left and top. For example, maxX 21000, a view at left
                                    // 0 and 1050 wide, and bleX 10500 give sx 0.5 and tx 525.
                                    packet.sx = bleX / maxX;
                                    packet.sy = bleY / maxY;
                                    packet.tx = viewRect.left + (int) (bleX * viewRect.width() / maxX);
                                    packet.ty = viewRect.top + (int) (bleY * viewRect.height() / maxY);
                                    // With the default maxPressure, a raw pressure of 4096 gives
                                    // 0.5.
                                    packet.pressure = pressureHigh * 1.0f / maxPressure;
                                    packet.penStatus = penStatus;
                                    packet.softKey = softKey;
                                    packet.buttonIndex = buttonIndex;

                                    if (callback != null)
                                        callback.onXYPackDataProc(packet);
                                    lastX = bleX;
                                    lastY = bleY;
                                    lastPenStatus = penStatus;
                                }
                                readIndex += 10;
                                // Moving consumedIndex past the packet also discards any unmatched
                                // bytes skipped before it.
                                consumedIndex = readIndex;
                                continue;
                            }
                        } else if (tag1 == 0xFEFE) {
                            // Frame layout: 5 header bytes (tag, function code, 2-byte length), 2
                            // more bytes, then len payload bytes.
                            int fc = receiveBuffer[readIndex + 2] & 0xFF;
                            int len = CommonUtils.bigEndianBytesToInt(receiveBuffer[readIndex + 3], receiveBuffer[readIndex + 4]);

                            // 协议规则校验
                            if (fc >= 200 || len >= 512) {
                                // A code of 200 or more or a length of 512 or more is treated as a
                                // false tag match, and the scan slides one byte.
                                readIndex++;
                                continue;
                            }

                            int frameTotal = 5 + len + 2;
                            // An incomplete frame stays unconsumed and is retried when more bytes
                            // arrive; for example, len 7 needs 14 bytes from readIndex.
                            if (readIndex + frameTotal > dataEnd) {
                                readIndex++;
                                continue;
                            }

                            int dataStart = readIndex + 7;

                            // Both codes carry battery in payload byte 0, then width, height and
                            // max pressure as 2-byte values; every such frame is answered with a
                            // fixed reply.
                            if (fc == 0x05 || fc == 0x61) {
                                int batteryLevel = receiveBuffer[dataStart + 0] & 0xFF;
                                int widthMm = CommonUtils.bigEndianBytesToInt(receiveBuffer[dataStart + 1], receiveBuffer[dataStart + 2]);
                                int heightMm = CommonUtils.bigEndianBytesToInt(receiveBuffer[dataStart + 3], receiveBuffer[dataStart + 4]);
                                int pressureValue = CommonUtils.bigEndianBytesToInt(receiveBuffer[dataStart + 5], receiveBuffer[dataStart + 6]);
                                Log.e("aaaa", "onBLECharacteristicChanged: " + "0x61");
                                if (deviceInfo == null) {
                                    maxPressure = pressureValue;
                                    maxX = widthMm;
                                    maxY = heightMm;
                                    deviceInfo = new DeviceInfo(batteryLevel, widthMm, heightMm, pressureValue);
                                    Log.e("aaaa", "onBLECharacteristicChanged: " + "commd:" + fc);
                                }
                                // 发送响应指令
                                String cmd = "FEFE0200000000";
                                writeHex(cmd);
                            } else {
                                switch (fc) {
                                    case 3:
                                        {
                                        StringBuilder mId = new StringBuilder();

                                        // 如果 data 里是 ASCII 可见字符，可能是 ID 字符串
                                        int payloadLen = len;
                                        for (int i = dataStart; i < dataStart + payloadLen; i++) {
                                            // Each payload byte becomes one char with the same
                                            // code (65 becomes 'A'). The decimal string holds no
                                            // comma, so the split always yields exactly one part.
                                            String str1 = String.valueOf(receiveBuffer[i] & 0xFF);
                                            StringBuffer stringBuffer = new StringBuffer();
                                            String[] hexStrArray = str1.split(",");
                                            for(int j = 0;j<hexStrArray.length;j++) {
                                                stringBuffer.append((char)Integer.parseInt(hexStrArray[j]));
                                            }
                                            mId.append(stringBuffer.toString());
                                        }

                                        Log.e("mId", "mId: "+mId);
                                        if (deviceInfo != null) {
                                            deviceInfo.id = mId.toString();
                                        }
                                        // Receiving this frame clears boardSleeping and sends
                                        // ConnectStatus(1) to every listener.
                                        boardSleeping = false;

                                        for (Object listener : listeners.keySet()) {
                                            ((StatusListener) listeners.get(listener)).onStatusChanged(new ConnectStatus(1));
                                        }
                                        break;
                                    }
                                    case 113: {
                                        // 查询校准信息返回
                                        int v0 = receiveBuffer[dataStart + 0];
                                        int v1 = receiveBuffer[dataStart + 1];
                                        int v2 = receiveBuffer[dataStart + 2];
                                        int v3 = receiveBuffer[dataStart + 3];


                                        break;
                                    }
                                    case 83: {
                                        // 查询校准状态
                                        int v0 = receiveBuffer[dataStart + 0];

                                        break;
                                    }
                                    case 0x77: {
                                        // 主板休眠
                                        boolean isSleep = (receiveBuffer[dataStart + 0] & 0xFF) == 0;
                                        Log.e("isSleep", "isSleep: "+ isSleep+"----"+"isBoardSleep:"+boardSleeping );
                                        // isSleep is true when payload byte 0 is zero. In
                                        // sleepMode a reported sleep is answered by writing the
                                        // fixed command twice, and boardSleeping is left alone.
                                        // Otherwise listeners are told only when the state
                                        // changes.
                                        if (sleepMode) {
                                            if (isSleep) {
                                                String cmds = "FEFE7600000000";
                                                writeHex(cmds);
                                                writeHex(cmds);
                                            }

                                        } else {
                                            if(isSleep != boardSleeping) {
                                                boardSleeping = isSleep;
                                                ConnectStatus  status = new ConnectStatus();
                                                status.sleeping=isSleep;
                                                for (Object listener : listeners.keySet()) {
                                                    ((StatusListener)listeners.get(listener)).onStatusChanged(status);
                                                }
                                            }else {
                                                boardSleeping=isSleep;
                                            }

                                        }
                                        break;
                                    }
                                }
                            }

                            // Frames with any code in range, handled or not, are consumed whole.
                            readIndex += frameTotal;
                            consumedIndex = readIndex;
                            continue;
                        }
                        // No frame was taken at readIndex, so the scan slides one byte.
                        readIndex++;
                    }
                    // 剩余数据前移
                    int remaining = dataEnd - consumedIndex;
                    // Everything after the last handled frame, partial frames and unmatched bytes
                    // included, moves to the front. For example, dataEnd 25 with two 10-byte
                    // packets handled gives consumedIndex 20, so 5 bytes move to 0..4 and
                    // writeIndex becomes 5.
                    if (consumedIndex < dataEnd && remaining > 0) {
                        System.arraycopy(receiveBuffer, consumedIndex, receiveBuffer, 0, remaining);
                    }
                    writeIndex = remaining;

                } catch (IOException e) {
                    // A read error ends the loop, which does not restart by itself.
                    e.printStackTrace();
                    System.out.println("run: 数据读取异常：" + e.toString());
                    break;
                }
            }
        }
    };
    /**
     * Only the keys are iterated; each value must be a StatusListener, or the notify loops throw
     * ClassCastException.
     */
    public final HashMap listeners = new HashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * 字符串的十六进制串转成一个byte数组
     *
     * @param hexStr 十六进制字符串，如"ff"
     * @return 长度为64的byte数组，字符串长度为奇数时返回null
     */
    public static byte[] hexToBytes(String hexStr) {
        // An odd length returns null. The result is always 64 bytes with the first length/2 filled
        // and the rest zero, so a 14-digit string fills 7 bytes; more than 64 pairs throw
        // ArrayIndexOutOfBoundsException.
        if (hexStr.length() % 2 != 0) {
            return null;
        }
        int length = hexStr.length() / 2;
        byte[] result = new byte[64];
        for (int i = 0; i < length; i++) {
            int startIndex = i * 2;
            // Each pair parses in base 16, so "fe" gives 254, stored as byte -2; a non-hex pair
            // throws NumberFormatException.
            result[i] = (byte) (Integer.parseInt(hexStr.substring(startIndex, startIndex + 2), 16));
        }
        return result;
    }
    /**
     * Writes the whole 64-byte array and flushes. Returns 0 on success and also when output is
     * null (nothing written), and -1 on IOException.
     */
    public final int writeHex(String hexStr) {
        Log.e("test", "writeSerialData: " + hexToBytes(hexStr));
        try {
            if (output != null) {
                output.write(hexToBytes(hexStr));
                output.flush();
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
