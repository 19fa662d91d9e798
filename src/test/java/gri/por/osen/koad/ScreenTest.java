/*
 * Robolectric tests for the offers screen. Each test presets OffersCache and swaps the network
 * read for one that blocks until the test releases a permit, then builds the activity. The blocked
 * read keeps loading pending, so a test can see the loading dialog before any answer arrives.
 * waitFor runs queued main-thread work until a condition holds, and the picture and contact tests
 * drive the screen's callbacks and dialogs directly.
 */
package gri.por.osen.koad;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import gri.por.osen.koad.har.nizathrice.*;
import gri.por.osen.koad.incol.ifecratutemen.EmseFuradWriallizatookSkinAgovereacke;
import java.util.*;
import java.util.concurrent.Semaphore;
import java.util.function.*;
import offerwall.OfferNetwork;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    /**
     * Starts with no permits, so each read waits for one release; a test that never releases
     * leaves the loader thread blocked.
     */
    private final Semaphore network = new Semaphore(0);
    private final Offer quiz = new Offer("Quiz", 30, true, null);
    EmseFuradWriallizatookSkinAgovereacke screen;

    // The network answers once released.
    void open(String served, Offer... cached) {
        OffersCache.INSTANCE.setOffers(Arrays.asList(cached));
        // This replaces read on the shared stub object, so every later offers() call uses it until
        // another open.
        OfferNetwork.INSTANCE.setRead(() -> { network.acquireUninterruptibly(); return served; });
        screen = Robolectric.buildActivity(EmseFuradWriallizatookSkinAgovereacke.class).setup().get();
    }

    void waitFor(BooleanSupplier shown) {
        // Idles the main looper between checks for up to ten seconds; the final assert fails the
        // test if the condition never held.
        for (long end = System.currentTimeMillis() + 10000; !shown.getAsBoolean() && System.currentTimeMillis() < end; )
            ShadowLooper.idleMainLooper();
        assertTrue(shown.getAsBoolean());
    }

    String text(View view) { return ((TextView) view).getText().toString(); }

    ListView list() { return screen.findViewById(R.id.istsSecrovenatookeWousictutWouninfolisPritedefte); }

    /**
     * setImageBitmap(null) leaves an empty drawable without positive width, so a width above zero
     * means a real bitmap is shown.
     */
    boolean picture(int row) { return ((ImageView) list().getChildAt(row).findViewById(android.R.id.icon)).getDrawable().getIntrinsicWidth() > 0; }

    /**
     * Looks up the screen's dialog fragments under the empty tag; null means none is attached.
     */
    Fragment dialog() { return screen.getFragmentManager().findFragmentByTag(""); }

    @Test
    public void barShowsTheCurrency() {
        open("");
        assertEquals("Earn coins", text(screen.findViewById(R.id.equenstakeFern)));
        assertEquals("Complete offers and earn coins", text(screen.findViewById(R.id.vaturrivaludintCosearromallsouFre)));
    }

    @Test
    public void cachedOffersAreListedWithoutHiddenOnes() {
        open("", quiz, new Offer("Secret", 5, false, null));
        // With a cached list, no loading dialog appears even though the network read is still
        // blocked.
        assertNull(dialog());
        // Secret has show false, so only Quiz may become a row.
        waitFor(() -> list().getChildCount() == 1);
        assertEquals("Quiz\n+30 coins", text(list().getChildAt(0).findViewById(android.R.id.text1)));
    }

    @Test
    public void loadingDialogStaysUntilTheLoadEnds() {
        // Two offer lines are served and the second is hidden, so exactly one row is expected
        // after the release.
        open("Quiz;30;true\nSecret;5;false");
        assertNotNull(dialog());
        network.release();
        waitFor(() -> dialog() == null && list().getCount() == 1 && list().isShown());
        // An empty answer gives no offers, so the empty-list view must show once the dialog is
        // gone.
        open("");
        network.release();
        waitFor(() -> dialog() == null && screen.findViewById(R.id.ituditNomitOuthOnthimicestinst).isShown());
    }

    @Test
    public void pictureThatArrivesLaterShowsInItsRow() {
        open("", quiz);
        assertFalse(picture(0));
        // Does by hand the loader's per-picture step: set the bitmap, then notify the screen.
        quiz.setPicture(OfferNetwork.INSTANCE.picture());
        screen.onPictureReady();
        waitFor(() -> picture(0));
    }

    @Test
    public void backIconClosesTheScreen() {
        open("");
        screen.findViewById(R.id.palevedHum).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void contactIconOpensTheContactDialog() {
        open("", quiz);
        screen.findViewById(R.id.idefurneereUnictudettlyBoatome).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog alert = (AlertDialog) ((DialogFragment) dialog()).getDialog();
        String email = text(alert.findViewById(android.R.id.message));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the started intent instead of launching a mail app.
        Intent mail = ((ShadowActivity) Shadow.extract(screen)).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + email, mail.getDataString());
    }
}
