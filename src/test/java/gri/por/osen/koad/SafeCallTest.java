/*
 * Checks the SafeCall helpers: ex and tryOrElseUnit catch exceptions and return or run the
 * fallback, while an Error passes through uncaught.
 */
package gri.por.osen.koad;

import static gri.por.osen.koad.util.SafeCallKt.*;
import static org.junit.Assert.*;

import kotlin.Unit;
import org.junit.Test;

public class SafeCallTest {
    private boolean ranOnNotOk;

    @Test
    public void exceptionsAreCaughtErrorsPropagate() {
        assertEquals("no", ex(() -> { throw new RuntimeException(); }, () -> "no"));
        // With no fallback, ex must still return normally.
        ex(() -> { throw new RuntimeException(); });
        tryOrElseUnit(() -> { throw new RuntimeException(); }, () -> { ranOnNotOk = true; return Unit.INSTANCE; });
        assertTrue(ranOnNotOk);
        assertThrows(Error.class, () -> ex(() -> { throw new Error(); }, () -> "no"));
    }
}
