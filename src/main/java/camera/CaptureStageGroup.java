package camera;

/**
 * The group of capture stages an image capture issues for one picture.
 */
public interface CaptureStageGroup extends CaptureConfigProvider {
}
