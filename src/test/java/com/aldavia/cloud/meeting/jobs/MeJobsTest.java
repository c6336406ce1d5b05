/*
 * Drives the Me tab of a signed-in app through AppDriver and checks each job both on screen and in
 * PlatformState, the shared state that the app's server calls change. The jobs covered are the QR
 * code, the net-flow switch across a restart, the hidden five-tap gestures, renaming, changing the
 * password by old password or by SMS code, and binding a phone. Each test launches in a
 * try-with-resources block, so the driver is closed even when an assertion fails. meTab is the
 * common way into the tab, and signIn repeats the login after a logout.
 */
package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.BindPhoneActivity;
import com.aldavia.cloud.meeting.activity.ChangePwdActivity;
import com.aldavia.cloud.meeting.activity.ChangePwdCodeModeActivity;
import com.aldavia.cloud.meeting.activity.ConfigActivity;
import com.aldavia.cloud.meeting.activity.LoginPwdActivity;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.activity.PersonInfoActivity;
import com.aldavia.cloud.meeting.databinding.ActivityBindPhoneBinding;
import com.aldavia.cloud.meeting.databinding.ActivityChangePwdBinding;
import com.aldavia.cloud.meeting.databinding.ActivityLoginPwdBinding;
import com.aldavia.cloud.meeting.databinding.ActivityPersonInfoBinding;
import com.aldavia.cloud.meeting.databinding.FragmentMeBinding;
import com.aldavia.cloud.meeting.fragment.MeFragment;
import com.aldavia.cloud.meeting.util.SpUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PlatformState;
import start.AppDriver;

