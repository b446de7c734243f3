// Stand-in for the ad SDK's listener adapter (outside code, not available).
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPAd;

/**
 * Ad request listener whose callbacks do nothing until overridden.
 */
public class AdLoadAdapter {

    public void onAdClick(SSPAd ad) {
    }

    public void onError(int code, String message) {
    }

    public void onAdDismiss(SSPAd ad) {
    }
}
