package app.logupload;

// SKELETON
public class DeviceRegistry {
}
