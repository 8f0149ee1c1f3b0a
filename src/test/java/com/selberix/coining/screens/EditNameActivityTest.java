/*
 * Drives the bank-name editor end to end under Robolectric. A bank is paired, the main screen
 * opens, and the name row on the settings page starts the editor for a result. The editor's result
 * intent is then handed back to the main screen by hand. The test checks the character counter,
 * that an empty name leaves the editor open with an error, and that a saved name reaches both the
 * toolbar button and the settings page.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberix.coining.Drive;
import com.selberix.coining.R;
import com.selberix.coining.widgets.CounterEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the name from the settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {

    @Test
    public void nameSavedShowsInToolbarAndPagesAndEmptyNameIsRefused() {
        Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(30));
        MainActivity main = Drive.startMain();
        main.findViewById(R.id.setting_name_section).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The settings page starts the editor with request code 4. The same intent is reused
        // below, both to build the editor and to route its result back.
        assertEquals(4, started.requestCode);

        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class, started.intent).setup().get();
        CounterEditText name = (CounterEditText) edit.findViewById(R.id.edit_name_edt);
        assertEquals("Pig", name.getText().toString());
        // The counter shows the text length over a limit of 10, so the three letters of "Pig" give
        // 3/10.
        assertEquals("3/10", text(edit.findViewById(R.id.input_counter_txt)));

        name.setText("");
        edit.findViewById(R.id.edit_name_save_btn).performClick();
        Drive.idle();
        // The empty name is refused: the counter drops to 0/10, the inner input gets an error, and
        // the editor does not finish.
        assertEquals("0/10", text(edit.findViewById(R.id.input_counter_txt)));
        assertNotNull(((TextView) edit.findViewById(R.id.input_edt)).getError());
        assertFalse(edit.isFinishing());

        name.setText("Savings");
        edit.findViewById(R.id.edit_name_save_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());

        // Robolectric does not pass results between activities it built separately, so the
        // editor's result intent is fed to the main screen here.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        Drive.idle();
        ViewGroup buttons = (ViewGroup) main.findViewById(R.id.toolbar_device_container);
        // The new name shows on the first toolbar button and on the settings page once the main
        // screen has run its pending work.
        assertEquals("Savings", text(buttons.getChildAt(0)));
        assertEquals("Savings", text(main.findViewById(R.id.setting_name_text)));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
