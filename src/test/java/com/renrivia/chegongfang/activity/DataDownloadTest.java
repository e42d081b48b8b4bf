/*
 * Opens the list of data files either from the home's download tab or from DownloadDataActivity,
 * clicks a row and starts ViewDataActivity from the intent that the click produced. The home test
 * previews the file, then sends it by mail three times: with an empty field, with an unknown
 * account and with the dealer's own account. Only the last send may add to the server's "mails"
 * list, and the address in that mail must serve the file.
 */
package com.renrivia.chegongfang.activity;

import static com.renrivia.chegongfang.activity.MyPagesTest.submit;
import static com.renrivia.chegongfang.activity.MyPagesTest.toastIs;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.started;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The data download tab of the home and the "my" page's data list: a file chosen, previewed and mailed. */
public class DataDownloadTest extends AppTestCase {

    @Test
    public void theDataTabMailsTheChosenFileToTheAccount() throws Exception {
        storeLogin("info_dealer");
        MainActivity main = start(MainActivity.class, new Intent());
        ((RadioButton) main.findViewById(R.id.download_btn)).performClick();
        waitFor(() -> main.findViewById(R.id.download_data_list) != null);
        ((ListView) main.findViewById(R.id.download_data_list)).performItemClick(null, 1, 1);
        ViewDataActivity data = start(ViewDataActivity.class, started(main, ViewDataActivity.class));
        assertEquals("形象识别规范", text(data, R.id.tv_file_name));
        data.findViewById(R.id.tv_prev_btn).performClick();
        assertEquals(View.VISIBLE, data.findViewById(R.id.lin_parent).getVisibility());

        // Counting the mails first puts the new mail at index mails, whatever earlier tests left
        // in the list.
        int mails = server.list("mails").size();
        submit(data, "发送到邮箱");
        assertEquals("请输入邮箱或账号", ShadowToast.getTextOfLatestToast());
        ((EditText) data.findViewById(R.id.user_email_et)).setText("no_such_account");
        submit(data, "发送到邮箱");
        waitFor(() -> toastIs("资料文件发送失败"));
        ((EditText) data.findViewById(R.id.user_email_et)).setText("info_dealer");
        submit(data, "发送到邮箱");
        waitFor(data::isFinishing);
        assertEquals("资料文件已发送到指定邮箱", ShadowToast.getTextOfLatestToast());
        assertEquals(mails + 1, server.list("mails").size());
        JsonObject mail = server.list("mails").get(mails).getAsJsonObject();
        assertEquals("info_dealer@example.com", mail.get("to").getAsString());
        // The mail text is the file name, ": " and the file's address, so stripping the prefix
        // leaves an address that ViewersTest.bytes must fetch with content.
        String address = mail.get("text").getAsString().replace("形象识别规范: ", "");
        assertTrue(ViewersTest.bytes(address).length > 0);
    }

    @Test
    public void theDataListOfTheMyPageOpensTheChosenFile() {
        storeLogin("wf_manager");
        DownloadDataActivity list = start(DownloadDataActivity.class, new Intent());
        ((ListView) list.findViewById(R.id.download_data_list)).performItemClick(null, 2, 2);
        ViewDataActivity data = start(ViewDataActivity.class, started(list, ViewDataActivity.class));
        assertEquals("施工管理指南", text(data, R.id.tv_file_name));
    }
}
