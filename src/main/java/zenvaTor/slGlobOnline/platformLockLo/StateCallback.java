package zenvaTor.slGlobOnline.platformLockLo;

/** What conceptLiMemb.setCallback takes. */
public interface StateCallback {
}
