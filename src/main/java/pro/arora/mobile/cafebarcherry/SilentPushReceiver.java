/*
 * Broadcast receiver that reads the ".extra.payload" string extra, logs it and shows it as a short
 * toast.
 */
package pro.arora.mobile.cafebarcherry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class SilentPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String payload = intent.getStringExtra(".extra.payload");
        Log.i("Test", String.format("Push extra: %s", payload));
        // String.valueOf turns a missing payload into the text "null", so makeText always gets a
        // string.
        Toast.makeText(context, String.valueOf(payload), Toast.LENGTH_SHORT).show();
    }
}
