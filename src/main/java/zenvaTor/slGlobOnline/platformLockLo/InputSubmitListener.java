package zenvaTor.slGlobOnline.platformLockLo;

import android.view.View;

class InputSubmitListener implements View.OnClickListener {

    final subRegisterRa enclosingInstance;

    InputSubmitListener(subRegisterRa instance) {
        this.enclosingInstance = instance;
    }
    @Override
    public void onClick(View view) {
        enclosingInstance.submit(enclosingInstance.input.getText().toString());
        if (!enclosingInstance.persistent) {
            enclosingInstance.close();
        }
    }

}
