package zenvaTor.slGlobOnline.platformLockLo;

import app.core.purchases.AppSession;

/** The launcher: the game activity, as a session, as the manifest starts it. */
public class LauncherActivity extends AppSession {
}
