/*
 * Checks that each resource kind in R resolves as expected through the Robolectric Application:
 * value-named colours, a density-scaled dimension, a string, a view id, a style applied as a
 * theme, a drawable, and a layout inflated into a parent.
 */
package com.anythink.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyColourNamedByItsValueHasThatValue() throws Exception {
        // Matches a trailing underscore plus exactly six or eight lowercase hex digits; names with
        // other suffixes are skipped, not failed.
        Pattern value = Pattern.compile("_([0-9a-f]{6}|[0-9a-f]{8})$");
        int named = 0;
        for (Field field : R.color.class.getDeclaredFields()) {
            Matcher matcher = value.matcher(field.getName());
            if (matcher.find()) {
                // Parsed as a long because eight digits with a high alpha exceed int range; the
                // cast keeps the 32-bit pattern.
                int expected = (int) Long.parseLong(matcher.group(1), 16);
                if (matcher.group(1).length() == 6) {
                    // Six digits carry no alpha, so full opacity is assumed: a suffix _123456
                    // expects 0xFF123456.
                    expected |= 0xff000000;
                }
                assertEquals(field.getName(), expected, app.getColor(field.getInt(null)));
                named++;
            }
        }
        // Pins how many colour names carry a value, so a renamed colour that stops matching fails.
        assertEquals(7, named);
    }

    @Test
    public void dimensionResolvesToPixelsAtTheDensity() {
        float density = app.getResources().getDisplayMetrics().density;
        // Expects a 44dp dimen rounded half up: at density 2.0, 44 * 2 + 0.5 = 88.5 truncates to
        // 88 pixels.
        assertEquals((int) (44 * density + 0.5f),
                app.getResources().getDimensionPixelSize(R.dimen.anythink_myoffer_splash_cta_height));
    }

    @Test
    public void stringResolvesToItsText() {
        assertEquals("Install now", app.getString(R.string.anythink_myoffer_cta_install_now));
    }

    @Test
    public void viewGivenAnIdIsFoundByIt() {
        FrameLayout parent = new FrameLayout(app);
        View child = new View(app);
        child.setId(R.id.anythink_iv_left);
        parent.addView(child);
        assertSame(child, parent.findViewById(R.id.anythink_iv_left));
        assertEquals("anythink_iv_left", app.getResources().getResourceEntryName(child.getId()));
    }

    @Test
    public void styleAppliesAsThemeAndLayoutInflatesThroughIt() {
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.anythink_myoffer_feedback_dialog);
        View root = LayoutInflater.from(themed).inflate(R.layout.anythink_myoffer_feedback, null);
        TypedValue floating = new TypedValue();
        // The inflated root's context is the themed wrapper, so resolving windowIsFloating proves
        // the style supplies it; nonzero data means true.
        assertTrue(root.getContext().getTheme().resolveAttribute(android.R.attr.windowIsFloating, floating, true));
        assertTrue(floating.data != 0);
    }

    @Test
    public void drawableIsABlankPlaceholder() {
        ColorDrawable drawable = (ColorDrawable) app.getDrawable(R.drawable.anythink_myoffer_close_icon);
        assertEquals(0, drawable.getColor());
    }

    @Test
    public void layoutInflatesIntoParentWithItsRootView() {
        FrameLayout parent = new FrameLayout(app);
        // With attachToRoot true, inflate returns the parent itself and adds the layout's root as
        // its first child.
        View returned = LayoutInflater.from(app).inflate(R.layout.anythink_myoffer_full_screen, parent, true);
        assertSame(parent, returned);
        View root = parent.getChildAt(0);
        assertTrue(root instanceof FrameLayout);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().height);
    }
}
