package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;

/** A native text field over the GL view: the edit box with the setters the engine's field tasks call. */
class StyledEditText extends GameEditText {

    StyledEditText(Context context) {
        super(context);
    }

    void setInputVariant(int variant) {
        applyInputVariant(variant);
    }

    void setFieldImeOptions(int imeOptions) {
        setImeOptions(imeOptions);
    }

    void setFieldAlignment(int alignment) {
        setHorizontalAlignment(alignment);
    }

    void setReturnType(int imeOption) {
        applyImeOption(imeOption);
    }
}
