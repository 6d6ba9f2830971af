/*
 * Reads the bundled FAQ JSON with Gson into a list of Section objects and passes that list to the
 * attached view. attachView must come before loadFaq, because loadFaq calls the view with no null
 * check.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Section;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Presenter of the FAQ screen: the sections and their questions ship with the app, in the asset faq.json. */
public class FaqPresenter {

    public static final String FAQ_ASSET = "faq.json";

    public FaqView view;

    public void attachView(FaqView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadFaq(Context context) {
        // try-with-resources closes the reader, and the asset stream under it, on both success and
        // failure.
        try (Reader reader = new InputStreamReader(context.getAssets().open(FAQ_ASSET), StandardCharsets.UTF_8)) {
            List<Section> sections = new Gson().fromJson(reader, new TypeToken<List<Section>>() { }.getType());
            view.showSections(sections);
        } catch (IOException e) {
            // A read failure becomes an unchecked exception that carries its cause, rather than
            // being shown as an empty list.
            throw new IllegalStateException("the FAQ asset " + FAQ_ASSET + " cannot be read", e);
        }
    }
}
