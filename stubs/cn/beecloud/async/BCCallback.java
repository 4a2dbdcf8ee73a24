// Stand-in for the BeeCloud payment SDK, which is not served: the callback a payment answers through.
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
