package zenvaTor.slGlobOnline.platformLockLo;

class PixelTrackers {

	final PixelHost pixel;

	public PixelTracker startTracker;
	public PixelTracker endTracker;

	public PixelStats contentTracker;

	PixelTrackers(PixelHost pixel) {

		this.pixel = pixel;

		startTracker = new PixelTracker(pixel);
		endTracker = new PixelTracker(pixel);
		contentTracker = new PixelStats(pixel);
	}
}
