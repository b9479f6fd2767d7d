/*
 * The constructor's int selects what MultiTaskAdapter does. With 0 it joins byte blobs from a
 * cursor, reads the target SDK and stores a deep-link authority. With 1 it turns an IOException
 * into a DatabaseException. The authority lives in the static AttributionState field, so it
 * carries over between calls.
 */
package app.startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.database.MatrixCursor;
import android.net.Uri;

import applinks.AppLinkResult;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.DatabaseException;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskAdapterTest {
    @Test
    public void blobsAreJoinedInCursorOrder() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"bytes"});
        cursor.addRow(new Object[] {new byte[] {1, 2, 3}});
        // An empty blob adds nothing to the joined result.
        cursor.addRow(new Object[] {new byte[] {}});
        cursor.addRow(new Object[] {new byte[] {4, 5}});
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) new MultiTaskAdapter(0).apply(cursor));
    }

    @Test
    public void aTimeOutBecomesADatabaseError() {
        IOException cause = new IOException("locked");
        try {
            // apply throws rather than returning, so reaching fail() means the wrapping did not
            // happen.
            new MultiTaskAdapter(1).apply(cause);
            fail();
        } catch (DatabaseException e) {
            assertEquals("Timed out while trying to open db.", e.getMessage());
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void theDeepLinkAuthorityIsStored() {
        MultiTaskAdapter adapter = new MultiTaskAdapter(0);
        adapter.onResult(new AppLinkResult(Uri.parse("app://one.two/path")));
        assertEquals("one.two", AttributionState.authority);
        // A null result leaves the stored authority untouched.
        adapter.onResult(null);
        assertEquals("one.two", AttributionState.authority);
        // A result whose Uri is null clears the authority to null.
        adapter.onResult(new AppLinkResult(null));
        assertNull(AttributionState.authority);
    }

    @Test
    public void theTargetSdkIsExtracted() {
        // the manifest's targetSdkVersion
        assertEquals("34", new MultiTaskAdapter(0).extract(RuntimeEnvironment.getApplication()));
    }
}
