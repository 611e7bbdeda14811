package brameno.library.base;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;

/**
 * Realm-backed list of T (the subclass's third type argument) that a search view filters.
 * A row is kept when it matches any of the filters, when the search text (or, with no text, the
 * base predicate) is found in any of the field names, and when it matches none of the block
 * queries; a search over field names with neither text nor base predicate lists nothing. Rows are
 * sorted by sortKey. The query runs at construction and again on each filter.
 */
public abstract class BaseRealmSearchAdapter<F extends Fragment, VH extends BaseRealmSearchViewHolder, T extends RealmModel> extends RecyclerView.Adapter<VH> {

    protected F fragment;
    protected RealmResults<T> realmResults;

    private final Realm realm;
    private final Class<T> clazz;
    private final String[] fieldNames;
    private final boolean useContains;
    private final Case casing;
    private final String basePredicate;
    private final List<RealmBlockQuery> blockQueries;
    private final List<RealmFieldNameAndValue> filters;
    private Sort sortOrder;
    private String sortKey;

    /**
     * Matches the search text in the field names, sorted ascending by filterKey.
     */
    public BaseRealmSearchAdapter(F fragment, Realm realm, String filterKey, List<RealmBlockQuery> blockQueries, String... fieldNames) {
        this(fragment, realm, fieldNames, true, Case.INSENSITIVE, Sort.ASCENDING, filterKey, null, blockQueries, null);
    }

    public BaseRealmSearchAdapter(F fragment, Realm realm, String[] fieldNames, boolean useContains, Case casing,
                                  Sort sortOrder, String sortKey, String basePredicate, List<RealmBlockQuery> blockQueries) {
        this(fragment, realm, fieldNames, useContains, casing, sortOrder, sortKey, basePredicate, blockQueries, null);
    }

    /**
     * Lists the rows matching any of the filters.
     */
    public BaseRealmSearchAdapter(F fragment, Realm realm, Sort sortOrder, String sortKey, List<RealmFieldNameAndValue> filters) {
        this(fragment, realm, null, true, Case.INSENSITIVE, sortOrder, sortKey, null, null, filters);
    }

    @SuppressWarnings("unchecked")
    private BaseRealmSearchAdapter(F fragment, Realm realm, String[] fieldNames, boolean useContains, Case casing, Sort sortOrder,
                                   String sortKey, String basePredicate, List<RealmBlockQuery> blockQueries, List<RealmFieldNameAndValue> filters) {
        this.fragment = fragment;
        this.realm = realm;
        this.clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[2];
        this.fieldNames = fieldNames;
        this.useContains = useContains;
        this.casing = casing;
        this.sortOrder = sortOrder;
        this.sortKey = sortKey;
        this.basePredicate = basePredicate;
        this.blockQueries = blockQueries;
        this.filters = filters;
        filter("");
    }

    public abstract void onBindRealmViewHolder(VH holder, int position);

    public abstract VH onCreateRealmViewHolder(ViewGroup parent, int viewType);

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortOrder(Sort sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Runs the query again with the given search text and refreshes the list.
     */
    public void filter(String input) {
        RealmQuery<T> where = realm.where(clazz);
        if (filters != null && !filters.isEmpty()) {
            where.beginGroup();
            for (int i = 0; i < filters.size(); i++) {
                if (i > 0) {
                    where.or();
                }
                addCondition(where, filters.get(i).getFieldName(), filters.get(i).getValue(), filters.get(i).isContains());
            }
            where.endGroup();
        }
        String text = TextUtils.isEmpty(input) ? basePredicate : input;
        if (TextUtils.isEmpty(text) && fieldNames != null && fieldNames.length > 0) {
            realmResults = null;
            notifyDataSetChanged();
            return;
        }
        if (fieldNames != null && fieldNames.length > 0) {
            where.beginGroup();
            for (int i = 0; i < fieldNames.length; i++) {
                if (i > 0) {
                    where.or();
                }
                if (useContains) {
                    where.contains(fieldNames[i], text, casing);
                } else {
                    where.beginsWith(fieldNames[i], text, casing);
                }
            }
            where.endGroup();
        }
        if (blockQueries != null) {
            for (RealmBlockQuery blockQuery : blockQueries) {
                where.not();
                addCondition(where, blockQuery.getFieldName(), blockQuery.getValue(), blockQuery.isContains());
            }
        }
        if (!TextUtils.isEmpty(sortKey)) {
            where.sort(sortKey, sortOrder == null ? Sort.ASCENDING : sortOrder);
        }
        realmResults = where.findAll();
        notifyDataSetChanged();
    }

    /**
     * A value "&gt;n" selects values above n; otherwise the field contains the value, or equals it
     * when contains is false.
     */
    private void addCondition(RealmQuery<T> where, String fieldName, String value, boolean contains) {
        if (value != null && value.startsWith(">")) {
            where.greaterThan(fieldName, Long.parseLong(value.substring(1).trim()));
        } else if (contains) {
            where.contains(fieldName, value, Case.INSENSITIVE);
        } else {
            where.equalTo(fieldName, value);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateRealmViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindRealmViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return realmResults == null ? 0 : realmResults.size();
    }
}
