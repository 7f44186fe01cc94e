package app.permissions;

// SKELETON
public class PermissionRequester {
}
