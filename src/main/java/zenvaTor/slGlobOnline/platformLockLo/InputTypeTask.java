/*
 * Runnable that applies an input class to the text field registered under an id, and skips ids
 * that have no field.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class InputTypeTask implements Runnable
{
    final int id;
    final int type;
    InputTypeTask(int id, int type) { this.id = id; this.type = type; }
    public void run() {
        GameEditText editText = (GameEditText) nestedOverloadPlac.fields.get(id);
        if (editText == null) return;
        editText.applyInputClass(type);
    }
}
