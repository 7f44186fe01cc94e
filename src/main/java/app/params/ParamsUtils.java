package app.params;

// SKELETON
public class ParamsUtils {
}
