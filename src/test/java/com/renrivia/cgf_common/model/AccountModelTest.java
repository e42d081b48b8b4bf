/*
 * Checks that DataManager's account calls, when the server answers with a failure, reach
 * subscribers as RxUtil.ApiException carrying the server's message text. assertFails sends one
 * call through RxUtil.handleResult and blocks until it ends. The test uses it for a branch-type
 * lookup, a brand lookup and a registration whose account is already taken.
 */
package com.renrivia.cgf_common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.model.http.response.BaseResponse;
import com.renrivia.cgf_common.util.RxUtil;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * The account calls of the model layer (DataManager -> RetrofitHelper -> the backend) whose failing
 * answers the registration screens never provoke: they only offer what the server listed.
 */
public class AccountModelTest extends AppTestCase {

    private static <T> void assertFails(String message, Flowable<BaseResponse<T>> call) {
        // ignoreElements drops any emitted data, so blockingGet returns only the terminal
        // Throwable, or null if the call completed. The next assertion prints that value, so a
        // completed call fails with the message "null".
        Throwable error = call.compose(RxUtil.<T>handleResult()).ignoreElements().blockingGet();
        assertTrue(String.valueOf(error), error instanceof RxUtil.ApiException);
        assertEquals(message, error.getMessage());
    }

    @Test
    public void failingAnswersArriveAsApiExceptionsWithTheServersMessage() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        assertFails("品牌不存在", dataManager.fetchBranchTypeInfo(99));
        assertFails("网发经理不存在", dataManager.fetchBrandInfo("member-dealer-cgf"));

        Map<String, Object> registration = new HashMap<>();
        // Every plain text field gets the same value "x". Only the account, the brand category and
        // the technician id are given specific values.
        for (String field : new String[]{"password", "apply_company", "contacts_name", "contacts_iphone", "contacts_email"}) {
            registration.put(field, "x");
        }
        registration.put("account", "dealer_cgf");
        registration.put("member_brandcate", 1);
        registration.put("technician", "71367a441b5511e78ba000163e00154d");
        assertFails("该账号已被注册", dataManager.fetchRegisterInfo(registration));
    }
}
