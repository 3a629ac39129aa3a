package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an ad network's full-screen ad (the ad service is not rebuilt here). load reports
 * onLoaded to the listener on the main thread right after; show opens a plain dialog reading "Ad",
 * reports onOpened, and onClosed when the dialog is closed.
 */
public class Interstitial {
    private final Context context;
    private String unitId;
    private AdEventListener listener;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void load(AdRequestParams params) {
        // Posted, so a listener set right after load still hears of it
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoaded();
                }
            }
        });
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onClosed();
                }
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onOpened();
        }
    }
}
