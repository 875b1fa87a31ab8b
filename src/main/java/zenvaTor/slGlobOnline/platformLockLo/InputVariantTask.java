/*
 * Runnable that looks up the field under fieldId in nestedOverloadPlac.fields and applies the
 * input variant index to it.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class InputVariantTask implements Runnable {

    final int fieldId;
    final int variant;

    InputVariantTask(int fieldId, int variant) {
        this.fieldId = fieldId;
        this.variant = variant;
    }

    @Override
    public void run() {
        StyledEditText editText = (StyledEditText) nestedOverloadPlac.fields.get(fieldId);

        // An id with no field does nothing.
        if (editText != null) {

            editText.setInputVariant(variant);

        }

    }

}
