/*
 * Dialog click listener for the positive button, which reports textImp.selectedIndex with button
 * code 0 through textImp.reportClick.
 */
package renleRio.itRelaDeb.bindingScoPa;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final PositiveButtonTask outerClass;

    PositiveClickListener(PositiveButtonTask outerClass) {
        this.outerClass = outerClass;
    }

    public void onClick(DialogInterface dialog, int which) {
        textImp.reportClick(textImp.selectedIndex, 0);
    }
}
