/*
 * Shows FAQ questions grouped by section in an expandable list. onCreate binds the views and
 * styles the toolbar, then creates a presenter, attaches this activity as its view and asks it to
 * load the content. The presenter answers through showSections, which builds the adapter. Group
 * clicks are filtered so that only questions that have an answer can expand.
 */
package com.zenviro.pitstopcustomerapp.presentation.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Question;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Section;

import java.util.List;

import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import unnamed.FaqExpandableListAdapter;
import unnamed.FaqPresenter;
import unnamed.FaqView;

public class FAQActivity extends BaseActivity implements FaqView {

    /**
     * Created in onCreate, which attaches this activity to it before asking for the load.
     */
    public FaqPresenter presenter;

    @BindView(R.id.faq_list)
    public ExpandableListView mFaqList;
    @BindView(R.id.txv_toolbar_header)
    public TextView mToolbarHeader;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        mToolbarHeader.setText(R.string.title_faq_header);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material));
        mToolbar.setElevation(getResources().getDimension(R.dimen.toolbar_elevation));

        presenter = new FaqPresenter();
        presenter.attachView(this);
        presenter.loadFaq(this);

        mToolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void showSections(List<Section> sections) {
        // A new adapter is built on each call, replacing whatever the list showed before.
        FaqExpandableListAdapter adapter = new FaqExpandableListAdapter(this, sections);
        mFaqList.setAdapter(adapter);
        mFaqList.setOnGroupClickListener((parent, v, groupPosition, id) -> shouldBlockGroupClick(adapter, parent, v, groupPosition, id));
    }

    /**
     * Returning true marks the group click as handled, so the list does not expand that group. A
     * question whose answer is null therefore stays collapsed, while an answered question returns
     * false and expands normally. Every group object in the adapter must be a Question, or the
     * cast fails.
     */
    public static boolean shouldBlockGroupClick(
            FaqExpandableListAdapter adapter,
            ExpandableListView parent,
            View v,
            int groupPosition,
            long id) {
        Question question = (Question) adapter.getGroup(groupPosition);
        return question.getAnswer() == null;
    }
}
