// Stand-in for the ad mediation SDK, which no registry serves here: written from this project's calls only.
package com.bytedance.msdk.api;

/** Describes one loaded ad; the stand-in has no networks or bidding, so only the ad unit id varies. */
public class GMAdEcpmInfo {

    private final String adNetworkRitId;

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getPreEcpm() {
        return "0";
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return null;
    }
}
