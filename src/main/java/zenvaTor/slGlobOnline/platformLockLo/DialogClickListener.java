/*
 * Dialog button listener that keeps its DialogOwner reference; a click on any button has no
 * effect.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    DialogClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    final DialogOwner owner;
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
    }
}
