package aidl;

public class Stub {
    public Object Logger;
    public Object StringLogs;
    public Object ErrorLog;
    public Object RequestCounter;
    public Object UrlUtil;
    public Object IdHelper;
    public Object DeviceRegistry;
    public Object AppConfig;
    public Object HttpManager;
    public Object VideoFrameBridge;
    public Object TouchRegistry;
    public Object ReceiverController;
    public Object ApiHelper;
    public Object DeviceConfigStore;
    public Object StringConcat;
    public Object SdkPreferences;
    public Object SystemInfo;
    public Object DeviceInfo;
    public Object BuilderUtil;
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
