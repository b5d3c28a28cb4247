/*
 * Robolectric tests of the static helpers in dbg. They cover overwriting and appending writes,
 * byte writes with an offset and length, reads that give null for missing or empty files,
 * caller-prefixed log lines and timestamp formats.
 */
package gd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesAppendsAndReadsBack() throws Exception {
        String path = new File(folder.getRoot(), "log.txt").getPath();
        // Each string write ends with a newline. Passing false overwrites the file and true
        // appends to it.
        dbg.writeLog(path, "first", false);
        dbg.writeLog(path, "second", true);
        assertEquals("first\nsecond\n", dbg.readFileString(path));
        dbg.writeLog(path, "over", false);
        assertEquals("over\n", dbg.readFileString(path));

        assertTrue(dbg.writeLog(path, new byte[] {1, 2}));
        // Offset 1 and length 2 take the bytes 3 and 4 and append them after 1 and 2.
        dbg.writeLog(path, new byte[] {9, 3, 4, 9}, 1, 2, true);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, dbg.readFile(path));
    }

    @Test
    public void missingOrEmptyFileReadsAsNull() throws Exception {
        assertNull(dbg.readFile(new File(folder.getRoot(), "none").getPath()));
        assertNull(dbg.readFileString(folder.newFile("empty").getPath()));
    }

    @Test
    public void logLinesNameTheirCaller() {
        dbg.d("hello");
        dbg.writeLog("event");
        // The caller is named by class and method, followed by a comma and the message.
        assertEquals("gd.DbgTest.logLinesNameTheirCaller(), hello", ShadowLog.getLogsForTag("GDSDK_mobad").get(0).msg);
        assertEquals("gd.DbgTest.logLinesNameTheirCaller(), event", ShadowLog.getLogsForTag("GDSDK_mobad").get(1).msg);
    }

    @Test
    public void timestampsFollowTheirFormat() {
        assertEquals(14, dbg.getTimestamp().length());
        assertTrue(dbg.getTimestampEx().matches("\\d\\d:\\d\\d:\\d\\d\\.\\d\\d\\d"));
    }
}
