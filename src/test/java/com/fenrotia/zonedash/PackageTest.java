/*
 * Checks under Robolectric that the built resources and manifest agree with the generated code:
 * every R id must resolve back to its type and entry name, and the package's own info must report
 * the expected version, label, icon and theme. Both tests read from the same application Context.
 */
package com.fenrotia.zonedash;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRReachesItsResource() throws Exception {
    // Each nested class of R names one resource type, and its static int fields are read with a
    // null instance.
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
        // Entry names may hold dots that R fields spell as underscores, so a style entry
        // "AppTheme.Dark" would match the field AppTheme_Dark.
        assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void hostLoadsThePackage() throws Exception {
    var manager = context.getPackageManager();
    // Flags 0 request no optional sections.
    var info = manager.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals("ZoneDash", info.applicationInfo.loadLabel(manager).toString());
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);
    assertEquals(R.style.AppTheme, info.applicationInfo.theme);
  }
}
