/*
 * Runnable that stores text and style settings at construction and, when run, hands them unchanged
 * to destroyPar.drawForm.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class FormCreateTask implements Runnable {

    final String text;
    final int lines;
    final int gravity;
    final float textSize;
    final boolean bold;
    final boolean italic;

    /**
     * Argument order puts bold before textSize, unlike the field declarations, and matches the
     * order drawForm receives.
     */
    FormCreateTask(String text, int lines, int gravity, boolean bold, float textSize, boolean italic) {

        this.text = text;
        this.lines = lines;
        this.gravity = gravity;
        this.bold = bold;
        this.textSize = textSize;
        this.italic = italic;

    }

    @Override
    public void run() {

        destroyPar.drawForm(text, lines, gravity, bold, textSize, italic);

    }

}
