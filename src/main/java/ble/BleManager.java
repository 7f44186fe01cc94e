/*
 * Keeps one Bluetooth LE link to a pen tablet: it reports named devices found while scanning,
 * connects through GATT, turns on notifications and parses the notified byte stream. After service
 * discovery, updateState(3) starts pollRunnable unless the version is already known, and the poll
 * moves the state to 1 once the version reply arrives. Each notification is appended to recvBuffer
 * and split into FEFE command frames and 10-byte FDFE pen frames. Pen frames become XYDataPacket
 * objects for penDataListener, while 0x81 and 0x83 commands drive a paged download into
 * pageBuffer, with retries through requestPageRetry. Outgoing commands all pass through
 * writeCommand as hex strings.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import android_serialport_api.XYDataPacket;

import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import model.AppFlags;
import packet.PacketList;
import pen.DeviceInfo;
import pen.PenCallback;
import ble2.BleScanCallback;
import task.DelayedStateTask;
import app.ui2.CommonUtils;

public final class BleManager {
    //模组的透传服务
    public final static String[] serviceUuids = {"0000ffe0-0000-1000-8000-00805f9b34fb", "0000fff0-0000-1000-8000-00805f9b34fb"};
    //接收通知的特征uuid
    public final static String[] characteristicUuids = {"00000003-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb"};
    /**
     * Standard client characteristic configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it on the matched characteristic is what makes the device send notifications.
     */
    public final static UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Service and characteristic that writeCommand looks up on every call; if either is absent the
     * write returns false.
     */
    public final static UUID BLE_WRITE_SERVICE;
    public final static UUID BLE_WRITE_CHARACTERISTIC;

    static {
        UUID.fromString("00000003-0000-1000-8000-00805f9b34fb");
        BLE_WRITE_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        BLE_WRITE_CHARACTERISTIC = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    }

    public Context context;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice bluetoothDevice;
    public BluetoothGatt gatt;
    public boolean scanning;
    /**
     * Device coordinate range used to scale pen samples; both are replaced by the width and height
     * in the first 0x61 reply.
     */
    public float deviceHeight = 14800.0F;
    public float deviceWidth = 210.0F * 100;
    public int pressureMax = 2048;//最大压感值，由设备信息更新

    /**
     * Starts at -1; the shown code passes 0 on link loss, 1 when ready, 2 on failure or timeout
     * and 3 after service discovery, and updateState ignores every call while it holds 4.
     */
    public int connectionState = -1;
    /**
     * Created from the first 0x61 reply; its version is filled by the 0x03 reply, and pollRunnable
     * treats a non-null version as the sign that the link is ready.
     */
    public DeviceInfo deviceInfo;
    /**
     * Screen rectangle that pen coordinates are mapped into; it is dereferenced for every
     * delivered pen sample, so it must be set before data arrives.
     */
    public RectF touchArea;
    /**
     * The key branch calls it directly, so it must be set before key frames arrive; the sample
     * branch skips delivery when it is null.
     */
    public PenCallback penDataListener;

    /**
     * Instance field initializers run before this body, so recvBuffer already exists here although
     * it is declared further down.
     */
    public BleManager() {
        for (int i = 0, len = recvBuffer.length; i < len; ++i) {
            recvBuffer[i] = 0;
        }
    }

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built manager.
     */
    public static volatile BleManager instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
    public static BleManager getInstance() {
        if (instance == null) { // 第一次检测
            synchronized (BleManager.class) {
                if (instance == null) { // 第二次检测
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }


    /**
     * Registering under an existing key replaces the earlier listener; every entry hears each scan
     * result and the stop event.
     */
    public final HashMap<String, BleScanCallback> scanListeners = new HashMap<>();
    public final HashMap stateListeners = new HashMap<>();


    /**
     * Results for devices without a name, or arriving after scanning was cleared, are dropped;
     * each other result goes to every scan listener.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public final void onLeScan(BluetoothDevice device, int rssi, byte[] data) {
            if (device != null) {
                String deviceName = device.getName();
                if (!TextUtils.isEmpty(deviceName) && scanning) {
                    BleDevice bleNewDevice = new BleDevice();
                    bleNewDevice.name = deviceName;
                    bleNewDevice.address = device.getAddress();
                    bleNewDevice.rssi = rssi;
                    bleNewDevice.type = device.getType();
                    bleNewDevice.scanRecord = data;

                    for (String key : scanListeners.keySet()){
                        scanListeners.get(key).onScanDevice(bleNewDevice);
                    }
                }
            }

        }
    };


    //停止扫描
    public final void stopScan() {
        // Clearing the flag first also makes leScanCallback ignore results still in flight; a
        // second call does nothing, and listeners hear onStopScan only when an adapter exists.
        if (scanning) {
            scanning = false;
            if (bluetoothAdapter != null && leScanCallback != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);

                for (String key : scanListeners.keySet()) {
                    scanListeners.get(key).onStopScan();
                }
            }
        }
    }

    /**
     * With gatt null afterwards, writeCommand returns false until a new connection is made.
     */
    public final void disconnect() {
        if (gatt == null) {
            return;
        }
        // Drops any partial frame kept from the old link so it cannot be joined to bytes from the
        // next one.
        recvLength = 0;
        gatt.disconnect();
        if (gatt != null) {
            gatt.close();
        }
        gatt = null;
    }

    /**
     * 更新连接状态，状态为4时不再更新
     */
    public static void updateState(BleManager manager, int state) {
        // Calls made while the state is 4 are ignored entirely, including the delayed task at the
        // end.
        if (manager.connectionState != 4) {
            manager.connectionState = state;
            Handler handler = manager.handler;
            // State 3 means services were found: with a known version it goes straight to 1,
            // otherwise the poll restarts with a fresh 10000 ms budget, and removeCallbacks first
            // keeps only one poll loop running.
            if (state == 3) {
                DeviceInfo info = manager.deviceInfo;
                if (info != null && info.version != null) {
                    info.address = manager.bluetoothDevice.getAddress();
                    manager.deviceInfo.name = manager.bluetoothDevice.getName();
                    manager.connectionState = 1;
                } else {
                    manager.connectTimeout = 10000;
                    Runnable pollRunnable = manager.pollRunnable;
                    handler.removeCallbacks(pollRunnable);
                    handler.post(pollRunnable);
                }
            } else if (state == 1) {
                // A fresh connection starts with an empty receive buffer.
                manager.recvLength = 0;
            } else {
                // Any other state, such as 0 or 2, closes the GATT link.
                manager.disconnect();
            }
            // Every accepted update, whatever its value, also posts a DelayedStateTask with value
            // 3 after 10 ms.
            handler.postDelayed(new DelayedStateTask(manager, 3), 10L);
        }
    }


    /**
     * Bound to the main looper, so the poll loop and delayed tasks run on the main thread.
     */
    public final MainHandler handler = new MainHandler(Looper.getMainLooper());
    /**
     * Remaining wait budget; pollRunnable subtracts 50 per run, so 10000 allows 200 runs, about 10
     * seconds.
     */
    public int connectTimeout = 10000;//连接超时(ms)
    /**
     * Counts poll runs made without a version; it is not reset in the shown code, so the
     * every-20th-run test carries over across connections.
     */
    public int heartbeatCounter = 0;

    /**
     * 等待设备返回版本信息，期间定时写入一个空命令查看回复
     */
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs every 50 ms until a version is known or the budget is spent, then reports state
            // 1 or 2; without deviceInfo it only spends budget.
            boolean isConnect = false;
            if (deviceInfo != null) {
                if (deviceInfo.version != null) {
                    isConnect = true;
                } else {
                    ++heartbeatCounter;
                    if (0 == (heartbeatCounter % 20)) { // 一秒发送一个空命令，查看设备回复，保持心跳
                        writeCommand("FEFE0200000000");
                    }
                }
            }
            connectTimeout -= 50;
            // Example: starting at 10000 with no reply, the 200th run brings the budget to 0 and
            // reports state 2.
            if (connectTimeout <= 0 || isConnect) {
                handler.removeCallbacks(this);

                if (isConnect) {
                    deviceInfo.address = bluetoothDevice.getAddress();
                    deviceInfo.name = bluetoothDevice.getName();
                    updateState(BleManager.this, 1);
                } else {
                    updateState(BleManager.this, 2);
                }
            } else {
                // Re-posting forms the 50 ms loop that updateState started.
                handler.postDelayed(this, 50);//50ms
            }
        }
    };

    /**
     * Status of the previous delivered sample; starting at 4 makes the first contact count as a
     * pen-down.
     */
    public int lastPenStatus = 4;
    /**
     * Last delivered position, used to drop repeated samples and to stand in for a missing
     * position on pen-up.
     */
    public int lastX = 0;
    public int lastY = 0;

    /**
     * Time of the last retry request; requestPageRetry sends at most one every 2000 ms.
     */
    public long lastResetTime;

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) { //蓝牙连接状态发生变化
            // Any non-success status is treated as link loss, whatever newState says.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                updateState(BleManager.this, 0);
                return;
            }
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED://连接蓝牙
                    Log.e("Open", "STATE_CONNECTED");
                    // The result arrives in onServicesDiscovered, which continues the connection.
                    gatt.discoverServices();
                    break;
                case BluetoothProfile.STATE_DISCONNECTED://断开连接
                    updateState(BleManager.this, 0);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) { //查找服务
            switch (status) {
                case BluetoothGatt.GATT_SUCCESS://连接成功
                    Log.e("Open", "GATT_SUCCESS");

                    // Matching is a substring test against the Arrays.toString text of each UUID
                    // list, taking the first matching service and its first matching
                    // characteristic.
                    List<BluetoothGattService> list = gatt.getServices();

                    boolean findService = false;

                    if (list != null) {
                        int properties;
                        serviceLoop:
                        for (BluetoothGattService gattService : list) {
                            String uuid = gattService.getUuid().toString().trim();
                            if (Arrays.toString(serviceUuids).contains(uuid)) {
                                for (BluetoothGattCharacteristic characteristic : gattService.getCharacteristics()) {
                                    if (Arrays.toString(characteristicUuids).contains(characteristic.getUuid().toString())) {

                                        properties = characteristic.getProperties();
                                        properties |= BluetoothGattCharacteristic.PROPERTY_NOTIFY;
                                        if (properties > 0) {
                                            // 有特征能找到也就可以了
                                            BluetoothGatt currentGatt = BleManager.this.gatt;
                                            if (bluetoothAdapter != null && currentGatt != null) {
                                                // 开启通知
                                                if (currentGatt.setCharacteristicNotification(characteristic, true)) {
                                                    // 还需要写入描述符才能收到通知
                                                    if (Arrays.toString(characteristicUuids).contains(characteristic.getUuid().toString())) {
                                                        // Enabling notification locally is not enough; the
                                                        // descriptor write asks the device to start sending.
                                                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(clientConfigUuid);
                                                        if (descriptor != null) {
                                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                            currentGatt.writeDescriptor(descriptor);
                                                        }
                                                    }

                                                }
                                            }
                                            // The labeled break stops at the first match, so only
                                            // one notification source is enabled.
                                            findService = true;
                                            break serviceLoop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only a match moves the state to 3; when nothing matches the state stays as
                    // it was and only a log is written.
                    if (findService) {
                        bluetoothDevice = gatt.getDevice();
                        updateState(BleManager.this, 3);
                    } else {
                        Log.e("Open", "onServicesDiscovered: ");
                    }
                    break;
                // Failed discovery is reported as state 2, which closes the link in updateState.
                default:
                    updateState(BleManager.this, 2);
            }


        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            // New bytes are appended after the recvLength bytes left from earlier calls, complete
            // frames are parsed, and the unparsed tail is moved to the front for the next call.
            byte[] data = characteristic.getValue();
            StringBuffer sdata = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                sdata.append(data[i] & 0xFF);
            }
            int totalLength = data.length + recvLength;

            // Example: with 1000 bytes cached and a 30-byte chunk, 1030 exceeds 1024, so the chunk
            // starts over at offset 0.
            if (totalLength > recvBuffer.length) { //溢出，丢弃已缓存的数据
                recvLength = 0;
                totalLength = data.length;
            }


            try {
                System.arraycopy(data, 0, recvBuffer, recvLength, data.length);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // processedLength marks the end of the last consumed frame; bytes after it are kept
            // for the next call.
            int processedLength = 0;
            int packStart = 0;
            // Header, command and length need 5 bytes, so scanning stops when fewer remain.
            while (packStart + 5 <= totalLength) {
                int head = CommonUtils.bigEndianBytesToIntAlt(recvBuffer[packStart], recvBuffer[packStart + 1]);

                boolean packSended = false;
                if (head == 0xFEFE) { //命令
                    int cmd = recvBuffer[packStart + 2] & 0xFF;
                    int dataLength = CommonUtils.bigEndianBytesToIntAlt(recvBuffer[packStart + 3], recvBuffer[packStart + 4]);
                    // Layout: two header bytes, a command byte, a big-endian length at offsets 3
                    // and 4, two more bytes, then the payload at offset 7; a length of 7 gives
                    // packEnd 14.
                    int dataIndex = packStart + 7;
                    int packEnd = dataIndex + dataLength;
                    // A frame with an out-of-range command or length, or not fully received yet,
                    // is not consumed: the scan moves on one byte and those bytes stay buffered if
                    // they lie past processedLength.
                    if (cmd < 200 && dataLength < 512 && packEnd <= totalLength) {
                        switch (cmd) {
                            case 0x22: //获取配置信息返回
                                Log.e("ble", "onBLECharacteristicChanged2: 0x22");
                                break;
                            case 0x81:

                                // Page number at payload offset 0 and a 3-byte big-endian size at
                                // offsets 1 to 3; bytes 00 10 00 give 4096.
                                int page = recvBuffer[dataIndex] & 0xFF;
                                int pagez = ((recvBuffer[packStart + 8] & 0xFF) << 16) | ((recvBuffer[packStart + 9] & 0xFF) << 8) | (recvBuffer[packStart + 10] & 0xFF);

                                Log.e("test", "0x81:" + page + "----pageZ:" + pagez);
                                //请求下载前预处理
                                if (pagez <= 0) {
                                    // A zero size resets the download state and runs
                                    // buildPacketList on the empty buffer without sending a
                                    // request.
                                    pageIndex = page;
                                    pageState = 0;
                                    downloadedSize = 0;
                                    pageSize = pagez;
                                    pageBuffer = new byte[pageSize];
                                    buildPacketList();
                                    page++;
                                    if (page < 0) {
                                        logPageOverflow(page);
                                    }
                                } else {
                                    // A positive resumeSize keeps the buffer, page index and
                                    // stored bytes and requests data from that offset; otherwise a
                                    // buffer of the announced size is allocated.
                                    if (resumeSize > 0) {
                                        Log.e("断点续传", "不初始化");
                                        pageState = 0;
                                    } else {
                                        Log.e("断点续传", "初始化");
                                        pageIndex = page;
                                        pageState = 0;
                                        downloadedSize = 0;
                                        pageSize = pagez;
                                        pageBuffer = new byte[pageSize];
                                    }

                                    // Page number as at least two hex digits, e.g. 5 becomes "05".
                                    String pp = Integer.toHexString(page);
                                    if (pp.length() < 2) {
                                        pp = "0" + pp;
                                    }

                                    // Start offset as six hex digits, e.g. resumeSize 300 becomes
                                    // "00012c".
                                    String dataStart = "000000";
                                    if (resumeSize > 0) {
                                        dataStart = String.format("%06x", resumeSize);
                                        Log.e("断点续传", "开始0x82:" + dataStart + "--原始数据：" + resumeSize);
                                    }


                                    // Built in the layout the parser reads: command 0x82, length
                                    // 0x0005, two zero bytes, then page, a zero byte and the
                                    // 3-byte offset.
                                    String head2 = "FEFE8200050000" + pp + "00" + dataStart;
                                    // A failed write is handled like a chunk error and asks for
                                    // the page again.
                                    if (!writeCommand(head2)) {
                                        requestPageRetry(page, -3);
                                    }
                                }
                                break;
                            case 0x79:

                                int pagezz = recvBuffer[dataIndex] & 0xFF;
                                // 0x79 only logs the page and percentage from its first two
                                // payload bytes.
                                int percent = recvBuffer[packStart + 8] & 0xFF;
                                Log.e("test", "0x79:" + pagezz + "---percent:" + percent);
                                break;
                            case 0x61: //设备信息查询返回
                                // Version byte at payload offset 0, then big-endian width, height
                                // and maximum pressure at offsets 1-2, 3-4 and 5-6.
                                int deviceVersion = recvBuffer[dataIndex] & 0xFF;

                                int deviceWidth1 = CommonUtils.bigEndianBytesToIntAlt(recvBuffer[packStart + 8], recvBuffer[packStart + 9]);
                                int deviceHeight1 = CommonUtils.bigEndianBytesToIntAlt(recvBuffer[packStart + 10], recvBuffer[packStart + 11]);

                                int _tempPressureMax = CommonUtils.bigEndianBytesToIntAlt(recvBuffer[packStart + 12], recvBuffer[packStart + 13]);

                                // Only the reply that finds deviceInfo null sets the scaling
                                // values; later replies are read but not applied.
                                if (deviceInfo == null) {
                                    pressureMax = _tempPressureMax;
                                    BleManager.this.deviceWidth = deviceWidth1;
                                    BleManager.this.deviceHeight = deviceHeight1;
                                    deviceInfo = new DeviceInfo(deviceVersion, deviceWidth1, deviceHeight1, _tempPressureMax);
                                }
                                // Until a version is known, each 0x61 reply also sends the same
                                // command the poll loop sends.
                                if (deviceInfo.version == null) {
                                    writeCommand("FEFE0200000000");
                                    Log.e("ble", "onBLECharacteristicChanged: 0x21");
                                }
                                Log.e("ble", "onBLECharacteristicChanged2: 0x61");
                                break;

                            case 0x3: //版本号
                                String wordString = "";
                                // Each payload byte becomes one character with that code; its
                                // decimal text holds no comma, so the split yields one piece.
                                // Example: bytes 0x56 0x31 give "V1".
                                for (int i = dataIndex; i < dataIndex + dataLength; i++) {
                                    String word = String.valueOf(recvBuffer[i] & 0xFF);
                                    StringBuffer buffer = new StringBuffer();
                                    String[] split = word.split(",");
                                    for (int index = 0; index < split.length; index++) {
                                        int decimal = Integer.parseInt(split[index]);
                                        buffer.append((char) decimal);
                                    }
                                    wordString = wordString + buffer.toString();
                                }

                                // Setting the version is what lets pollRunnable finish with state
                                // 1.
                                if (deviceInfo != null) {
                                    deviceInfo.version = wordString;
                                }
                                Log.e("ble", "onBLECharacteristicChanged2: 0x03");

                                break;
                            case 0x83:
                                // The payload must hold page, 3-byte offset and size byte before
                                // any chunk data.
                                if (dataLength < 5) {
                                    Log.e("test", "onCurPageData: ERR_CODE_PAGEPARAM");
                                    break;
                                }
                                // Page at payload offset 0, big-endian write offset at 1 to 3,
                                // chunk size at 4, chunk bytes from offset 5 (packStart + 12).
                                int page1 = recvBuffer[dataIndex] & 0xFF;
                                int pos = ((recvBuffer[packStart + 8] & 0xFF) << 16) | ((recvBuffer[packStart + 9] & 0xFF) << 8) | (recvBuffer[packStart + 10] & 0xFF);
                                int pack_size = recvBuffer[packStart + 11] & 0xFF;

                                Log.e("test", "0x83:" + page1 + "----pageZ:" + pos);
                                int errCode = -1;

                                // The chunk must be non-empty, lie inside this frame, belong to
                                // the current page and arrive while no retry is pending; otherwise
                                // errCode stays -1 and a retry is requested.
                                if (pack_size > 0 && pack_size < 2048 && packStart + 12 + pack_size <= packEnd && pageIndex == page1 && pageState != -1) {
                                    byte[] newBytes = new byte[pack_size];
                                    int copyResult;
                                    try {
                                        System.arraycopy(recvBuffer, packStart + 12, newBytes, 0, pack_size);
                                        copyResult = 0;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        copyResult = -1;
                                    }

                                    if (copyResult == 0) {
                                        boolean successPage;
                                        // Chunks are accepted only in order and never after
                                        // completion: the offset must equal downloadedSize and the
                                        // end must stay within pageSize. Example: with 100 bytes
                                        // stored and pageSize 4096, 50 bytes at offset 100 are
                                        // stored and downloadedSize becomes 150, while a chunk at
                                        // offset 120 is refused.
                                        if (pageState == -1 || pageState == 1) {   //重发请求中
                                            Log.e("断点续传", "错误4444444444444444444");
                                            successPage = false;
                                        } else if (pageIndex != page1) {
                                            Log.e("断点续传", "错误3333333333333333");
                                            successPage = false;
                                        } else if (downloadedSize != pos) { //参数错误
                                            Log.e("断点续传", "错误22222222222222222222:curSize:" + downloadedSize + "--pos:" + pos);
                                            successPage = false;
                                        } else if (downloadedSize + pack_size > pageSize) { //数据过长
                                            Log.e("断点续传", "错误1111111111111111111");
                                            successPage = false;
                                        } else {
                                            try {

                                                System.arraycopy(newBytes, 0, pageBuffer, pos, pack_size);
                                                downloadedSize = pos + pack_size;    //下载大小更新
                                                Log.e("断点续传", "下载--curSize:" + downloadedSize);
                                                // A stored chunk clears any resume offset, so the
                                                // next 0x81 starts a fresh page.
                                                resumeSize = -1;
                                                // The page is complete when exactly pageSize bytes
                                                // have arrived.
                                                if (downloadedSize == pageSize) {
                                                    pageState = 1; //下载完成
                                                    Log.e("test", "add:page: " + page1);
                                                }
                                                successPage = true;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                successPage = false;
                                            }
                                        }
                                        // -2 marks a refused chunk; only a stored chunk replaces
                                        // it with copyResult, which is 0.
                                        errCode = -2;
                                        if (successPage) {
                                            // A completed page is grouped by buildPacketList,
                                            // which also zeroes pageBuffer, and pageState then
                                            // becomes -2.
                                            if (pageState == 1) {
                                                //汇总
                                                buildPacketList();
                                                Log.e("test", "onCurPageData: 下载完成");
                                                int nextPage = page1 + 1;
                                                if (nextPage < 0) {
                                                    logPageOverflow(nextPage);
                                                } else {
                                                    pageState = -2;
                                                }
                                            }
                                            errCode = copyResult;
                                        }
                                    } else {
                                        errCode = copyResult;
                                    }
                                } else {
                                    Log.e("test", "onCurPageData: ERR_CODE_PAGEPARAM");
                                }
                                // Any negative code asks the device to resend the page, subject to
                                // the 2-second limit in requestPageRetry.
                                if (errCode < 0) { //当前页各数据块下载出错
                                    requestPageRetry(page1, errCode);
                                }

                                break;
                        }
                        // Every command frame that passed the range checks is consumed up to
                        // packEnd, whether or not the switch handled it.
                        packSended = true;
                        processedLength = packEnd;
                        packStart = packEnd;
                    }
                } else if (head == 0xFDFE) { //笔数据
                    boolean success = false;
                    // Pen frames are 10 bytes with no length field, so one is accepted only if it
                    // ends exactly at the buffered data or is followed by an FDFE or FEFE header;
                    // with 11 bytes buffered neither holds and the scan moves on one byte.
                    if (packStart + 10 == totalLength) {
                        success = true;
                    } else if (packStart + 12 <= totalLength) { //判断下一个包头是否为笔数据或命令
                        int _head = CommonUtils.bigEndianBytesToIntAlt(recvBuffer[packStart + 10], recvBuffer[packStart + 11]);
                        if (_head == 0xFDFE || _head == 0xFEFE) {
                            success = true;
                        }
                    }
                    if (success) {
                        // Byte 2 selects keys (1) or pen (2), byte 3 is the event, and bytes 4 to
                        // 9 hold little-endian x, y and pressure.
                        int dev_idx = (recvBuffer[packStart + 2] & 0xFF);
                        int eventStatus = (recvBuffer[packStart + 3] & 0xFF);
                        int mx = CommonUtils.littleEndianBytesToInt(recvBuffer[packStart + 4], recvBuffer[packStart + 5]);
                        int my = CommonUtils.littleEndianBytesToInt(recvBuffer[packStart + 6], recvBuffer[packStart + 7]);
                        int mp = CommonUtils.littleEndianBytesToInt(recvBuffer[packStart + 8], recvBuffer[packStart + 9]);
                        int penStatus = 0;

                        //如果是功能键则进行处理
                        int buttonIndex = 0;
                        int softKey = 0;
                        // Bytes 4 and 5 are read as button index and soft key; each non-zero one
                        // is reported only on event 1, and the frame still goes on as a sample
                        // with status 0.
                        if (dev_idx == 0x1) {
                            buttonIndex = recvBuffer[packStart + 4] & 0xff;
                            softKey = recvBuffer[packStart + 5] & 0xff;
                            if (buttonIndex > 0 && eventStatus == 1) {
                                penDataListener.onBtnIndexCallBack(buttonIndex);
                            }
                            if (softKey > 0 && eventStatus == 1) {
                                penDataListener.onSoftKeyCallBack(softKey);
                            }
                        } else if (dev_idx == 0x2) {
                            // Status 1 is first contact, 2 continued contact, 3 contact ended, 0
                            // another event without contact, and 4 event 0 without earlier
                            // contact. Example: event 1 after status 4 gives 1, the next event 1
                            // gives 2, then event 2 gives 3.
                            penStatus = 4;
                            if (eventStatus == 1) { //落笔或移动
                                if (lastPenStatus == 0 || lastPenStatus == 4) {
                                    penStatus = 1; //辅助判断
                                } else {
                                    penStatus = 2;
                                }
                            } else if (eventStatus == 2) { //抬笔
                                if (lastPenStatus == 1 || lastPenStatus == 2) {
                                    penStatus = 3;
                                } else {
                                    penStatus = 0;
                                }
                            } else if (eventStatus != 0) {
                                penStatus = 0;
                            } else if (lastPenStatus == 1 || lastPenStatus == 2) {
                                penStatus = 3;
                            }
                        }
                        // Each flag is true only when the coordinate equals the previous one,
                        // since an absolute difference cannot be below zero.
                        boolean condition1 = Math.abs(mx - lastX) <= 0;
                        boolean condition2 = Math.abs(my - lastY) <= 0;
                        //状态为0且xy和上一次一致，认定为无效数据
                        boolean invalid = penStatus == 0 && condition1 && condition2;

                        //移动状态并且坐标和上一次一致则不上传
                        if (penStatus == 2 && condition1 && condition2) {
                            invalid = true;
                        }

                        // A move that arrives without a delivered pen-down is sent as status 1, so
                        // listeners always see a stroke start.
                        if (!invalid) {
                            if (1 == penStatus) {
                                penDown = true;
                            } else if (2 == penStatus) {
                                if (!penDown) {
                                    penDown = true;
                                    penStatus = 1; //未记录落笔时按落笔上传
                                }
                            } else if (penDown) {
                                // Any non-contact status ends the stroke; without a usable
                                // position it is sent at the last position as a pen-up.
                                penDown = false;
                                if (mx <= 0 || my <= 0) {
                                    mx = lastX;
                                    my = lastY;
                                    penStatus = 3;
                                }
                            }

                            XYDataPacket xyDataPacket = new XYDataPacket();
                            xyDataPacket.y = my;
                            xyDataPacket.x = mx;
                            // sx and sy are fractions of the device range and tx, ty map into
                            // touchArea. Example: mx 10500, deviceWidth 21000 and a touchArea 1000
                            // wide at left 0 give sx 0.5 and tx 500.
                            xyDataPacket.sx = mx / deviceWidth;
                            xyDataPacket.sy = my / deviceHeight;
                            xyDataPacket.tx = touchArea.left + (int) ((touchArea.width() * (float) mx / deviceWidth));
                            xyDataPacket.ty = touchArea.top + (int) ((touchArea.height() * xyDataPacket.y / deviceHeight));
                            // Example: mp 1024 with pressureMax 2048 gives 0.5.
                            xyDataPacket.pressure = mp * 1.0F / pressureMax;
                            xyDataPacket.penStatus = penStatus;
                            xyDataPacket.buttonIndex = buttonIndex;
                            xyDataPacket.softKey = softKey;

                            if (penDataListener != null) {
                                penDataListener.onXYPackDataProc(xyDataPacket);
                            }
                            // Only delivered samples update the previous values, so dropped
                            // duplicates do not shift the next comparison.
                            lastX = mx;
                            lastY = my;
                            lastPenStatus = penStatus;

                        }

                        // Key frames are consumed the same way as pen samples.
                        packSended = true;
                        processedLength = packStart + 10;
                        packStart = processedLength;
                    }
                }

                // An unrecognised byte is skipped to resynchronise on the next header.
                if (!packSended) { //未识别出包
                    ++packStart;
                }
            }

            // Example: with 25 bytes buffered and frames consumed up to 20, the last 5 bytes move
            // to the front and recvLength becomes 5; with nothing consumed all bytes already sit
            // at the front and are kept.
            int remain = totalLength - processedLength;
            if (processedLength > 0 && processedLength < totalLength && remain > 0) { //先移走
                System.arraycopy(recvBuffer, processedLength, recvBuffer, 0, remain);
            }
            recvLength = remain;
        }
    };


    /**
     * True between a delivered pen-down and the next delivered non-contact sample.
     */
    public boolean penDown = false;

    /**
     * Synchronized so concurrent callers cannot swap the characteristic value before it is
     * written; returns whether the platform started the write.
     */
    public final synchronized boolean writeCommand(String cmd) {

        Log.e("Adlog", "writeCharacteristic==cmd:" + cmd);
        if (cmd.isEmpty()) {
            return false;
        }
        BluetoothGatt currentGatt = gatt;
        if (currentGatt == null) {
            return false;
        }
        BluetoothGattService service = currentGatt.getService(BLE_WRITE_SERVICE);
        if (service == null) {
            Log.e("Adlog", "BluetoothGattService==null:");
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(BLE_WRITE_CHARACTERISTIC);
        if (characteristic == null) {
            Log.e("Adlog", "characteristic==null:");
            return false;
        }
        byte[] bytes;
        String newStr = "";
        int size = cmd.length();

        // An odd-length string gets a leading 0, e.g. "ABC" becomes "0ABC" and bytes 0x0A 0xBC;
        // non-hex characters make parseInt throw.
        if (size % 2 == 1) {
            newStr = "0" + cmd;
            bytes = new byte[(size + 1) / 2];
            size = newStr.length();
        } else {
            newStr = cmd;
            bytes = new byte[size / 2];
        }

        // Example: "FEFE02" gives bytes 0xFE 0xFE 0x02.
        for (int i = 0, j = 0; i < size; ++j, i += 2) {
            bytes[j] = (byte) Integer.parseInt(newStr.substring(i, i+2), 16);
        }

        characteristic.setValue(bytes);
        boolean flag = currentGatt.writeCharacteristic(characteristic);
        Log.e("Adlog", "发送状态:" + flag);

        return flag;
    }

    //接收到的数据缓存
    public final byte[] recvBuffer = new byte[1024];
    /**
     * Count of unparsed bytes at the start of recvBuffer carried between notifications; the
     * 1024-byte capacity bounds how much partial data can wait.
     */
    public int recvLength = 0;
    public int resumeSize = -1;//重连之后可以接着传的

    /**
     * 出错时通知设备重新发送当前段，两次之间至少间隔2秒
     */
    public final void requestPageRetry(int page, int err) {
        // Non-negative codes mean no error and send nothing.
        if (err < 0) //发生错误
        {
            // A second error within 2000 ms of the last request is ignored and leaves pageState
            // unchanged.
            if (System.currentTimeMillis() - lastResetTime > 2000) {
                lastResetTime = System.currentTimeMillis();
                // -1 makes the chunk handler refuse further chunks until a new 0x81 sets the state
                // back to 0.
                pageState = -1;
                String pp = Integer.toHexString(page);
                if (pp.length() < 2) {
                    pp = "0" + pp;
                }
                // Same layout as the download request, with 02 in the byte the request sets to 00
                // and a zero offset.
                getInstance().writeCommand("FEFE8200050000" + pp + "02000000");
            }
        }
    }

    /**
     * Page number from the last 0x81 that initialised a page; chunks for any other page are
     * refused.
     */
    public int pageIndex; //当前下载的段索引
    public int pageState; //下载段状态 : 0=下载中   1=当前段下载完成   -1=出错等待重传   -2=已完成

    /**
     * Only logs; the download state is left as it is.
     */
    public final void logPageOverflow(int page) {
        Log.e("test", "start: 下载页数，大于总页数:index" + pageIndex + "---zzz:" + page + "/0");
    }

    /**
     * Bytes of the current page stored so far, which is also the offset the next chunk must start
     * at.
     */
    public int downloadedSize;
    /**
     * Size announced by 0x81, the length of pageBuffer and the count at which the page is
     * complete.
     */
    public int pageSize;
    public byte[] pageBuffer;

    /**
     * Cuts pageBuffer into 8-byte records and groups them into PacketList lists, starting a new
     * list at each record beginning with FEFD; the buffer is zeroed afterwards.
     */
    public final void buildPacketList() {

        List<PacketList> packets = new ArrayList<>();
        PacketList mPacketList = new PacketList(4);

        if (pageBuffer != null) {
            int size = pageBuffer.length;

            Log.e("test", "addList: num:" + size);

            // A trailing part shorter than 8 bytes is ignored; a 20-byte buffer yields records at
            // 0 and 8 and skips bytes 16 to 19.
            for (int startIdx = 0, endIdx = startIdx + 8; endIdx <= size; startIdx = endIdx, endIdx = startIdx + 8) {
                int head = CommonUtils.bigEndianBytesToIntAlt(pageBuffer[startIdx], pageBuffer[startIdx + 1]);
                // A marker closes only a non-empty group, so consecutive markers create no empty
                // lists.
                if (head == 0xFEFD) {
                    if (mPacketList.items.size() > 0) { //新笔画的开始
                        packets.add(mPacketList);
                        mPacketList = new PacketList(4);
                    }
                } else {
                    //还原一个坐标点
                    float left = touchArea.left;
                    touchArea.width();
                    float top = touchArea.top;
                    touchArea.height();
                    mPacketList.items.add(new AppFlags());
                }
            }
            if (mPacketList.items.size() > 0) {
                packets.add(mPacketList);
            }
        }
        for (int i = 0; i < pageBuffer.length; i++) {
            pageBuffer[i] = 0;
        }
    }

}
