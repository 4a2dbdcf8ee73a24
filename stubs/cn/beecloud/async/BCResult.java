// Stand-in for the BeeCloud payment SDK, which is not served: the type of every SDK answer.
package cn.beecloud.async;

public interface BCResult {
}
