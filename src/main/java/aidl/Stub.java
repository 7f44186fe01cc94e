package aidl;

public class Stub {
    public zzhole.H447 LelinkSdkManager;
    public zzhole.H448 BusinessEntity;
    public zzhole.H449 Logger;
    public zzhole.H450 StringLogs;
    public zzhole.H452 BrowseResultDispatcher;
    public zzhole.H453 ErrorLog;
    public zzhole.H456 RequestCounter;
    public zzhole.H457 AppSettings;
    public zzhole.H458 UrlUtil;
    public zzhole.H459 IdHelper;
    public zzhole.H460 DeviceRegistry;
    public zzhole.H461 AppConfig;
    public zzhole.H462 HttpManager;
    public zzhole.H466 VideoFrameBridge;
    public zzhole.H469 TouchRegistry;
    public zzhole.H470 ReceiverController;
    public zzhole.H472 FavoriteDeviceManager;
    public zzhole.H473 ApiHelper;
    public zzhole.H475 DeviceConfigStore;
    public zzhole.H476 StringConcat;
    public zzhole.H477 ControlMessageSender;
    public zzhole.H478 SdkPreferences;
    public zzhole.H479 SystemInfo;
    public zzhole.H480 DeviceInfo;
    public zzhole.H481 HistoryDeviceManager;
    public zzhole.H482 BuilderUtil;
    public static class LelinkServiceBinder {
    }
    public interface NewPlayListener {
    }
    public interface DaPlayListener {
    }
    public interface ConnectStatusListener {
    }
    public interface ServiceInfoParseListener {
    }
    public interface ServiceInfoListParseListener {
    }
    public static class BusinessEntity {
    }
    public static class PlayController {
    }
    public static class LelinkSdkManager {
    }
    public static class BrowseResultDispatcher {
    }
    public static class DeviceEntry {
    }
    public interface AuthListener {
    }
    public interface CreatePinCodeListener {
    }
    public interface CreateShortUrlListener {
    }
    public static class PinCodeRequester {
    }
    public static class QrSession {
    }
    public static class ShortUrlHandler {
    }
    public static class AppSettings {
    }
    public static class RequestEncoder {
    }
    public static class CallbackResult {
    }
    public interface RelevantInfoListener {
    }
    public static class LelinkMirrorBridge {
    }
    public static class MirrorSession {
    }
    public static class ScreenRenderer {
    }
    public interface SinkKeyEventListener {
    }
    public interface SinkTouchEventListener {
    }
    public interface SearchBannerDataCallback {
    }
    public interface CloudMirrorPlayListener {
    }
    public interface LogCallback {
    }
    public interface MirrorChangeListener {
    }
    public interface CommonListener {
    }
    public interface OnLineCheckListener {
    }
    public interface SendPassCallback {
    }
    public interface FavoriteDeviceListener {
    }
    public static class FavoriteDeviceManager {
    }
    public static class ControlMessageSender {
    }
    public static class FavoriteRemoveCallback {
    }
    public static class FavoriteListCallback {
    }
    public static class FavoriteAliasCallback {
    }
    public interface HistoryDeviceListener {
    }
    public static class HistoryDeviceManager {
    }
    public static class HistoryListCallback {
    }
    public static class HistoryRemoveCallback {
    }
    public interface ReceiverPropertiesCallback {
    }
    public interface MirrorNotifyListener {
    }
    public interface ScreenRecordListener {
    }
    public static class DebugModeTask {
    }
    public static class Proxy {
    }
}
