/*
 * Holds the state of one ad slot: its generic data, host container, touch-tracking view, text
 * fields and flags, mostly through plain getters and setters. Label, description and hint read
 * back as empty strings when unset, while subtitle can come back null. The visible and shown
 * accessors share one field. logTouchPoint reads the latest touch from the view, logs it, and
 * passes the position as a fraction of the view size, keyed by ad type, to levelScQua.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import android.view.ViewGroup;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.scopeBitwise.widget.TouchInterceptLayout;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

public class AdEntry<T> {

  private ViewGroup container;

  /**
   * Stays -1 until setPosition is called, so a read of -1 means no position has been set or -1 was
   * passed.
   */
  private int position = -1;

  private TouchInterceptLayout view;

  private T data;

  private String label;

  private String subtitle;

  private String description;

  private boolean selected;

  /**
   * Defaults to 0; logTouchPoint does not read this field but takes its own type argument.
   */
  private int adType = 0;

  private boolean enabled;

  private boolean expanded;

  private String hint;
    /**
     * Tag passed to both AppLogger calls in this class.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{});


  /**
   * Defaults to -1.0 until setScale is called.
   */
  private double scale = -1.0;

  private boolean visible;

  private ViewAdHiddenListener listener;

  public int getPosition() {
    return this.position;
  }

  public void setContainer(final ViewGroup container) {
    this.container = container;
  }

  public TouchInterceptLayout getView() {
    return this.view;
  }

  public void setLabel(final String label) {
    this.label = label;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public boolean isVisible() {
    return this.visible;
  }

  public void setVisible(final boolean visible) {
    this.visible = visible;
  }

  public boolean isSelected() {
    return this.selected;
  }

  public ViewGroup getContainer() {
    return this.container;
  }

  /**
   * Writes the same field as setVisible, so the two setters are interchangeable and the last call
   * wins.
   */
  public void setShown(final boolean shown) {
    this.visible = shown;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  public T getData() {
    return this.data;
  }

  public int getAdType() {
    return this.adType;
  }

  public double getScale() {
    return this.scale;
  }

  public String getHint() {
    // An unset hint comes back as "", so callers can concatenate or compare it without a null
    // check.
    return (this.hint) == null ? "" : this.hint;
  }

  public ViewAdHiddenListener getListener() {
    return this.listener;
  }

  public void setScale(final double ds) {
    this.scale = ds;
  }

  public void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Reads the same field as isVisible.
   */
  public boolean isShown() {
    return this.visible;
  }

  public void setPosition(final int pos) {
    this.position = pos;
  }

  public void setExpanded(final boolean expanded) {
    this.expanded = expanded;
  }

  public void setHint(final String hint) {
    this.hint = hint;
  }

  public void setListener(final ViewAdHiddenListener listener) {
    this.listener = listener;
  }

  public void setData(final T data) {
    this.data = data;
  }

  public String getLabel() {
    // Same empty-string fallback as getHint; getSubtitle has no such fallback.
    return (this.label) == null ? "" : this.label;
  }

  public String getDescription() {
    return (this.description) == null ? "" : this.description;
  }

  public void setView(final TouchInterceptLayout view) {
    this.view = view;
  }

  // Logs the touch point relative to the view, in pixels and as a fraction of its size.
  public void logTouchPoint(final int adType) {
    // With no view attached, nothing is logged or forwarded.
    if (this.view != null) {
        final float touchX = this.view.getTouchX();
        final float touchY = this.view.getTouchY();
        final float viewX = this.view.getX();
        final float viewY = this.view.getY();
      AppLogger.logInfo(AdEntry.LOG_TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -125) + touchX + StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + touchY + StringDecoder.decodeWithLeadingKey((byte) -125, new byte[]{}, new byte[]{}) + viewX + StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + viewY);
        // Offset of the touch from the view's origin; for example, a touch at (150, 80) on a view
        // at (100, 50) gives dx 50 and dy 30.
        final float dx = touchX - viewX;
        final float dy = touchY - viewY;
        // Dividing by the size gives the fraction: for a 200 by 100 view, the example above yields
        // dpx 0.25 and dpy 0.3. A zero width or height gives an infinite or NaN float, not an
        // exception.
        final float dpx = dx / this.view.getWidth();
        final float dpy = dy / this.view.getHeight();
      AppLogger.logInfo(AdEntry.LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + dx + StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + dy + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -125) + this.view.getWidth() + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -125) + this.view.getHeight() + StringDecoder.decodeWithLeadingKey((byte) -125, new byte[]{}, new byte[]{}) + dpx + StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + dpy);
      // The adType parameter, not the field, is mapped through AdLoader.keyForIndex and sent along
      // with the fractional position.
      levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -125, new byte[]{}) + AdLoader.keyForIndex(adType) + StringDecoder.decodeWithLeadingKey((byte) -125, new byte[]{}, new byte[]{}) + dpx + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -125) + dpy);
    }
  }

  public void setSubtitle(final String sub) {
    this.subtitle = sub;
  }

  public void setAdType(final int adType) {
    this.adType = adType;
  }

  public boolean isExpanded() {
    return this.expanded;
  }

  public void setSelected(final boolean selected) {
    this.selected = selected;
  }

}
