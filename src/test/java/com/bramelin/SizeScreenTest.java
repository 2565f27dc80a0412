/*
 * Builds a fresh Activity_size before each test and drives it as a user would: performClick on the
 * gender, unit and convert buttons, on grid cells found by their text, and on toolbar menu items.
 * The helpers share the activity field. grid() drains the main looper before the RecyclerView's
 * children are read, so they reflect the latest reload. Activity_size.selectedSize and arraySize
 * are static, so setUp clears selectedSize to stop a pick from an earlier test carrying over.
 * Dialogs and toasts are read back through Robolectric's shadows.
 */
package com.bramelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.bramelin.Design.Activity_Developer;
import com.bramelin.Design.Activity_size;
import com.bramelin.Utility.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The size screen as the app sets it up, driven through its real buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class SizeScreenTest {

    private Activity_size activity;

    @Before
    public void setUp() {
        // A static field lives on between tests in the same JVM, so it is cleared before the
        // screen is built.
        Activity_size.selectedSize = null;
        activity = Robolectric.buildActivity(Activity_size.class).setup().get();
    }

    private RecyclerView grid() {
        // Without this idle, posted layout work may not have run, and the children could be stale
        // or missing.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_view);
    }

    private Button gridButton(String size) {
        // The position in gridSizes is also the child index, so only sizes that are laid out as
        // children are found; any other size fails the assertTrue.
        int index = gridSizes().indexOf(size);
        assertTrue("no grid button " + size, index >= 0);
        return grid().getChildAt(index).findViewById(R.id.btn_size);
    }

    private List<String> gridSizes() {
        RecyclerView grid = grid();
        List<String> sizes = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            sizes.add(((Button) grid.getChildAt(i).findViewById(R.id.btn_size)).getText().toString());
        }
        return sizes;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void menuAction(int id) {
        // performIdentifierAction runs the activity's menu handling as if the item with that id
        // had been tapped.
        Toolbar actionBar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        actionBar.getMenu().performIdentifierAction(id, 0);
    }

    private int backgroundOf(int id) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, so the
        // tests compare resource ids rather than pixels.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private List<String> convert() {
        // This reads the five unit texts in the order US, UK, EU, cm and inch, then dismisses the
        // dialog before returning.
        click(R.id.size_btnconvert);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.dialog_tv_us_size, R.id.dialog_tv_uk_size, R.id.dialog_tv_eu_size,
                R.id.dialog_tv_cm_size, R.id.dialog_tv_inch_size}) {
            shown.add(((TextView) dialog.findViewById(id)).getText().toString());
        }
        dialog.dismiss();
        return shown;
    }

    @Test
    public void opensOnMaleUsWithTheUsMaleSizesFiveToARow() {
        // The screen opens with male and US selected.
        assertEquals(R.drawable.buttonselected, backgroundOf(R.id.size_btnmale));
        assertEquals(R.drawable.button_selected_border1, backgroundOf(R.id.size_btnus));
        assertEquals(Arrays.asList("6", "6.5", "7", "7.5", "8", "8.5", "9", "9.5", "10", "10.5",
                "11", "11.5", "12", "13", "14"), gridSizes());
        // A span count of 5 puts the 15 sizes in three rows of five.
        assertEquals(5, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
    }

    @Test
    public void genderAndUnitButtonsReloadTheGridAndClearThePickedSize() {
        // This sets a stale pick directly, to show that changing the gender clears it.
        Activity_size.selectedSize = "9";
        click(R.id.size_btnfemale);
        assertNull(Activity_size.selectedSize);
        // A size is picked in the female grid to show that changing the unit clears it as well.
        gridButton("8").performClick();
        click(R.id.size_btnuk);
        assertNull(Activity_size.selectedSize);
        assertEquals(R.drawable.buttonselected, backgroundOf(R.id.size_btnfemale));
        assertEquals(R.drawable.buttonshape, backgroundOf(R.id.size_btnmale));
        assertEquals(R.drawable.button_selected_border1, backgroundOf(R.id.size_btnuk));
        assertEquals(R.drawable.button_normal_borderl, backgroundOf(R.id.size_btnus));
        assertEquals(Arrays.asList("3", "3.5", "4", "4.5", "5", "5.5", "6", "6.5", "7", "7.5",
                "8", "8.5", "9", "10", "11"), gridSizes());

        // Male with EU gives a third set of sizes, so the grid depends on both gender and unit.
        click(R.id.size_btnmale);
        click(R.id.size_btneu);
        assertEquals(Arrays.asList("39", "39.5", "40", "40.5", "41", "41.5", "42", "42.5", "43",
                "43.5", "44", "44.5", "45", "46", "47"), gridSizes());
    }

    @Test
    public void tappingASizePicksItAndRedrawsItPicked() {
        // In the US male list, "9" is the seventh size (6, 6.5, 7, 7.5, 8, 8.5, 9), at index 6, so
        // only arraySize.get(6) should have status 1 and all others 0.
        gridButton("9").performClick();
        assertEquals("9", Activity_size.selectedSize);
        for (int i = 0; i < Activity_size.arraySize.size(); i++) {
            assertEquals(i == 6 ? 1 : 0, Activity_size.arraySize.get(i).getStatus());
        }
        // gridButton idles the looper again, so the redrawn cells show the picked size with
        // button_selected_border and the rest with button_border.
        assertEquals(R.drawable.button_selected_border,
                shadowOf(gridButton("9").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button_border,
                shadowOf(gridButton("8").getBackground()).getCreatedFromResId());
    }

    @Test
    public void convertShowsThePickedSizeInAllFiveUnitsOrAsksForASize() {
        // With no size picked, Convert only shows the toast and opens no dialog.
        click(R.id.size_btnconvert);
        assertEquals("Please Select Size", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        gridButton("9").performClick();
        // Male US 9 is expected as UK 8.5, EU 42, 27 cm and 10.6 inch.
        assertEquals(Arrays.asList("9", "8.5", "42", "27", "10.6"), convert());

        click(R.id.size_btnfemale);
        click(R.id.size_btnuk);
        // The reset makes the next toast check depend on a toast shown by this click rather than
        // by an earlier one.
        ShadowToast.reset();
        click(R.id.size_btnconvert);
        assertEquals("Please Select Size", ShadowToast.getTextOfLatestToast());
        gridButton("5").performClick();
        // Female UK 5 is expected as US 7, EU 37.5, 24 cm and 9.4 inch.
        assertEquals(Arrays.asList("7", "5", "37.5", "24", "9.4"), convert());

        click(R.id.size_btnmale);
        click(R.id.size_btninch);
        gridButton("10").performClick();
        // In the male inch grid, 10 is expected as US 7.5, UK 7, EU 40.5 and 25.5 cm.
        assertEquals(Arrays.asList("7.5", "7", "40.5", "25.5", "10"), convert());

        click(R.id.size_btnfemale);
        gridButton("8.7").performClick();
        // A size was picked and the screen is then rebuilt without clearing selectedSize, and the
        // new screen is expected to start with nothing picked.
        activity = Robolectric.buildActivity(Activity_size.class).setup().get();
        ShadowToast.reset();
        click(R.id.size_btnconvert);
        assertEquals("Please Select Size", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void developerMenuOpensTheContactScreen() {
        menuAction(R.id.action_Developer);
        // The Developer menu item is expected to start Activity_Developer by an explicit
        // component.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Developer.class.getName(), started.getComponent().getClassName());

        // Building from the started intent opens the screen the way the app would.
        Activity_Developer developer = Robolectric.buildActivity(Activity_Developer.class, started).setup().get();
        assertEquals(Constant.AdminEmailAddress,
                ((TextView) developer.findViewById(R.id.developer_tv_email)).getText().toString());
        assertEquals(Constant.AdminMobileNo,
                ((TextView) developer.findViewById(R.id.developer_tv_mobile)).getText().toString());
        developer.findViewById(R.id.developer_btnshare).performClick();
        // Share and Rate each record one started intent, and each is read right after its click.
        Intent share = shadowOf(developer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constant.SharedMessage, share.getStringExtra(Intent.EXTRA_TEXT));
        developer.findViewById(R.id.developer_btnrate).performClick();
        Intent rate = shadowOf(developer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Constant.AppPlayStoreLink, rate.getDataString());
    }

    @Test
    public void exitMenuAsksToConfirm() {
        menuAction(R.id.action_exit);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dismissal take effect; the negative button closes the dialog and leaves
        // the screen running.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());

        menuAction(R.id.action_exit);
        // The positive button is expected to finish the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        activity.onBackPressed();
        assertEquals("Please click Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Advancing the clock 2 s ends the double-back window, so the next Back shows the toast
        // again instead of leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // This third Back comes at once after the second, inside the window, so the screen
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
