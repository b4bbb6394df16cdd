/*
 * Drives the family screens through Robolectric against a StubServer started fresh for each test,
 * checking both what the screens show and what the server's "families" table holds. Each test
 * opens the manage screen through manage(), which waits for the first load, then submits the add
 * dialog through addSheet(). Server replies arrive asynchronously, so the tests poll with
 * LocalBackend.runUntil. The store is read and changed directly, so a test can shape the data
 * before launching a screen and confirm what each action wrote. The delete test keeps the manage
 * screen alive beside the delete screen to check that its list follows deletions.
 */
package com.dalvofen.dalvofen.view.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.view.family.activity.FamilyDelActivity;
import com.dalvofen.dalvofen.view.family.activity.FamilyManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The family screens (manage, add sheet, delete) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test starts from its own store; the
     * empty-list test relies on this when it deletes rows before launching.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the server started in setUp is always
        // stopped.
        server.stop();
    }

    /** The manage screen as my page opens it, once its list has come. */
    AppCompatActivity manage() throws Exception {
        // The intent names the activity by package and class name and passes user_id 1, the uid
        // whose families rows these tests read and change.
        AppCompatActivity screen = (AppCompatActivity) LocalBackend.launch(
                new Intent().setClassName("com.dalvofen.dalvofen", FamilyManageActivity.class.getName()).putExtra("user_id", 1));
        // The progress view reaching GONE marks the first list load as finished; asserting on a
        // 5000 ms wait makes a load that never finishes fail here, not in a later count.
        View progress = screen.findViewById(R.id.family_manage_progress);
        assertTrue(LocalBackend.runUntil(() -> progress.getVisibility() == View.GONE, 5000));
        return screen;
    }

    static int count(AppCompatActivity screen, int recycler) {
        // Counts adapter items rather than child views, so rows scrolled off screen still count;
        // the recycler must already have an adapter.
        return ((RecyclerView) screen.findViewById(recycler)).getAdapter().getItemCount();
    }

    /** Opens the add sheet and fills it; relation is the button to tap, 0 for none. */
    static View addSheet(AppCompatActivity screen, String name, String birth, int relation, boolean agree) {
        // The sheet is a DialogFragment whose commit runs on the main looper, so the looper is
        // idled before the "dialog" tag lookup, which would otherwise return null.
        screen.findViewById(R.id.family_manage_item_add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws if the fragment has no view, so a sheet that failed to open fails the
        // test here.
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        ((EditText) sheet.findViewById(R.id.fragment_family_add_name_edt)).setText(name);
        ((EditText) sheet.findViewById(R.id.fragment_family_add_social_num_edt)).setText(birth);
        // 0 is never a real view id, so it means "tap no relation button" and lets a test reach
        // the missing-relation check.
        if (relation != 0) sheet.findViewById(relation).performClick();
        // performClick toggles the checkbox, so agree true assumes the box starts unchecked.
        if (agree) sheet.findViewById(R.id.fragment_family_add_apply_ok_cb).performClick();
        // The sheet is returned after the add tap, so a test can keep tapping on a sheet that
        // stayed open after a refusal.
        sheet.findViewById(R.id.fragment_family_add_add_btn).performClick();
        return sheet;
    }

    @Test
    public void familyIsListedAndAMemberAddedOnTheSheetAppears() throws Exception {
        AppCompatActivity screen = manage();
        // The store starts with one families row for uid 1, so the list has one item and the info
        // message is hidden.
        assertEquals(1, count(screen, R.id.family_manage_recycler));
        assertEquals(View.GONE, screen.findViewById(R.id.family_manage_info_msg_tv).getVisibility());

        // The child button's choice is read back from the server row as f_type_name "자녀".
        addSheet(screen, "홍민수", "150505", R.id.fragment_family_add_child_btn, true);
        // The list reaches 2 only after the server reply and reload, hence the poll; the dialog
        // tag then resolving to null shows the sheet closes on success.
        assertTrue(LocalBackend.runUntil(() -> count(screen, R.id.family_manage_recycler) == 2, 5000));
        assertEquals("자녀", server.store.find("families", "f_name", "홍민수").get("f_type_name").getAsString());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void firstMemberIsAddedFromAnEmptyList() throws Exception {
        // Every families row of uid 1 is removed before launch, so the first load is empty and the
        // info message and add button show.
        server.store.delete("families", "uid", 1);
        AppCompatActivity screen = manage();
        TextView info = screen.findViewById(R.id.family_manage_info_msg_tv);
        assertTrue(info.isShown());
        assertEquals(screen.getString(R.string.family_empty_text), info.getText().toString());
        assertTrue(screen.findViewById(R.id.family_manage_item_add_btn).isShown());

        addSheet(screen, "홍민수", "150505", R.id.fragment_family_add_child_btn, true);
        // After the first add, the recycler becomes visible and the message hides, so the screen
        // switches views instead of only refilling the adapter.
        assertTrue(LocalBackend.runUntil(() -> screen.findViewById(R.id.family_manage_recycler).isShown(), 5000));
        assertEquals(1, count(screen, R.id.family_manage_recycler));
        assertFalse(info.isShown());
    }

    @Test
    public void addSheetRefusesWhatIsMissingAndTheSameMemberTwice() throws Exception {
        AppCompatActivity screen = manage();
        // Relation 0 skips the relation button, so the first refusal is the relation-select toast.
        View sheet = addSheet(screen, "홍민수", "150505", 0, true);
        assertEquals(screen.getString(R.string.relation_select_please_msg), ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.fragment_family_add_mate_btn).performClick();
        // addSheet already checked the box, so this tap unchecks it; the next add is therefore
        // refused with the agreement toast.
        sheet.findViewById(R.id.fragment_family_add_apply_ok_cb).performClick();
        sheet.findViewById(R.id.fragment_family_add_add_btn).performClick();
        assertEquals(screen.getString(R.string.family_apply_please_msg), ShadowToast.getTextOfLatestToast());
        // Both refusals happen before anything is written; the table still holds only its starting
        // row.
        assertEquals(1, server.store.rows("families").size());

        // the parent already registered
        addSheet(screen, "홍판서", "600101", R.id.fragment_family_add_parent_btn, true);
        // This refusal comes back from the server, so its toast is polled for up to 5000 ms, and
        // the row count stays at 1.
        assertTrue(LocalBackend.runUntil(() -> screen.getString(R.string.family_add_fail_msg).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.store.rows("families").size());
    }

    @Test
    public void chosenMembersAreDeletedAndTheListFollows() throws Exception {
        AppCompatActivity screen = manage();
        addSheet(screen, "홍민수", "150505", R.id.fragment_family_add_child_btn, true);
        assertTrue(LocalBackend.runUntil(() -> count(screen, R.id.family_manage_recycler) == 2, 5000));

        // Robolectric records the started intent but does not launch it, so the test launches
        // FamilyDelActivity itself while the manage screen stays alive.
        screen.findViewById(R.id.family_manage_del_btn).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(FamilyDelActivity.class.getName(), intent.getComponent().getClassName());
        AppCompatActivity del = (AppCompatActivity) LocalBackend.launch(intent);
        // The delete screen loads the same two members the manage list showed.
        assertEquals(2, count(del, R.id.family_del_recycler));

        del.findViewById(R.id.family_del_del_btn).performClick();
        // With nothing selected, the delete tap only shows the select toast.
        assertEquals(del.getString(R.string.family_del_select_msg), ShadowToast.getTextOfLatestToast());

        RecyclerView list = del.findViewById(R.id.family_del_recycler);
        // Selecting one of the two rows leaves the select-all label unchanged; the later store
        // check shows that position 1 is 홍민수.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(del.getString(R.string.select_all), ((TextView) del.findViewById(R.id.family_del_select_all_tv)).getText().toString());
        del.findViewById(R.id.family_del_del_btn).performClick();
        // The delete list drops to one, 홍민수's row is gone while the other row remains, and the
        // still-open manage screen reloads to one as well.
        assertTrue(LocalBackend.runUntil(() -> count(del, R.id.family_del_recycler) == 1, 5000));
        assertNull(server.store.find("families", "f_name", "홍민수"));
        assertFalse(server.store.rows("families").isEmpty());
        assertTrue(LocalBackend.runUntil(() -> count(screen, R.id.family_manage_recycler) == 1, 5000));

        // all: the manage screen says there is no one
        del.findViewById(R.id.family_del_select_all_tv).performClick();
        // Select-all marks every row and flips its label to the cancel text, so the next delete
        // removes all remaining rows.
        assertEquals(del.getString(R.string.select_all_cancel), ((TextView) del.findViewById(R.id.family_del_select_all_tv)).getText().toString());
        del.findViewById(R.id.family_del_del_btn).performClick();
        assertTrue(LocalBackend.runUntil(() -> server.store.rows("families").isEmpty(), 5000));
        // Once the table is empty, the manage screen shows its info message again, the same state
        // the empty-list test starts from.
        assertTrue(LocalBackend.runUntil(() -> screen.findViewById(R.id.family_manage_info_msg_tv).getVisibility() == View.VISIBLE, 5000));
    }
}
