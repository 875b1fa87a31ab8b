package zenvaTor.slGlobOnline.platformLockLo;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakViewHandler extends Handler {
	WeakReference<ViewHost> viewRef;

	WeakViewHandler(ViewHost fieldView) {
		viewRef = new WeakReference<ViewHost>(fieldView);
	}

	@Override
	public void handleMessage(Message msg) {
		ViewHost view = viewRef.get();
		if (view == null)
			return;
		switch (msg.what) {
			case 1: {
								   view.showPanel(msg.arg1);
								   break;
							   }
			case 0: {
								   view.openView(msg.arg1);
								   break;
							   }
			case 2: {
								   view.setImage(msg.arg1, msg.arg2,
										   (String) msg.obj);
								   break;
							   }
			case 3: {
								   ViewHost place = view;
								   Rect rect = (Rect) msg.obj;
								   place.setImageRect(msg.arg1, rect.left,
										   rect.top, rect.right, rect.bottom);
								   break;
							   }
			case 4: {
								   view.setDynamicText(
										   msg.arg1);
								   break;
							   }
			case 5: {
								   view.setFontStyle(msg.arg1);
								   break;
							   }
			case 6: {
								   view.setItalicStyle(msg.arg1);
								   break;
							   }
			case 7: {
								   view.setLineStyle(msg.arg1);
								   break;
							   }
			case 8: {
								   view.setStyleSize(msg.arg1,
										   msg.arg2);
								   break;
							   }
			case 9: {
								   ViewHost host = view;
								   if (msg.arg2 == 1)
									   host.setTextFont(msg.arg1, true);
								   else
									   host.setTextFont(msg.arg1, false);
								   break;
							   }
			case 10: {
								   view.setColorStyle(msg.arg1);
								   break;
							   }
			case 11: {
								   ViewHost host = view;
								   if (msg.arg2 == 1)
									   host.setTextWrap(
											   msg.arg1, true);
								   else
									   host.setTextWrap(
											   msg.arg1, false);
								   break;
							   }
			case 12: {
								   ViewHost host = view;
								   Rect rect = (Rect) msg.obj;
								   if (msg.arg2 == 1)
									   host.setTextLocation(msg.arg1,
											   true, rect.right, rect.bottom);
								   else
									   host.setTextLocation(msg.arg1,
											   false, rect.right, rect.bottom);
								   break;
							   }
			case 1000: {
								   view.refresh();
								   break;
							   }
			default:
								   break;
		}
		super.handleMessage(msg);
	}

}
