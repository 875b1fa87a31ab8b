/*
 * Plain mutable holder for the details of one ad impression: unit, format, network, placement,
 * creative, DSP, size, request latency and revenue, each reached through a getter and a setter
 * with no checks or conversion.
 */
package app.ads.loader;

public class StoredAdInfo {

  private String placement;

  /**
   * Revenue precision is kept as a string, exactly as set, separate from the numeric revenue.
   */
  private String revenuePrecision;

  private String dspName;

  /**
   * Request latency in milliseconds; 0 until set, like the other numeric fields.
   */
  private long requestLatencyMillis;

  private String networkPlacement;

  /**
   * Element key, alias and genre are reached through setKey/getKey, setAlias/getAlias and
   * setGenre/getGenre, whose names differ from the fields.
   */
  private String elementKey;

  private String elementAlias;

  private String dspId;

  /**
   * Width and height are plain ints, 0 until set; string fields stay null until their setter is
   * called.
   */
  private int adWidth;

  private String adUnitId;

  private String elementGenre;

  private String creativeId;

  /**
   * Reached through setAdReviewCreativeId and getAdReviewCreativeId, apart from the plain
   * creativeId.
   */
  private String reviewCreativeId;

  private String networkName;

  /**
   * Revenue as a double, 0.0 until setRevenue is called; nothing here scales or rounds it.
   */
  private double revenue;

  private int adHeight;

  private String formatLabel;

  public void setAdWidth(final int adWidth) {
    this.adWidth = adWidth;
  }

  public void setKey(final String key) {
    this.elementKey = key;
  }

  public void setPlacement(final String placement) {
    this.placement = placement;
  }

  public double getRevenue() {
    return this.revenue;
  }

  public String getRevenuePrecision() {
    return this.revenuePrecision;
  }

  public void setAlias(final String alias) {
    this.elementAlias = alias;
  }

  public void setAdUnitId(final String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setGenre(final String genre) {
    this.elementGenre = genre;
  }

  public String getPlacement() {
    return this.placement;
  }

  public void setDspId(final String dspId) {
    this.dspId = dspId;
  }

  public void setAdReviewCreativeId(final String reviewCreativeId) {
    this.reviewCreativeId = reviewCreativeId;
  }

  public String getAlias() {
    return this.elementAlias;
  }

  public void setDspName(final String dspName) {
    this.dspName = dspName;
  }

  public String getGenre() {
    return this.elementGenre;
  }

  public void setRequestLatencyMillis(final long requestLatencyMillis) {
    this.requestLatencyMillis = requestLatencyMillis;
  }

  public String getNetworkPlacement() {
    return this.networkPlacement;
  }

  public void setNetworkPlacement(final String networkPlacement) {
    this.networkPlacement = networkPlacement;
  }

  public void setFormatLabel(final String formatLabel) {
    this.formatLabel = formatLabel;
  }

  public String getFormatLabel() {
    return this.formatLabel;
  }

  public String getAdReviewCreativeId() {
    return this.reviewCreativeId;
  }

  public void setCreativeId(final String creativeId) {
    this.creativeId = creativeId;
  }

  public String getAdUnitId() {
    return this.adUnitId;
  }

  public long getRequestLatencyMillis() {
    return this.requestLatencyMillis;
  }

  public void setRevenuePrecision(final String revenuePrecision) {
    this.revenuePrecision = revenuePrecision;
  }

  public int getAdHeight() {
    return this.adHeight;
  }

  public String getCreativeId() {
    return this.creativeId;
  }

  public String getKey() {
    return this.elementKey;
  }

  public String getDspId() {
    return this.dspId;
  }

  public String getNetworkName() {
    return this.networkName;
  }

  public String getDspName() {
    return this.dspName;
  }

  public void setRevenue(final double revenue) {
    this.revenue = revenue;
  }

  public int getAdWidth() {
    return this.adWidth;
  }

  public void setNetworkName(final String networkName) {
    this.networkName = networkName;
  }

  public void setAdHeight(final int adHeight) {
    this.adHeight = adHeight;
  }

}
