// Stand-in for the ad SDK's request callback type: the answer body or a failure text.
package com.youxiao.ssp.base.listener;

public interface RequestCallback {

    void success(String str);

    void failed(String str);
}
