/*
 * Runnable that, when run, passes the stored field id to nestedOverloadPlac.handleField.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class FieldFocusTask implements Runnable {

    final int focusedFieldId;

    FieldFocusTask(int i) {
        focusedFieldId = i;
    }

    @Override
    public void run() {

        nestedOverloadPlac.handleField(focusedFieldId);

    }

}
