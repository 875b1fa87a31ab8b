/*
 * Holds one mediated ad together with the placement and network strings set for it, through plain
 * getters and setters that perform no checks.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;

public class AdInfo {
  private  MaxAd ad;
  private String placement;
  private String network;

  public String getPlacement() {
    return placement;
  }

  public String getNetwork() {
    return network;
  }

  public void setNetwork(String network) {
    this.network = network;
  }

  public void setPlacement(String placement) {
    this.placement = placement;
  }

  public  void setAd(MaxAd ad) {
    this.ad = ad;
  }

  public  MaxAd getAd() {
    return ad;
  }
}
