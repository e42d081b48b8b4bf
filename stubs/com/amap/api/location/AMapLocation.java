// Stand-in for AMap's AMapLocation: a platform Location with an error code (0 = a fix) and the
// address fields, from the platform's address service (empty when it has none for the fix).
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";
    private String province = "";
    private String city = "";
    private String district = "";

    public AMapLocation(Location location) {
        super(location);
    }

    /** The fix with the address that the platform's address service gives for it. */
    AMapLocation(Location location, Address found) {
        super(location);
        address = found.getMaxAddressLineIndex() >= 0 ? found.getAddressLine(0) : "";
        province = text(found.getAdminArea());
        city = text(found.getLocality());
        district = text(found.getSubLocality());
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
