// Stand-in for AMap's AMapException: the search result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** No search service could be reached. */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1804;
}
