package zenvaTor.slGlobOnline.platformLockLo;

class QueueOperatingTask implements Runnable {

    final int fieldId;
    final int count;

    QueueOperatingTask(int fieldId, int count) {
        this.fieldId = fieldId;
        this.count = count;
    }

    @Override
    public void run() {
        StyledEditText editText = (StyledEditText) nestedOverloadPlac.fields.get(fieldId);

        if (editText != null) {

            editText.queueOperating(count);

        }

    }

}
