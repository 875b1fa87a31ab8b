package zenvaTor.slGlobOnline.platformLockLo;

/** The last x, y and z values of the gyroscope, in degrees. */
class PixelStats {

    final geHookPixel pixel;
    float x;
    float y;
    float z;

    PixelStats(geHookPixel pixel) {
        this.pixel = pixel;
    }
}
