/*
 * Drives SoftInputDialog over a UnityPlayer placed in a Robolectric activity and reads back what
 * the dialog writes into the player's fields. The tests cover typed text and state, selection as a
 * start and a length, commit versus cancel, the character limit, and the input type built from the
 * type number and the multiline flag.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftInputDialogTest {
    private Activity activity;
    private UnityPlayer player;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new UnityPlayer(activity);
        activity.setContentView(player);
    }

    /**
     * Builds and shows a dialog from the given start text, type number, multiline flag and
     * character limit. All other constructor arguments stay fixed, with "hint" as the hint.
     */
    private SoftInputDialog open(String text, int type, boolean multiline, int limit) {
        SoftInputDialog dialog = new SoftInputDialog(activity, player, text, type, false, multiline, false, "hint", limit, false, true);
        dialog.show();
        return dialog;
    }

    /**
     * Depth-first search for the first view of the given class. It checks the view itself, then
     * its children in index order, and returns null when there is no match.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typingReportsTextAndSelection() {
        SoftInputDialog dialog = open("", 0, false, 0);
        EditText edit = find(dialog.getWindow().getDecorView(), EditText.class);
        edit.append("hello");
        assertEquals("hello", player.softInputText);
        assertEquals(0, player.softInputState);
        // The selection 1 to 4 is reported as start 1 and length 4 − 1 = 3.
        edit.setSelection(1, 4);
        assertEquals(1, player.selectionStart);
        assertEquals(3, player.selectionLength);
    }

    @Test
    public void okAndDoneCommitBackCancels() {
        SoftInputDialog dialog = open("abc", 0, false, 0);
        // Clicks the first Button found in the dialog's views. The asserts show that it commits:
        // the text is "abc", the state is 1 and the canceled flag is not set.
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        assertEquals("abc", player.softInputText);
        assertEquals(1, player.softInputState);
        assertFalse(player.softInputCanceled);

        // Back keeps state 1 but sets the canceled flag; the Done action below clears it again.
        dialog.onBackPressed();
        assertEquals(1, player.softInputState);
        assertTrue(player.softInputCanceled);

        EditText edit = find(dialog.getWindow().getDecorView(), EditText.class);
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals(1, player.softInputState);
        assertFalse(player.softInputCanceled);
    }

    @Test
    public void characterLimitCutsTextUntilLifted() {
        SoftInputDialog dialog = open("", 0, false, 3);
        // With a limit of 3, "abcdef" is cut to "abc". After setMaxLength(0) lifts the limit, the
        // whole text stays.
        dialog.setText("abcdef");
        assertEquals("abc", dialog.getText());
        dialog.setMaxLength(0);
        dialog.setText("abcdef");
        assertEquals("abcdef", dialog.getText());
        // The first range runs past the 6 characters. After the second call the edit shows 1 to 3,
        // so the arguments act as a start and a length (1 + 2 = 3).
        dialog.setSelectionRange(2, 10);
        dialog.setSelectionRange(1, 2);
        EditText edit = find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals(1, edit.getSelectionStart());
        assertEquals(3, edit.getSelectionEnd());
    }

    @Test
    public void inputTypeComesFromTheTableAndFlags() {
        int plain = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        // Type 0 with multiline gives the text class plus the no-suggestions and multi-line flags.
        assertEquals(plain, inputType(0, true));
        // Type 2 is a number class: it takes no text flags.
        assertEquals(12290, inputType(2, true));
        // Past the table only the flags stay.
        assertEquals(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, inputType(12, false));
    }

    /**
     * Opens a fresh dialog with empty text and no limit, and returns its EditText's input type.
     */
    private int inputType(int type, boolean multiline) {
        return find(open("", type, multiline, 0).getWindow().getDecorView(), EditText.class).getInputType();
    }
}
