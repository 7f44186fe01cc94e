package pen;

import android_serialport_api.XYDataPacket;

/** Receives what a writing pad sends: button presses, soft keys and stylus points. */
public interface PenCallback {
    void onBtnIndexCallBack(int buttonIndex);

    void onSoftKeyCallBack(int softKey);

    void onXYPackDataProc(XYDataPacket packet);
}
