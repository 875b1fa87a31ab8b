package renleRio.itRelaDeb.bindingScoPa;

import android.content.DialogInterface;

class ChoiceZeroClickListener implements DialogInterface.OnClickListener {
    final PositiveButtonTask outerClass;

    ChoiceZeroClickListener(PositiveButtonTask outerClass) {
        this.outerClass = outerClass;
    }

    public void onClick(DialogInterface dialog, int which) {
        textImp.reportClick(textImp.selectedIndex, 0);
    }
}
