/*
 * Runs two helpers of the service-detail use case on parsed JSON. One is the sort that orders a
 * service's reviews. The other clubs a service's items into groups by selection sequence, with
 * each group's amount summed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The order in which the service detail shows a service's reviews (ratings on a ten-point scale), and its item groups. */
@RunWith(RobolectricTestRunner.class)
public class GetServiceDetailsUseCaseTest {

    @Test
    public void reviewsWithNotesComeFirstAndLowRatingsLast() {
        // D is rated 9 and C 8, both with notes, B 10 with empty notes, and A 4 with notes. B
        // ranks below C despite its higher rating, and A ranks last despite having notes.
        List<ServiceReview> reviews = new Gson().fromJson("["
                + "{\"customerName\":\"A\",\"rating\":4,\"notes\":\"Late\",\"created\":\"2026-10-01 10:00:00\"},"
                + "{\"customerName\":\"B\",\"rating\":10,\"notes\":\"\",\"created\":\"2026-10-02 10:00:00\"},"
                + "{\"customerName\":\"C\",\"rating\":8,\"notes\":\"Good\",\"created\":\"2026-10-03 10:00:00\"},"
                + "{\"customerName\":\"D\",\"rating\":9,\"notes\":\"Great\",\"created\":\"2026-10-04 10:00:00\"}]",
                new TypeToken<List<ServiceReview>>() { }.getType());

        // The use case gets null for its constructor argument and is handed a fresh ArrayList copy
        // of the parsed reviews.
        List<ServiceReview> sorted = new GetServiceDetailsUseCase(null).sortReviews(new ArrayList<>(reviews));

        List<String> names = new ArrayList<>();
        for (ServiceReview review : sorted) {
            names.add(review.getCustomerName());
        }
        // the best rated with notes first, then those without notes, and under three stars (6 of 10) at the end
        assertEquals("[D, C, B, A]", names.toString());
    }

    @Test
    public void partsOfOneSequenceMakeOneGroupWithTheirTotal() {
        List<NewOrderServiceItem> items = new Gson().fromJson("["
                + "{\"id\":1,\"name\":\"Brake pads\",\"description\":\"Brake pads\",\"type\":\"parts\",\"selectionType\":\"additional\",\"selectionSequence\":1,\"quotelineitemId\":70,\"totalPrice\":900},"
                + "{\"id\":2,\"name\":\"Brake discs\",\"description\":\"Brake discs\",\"type\":\"parts\",\"selectionType\":\"additional\",\"selectionSequence\":1,\"quotelineitemId\":70,\"totalPrice\":1500},"
                + "{\"id\":3,\"name\":\"Wiper blades\",\"description\":\"Wiper blades\",\"type\":\"parts\",\"selectionType\":\"default\",\"selectionSequence\":2,\"quotelineitemId\":70,\"totalPrice\":400}]",
                new TypeToken<List<NewOrderServiceItem>>() { }.getType());

        List<ClubbedServiceItem> groups = new GetServiceDetailsUseCase(null).clubServiceItems(items);

        assertEquals(2, groups.size());
        assertEquals("Brake pads", groups.get(0).getName());
        // 2400 is 900 for the pads plus 1500 for the discs, and the group takes its name from its
        // first item.
        assertEquals(2400.0, groups.get(0).getAmount(), 0.001);
        assertEquals("Wiper blades", groups.get(1).getName());
    }
}
