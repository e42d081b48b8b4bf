/*
 * Drives the pages of the "my" tab for dealer logins and checks the stub server's records
 * afterwards. Each page is first submitted with a missing or blank value, which must be refused
 * with a toast, and then with real values. The test then waits for the screen to finish or for a
 * success toast. The survey test also reopens the page to check that a saved rating is shown
 * read-only.
 */
package com.renrivia.chegongfang.activity;

import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.clickText;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.started;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The pages of the dealer's "my" tab: feedback, password, personal info and the satisfaction survey. */
public class MyPagesTest extends AppTestCase {

    /**
     * Clicks the view showing the label in the activity's window and returns what
     * ProjectDetailedActivityTest.clickText reports; the callers here ignore that result.
     */
    static boolean submit(Activity activity, String label) {
        return clickText(activity.getWindow().getDecorView(), label);
    }

    /**
     * Calling equals on the expected text means a missing toast gives false instead of throwing,
     * which suits waitFor polling.
     */
    static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsNot() {
        storeLogin("info_dealer");
        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        // The count taken before submitting is the index where the new feedback must appear.
        int before = server.list("feedbacks").size();
        submit(feedback, "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_context_edit)).setText("上传视频太慢");
        submit(feedback, "提交");
        waitFor(feedback::isFinishing);
        assertEquals(before + 1, server.list("feedbacks").size());
        JsonObject sent = server.list("feedbacks").get(before).getAsJsonObject();
        assertEquals("上传视频太慢", sent.get("remark").getAsString());
        // The feedback carries the member id of the logged-in account.
        assertEquals("member-info-dealer", sent.get("member_id").getAsString());
    }

    @Test
    public void passwordResetSetsTheNewPassword() {
        storeLogin("info_reset");
        PasswordResetActivity reset = start(PasswordResetActivity.class, new Intent());
        assertEquals("info_reset", text(reset, R.id.user_name_tv));
        ((EditText) reset.findViewById(R.id.password_new_et)).setText("   ");
        submit(reset, "提交");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.password_new_et)).setText("654321");
        submit(reset, "提交");
        waitFor(() -> toastIs("新密码设置成功"));
        assertEquals("654321", server.find("members", "account", "info_reset").get("password").getAsString());
    }

    @Test
    public void personalInfoShowsAndChangesThePhoneAndEmail() {
        storeLogin("info_dealer2");
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        EditText phone = info.findViewById(R.id.user_phone_et);
        EditText email = info.findViewById(R.id.user_email_et);
        assertEquals("13900000012", phone.getText().toString());
        assertEquals("info_dealer2@example.com", email.getText().toString());
        email.setText("");
        // The commit is a menu item, so it is clicked through the shadow; an emptied email must be
        // refused.
        shadowOf(info).clickMenuItem(R.id.set_default_commit);
        assertEquals("请输入密码或邮箱", ShadowToast.getTextOfLatestToast());

        phone.setText("13900000099");
        email.setText("lin@example.com");
        shadowOf(info).clickMenuItem(R.id.set_default_commit);
        waitFor(info::isFinishing);
        assertEquals("lin@example.com", server.find("members", "account", "info_dealer2").get("email").getAsString());
        // The phone is stored on the member's project as contacts_iphone, while the email goes to
        // the member record.
        assertEquals("13900000099", server.find("projects", "id", "project-info-2").get("contacts_iphone").getAsString());
        // A fresh start of the page must read back the changed phone number.
        PersonalInfoActivity again = start(PersonalInfoActivity.class, new Intent());
        assertEquals("13900000099", ((EditText) again.findViewById(R.id.user_phone_et)).getText().toString());
    }

    @Test
    public void satisfactionSurveyIsRatedOnceAndThenShown() {
        storeLogin("info_dealer");
        MainActivity main = start(MainActivity.class, new Intent());
        ((RadioButton) main.findViewById(R.id.setting_btn)).performClick();
        waitFor(() -> main.findViewById(R.id.rel_grade_feedback) != null);
        main.findViewById(R.id.rel_grade_feedback).performClick();
        SatisfactionSurveyActivity survey = start(SatisfactionSurveyActivity.class, started(main, SatisfactionSurveyActivity.class));
        // A hidden feedback_context_tv means that no survey is saved yet, so the form is editable.
        waitFor(() -> survey.findViewById(R.id.feedback_context_tv).getVisibility() == View.GONE);
        submit(survey, "提交");
        assertEquals("请对项目管理公司打分", ShadowToast.getTextOfLatestToast());

        int[] bars = {R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3, R.id.ratingBar4};
        // Bars get i + 2, that is 2, 3, 4 and 5, so ratingBar1 must give design_score 2 and
        // ratingBar4 service_score 5.
        for (int i = 0; i < bars.length; i++) {
            ((RatingBar) survey.findViewById(bars[i])).setRating(i + 2);
        }
        ((EditText) survey.findViewById(R.id.feedback_context_edit)).setText("设计很用心");
        submit(survey, "提交");
        waitFor(survey::isFinishing);
        JsonElement saved = server.find("projects", "id", "project-info-1").get("satisfaction");
        assertEquals(2, saved.getAsJsonObject().get("design_score").getAsInt());
        assertEquals(5, saved.getAsJsonObject().get("service_score").getAsInt());

        // A second opening shows the saved survey read-only: the commit button is hidden,
        // ratingBar2 holds its 3 and the bars act only as indicators.
        SatisfactionSurveyActivity shown = start(SatisfactionSurveyActivity.class, new Intent());
        waitFor(() -> shown.findViewById(R.id.commit_btn).getVisibility() == View.GONE);
        assertEquals("设计很用心", text(shown, R.id.feedback_context_tv));
        assertEquals(3f, ((RatingBar) shown.findViewById(R.id.ratingBar2)).getRating(), 0);
        assertTrue(((RatingBar) shown.findViewById(R.id.ratingBar4)).isIndicator());
    }
}
