/*
 * Reports a negative-button click to textImp.reportClick as button code 2 with the current
 * selectedIndex, ignoring the which value Android passes in.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final NegativeButtonTask outerClass;

    NegativeClickListener(NegativeButtonTask outerClass) {
        this.outerClass = outerClass;
    }

    public void onClick(DialogInterface dialog, int which) {
        textImp.reportClick(textImp.selectedIndex, 2);
    }
}
