package brameno.library.widget.helper;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import io.realm.Sort;

import java.util.List;

import brameno.library.base.BaseRealmSearchAdapter;
import brameno.library.listener.MyTextWatcherListener;

/**
 * Realm search list: a search bar whose text filters the adapter, a sort view, and the list.
 */
public class RealmSearchViewHelper extends LinearLayout {
    private final RealmSearchBarViewHelper searchBar;
    private final SortViewHelper sortView;
    private final RecyclerView recyclerView;
    private BaseRealmSearchAdapter<?, ?, ?> adapter;

    public RealmSearchViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        searchBar = new RealmSearchBarViewHelper(context, null);
        sortView = new SortViewHelper(context, null);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(sortView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        searchBar.getBinding().search.addTextChangedListener(new MyTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
    }

    public void setAdapter(BaseRealmSearchAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * One chip per earlier search; a tap puts it in the search field.
     */
    public void addChips(List<String> searches) {
        for (String search : searches) {
            Chip chip = new Chip(getContext());
            chip.setText(search);
            chip.setOnClickListener(v -> {
                searchBar.getBinding().search.setText(search);
                searchBar.getBinding().search.setSelection(search.length());
            });
            searchBar.getBinding().chipGroup.addView(chip);
        }
    }

    public void hideSearchBar() {
        searchBar.setVisibility(GONE);
    }

    public RealmSearchBarViewHelper getSearchBar() {
        return searchBar;
    }

    public String getSearchBarText() {
        return searchBar.getBinding().search.getText().toString();
    }

    public SortViewHelper getSortView() {
        return sortView;
    }

    public void setSortOrder(Sort sortOrder) {
        adapter.setSortOrder(sortOrder);
    }

    public void setSortKey(String sortKey) {
        adapter.setSortKey(sortKey);
    }

    /**
     * Runs the query again with the current search text, so sort changes take effect.
     */
    public void notifyDataSetChanged() {
        adapter.filter(getSearchBarText());
    }
}
