package app.constants;

// SKELETON
public class PermissionGroups {
}
