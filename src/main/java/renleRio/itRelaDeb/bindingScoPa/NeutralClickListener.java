/*
 * Dialog click listener for the neutral button, which reports textImp.selectedIndex with button
 * code 1 through textImp.reportClick.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {
    final NeutralButtonTask outerClass;

    NeutralClickListener(NeutralButtonTask outerClass) {
        this.outerClass = outerClass;
    }

    public void onClick(DialogInterface dialog, int which) {
        textImp.reportClick(textImp.selectedIndex, 1);
    }
}
