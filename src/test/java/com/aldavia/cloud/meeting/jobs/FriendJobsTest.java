package com.aldavia.cloud.meeting.jobs;

import static com.aldavia.cloud.meeting.jobs.AddressBookJobsTest.addressBook;
import static com.aldavia.cloud.meeting.jobs.AddressBookJobsTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.ScanActivity;
import com.aldavia.cloud.meeting.databinding.ActivitySearchAddBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Set;

import standin.PlatformState;
import start.AppDriver;

/** Adding friends and answering friend requests. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FriendJobsTest {

    @Test
    public void addFriendByPhoneAndByScanningTheQrCode() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            // The search field's binding gives access to the add screen's header and buttons.
            app.click(addressBook(app).findViewById(R.id.layout_addfriend));
            ActivitySearchAddBinding add = DataBindingUtil.findBinding(app.top().findViewById(R.id.etSearch));
            PlatformState s = PlatformState.get();

            // A ten-digit number is refused before any lookup, while the eleven-digit one below
            // finds its user. tvSearchCancel serves as the search button on this screen.
            add.etSearch.setText("1390000000");
            app.click(add.tvSearchCancel);
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            add.etSearch.setText("13900000002");
            app.click(add.tvSearchCancel);
            assertTrue(app.texts().containsAll(Arrays.asList("李娜", "13900000002")));
            app.click(add.ivFriendAdd);
            assertEquals("已发送过好友申请，请等待对方同意", ShadowToast.getTextOfLatestToast());
            // The toast alone does not show whether anything was stored, so the recorded request
            // is checked as well: u1001 to u1002, the user found by phone.
            assertEquals("u1001>u1002", request(s, 0));

            // Granting the permission in the shadow first makes the scan screen find CAMERA
            // granted once the permission result arrives.
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
            app.click(add.viewCommonHead.ivTitleSearch);
            // the system's permission screen the tap also opened answers at once: granted
            app.finishOutside(Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
            Activity scan = app.top();
            assertEquals(ScanActivity.class, scan.getClass());
            // The preview TextureView is the first child of the content view. Its surface has to
            // exist before the screen opens the camera.
            app.showSurface((TextureView) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0));
            // The camera is read from the activity's private field so that a preview frame can be
            // pushed into its callback.
            Camera camera = ReflectionHelpers.getField(scan, "camera");
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The frame matches the preview size the camera reports, so the decoder reads it as a
            // real preview.
            shadowOf(camera).invokePreviewCallback(nv21("XT_u1003", size.width, size.height));
            app.settle();
            // A decoded code sends a request to the id it contains and closes the scanner.
            assertTrue(scan.isDestroyed());
            assertEquals("u1001>u1003", request(s, 1));

            // lina signs in on this phone and sees the request
            app.click(add.viewCommonHead.ivCommonBack);
            Activity main = app.top();
            app.click(((BottomNavigationView) main.findViewById(R.id.bnv)).findViewById(R.id.meFragment));
            app.tap(app.viewWithText("退出登录"));
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
            ((EditText) app.top().findViewById(R.id.etUserAccount)).setText("lina");
            app.settle();
            ((EditText) app.top().findViewById(R.id.etLoginPassword)).setText("ln123456");
            app.settle();
            app.click(app.top().findViewById(R.id.ivBtLogin));
            assertEquals("lina", PlatformState.get().self.account);
            main = addressBook(app);
            // lina (u1002) has exactly one pending request, the one sent by phone earlier. The
            // scanned one went to u1003.
            assertEquals("1", ((TextView) main.findViewById(R.id.tvQueryFriendApplyCount)).getText().toString());
            app.click(main.findViewById(R.id.layout_friendrequest));
            assertTrue(app.texts().containsAll(Arrays.asList("张伟", "13800000001")));
        }
    }

    @Test
    public void friendRequestsListAcceptAndDelete() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456", s -> {
            // Two pending requests to the signed-in account are seeded before launch, so the badge
            // shows them at once.
            ask(s, "u1002");
            ask(s, "u1003");
        })) {
            Activity main = addressBook(app);
            // isRead is never set "true" by any operation: every request counts
            assertEquals("2", ((TextView) main.findViewById(R.id.tvQueryFriendApplyCount)).getText().toString());
            app.click(main.findViewById(R.id.layout_friendrequest));
            assertTrue(app.texts().containsAll(Arrays.asList("李娜", "13900000002", "王芳", "15800000003")));

            // Accepting from the row's own button makes both accounts friends and takes the
            // request off the list.
            app.click(rowOf(app.viewWithText("李娜")).findViewById(R.id.tvAgree));
            PlatformState s = PlatformState.get();
            assertEquals(Set.of("u1002"), s.userByAccount("zhangwei").friends);
            assertTrue(s.userByAccount("lina").friends.contains("u1001"));
            assertFalse(app.texts().contains("李娜"));

            SwipeMenuLayout row = (SwipeMenuLayout) rowOf(app.viewWithText("王芳"));
            row.smoothOpenRightMenu();
            app.settle();
            // The first item of the row's right-hand swipe menu is delete, which asks for
            // confirmation first.
            app.click(((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0));
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确定删除吗？", ((TextView) confirm.findViewById(R.id.tv_dialog_content)).getText().toString());
            app.click(confirm.findViewById(R.id.dialog_confirm));
            assertEquals("删除好友申请成功", ShadowToast.getTextOfLatestToast());
            // Both requests have left the server: the accepted one and the deleted one.
            assertTrue(s.friendRequests.isEmpty());
            assertFalse(app.texts().contains("王芳"));
            assertTrue(app.texts().contains("暂无好友申请"));

            // Going back shows the address book with the new friend listed and the badge hidden,
            // since nothing is pending.
            app.top().onBackPressed();
            app.settle();
            assertNotNull(app.viewWithText("李娜"));
            assertFalse(main.findViewById(R.id.tvQueryFriendApplyCount).isShown());
        }
    }

    /** Another user asks zhangwei to be friends. */
    private static void ask(PlatformState s, String fromId) {
        // Builds a request from fromId to u1001, the signed-in account in these tests.
        PlatformState.FriendRequest r = new PlatformState.FriendRequest();
        r.fromId = fromId;
        r.toId = "u1001";
        s.friendRequests.add(r);
    }

    private static String request(PlatformState s, int i) {
        // Joining both ids into one string lets a single assertEquals check the direction of the
        // request.
        return s.friendRequests.get(i).fromId + ">" + s.friendRequests.get(i).toId;
    }

    /** A camera preview frame (NV21, grey chroma) showing the QR code of the text on white. */
    private static byte[] nv21(String text, int width, int height) throws Exception {
        // The code is rendered at 300×300 modules and placed at the frame's top-left corner. Any
        // part wider or taller than the preview is cut off.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // NV21 holds a full-size luma plane followed by interleaved chroma at a quarter of the
        // pixel count each, so 640×480 needs 640·480·3/2 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is the neutral chroma value, so the frame is grey; the luma loop below overwrites
        // only the first width·height bytes.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules become black (0) luma, and light modules and everything outside the
                // code become white (255).
                frame[y * width + x] = (byte) (x < qr.getWidth() && y < qr.getHeight() && qr.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
