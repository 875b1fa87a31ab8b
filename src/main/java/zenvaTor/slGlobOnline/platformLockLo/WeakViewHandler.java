/*
 * Dispatches video-player commands, sent as Messages, to a ViewHost that is held through a
 * WeakReference so the handler does not keep the host alive. Once the host has been collected,
 * messages are dropped. msg.what selects the operation, arg1 is the first argument of every call
 * except layoutPlayers, arg2 is an extra integer or a 1/0 flag, and obj carries a String or Rect.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakViewHandler extends Handler {
	WeakReference<ViewHost> viewRef;

	WeakViewHandler(ViewHost videoHost) {
		viewRef = new WeakReference<ViewHost>(videoHost);
	}

	@Override
	public void handleMessage(Message msg) {
		ViewHost view = viewRef.get();
		if (view == null)
			return;
		// Codes 0 to 12 each map to one per-player operation, and 1000 relays out all players.
		switch (msg.what) {
			case 1: {
								   view.removePlayer(msg.arg1);
								   break;
							   }
			case 0: {
								   view.createPlayer(msg.arg1);
								   break;
							   }
			case 2: {
								   // arg2 and the String in obj are passed through unchanged; obj
								   // must be a String or the cast throws.
								   view.setPlayerSource(msg.arg1, msg.arg2,
										   (String) msg.obj);
								   break;
							   }
			case 3: {
								   // The Rect's four edges are passed as separate ints; obj must
								   // be a Rect.
								   Rect rect = (Rect) msg.obj;
								   view.setPlayerFrame(msg.arg1, rect.left,
										   rect.top, rect.right, rect.bottom);
								   break;
							   }
			case 4: {
								   view.startPlayer(
										   msg.arg1);
								   break;
							   }
			case 5: {
								   view.pausePlayer(msg.arg1);
								   break;
							   }
			case 6: {
								   view.stopPlayer(msg.arg1);
								   break;
							   }
			case 7: {
								   view.resumePlayer(msg.arg1);
								   break;
							   }
			case 8: {
								   view.seekPlayer(msg.arg1,
										   msg.arg2);
								   break;
							   }
			case 9: {
								   // Only arg2 equal to 1 means true; any other value, such as 0
								   // or 2, means false.
								   if (msg.arg2 == 1)
									   view.setPlayerVisible(msg.arg1, true);
								   else
									   view.setPlayerVisible(msg.arg1, false);
								   break;
							   }
			case 10: {
								   view.restartPlayer(msg.arg1);
								   break;
							   }
			case 11: {
								   if (msg.arg2 == 1)
									   view.setPlayerKeepRatio(
											   msg.arg1, true);
								   else
									   view.setPlayerKeepRatio(
											   msg.arg1, false);
								   break;
							   }
			case 12: {
								   // Only right and bottom are used, so Rect(0, 0, 1920, 1080)
								   // passes 1920 and 1080.
								   Rect rect = (Rect) msg.obj;
								   if (msg.arg2 == 1)
									   view.setPlayerFullScreen(msg.arg1,
											   true, rect.right, rect.bottom);
								   else
									   view.setPlayerFullScreen(msg.arg1,
											   false, rect.right, rect.bottom);
								   break;
							   }
			case 1000: {
								   view.layoutPlayers();
								   break;
							   }
			default:
								   break;
		}
		// Unknown codes fall through to the base Handler, whose handleMessage does nothing by
		// default.
		super.handleMessage(msg);
	}

}
