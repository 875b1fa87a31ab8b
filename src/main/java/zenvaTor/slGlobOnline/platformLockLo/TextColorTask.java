/*
 * Runnable that sets an ARGB text color on the field registered under an id, and skips ids without
 * a field.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.graphics.Color;

class TextColorTask implements Runnable
{
    final int id;
    final int alpha;
    final int red;
    final int green;
    final int blue;
    TextColorTask(int id, int a, int red, int green, int blue) { this.id = id; this.alpha = a; this.red = red; this.green = green; this.blue = blue; }
    public void run() {
        GameEditText editText = (GameEditText) nestedOverloadPlac.fields.get(id);
        if (editText == null) return;
        // Color.argb takes each component in 0 to 255; for example (255, 255, 0, 0) gives opaque
        // red.
        editText.setTextColor(Color.argb(alpha, red, green, blue));
    }
}
