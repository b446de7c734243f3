// Stand-in for the ad SDK's ad object handed to listeners (outside code, not available).
package com.youxiao.ssp.ad.bean;

/**
 * One loaded ad: the ad id it was requested with.
 */
public class SSPAd {
    public final String id;

    public SSPAd(String id) {
        this.id = id;
    }
}
