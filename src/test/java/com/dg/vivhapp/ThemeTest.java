/*
 * Checks the application's theme number and the colours it selects. The default is theme 1, and
 * setLocalTheme both stores the value in repo and caches it. getLocalTheme returns the cached
 * field over storage until that field is 0. Theme 3 uses a dark status bar and a dark title
 * colour; themes 1 and 2 use a white title.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Themes: stored and cached, and the colours they pick. */
public class ThemeTest extends AppTestSupport {

    @Test
    public void themeIsStoredCachedAndPicksColours() {
        assertEquals(1, app.getLocalTheme());
        assertEquals(R.color.color_active, app.getThemeColorRes());
        assertEquals(R.color.white, app.getTitleTxtColor());
        assertFalse(app.isStatusBarDark());

        app.setLocalTheme(3);
        assertEquals(3, repo.getTheme());
        assertEquals(R.color.c_dbe4f4, app.getThemeColorRes());
        assertEquals(R.color.c_3, app.getTitleTxtColor());
        assertTrue(app.isStatusBarDark());

        repo.setTheme(2);
        assertEquals("the cached theme wins over storage", 3, app.getLocalTheme());
        // Zeroing the cached field makes the next read fall back to the stored value 2.
        app.localTheme = 0;
        assertEquals(2, app.getLocalTheme());
        assertEquals(R.color.c_0db2fe, app.getThemeColorRes());
        assertEquals(R.color.white, app.getTitleTxtColor());
    }
}
