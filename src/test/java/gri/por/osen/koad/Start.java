/*
 * Runs the screen against the stub network's real files without the blocking read. It waits until
 * the loading dialog is gone and every cached offer has a picture. It then prints the visible
 * captions, each row with a picture mark, and the dialog state. Extending ScreenTest reuses its
 * helpers and also reruns its tests.
 */
package gri.por.osen.koad;

import gri.por.osen.koad.har.nizathrice.*;
import gri.por.osen.koad.incol.ifecratutemen.EmseFuradWriallizatookSkinAgovereacke;
import org.junit.Test;
import org.robolectric.Robolectric;

// The README's start.
public class Start extends ScreenTest {
    @Test
    public void run() {
        screen = Robolectric.buildActivity(EmseFuradWriallizatookSkinAgovereacke.class).setup().get();
        // allMatch is true on an empty list, so with no offers this waits only for the dialog to
        // close.
        waitFor(() -> dialog() == null && OffersCache.INSTANCE.getOffers().stream().allMatch(o -> o.getPicture() != null));
        for (int id : new int[] {R.id.equenstakeFern, R.id.vaturrivaludintCosearromallsouFre, R.id.ituditNomitOuthOnthimicestinst})
            if (screen.findViewById(id).isShown()) System.out.println(text(screen.findViewById(id)));
        for (int i = 0; i < list().getChildCount(); i++)
            System.out.println("- " + text(list().getChildAt(i).findViewById(android.R.id.text1)).replace('\n', ' ') + (picture(i) ? " [picture]" : ""));
        System.out.println("loading dialog: " + (dialog() == null ? "gone" : "up"));
    }
}
