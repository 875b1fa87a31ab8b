/*
 * Nine static int layout identifiers in a class with a private constructor; the fields are not
 * final, so assigning one changes it for every reader.
 */
package renleRio.asDesSta.res;

public final class LayoutIds {

  private LayoutIds() {}

  public static int layoutMain = 2131558485;
  public static int layoutDialog = 2131558486;
  public static int layoutList = 2131558483;
  public static int layoutHeader = 2131558470;
  public static int layoutItem = 2131558473;
  public static int layoutFooter = 2131558482;
  public static int layoutEmpty = 2131558484;
  public static int layoutProgress = 2131558479;
  public static int layoutError = 2131558478;
}
