package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The input panel of the content layout. */
class subRegisterRa {

    final Context context;
    final RelativeLayout layout;
    TextView input;
    boolean persistent;

    subRegisterRa(Context context, RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
        this.input = new EditText(context);
    }
}
