package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.faq.model.Section;

import java.util.List;

/** The FAQ screen, as FaqPresenter fills it. */
public interface FaqView {
    /**
     * The sections in the order the asset lists them.
     */
    void showSections(List<Section> sections);
}
