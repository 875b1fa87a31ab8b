/*
 * Keeps the battery charge from the last received intent as a fraction from 0 to 1 in a public
 * field that starts at 0.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryReceiver extends BroadcastReceiver {
    public float fraction = 0.f;
    public void updateFraction(Intent intent) {
        if (intent != null) {
            int numerator = intent.getIntExtra(StringDecoder.decode((byte) 0x03E,new byte[]{}, new byte[]{}), 0);
            int denominator = intent.getIntExtra(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 0x03E), 1);
            // Example: 45 of 100 gives 0.45; missing extras default to 0 over 1, giving 0.
            fraction = numerator * 1.f / denominator;
            // Out-of-range extras are clamped to the range 0..1.
            fraction = Math.max(fraction, 0.f);
            fraction = Math.min(fraction, 1.f);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateFraction(intent);
    }
};
