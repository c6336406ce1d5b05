package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.OrganizationActivity;
import com.aldavia.cloud.meeting.activity.SearchAddActivity;
import com.aldavia.cloud.meeting.activity.VideoCallActivity;
import com.aldavia.cloud.meeting.databinding.ActivityOrganizationBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import standin.PlatformState;
import start.AppDriver;

/** The address book tab, the organisation and the search. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddressBookJobsTest {

    @Test
    public void friendsSortedByPinyinWithSideIndexAndSwipeDelete() throws Exception {
        // the server lists 王芳 before 李娜
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456", s -> befriend(s, "wangfang", "lina"))) {
            // The seed makes two accounts friends of the signed-in one, on both sides of the
            // friendship.
            Activity main = addressBook(app);
            List<String> texts = app.texts();
            // The two texts right after the organisation entry are the first letter header and its
            // first friend. 李 sorts under L, ahead of 王 under W, so pinyin order wins over the
            // server's order.
            assertEquals(Arrays.asList("L", "李娜"), texts.subList(texts.indexOf("我的组织") + 1, texts.indexOf("我的组织") + 3));
            // The friend-request badge stays hidden while no request is pending.
            assertFalse(main.findViewById(R.id.tvQueryFriendApplyCount).isShown());
            app.tap(app.viewWithText("L")); // a letter's title row is nobody to call
            // No popup window after the tap shows that the header row opened no action sheet.
            assertNull(shadowOf(app.app).getLatestPopupWindow());

            View sidebar = main.findViewById(R.id.sidebar);
            // Robolectric does not draw views by itself, so the sidebar is drawn once onto an
            // off-screen bitmap of its own size before any touch is sent to it.
            sidebar.draw(new Canvas(Bitmap.createBitmap(sidebar.getWidth(), sidebar.getHeight(), Bitmap.Config.ARGB_8888)));
            long t = SystemClock.uptimeMillis();
            // The index is split into 27 equal slots, and 22.5/27 of the height is the middle of
            // the slot at index 22. For a 540-pixel sidebar that gives y = 450.
            float w = sidebar.getHeight() * 22.5f / 27; // the slot of "W"
            sidebar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, w, 0));
            app.settle();
            // While the finger is down, the overlay text shows the letter under it.
            assertEquals("W", ((TextView) main.findViewById(R.id.textViewDialog)).getText().toString());
            sidebar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, w, 0));
            app.settle();

            // The row's swipe menu is opened in code, then its first right-hand item, the delete
            // action, is clicked.
            SwipeMenuLayout row = (SwipeMenuLayout) rowOf(app.viewWithText("王芳"));
            row.smoothOpenRightMenu();
            app.settle();
            app.click(((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0));
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确定删除王芳吗？", ((TextView) confirm.findViewById(R.id.tv_dialog_content)).getText().toString());
            app.click(confirm.findViewById(R.id.dialog_confirm));
            assertEquals("删除好友成功", ShadowToast.getTextOfLatestToast());
            assertFalse(app.texts().contains("王芳"));
            PlatformState s = PlatformState.get();
            // The deletion reaches the server on both sides: only the other friend is left, and
            // the deleted user no longer lists u1001 (the signed-in account, as befriend shows).
            assertEquals(Set.of("u1002"), s.userByAccount("zhangwei").friends);
            assertFalse(s.userByAccount("wangfang").friends.contains("u1001"));
        }
    }

    @Test
    public void organisationTreeTabsBreadcrumbsCallAndAddFriend() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(addressBook(app).findViewById(R.id.layout_organization));
            Activity org = app.top();
            assertEquals(OrganizationActivity.class, org.getClass());
            // The root level lists both tabs and every department, each with its counts in
            // parentheses.
            assertTrue(app.texts().containsAll(Arrays.asList("全部", "在线", "研发部 (2 / 2)", "市场部 (1 / 2)")));

            app.tap(app.viewWithText("研发部 (2 / 2)"));
            // Opening a department fills the breadcrumb with the root link and the department name
            // and lists its members.
            assertTrue(app.texts().containsAll(Arrays.asList("目录 > ", "研发部 ", "张伟", "李娜")));
            app.tap(app.viewWithText("李娜"));
            PopupWindow sheet = shadowOf(app.app).getLatestPopupWindow();
            app.click(AppDriver.viewWithText(sheet.getContentView(), "加为好友"));
            // The toast alone does not show whether anything was stored, so the first recorded
            // request is checked as well: from u1001 to u1002.
            assertEquals("已发送过好友申请，请等待对方同意", ShadowToast.getTextOfLatestToast());
            PlatformState.FriendRequest sent = PlatformState.get().friendRequests.get(0);
            assertEquals("u1001>u1002", sent.fromId + ">" + sent.toId);

            // The member sheet opens again for the second action. A video call from it makes this
            // side the caller (isReceiver false) and passes the member's id.
            app.tap(app.viewWithText("李娜"));
            app.click(AppDriver.viewWithText(shadowOf(app.app).getLatestPopupWindow().getContentView(), "视频呼叫"));
            Activity call = app.top();
            assertEquals(VideoCallActivity.class, call.getClass());
            assertFalse(call.getIntent().getBooleanExtra("isReceiver", true));
            assertEquals("u1002", call.getIntent().getStringExtra("receiverID"));
            // The call screen is closed by hand so that the organisation screen is on top again.
            call.finish();
            app.settle();

            // The breadcrumb's root link goes back to the department list.
            app.tap(app.viewWithText("目录 > "));
            assertTrue(app.texts().contains("市场部 (1 / 2)"));
            ((TabLayout) org.findViewById(R.id.tl)).getTabAt(1).select();
            app.settle();
            List<String> online = app.texts();
            assertTrue(online.containsAll(Arrays.asList("张伟", "李娜", "王芳")));
            assertFalse(online.contains("市场部 (1 / 2)") || online.contains("赵磊"));
        }
    }

    @Test
    public void searchFriendsAndOrganisationByName() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456", s -> befriend(s, "lina"))) {
            Activity main = addressBook(app);
            app.click(main.findViewById(R.id.layout_search));
            // The address book opens the search screen with from_mode 3.
            assertEquals(3, app.top().getIntent().getIntExtra("from_mode", -1));
            // Only one account is a friend in this test, so searching another surname finds
            // nothing among friends.
            search(app, "王");
            assertNotNull(app.viewWithText("没有搜索到结果"));
            search(app, "李");
            assertNull(app.viewWithText("没有搜索到结果"));
            assertNotNull(app.viewWithText("李娜"));
            app.click(app.top().findViewById(R.id.tvSearchCancel));

            app.click(main.findViewById(R.id.layout_organization));
            // The organisation screen's data binding is found through one of its views, which
            // gives access to the search icon in its header.
            ActivityOrganizationBinding org = DataBindingUtil.findBinding(app.top().findViewById(R.id.tl));
            app.click(org.viewCommonHead.ivTitleSearch);
            assertEquals(SearchAddActivity.class, app.top().getClass());
            search(app, "钱");
            assertNotNull(app.viewWithText("没有搜索到结果"));
            search(app, "王");
            // In organisation search, tapping a result starts a video call straight away, here to
            // u1003.
            app.tap(app.viewWithText("王芳"));
            assertEquals(VideoCallActivity.class, app.top().getClass());
            assertEquals("u1003", app.top().getIntent().getStringExtra("receiverID"));
        }
    }

    /**
     * Setting the text is enough to run the search; settle lets the result list update before the
     * caller reads it.
     */
    private static void search(AppDriver app, String name) {
        ((EditText) app.top().findViewById(R.id.etSearch)).setText(name);
        app.settle();
    }

    /** The main screen with the address book tab tapped. */
    static Activity addressBook(AppDriver app) {
        // The main activity is returned rather than the fragment, and callers find the tab's views
        // through it.
        Activity main = app.top();
        app.click(((BottomNavigationView) main.findViewById(R.id.bnv)).findViewById(R.id.addressBookFragment));
        return main;
    }

    /** The list row (swipe layout) a view stands in. */
    static View rowOf(View view) {
        // Walks up the parents to the nearest SwipeMenuLayout. A view that has none above it ends
        // in an exception instead of a return.
        while (!(view instanceof SwipeMenuLayout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** zhangwei and these accounts are friends on the server. */
    static void befriend(PlatformState s, String... accounts) {
        // Each friendship is written on both accounts: the friend's id goes into zhangwei's set,
        // and u1001 into the friend's.
        for (String account : accounts) {
            s.userByAccount("zhangwei").friends.add(s.userByAccount(account).id);
            s.userByAccount(account).friends.add("u1001");
        }
    }
}
