/*
 * Robolectric tests that load the app's packaged manifest and resources and check their values.
 * They cover a string resource, the application icon and Play services version metadata, the
 * purchase theme's translucency, ad attribute parsing, and the launcher intent. All tests read
 * through the shared application context field.
 */
package com.ixvevan.mobile.arcade.soccer;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.view.*;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void strings() {
        assertEquals("s1", app.getString(R.string.s1));
    }

    @Test
    public void manifestNamesIconAndPlayServicesVersion() throws Exception {
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void purchaseThemeIsTranslucent() {
        // Index 0 refers to the one requested attribute, and the false default makes a missing
        // attribute fail the test.
        assertTrue(app.obtainStyledAttributes(R.style.Theme_IAPTheme,
                new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }

    @Test
    public void adAttributes() {
        // The built attribute set holds only adUnitId, so resolving it through AdsAttrs should
        // return the raw value unchanged.
        assertEquals("unit", app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId,
                "unit").build(), R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void launcherOpensFullScreenGame() {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), start.getComponent().getClassName());
        // setup() runs the activity through creation and resume, so the title and window flags
        // reflect its launched state.
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, start).setup().get();
        assertEquals(app.getString(R.string.app_name), game.getTitle().toString());
        // A non-zero masked result means the fullscreen bit is set.
        assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
