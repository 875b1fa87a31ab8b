/*
 * Non-final static int identifiers, held in a class that cannot be instantiated.
 */
package renleRio.asDesSta.res;

public final class DrawableIds {

  private DrawableIds() {}

  public static int colorPrimary = 2131230810;
  public static int colorAccent = 2131231366;
  public static int colorText = 2131231369;
  public static int colorBackground = 2131231367;
}
