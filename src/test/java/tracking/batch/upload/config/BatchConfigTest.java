/*
 * Checks the defaults of BatchConfig.Builder: buffer size 10, interval 10 and seconds. It also
 * checks that invalid values are not rejected: they are kept as given and each one logs under the
 * ErrorReporter tag. Robolectric runs the test so that ShadowLog captures android.util.Log output.
 */
package tracking.batch.upload.config;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BatchConfigTest {

    @Test
    public void invalidValuesAreReportedAndStillStored() {
        BatchConfig defaults = new BatchConfig.Builder().build();
        assertEquals(10, defaults.getBufferSize());
        assertEquals(10, defaults.getInterval());
        assertEquals(TimeUnit.SECONDS, defaults.getTimeUnit());
        // Building with defaults must log nothing, so the later count of 3 comes only from the bad
        // setters.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").isEmpty());

        BatchConfig config = new BatchConfig.Builder().setKey("upload")
                .setBufferSize(-1).setInterval(-5).setTimeUnit(null).build();
        assertEquals("upload", config.getKey());
        assertEquals(-1, config.getBufferSize());
        assertEquals(-5, config.getInterval());
        assertNull(config.getTimeUnit());
        // One log each for buffer size -1, interval -5 and the null time unit; setKey("upload")
        // adds none.
        assertEquals(3, ShadowLog.getLogsForTag("ErrorReporter").size());
    }
}
