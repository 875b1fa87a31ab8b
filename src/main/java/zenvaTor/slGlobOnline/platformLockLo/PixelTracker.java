package zenvaTor.slGlobOnline.platformLockLo;

/** The last x, y and z values of an acceleration sensor. */
class PixelTracker {

    final geHookPixel pixel;
    float x;
    float y;
    float z;

    PixelTracker(geHookPixel pixel) {
        this.pixel = pixel;
    }
}
