/*
 * Groups three PixelTracker instances, for start, end and content, that all share the one
 * geHookPixel given to the constructor.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class PixelTrackers {

	final geHookPixel pixel;

	public PixelTracker startTracker;
	public PixelTracker endTracker;

	public PixelTracker contentTracker;

	PixelTrackers(geHookPixel pixel) {

		this.pixel = pixel;

		startTracker = new PixelTracker(pixel);
		endTracker = new PixelTracker(pixel);
		contentTracker = new PixelTracker(pixel);
	}
}
