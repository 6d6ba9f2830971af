/*
 * Shows FAQ sections in an ExpandableListView by flattening them into one list of groups. Each
 * section name becomes a header group, and each question with an answer can expand into a single
 * answer child. The constructor builds the flat list once. getGroupView picks a layout based on
 * whether the group has an answer. getChildView builds the answer view, adding one bulleted
 * TextView per point. Both view methods inflate a new view on every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Answer;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Question;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Section;

import java.util.ArrayList;
import java.util.List;

public class FaqExpandableListAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<Question> questions = new ArrayList<>();

    public FaqExpandableListAdapter(Context context, List<Section> sections) {
        this.context = context;
        // Each section becomes a label-only header row followed by its questions
        for (Section section : sections) {
            // The header's answer is never set here. It shows as a section row with no children
            // only if Question leaves the answer null by default.
            Question sectionQuestion = new Question();
            sectionQuestion.setLabel(section.getName());
            questions.add(sectionQuestion);
            questions.addAll(section.getFaq());
        }
    }

    /**
     * Converts density-independent pixels to pixels for this screen, and the cast truncates the
     * result. For example, 8 dp at density 1.5 gives 12.0, so 12; 3 dp at density 1.33 gives 3.99,
     * so 3.
     */
    public final int dpToPx(int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, r.getDisplayMetrics());
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group has at most one child, which holds the whole answer. Section headers have no
        // answer, so they get none.
        return questions.get(groupPosition).getAnswer() == null ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition can be ignored because position 0 is the only child that exists.
        return questions.get(groupPosition).getAnswer();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View view, ViewGroup parent) {
        Question question = questions.get(groupPosition);

        View convertView;
        // Only answerable questions get the question layout with the arrow, which points up while
        // expanded and down while collapsed.
        if (question.getAnswer() != null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_question, parent, false);
            ImageView indicatorImageView = convertView.findViewById(R.id.indicator);
            if (isExpanded) {
                indicatorImageView.setImageResource(R.drawable.ic_up_arrow);
            } else {
                indicatorImageView.setImageResource(R.drawable.ic_arrow_down);
            }
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_section, parent, false);
        }

        ((TextView) convertView.findViewById(R.id.title)).setText(question.getLabel());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        Answer answer = questions.get(groupPosition).getAnswer();

        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faq_answer, viewGroup, false);
        LinearLayout layout = convertView.findViewById(R.id.container);
        TextView paragraphTextView = convertView.findViewById(R.id.paragraph);
        // The paragraph is optional; GONE removes it from the layout so it leaves no blank space.
        if (answer.getParagraph() == null) {
            paragraphTextView.setVisibility(View.GONE);
        } else {
            paragraphTextView.setText(answer.getParagraph());
            paragraphTextView.setVisibility(View.VISIBLE);
        }

        // getPoints must not return null here, or this throws.
        if (answer.getPoints().size() != 0) {
            for (String point : answer.getPoints()) {
                TextView textView = new TextView(viewGroup.getContext());
                textView.setText(point);
                textView.setLineSpacing(0, 1.1f);
                textView.setCompoundDrawablePadding(dpToPx(8));
                // The 24 dp left padding indents the bullet drawable, and the 8 dp drawable
                // padding separates it from the text.
                textView.setPadding(dpToPx(24), dpToPx(4), dpToPx(8), dpToPx(4));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bullet, 0, 0, 0);
                textView.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.addView(textView);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows cannot be selected or clicked.
        return false;
    }
}
