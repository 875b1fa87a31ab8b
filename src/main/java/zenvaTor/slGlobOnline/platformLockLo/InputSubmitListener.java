/*
 * On click, sends the input view's current text to the owning subRegisterRa panel's submit, then
 * closes the panel unless it is marked persistent.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.view.View;

class InputSubmitListener implements View.OnClickListener {

    final subRegisterRa owningPanel;

    InputSubmitListener(subRegisterRa instance) {
        this.owningPanel = instance;
    }
    @Override
    public void onClick(View view) {
        owningPanel.submit(owningPanel.input.getText().toString());
        if (!owningPanel.persistent) {
            owningPanel.close();
        }
    }

}
