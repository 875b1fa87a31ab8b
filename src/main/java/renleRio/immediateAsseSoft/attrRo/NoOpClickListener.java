/*
 * Dialog click listener that ignores the event, so the click itself has no further effect.
 */
package renleRio.immediateAsseSoft.attrRo;

import android.content.DialogInterface;

/**
 * Does nothing on click.
 */
class NoOpClickListener implements DialogInterface.OnClickListener {

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
