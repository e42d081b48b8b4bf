/*
 * Drives the dealer's project application screen in Robolectric and checks both what it shows and
 * the project records the server saved. opened() stores a login, starts ApplyProjectActivity and
 * waits for its progress to be shown. The tests then use follow() to start the sub-screens from
 * the intents the application screen issued, act on them, and read the changed project back with
 * project(). The location test replaces the platform Geocoder with AddressService through @Config
 * shadows. AddressService answers from a static address, so that shared field has to be reset
 * before the screen is opened.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.renrivia.cgf_common.ui.distributor.DealerTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ApplyProjectActivityTest extends DealerTestCase {

    /**
     * Works for EditText ids too, because EditText extends TextView. The text is copied to a
     * String so that it can be compared with equals.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject project(String id) {
        // get(0) throws when no project record has the id, so a missing record fails the test here
        // rather than at a later field read.
        return records("projects", "id", id).get(0);
    }

    /** The application screen of the member once its progress arrived. */
    private static ApplyProjectActivity opened(String account) {
        storeLogin(account);
        ApplyProjectActivity apply = start(ApplyProjectActivity.class, new Intent());
        // The site status text starts empty. The test takes it being filled as the sign that the
        // application's progress answer has been applied to the screen.
        waitFor(() -> !text(apply, R.id.tv_get_ground_site_status).isEmpty());
        return apply;
    }

    /** Picks an entry of the single-choice dialog that shows it. */
    private static void pick(String item) {
        // While the list loads, the dialog may be absent, its items may be null, or the entry may
        // not be there yet. Each is checked before indexOf runs, because indexOf would otherwise
        // give -1.
        waitFor(() -> dialog() != null && dialog().getItems() != null && dialog().getItems().contains(item));
        dialog().setSelectedIndex(dialog().getItems().indexOf(item));
        // setSelectedIndex only marks the entry. confirm() then presses the positive button, which
        // delivers the choice to the screen.
        confirm();
    }

    @Test
    public void aCompleteApplicationIsSentToTheNetworkManager() {
        ApplyProjectActivity apply = opened("dealer_apply");
        assertEquals("东城2S店", text(apply, R.id.toolbar_title_tv));
        assertEquals("李强", text(apply, R.id.tv_apply_reviewer));
        assertEquals("未提交", text(apply, R.id.tv_project_process));
        for (int id : new int[]{R.id.tv_prefect_basic_info_status, R.id.tv_upload_ground_pic_status,
                R.id.tv_upload_ground_video_status, R.id.tv_get_ground_site_status}) {
            assertEquals("已完成", text(apply, id));
        }
        click(apply, R.id.btn_apply_project_commit);
        // The commit first asks for confirmation in a dialog. The application is sent and the
        // screen finishes only after the positive button is tapped.
        confirm();
        waitFor(apply::isFinishing);
        assertEquals("提交成功", toast());
        // Reading stage_status back from the server's project record proves that the send reached
        // the server, not only that the toast appeared.
        assertEquals(3, project("project-2s-apply").get("stage_status").getAsInt());
    }

    @Test
    public void anIncompleteApplicationCannotBeSent() {
        ApplyProjectActivity apply = opened("dealer_new");
        assertEquals("未完成", text(apply, R.id.tv_prefect_basic_info_status));
        click(apply, R.id.btn_apply_project_commit);
        // With a section unfinished, tapping commit opens no dialog and the project's stage_status
        // stays 0.
        assertNull(dialog());
        assertEquals(0, project("project-2s-new").get("stage_status").getAsInt());
    }

    /** The device's address service (the platform's Geocoder): one address for every point. */
    @Implements(Geocoder.class)
    public static class AddressService {
        /**
         * Static, so one value serves every Geocoder lookup and outlives a test. A null value
         * makes the lookup return an empty list.
         */
        static Address here;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return here == null ? Collections.<Address>emptyList() : Collections.singletonList(here);
        }
    }

    @Test
    @Config(shadows = AddressService.class)
    public void aNewDealersSiteIsTheDevicesFixWithItsAddress() {
        // Cleared first so that the first visit to the site screen gets no address.
        AddressService.here = null;
        ApplyProjectActivity apply = opened("dealer_new");
        // Without a fix, the site has no region and cannot be sent.
        click(apply, R.id.cv_get_ground_site);
        PositionInfo_cgActivity site = follow(apply, PositionInfo_cgActivity.class);
        idle();
        // Without an address the site has no region, so the commit shows the region hint and saves
        // nothing.
        click(site, R.id.btn_commit);
        assertEquals("请完善区域信息", toast());
        // Finishing this screen lets the second tap start a fresh site screen after the
        // permission, fix and address are in place.
        site.finish();

        // The location permission is granted only now, so the first visit ran without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.26);
        fix.setLongitude(120.13);
        fix.setTime(System.currentTimeMillis());
        // The fix is placed as the GPS provider's last known location, together with the address
        // below, before the second tap starts the screen that uses them.
        shadowOf(apply.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        AddressService.here = new Address(Locale.CHINA);
        AddressService.here.setAddressLine(0, "浙江省杭州市西湖区曙光路1号");
        AddressService.here.setAdminArea("浙江省");
        AddressService.here.setLocality("杭州市");
        AddressService.here.setSubLocality("西湖区");
        click(apply, R.id.cv_get_ground_site);
        PositionInfo_cgActivity located = follow(apply, PositionInfo_cgActivity.class);
        // tv_county shows the address's SubLocality, so its appearance proves that the shadowed
        // lookup ran for the fix.
        waitFor(() -> "西湖区".equals(text(located, R.id.tv_county)));
        click(located, R.id.btn_commit);
        waitFor(located::isFinishing);
        JsonObject saved = project("project-2s-new");
        assertEquals("杭州市", saved.get("city").getAsString());
        // The saved city is the address's locality and latitude1 holds the fix's 30.26, read back
        // as a string.
        assertEquals("30.26", saved.get("latitude1").getAsString());
    }

    @Test
    public void theSiteIsMovedAndSentAndTheApplicationShowsItDone() {
        ApplyProjectActivity apply = opened("dealer_site");
        assertEquals("未完成", text(apply, R.id.tv_get_ground_site_status));
        click(apply, R.id.cv_get_ground_site);
        PositionInfo_cgActivity site = follow(apply, PositionInfo_cgActivity.class);
        // The stored site address is loaded asynchronously, so the test waits for it before the
        // long press moves the point.
        waitFor(() -> "北京市海淀区中关村大街20号".equals(text(site, R.id.progect_address)));
        assertEquals("海淀区", text(site, R.id.tv_county));

        // Long-pressing the map at 39.99, 116.32 moves the site there. After the commit, the saved
        // latitude1 reads "39.99".
        site.onMapLongClick(new LatLng(39.99, 116.32));
        idle();
        click(site, R.id.btn_commit);
        waitFor(site::isFinishing);
        assertEquals("39.99", project("project-2s-site").get("latitude1").getAsString());
        // The application screen only shows the site as done after it refreshes following the
        // sub-screen's finish, so the test polls for the change.
        waitFor(() -> "已完成".equals(text(apply, R.id.tv_get_ground_site_status)));
    }

    /**
     * Opens the basic info screen and waits until the company name holds its loaded value, so
     * callers start from fields that are already filled.
     */
    private static PrefectBasicInfoActivity basicInfo(ApplyProjectActivity apply) {
        click(apply, R.id.cv_prefect_basic_info);
        PrefectBasicInfoActivity info = follow(apply, PrefectBasicInfoActivity.class);
        waitFor(() -> "海淀汽车销售有限公司".equals(text(info, R.id.et_prefect_apply_name)));
        return info;
    }

    @Test
    public void theBasicInfoWantsEveryField() {
        PrefectBasicInfoActivity info = basicInfo(opened("dealer_site"));
        ((EditText) info.findViewById(R.id.et_prefect_group_by)).setText("");
        click(info, R.id.btn_prefect_fill_info_commit);
        assertEquals("请填写所属集团", toast());
    }

    @Test
    public void theBasicInfoIsLoadedAndUpdated() {
        ApplyProjectActivity apply = opened("dealer_site");
        PrefectBasicInfoActivity info = basicInfo(apply);
        assertEquals("王明", text(info, R.id.tv_prefect_technician_manager));
        assertEquals("XFL", text(info, R.id.tv_prefect_fill_info_brand));
        assertEquals("卫星店", text(info, R.id.tv_prefect_branch_type));

        ((EditText) info.findViewById(R.id.et_prefect_group_by)).setText("海淀控股");
        click(info, R.id.tv_prefect_technician_manager);
        pick("李强");
        // Picking another manager resets the brand to its placeholder, so the brand has to be
        // picked again after the manager.
        assertEquals("必填", text(info, R.id.tv_prefect_fill_info_brand));
        click(info, R.id.tv_prefect_fill_info_brand);
        pick("BK");
        click(info, R.id.tv_prefect_branch_type);
        pick("标准店");
        click(info, R.id.btn_prefect_fill_info_commit);
        waitFor(info::isFinishing);
        assertEquals("修改信息成功", toast());
        JsonObject p = project("project-2s-site");
        assertEquals("海淀控股", p.get("clique").getAsString());
        // The saved technician is the picked manager's member id. brand_type 5 and
        // exhibitionNature "1" are the stored values for the picked brand and branch type.
        assertEquals("member-wf-2s", p.get("technician").getAsString());
        assertEquals(5, p.get("brand_type").getAsInt());
        assertEquals("1", p.get("exhibitionNature").getAsString());
        waitFor(() -> "已完成".equals(text(apply, R.id.tv_prefect_basic_info_status)));
    }
}
