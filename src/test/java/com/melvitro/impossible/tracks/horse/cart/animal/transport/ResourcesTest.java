/*
 * Checks under Robolectric that the app's packaged resources resolve as expected: the application
 * label, icon and banner, plain strings, the Play services version and message, ad attributes read
 * through the AdsAttrs styleable, and the title-bar setting of three activity themes. Each test
 * reads resources through the Application that Robolectric's runtime environment provides.
 */
package com.melvitro.impossible.tracks.horse.cart.animal.transport;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLabelIconAndBanner() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        // Loading the drawable shows the icon id points at a resource that resolves, not only that
        // the application info names it.
        assertNotNull(app.getDrawable(info.icon));
    }

    @Test
    public void stringsGiveTheirOwnText() {
        assertEquals("s1", app.getString(R.string.s1));
        assertEquals("s7", app.getString(R.string.s7));
    }

    @Test
    public void playServicesResources() {
        // The exact version is not pinned; any positive value shows the integer resource is
        // present.
        assertTrue(app.getResources().getInteger(R.integer.google_play_services_version) > 0);
        assertFalse(app.getString(R.string.common_google_play_services_unknown_issue).isEmpty());
    }

    @Test
    public void adAttributesReadThroughAdsAttrs() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();
        TypedArray a = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        // adSizes was never added to the attribute set, so its slot is empty and getString gives
        // null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void themesHaveNoTitleBar() {
        for (int theme : new int[] {R.style.Theme_IAPTheme, R.style.VrActivityTheme, R.style.UnityThemeSelector}) {
            // A fresh controller for each theme: the theme is set on the unattached activity
            // before setup creates it and its window, so the window's features come from that
            // theme.
            var screen = Robolectric.buildActivity(Activity.class);
            screen.get().setTheme(theme);
            assertTrue(screen.setup().get().getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        }
    }
}
