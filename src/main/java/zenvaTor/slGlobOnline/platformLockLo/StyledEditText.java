package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;

/** A native text field over the GL view: the edit box with the setters the engine's field tasks call. */
class StyledEditText extends RequestCallback {

    StyledEditText(Context context) {
        super(context);
    }

    void queueOperating(int variant) {
        applyInputVariant(variant);
    }

    void delegateBanIcon(int imeOptions) {
        setImeOptions(imeOptions);
    }

    void delegateGeneric(int alignment) {
        setHorizontalAlignment(alignment);
    }

    void applyStatus(int imeOption) {
        applyImeOption(imeOption);
    }
}