/** The Me tab's jobs, from a signed-in start. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MeJobsTest {

    /** Opens the Me tab of the main screen and returns its binding. */
    static FragmentMeBinding meTab(AppDriver app) {
        // The bottom-navigation item is clicked first so the fragment exists before it is looked
        // up.
        app.click(app.top().findViewById(R.id.meFragment));
        // The fragment is found by the tag "MeFragment", so the cast or the binding call fails if
        // the tab was attached under another tag.
        return ((MeFragment) ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag("MeFragment")).getDataBinding();
    }

    @Test
    public void meTabShowsTheUserHisQrCodeAndKeepsTheSwitch() throws Exception {
        // Launches already signed in with this account and password; every check below is relative
        // to that user.
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            FragmentMeBinding me = meTab(app);
            // texts() gathers the visible texts, so this only proves that the display name and the
            // phone number appear somewhere on screen.
            assertTrue(app.texts().contains("张伟"));
            assertTrue(app.texts().contains("13800000001"));

            app.click(me.ivQrcode);
            // The QR code sits in the dialog the click opened, which is the latest dialog.
            ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode);
            Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
            // The pixel buffer holds one int per pixel, read with a row stride equal to the width,
            // which is the layout RGBLuminanceSource expects.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Decoding the drawn bitmap checks the actual image; if no code is found, QRCodeReader
            // throws and the test fails.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            // The code's content is "XT_" followed by the signed-in user's id as PlatformState
            // holds it.
            assertEquals("XT_" + PlatformState.get().self.id, text);
            ShadowDialog.getLatestDialog().dismiss();

            // The switch's current state is recorded, so the test holds whichever default the tab
            // starts with.
            boolean before = me.sNetFlowDetect.isChecked();
            app.click(me.sNetFlowDetect);
            // The stored value is read with the old state as its default, so a preference that was
            // never written would fail this check.
            assertEquals(!before, SpUtils.Companion.getInstance().getValue("is_show_net_flow", before));
            app.restart();
            // After the restart the old binding belongs to destroyed views, so the tab is opened
            // again and a fresh binding is used.
            me = meTab(app);
            assertEquals(!before, me.sNetFlowDetect.isChecked());

            // hidden: five taps on the avatar switch the SDK's log on, five on the title open the config screen
            for (int i = 0; i < 5; i++) {
                // The five taps go through performClick directly, so no settling happens between
                // them.
                me.ivHead.performClick();
            }
            // The fifth tap on the avatar shows the SDK-log toast and stores IS_OPEN_XTSDK_LOG as
            // true.
            assertEquals("开启XTSDK日志", ShadowToast.getTextOfLatestToast());
            assertTrue(SpUtils.Companion.getInstance().getValue("IS_OPEN_XTSDK_LOG", false));
            for (int i = 0; i < 5; i++) {
                me.viewCommonHead.tvCommonTitle.performClick();
            }
            // The title taps also bypass the driver's click, so the app is settled here to let the
            // config activity start before the top is checked.
            app.settle();
            assertEquals(ConfigActivity.class, app.top().getClass());
        }
    }

    @Test
    public void personalInfoRenamesTheUser() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(meTab(app).tvPersonalinfo);
            // The rename screen is expected on top; the cast fails if the personal-info entry
            // opened anything else.
            ActivityPersonInfoBinding info = ((PersonInfoActivity) app.top()).getDataBinding();
            // The account name is shown read-only, and the editable field starts with the current
            // display name.
            assertEquals("zhangwei", info.tvAccountValue.getText().toString());
            assertEquals("张伟", info.etUsername.getText().toString());
            // One candidate contains a space and one contains punctuation; each must leave Save
            // unclickable.
            for (String refused : new String[]{"张 伟", "张伟!"}) {
                info.etUsername.setText(refused);
                // The driver settles before the button is read, because its clickability is set by
                // the app after the text change is handled.
                app.settle(100);
                assertFalse(refused, info.btSave.isClickable());
            }
            info.etUsername.setText("张大伟");
            app.click(info.btSave);
            assertEquals(app.app.getString(R.string.change_success), ShadowToast.getTextOfLatestToast());
            // The new name reaches the server-side user, not only the screen.
            assertEquals("张大伟", PlatformState.get().self.name);
            app.click(info.viewCommonHead.ivCommonBack);
            // Going back returns to the Me tab, which now shows the new name.
            assertTrue(app.texts().contains("张大伟"));
        }
    }

    /** Signs in on the login screen; true when the main screen opens. */
    static boolean signIn(AppDriver app, String password) {
        // The login screen must be on top; this helper is only called right after a logout.
        ActivityLoginPwdBinding login = ((LoginPwdActivity) app.top()).getDataBinding();
        login.etUserAccount.setText("zhangwei");
        login.etLoginPassword.setText(password);
        app.click(login.ivBtLogin);
        // Success is judged only by which activity is on top after the click, so a rejected
        // password returns false.
        return app.top() instanceof MainActivity;
    }

    @Test
    public void passwordChangedWithTheOldOneOpensTheNextLogin() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(meTab(app).tvChangpwd);
            ActivityChangePwdBinding pwd = ((ChangePwdActivity) app.top()).getDataBinding();
            // The old password is wrong here, while the new one and its confirmation agree.
            pwd.etPasswordOld.setText("zw000000");
            pwd.etPasswordNew.setText("zw654321");
            pwd.etPasswordNewConfirm.setText("zw654321");
            app.click(pwd.btSave);
            assertEquals(app.app.getString(R.string.change_pwd_failed), ShadowToast.getTextOfLatestToast());
            // The failed attempt leaves the stored password untouched.
            assertEquals("zw123456", PlatformState.get().self.password);
            assertEquals(ChangePwdActivity.class, app.top().getClass()); // stays open to retry

            // Only the old-password field is corrected; the new and confirm fields keep their
            // earlier values.
            pwd.etPasswordOld.setText("zw123456");
            app.click(pwd.btSave);
            assertEquals(app.app.getString(R.string.change_pwd_success), ShadowToast.getTextOfLatestToast());
            // A successful change closes the screen and returns to the main activity.
            assertEquals(MainActivity.class, app.top().getClass());

            app.click(meTab(app).tvLogout);
            // Logging out asks for confirmation; the confirm button lives in the latest dialog.
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
            // The failing sign-in has to come first, because a successful one leaves the login
            // screen and signIn could not be called again.
            assertFalse(signIn(app, "zw123456"));
            assertTrue(signIn(app, "zw654321"));
        }
    }

    @Test
    public void passwordChangedWithAnSmsCode() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(meTab(app).tvChangpwd);
            // The SMS-code mode is a separate activity, but its binding class is still
            // ActivityChangePwdBinding.
            app.click(((ChangePwdActivity) app.top()).getDataBinding().tvChangeModeMsg);
            ActivityChangePwdBinding code = ((ChangePwdCodeModeActivity) app.top()).getDataBinding();
            // The code mode shows the phone number that the code will be sent to.
            assertTrue(app.texts().contains("13800000001"));
            // Because no code has been requested, any entered code is refused.
            code.etInputVerificationCode.setText("1234"); // no code was sent
            code.etPasswordNew.setText("zw654321");
            app.click(code.btSave);
            assertEquals(app.app.getString(R.string.change_pwd_failed), ShadowToast.getTextOfLatestToast());
            assertEquals("zw123456", PlatformState.get().self.password);

            // Requesting a code records it in verificationCodes under the phone number, and the
            // test reads it back from there.
            app.click(code.tvGetVerificationCode);
            code.etInputVerificationCode.setText(PlatformState.get().verificationCodes.get("13800000001"));
            app.click(code.btSave);
            assertEquals(app.app.getString(R.string.change_pwd_success), ShadowToast.getTextOfLatestToast());
            assertEquals("zw654321", PlatformState.get().self.password);
            assertEquals(MainActivity.class, app.top().getClass());
        }
    }

    @Test
    public void bindPhoneShowsItOnTheMeTab() throws Exception {
        // This account has no phone bound, so the SMS mode is refused.
        try (AppDriver app = AppDriver.launch("zhaolei", "zl123456")) {
            FragmentMeBinding me = meTab(app);
            app.click(me.tvChangpwd);
            app.click(((ChangePwdActivity) app.top()).getDataBinding().tvChangeModeMsg);
            // The not-bound toast is shown, and the password screen stays on top, which is why the
            // next click can use its binding.
            assertEquals("未绑定手机号！", ShadowToast.getTextOfLatestToast());
            app.click(((ChangePwdActivity) app.top()).getDataBinding().viewCommonHead.ivCommonBack);

            // The Me-tab binding is still valid because the main activity was not recreated while
            // the other screens were open.
            app.click(me.tvBindPhone);
            ActivityBindPhoneBinding bind = ((BindPhoneActivity) app.top()).getDataBinding();
            bind.etBindPhone.setText("13700000004");
            bind.etBindVcode.setText("1234"); // before any code was sent
            app.click(bind.btSave);
            assertEquals(app.app.getString(R.string.bind_failed), ShadowToast.getTextOfLatestToast());
            // Asking for a code stores one for the number being bound.
            app.click(bind.tvBindVcode);
            bind.etBindVcode.setText(PlatformState.get().verificationCodes.get("13700000004"));
            app.click(bind.btSave);
            assertEquals(app.app.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
            assertEquals("13700000004", PlatformState.get().self.phone);
            assertEquals(MainActivity.class, app.top().getClass());
            assertTrue(app.texts().contains("13700000004"));
            // Once a phone is bound, the bind entry is hidden and the new number is shown.
            assertFalse(me.tvBindPhone.isShown());
        }
    }
}
