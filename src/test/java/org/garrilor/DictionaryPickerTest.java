/*
 * Drives a dictionary pick on the settings screen. Tapping the main dictionary row must launch an
 * open-document request, and once the picked file is fed back, the preferences must hold the
 * file's name and the path of a copy with the same bytes. Removing the entry must drop the stored
 * path and reset the row to "None".
 */
package org.garrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryPickerTest extends SettingsScreen {
    @Test
    public void dictionaryIsPickedCopiedAndRemoved() throws Exception {
        click(row("Main dictionary"));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        File picked = new File(activity.getCacheDir(), "words.txt");
        // The file is written under the activity's cache directory so that a file Uri can point at
        // it.
        Files.write(picked.toPath(), "hello greeting\n".getBytes("UTF-8"));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Assertions are made only after idle(), once the result has been handled.
        idle();
        assertEquals("words.txt", prefs.getString("dict_name_0", null));
        // The content is read through the stored path, so this checks the copy rather than the
        // picked file.
        File copy = new File(prefs.getString("dict_path_0", null));
        assertEquals("hello greeting\n", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));
        assertEquals("words.txt", state(row("Main dictionary")));
        click(row("Remove words.txt"));
        assertFalse(prefs.contains("dict_path_0"));
        assertEquals("None", state(row("Main dictionary")));
    }
}
