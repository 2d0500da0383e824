/*
 * Checks AddBord's and DataBaseHelper's text helpers under Robolectric. It covers reading stored
 * text back, splitting an SQL script on a delimiter, taking the first entry of a zip stream and
 * copying a stream to an output stream.
 */
package latest.dhoka.shayari.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AddBordTest {

    @Test
    public void storedTextUnderFourCharactersIsNullAndUndecodableComesBack() {
        // get gives null for input shorter than four characters and returns input it cannot decode
        // unchanged.
        assertNull(DataBaseHelper.get("abc"));
        assertEquals("plain shayari", DataBaseHelper.get("plain shayari"));
    }

    @Test
    public void splitSqlScriptKeepsQuotedDelimitersAndSkipsEmptyRuns() {
        // A delimiter inside double quotes stays in its piece and the quotes are kept, while the
        // empty run between ";;" is dropped, so five characters of separators yield three pieces.
        assertEquals(Arrays.asList("a", "\"b;c\"", "d"), AddBord.splitSqlScript("a;\"b;c\";;d", ';'));
    }

    @Test
    public void zipGivesItsFirstEntryOrNullWhenEmpty() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("first.sql"));
            out.write("first".getBytes());
            out.putNextEntry(new ZipEntry("second.sql"));
            out.write("second".getBytes());
        }
        // Only the first entry's bytes come back, even though a second entry follows it.
        assertEquals("first", AddBord.convertStreamToString(
                AddBord.getFileFromZip(new ByteArrayInputStream(zip.toByteArray()))));

        ByteArrayOutputStream empty = new ByteArrayOutputStream();
        new ZipOutputStream(empty).close();
        // A zip with no entries gives null rather than an empty stream.
        assertNull(AddBord.getFileFromZip(new ByteArrayInputStream(empty.toByteArray())));
    }

    @Test
    public void extractedFileRoundTripsPastOneBuffer() throws Exception {
        StringBuilder text = new StringBuilder();
        // Ten one-digit, ninety two-digit and two hundred three-digit lines make 70 + 720 + 1800 =
        // 2590 bytes, meant to force the copy loop past a single buffer.
        for (int i = 0; i < 300; i++) {
            text.append("line ").append(i).append('\n');
        }
        ByteArrayOutputStream disk = new ByteArrayOutputStream();
        AddBord.writeExtractedFileToDisk(new ByteArrayInputStream(text.toString().getBytes()), disk);
        assertEquals(text.toString(), AddBord.convertStreamToString(new ByteArrayInputStream(disk.toByteArray())));
    }
}
