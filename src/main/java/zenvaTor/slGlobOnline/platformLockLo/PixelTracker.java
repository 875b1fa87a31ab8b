package zenvaTor.slGlobOnline.platformLockLo;

/** The last x, y and z values of a motion sensor (acceleration, or the gyroscope in degrees). */
class PixelTracker {

    final geHookPixel pixel;
    float x;
    float y;
    float z;

    PixelTracker(geHookPixel pixel) {
        this.pixel = pixel;
    }
}
