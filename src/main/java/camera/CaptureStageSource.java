package camera;

/**
 * A source of the capture stages that make up one capture.
 */
public interface CaptureStageSource extends CaptureConfigProvider {
}
