package zenvaTor.slGlobOnline.platformLockLo;

/** The activity's helper slot (conceptLiMemb.helper). */
class snaMe {
}
