// Stand-in for RxHttp's CacheMode (not served by any registry reachable here).
package rxhttp.wrapper.cahce;

/**
 * RxHttp defines more modes.
 */
public enum CacheMode {
    ONLY_NETWORK
}
