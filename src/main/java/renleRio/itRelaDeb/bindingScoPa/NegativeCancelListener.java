/*
 * Treats cancelling the dialog the same as pressing its negative button: it reports the current
 * textImp.selectedIndex with button code 2 through textImp.reportClick.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.content.DialogInterface;

class NegativeCancelListener implements DialogInterface.OnCancelListener {
    final NegativeButtonTask outerClass;

    NegativeCancelListener(NegativeButtonTask outerClass) {
        this.outerClass = outerClass;
    }

    public void onCancel(DialogInterface dialog) {
        textImp.reportClick(textImp.selectedIndex, 2);
    }
}
