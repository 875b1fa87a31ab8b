package zenvaTor.slGlobOnline.platformLockLo;

class TextStyle {
	final SoundManager owner;

	String label;

	boolean enabled;

	float scale;
	float offsetX;
	float offsetY;

	int selectedIndex;

	TextStyle(SoundManager owner, String label, boolean enabled, float scale,
			  float offsetX, float offsetY) {
		this.owner = owner;
		this.label = label;
		this.enabled = enabled;
		this.scale = scale;

		this.offsetX = offsetX;
		this.offsetY = offsetY;

		this.selectedIndex = -1;
	}
}
