/*
 * Reacts to USB broadcasts. An accessory-detached action triggers release, which calls onStop on
 * the SDK manager's cast callback when one is set and then clears staticStart. A USB state
 * broadcast that reports connected while staticStart is false calls startTelraRen with a delay of
 * 500.
 */
package app.telraren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hpplay.sdk.source.bean.CastBean;

import app.zenleren.SdkManager;

import log.Logger;

public final class TelraRenController {
    public static TelraRenController instance;
    private final Handler mHandler;

    public TelraRenController() {
        mHandler = new Handler(Looper.getMainLooper());
        mUsbStartTime = System.currentTimeMillis();
    }

    /**
     * While this is true, connected broadcasts do not call startTelraRen; release sets it back to
     * false.
     */
    public boolean staticStart = false;


    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "connected" flag is read from the extras bundle, so broadcasts without extras
            // are ignored.
            if (intent.getExtras() == null) {
                return;
            }
            // getBoolean returns false when the key is absent, so a state broadcast without
            // "connected" never starts anything.
            boolean status = intent.getExtras().getBoolean("connected");
            String action = intent.getAction();
            Logger.info("TelraRenController", "=====onReceive======" + action + " connected " + status + "  isStaticStart " + staticStart);
            // The detach test and the state test are separate ifs, so each intent is checked
            // against both actions.
            if (TextUtils.equals(intent.getAction(), UsbManager.ACTION_USB_ACCESSORY_DETACHED)) {
                release(TelraRenController.this);
            }
            if (TextUtils.equals("android.hardware.usb.action.USB_STATE", intent.getAction())) {
                if (status && !staticStart) {
                    startTelraRen(500);
                }
            }
        }
    };

    /**
     * Static and given the controller explicitly, so the receiver passes its enclosing instance. A
     * RemoteException from onStop is only logged, and staticStart is still cleared afterwards.
     */
    public static void release(TelraRenController controller) {

        Logger.info("TelraRenController", ">>> release ");
        if (SdkManager.getInstance().castCallback != null) {
            try {
                // 停止服务
                CastBean castBean = new CastBean();
                SdkManager.getInstance().castCallback.onStop(castBean);
            } catch (RemoteException e) {
                Logger.error("TelraRenController", e);
            }
        }
        controller.staticStart = false;
    }

    private long mUsbStartTime;
    private Runnable mUsbRunnable = new Runnable() {
        @Override
        public void run() {
            startTelraRen(0);
        }
    };

    private final TelraRenStub mirrorStub = new TelraRenStub();

    public static void startTelraRen(long timeDelay) {
        Logger.info("TelraRenController", " startTelraRen  >> " + timeDelay + " isInitfalse");


    }
}
