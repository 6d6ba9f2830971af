package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The order in which the service detail shows a service's reviews (ratings on a ten-point scale). */
@RunWith(RobolectricTestRunner.class)
public class GetServiceDetailsUseCaseTest {

    @Test
    public void reviewsWithNotesComeFirstAndLowRatingsLast() {
        List<ServiceReview> reviews = new Gson().fromJson("["
                + "{\"customerName\":\"A\",\"rating\":4,\"notes\":\"Late\",\"created\":\"2026-10-01 10:00:00\"},"
                + "{\"customerName\":\"B\",\"rating\":10,\"notes\":\"\",\"created\":\"2026-10-02 10:00:00\"},"
                + "{\"customerName\":\"C\",\"rating\":8,\"notes\":\"Good\",\"created\":\"2026-10-03 10:00:00\"},"
                + "{\"customerName\":\"D\",\"rating\":9,\"notes\":\"Great\",\"created\":\"2026-10-04 10:00:00\"}]",
                new TypeToken<List<ServiceReview>>() { }.getType());

        List<ServiceReview> sorted = new GetServiceDetailsUseCase(null).sortReviews(new ArrayList<>(reviews));

        // D (9) and C (8) have notes and lead by rating. B's 10 without notes ranks below them. A
        // has notes, but its 4 is under the cutoff, so it comes last. The created dates run A to D
        // and play no part.
        List<String> names = new ArrayList<>();
        for (ServiceReview review : sorted) {
            names.add(review.getCustomerName());
        }
        // the best rated with notes first, then those without notes, and under three stars (6 of 10) at the end
        assertEquals("[D, C, B, A]", names.toString());
    }
}
