/*
 * Eighteen static int view identifiers, grouped in a class whose private constructor prevents
 * outside instantiation.
 */
package renleRio.asDesSta.res;

public final class ViewIds {

  private ViewIds() {}

  /**
   * None of these fields is final, so a value reassigned anywhere is what every later lookup
   * through this class receives.
   */
  public static int idCancel = 2131362534;
  public static int idProgress = 2131362539;
  public static int idHeader = 2131362535;
  public static int idOk = 2131362532;
  public static int idConfirm = 2131362308;
  public static int idClose = 2131362309;
  public static int idTabs = 2131362537;
  public static int idMain = 2131362531;
  public static int idImage = 2131362533;
  public static int idSubtitle = 2131362538;
  public static int idContent = 2131362565;
  public static int idTitle = 2131362798;
  public static int idLabel = 2131362646;
  public static int idFooter = 2131362530;
  public static int idList = 2131362536;
  public static int idItem = 2131362540;
  public static int idIcon = 2131362546;
  public static int idText = 2131362529;
}
