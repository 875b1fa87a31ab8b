package zenvaTor.slGlobOnline.platformLockLo;

/** The launcher: the game activity as the manifest starts it. */
public class LauncherActivity extends conceptLiMemb {
}
