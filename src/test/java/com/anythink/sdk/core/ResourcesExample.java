/*
 * Demonstrates looking up each resource kind by R id through the Robolectric Application, printing
 * what a layout, string, colour and dimension resolve to rather than asserting it.
 */
package com.anythink.sdk.core;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a caller writes: looks resources up by R's ids through the Application. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesExample {

    @Test
    public void lookUpResources() {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        // With a throwaway FrameLayout parent and attachToRoot false, the root gets FrameLayout
        // layout params but stays detached, so the layout's own root is returned.
        View root = LayoutInflater.from(app).inflate(R.layout.anythink_myoffer_feedback, new FrameLayout(app), false);
        System.out.println("layout " + resources.getResourceName(R.layout.anythink_myoffer_feedback)
                + " inflates to " + root.getClass().getName());
        System.out.println("string anythink_myoffer_feedback_submit = " + app.getString(R.string.anythink_myoffer_feedback_submit));
        // %08X prints the colour's 32-bit ARGB int as eight hex digits, alpha first.
        System.out.printf("colour anythink_color_d9ffffff = #%08X%n", app.getColor(R.color.anythink_color_d9ffffff));
        System.out.println("dimen anythink_myoffer_splash_cta_text_size = "
                + resources.getDimension(R.dimen.anythink_myoffer_splash_cta_text_size) + " px");
    }
}
